package com.ixvano.mierudenwa;

import java.lang.reflect.Method;

/**
 * Calls a method looked up by reflection with two strings and returns the fallback when that fails.
 */
public final class ReflectiveStringInvoker {
    private static Method lookupMethod;

    static {
        try {
            int seed = StringUnscrambler.seed();
            Class<?> clazz = Class.forName(StringUnscrambler.decode(4,
                    seed * 4 % seed != 0 ? StringDecoder.decode("", 112)
                    : ""));
            int seed2 = StringUnscrambler.seed();
            lookupMethod = clazz.getMethod(StringUnscrambler.decode(1029,
                    seed2 * 2 % seed2 != 0 ? StringDecoder.decode("", 81)
                    : ""), String.class, String.class);
        } catch (Exception e) {
            Logger.logInfoWithError(e.getMessage(), e);
        }
    }

    public static String invokeOrFallback(String text, String fallback) {
        try {
            if (lookupMethod == null) {
                return fallback;
            }
            Method invokeMethod = lookupMethod;
            int step;
            Object[] firstArgs;
            Object[] objArr;
            if (Integer.parseInt("0") != 0) {
                step = 11;
                firstArgs = null;
                objArr = null;
            } else {
                objArr = new Object[2];
                step = 4;
                firstArgs = objArr;
            }
            if (step != 0) {
                firstArgs[0] = text;
            }
            objArr[1] = fallback;
            return (String) invokeMethod.invoke(null, objArr);
        } catch (Exception e) {
            Throwable cause = e.getCause();
            Logger.logInfoWithError(cause.getMessage(), cause);
            return fallback;
        }
    }
}
