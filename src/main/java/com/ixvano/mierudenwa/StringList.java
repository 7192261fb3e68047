package com.ixvano.mierudenwa;

/**
 * String-typed variant of ItemCollection
 */
public interface StringList extends ItemCollection<String> {

    String getItem(int position);

    boolean containsItem(String value);

    String[] getItemRange(int startIndex, int endIndex);

    String[] toArray();

    int size();
}
