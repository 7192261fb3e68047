package com.ixvano.mierudenwa;

/** One rule of the stored number rules: a pattern of numbers it matches. */
public class Rule {
    private final String pattern;

    public Rule(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
