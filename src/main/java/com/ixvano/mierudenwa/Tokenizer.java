package com.ixvano.mierudenwa;

/**
 * Utility class for tokenizing strings by period delimiters
 * Splits input strings into components separated by dots
 */
public class Tokenizer {
    private String source;
    private int offset;

    /**
     * Initialize tokenizer with a source string
     * @param input the string to tokenize
     */
    public Tokenizer(String input) {
        source = input;
        offset = 0;
    }

    /**
     * Check if there are more tokens available
     * @return true if more tokens exist, false otherwise
     */
    public boolean hasMore() {
        try {
            return offset != -1;
        } catch (ParseFailureException e) {
            return false;
        }
    }

    /**
     * Retrieve the next token (dot-separated segment)
     * @return next token string, or null if no more tokens
     */
    public String nextToken() {
        if (offset == -1)
            return null;
        int pos = source.indexOf(46, offset);
        if (pos == -1) {
            String result = source;
            if (Integer.parseInt("0") == 0)
                result = source.substring(offset);
            offset = -1;
            return result;
        }
        String result = source;
        String token = null;
        String substring = null;
        int i2 = 1;
        int i;
        if (Integer.parseInt("0") != 0) {
            token = substring;
            i = i2;
        } else {
            i2 = offset;
            i = pos;
        }
        token = result.substring(i2, i);
        offset = pos + 1;
        return token;
    }
}
