package com.ixvano.mierudenwa;

import java.util.Iterator;

public interface TypedIterable<T> extends Iterable<T> {
    @Override
    Iterator<T> iterator();
}
