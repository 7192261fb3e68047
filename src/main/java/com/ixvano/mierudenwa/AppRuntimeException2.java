/*
 * Declares an unchecked exception type that adds nothing to RuntimeException beyond its own
 * distinct type.
 */
package com.ixvano.mierudenwa;

public class AppRuntimeException2 extends RuntimeException {

}
