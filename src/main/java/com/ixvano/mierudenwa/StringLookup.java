package com.ixvano.mierudenwa;

/** The hidden-string helper under another name; see StringTable. */
public class StringLookup extends StringTable {
}
