package com.ixvano.mierudenwa;

/** TextHelper under another name. */
public class TextChecker extends TextHelper {
}
