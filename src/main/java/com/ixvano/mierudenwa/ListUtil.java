package com.ixvano.mierudenwa;

import java.util.List;

public class ListUtil {

    /** Moves the element at from to the position to, as a list row dragged there. */
    public static <T> void move(List<T> list, int from, int to) {
        list.add(to, list.remove(from));
    }
}
