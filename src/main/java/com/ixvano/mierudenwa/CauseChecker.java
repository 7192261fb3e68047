/*
 * Walks a throwable's cause chain and reports whether a cause has exactly the given class, so
 * subclasses don't count.
 */
package com.ixvano.mierudenwa;

public class CauseChecker {
   public static boolean hasCause(Throwable t, Class<?> cause) {
      while (true) {
         Throwable causeTh = t.getCause();
         // A null cause, or a throwable that is its own cause, ends the walk with false.
         if (causeTh == null || t == causeTh) {
            return false;
         }
         if (causeTh.getClass() == cause) {
            return true;
         }
         t = causeTh;
      }
   }
}
