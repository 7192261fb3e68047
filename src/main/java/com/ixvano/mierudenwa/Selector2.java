/*
 * Generic, cloneable predicate: accept tests a single value, and clone is made public and returns
 * Object.
 */
package com.ixvano.mierudenwa;

public interface Selector2<T> extends Cloneable {
    boolean accept(T t);

    Object clone();
}
