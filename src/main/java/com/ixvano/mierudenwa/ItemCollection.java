package com.ixvano.mierudenwa;

/** A collection of items; StringList is its String-typed variant. */
public interface ItemCollection<T> {
}
