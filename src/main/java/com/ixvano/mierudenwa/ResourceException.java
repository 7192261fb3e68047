/*
 * Unchecked exception declared with an empty body; its message and cause are null.
 */
package com.ixvano.mierudenwa;

public class ResourceException extends RuntimeException {}
