/*
 * Unchecked exception that HashedDataInfo's factories catch and turn into null.
 */
package com.ixvano.mierudenwa;

public class ParseException2 extends RuntimeException {
}
