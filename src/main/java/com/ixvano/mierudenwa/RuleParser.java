package com.ixvano.mierudenwa;

import java.util.ArrayList;
import java.util.List;

/** Reads the stored number rules: one pattern a line. */
public class RuleParser {

    /** Returns the rules in the block, or null when there is no block. */
    public List<Rule> parse(String block) {
        if (block == null || block.isEmpty()) {
            return null;
        }
        List<Rule> rules = new ArrayList<>();
        for (String line : block.split("\n")) {
            String pattern = line.trim();
            if (!pattern.isEmpty()) {
                rules.add(new Rule(pattern));
            }
        }
        return rules;
    }
}
