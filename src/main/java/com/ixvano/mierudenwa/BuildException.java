/*
 * Unchecked exception with no fields, constructors or methods beyond RuntimeException.
 */
package com.ixvano.mierudenwa;

public class BuildException extends RuntimeException {
}
