/*
 * Splits a string into tokens one call at a time, stopping at the delimiter (comma by default)
 * unless it is inside double quotes or follows a backslash; quotes and backslashes stay in the
 * token. position starts at -1 and holds the index where the last token stopped.
 */
package com.ixvano.mierudenwa;

/**
 * CSVデータをトークンとして切り出す。
 */
public class CsvTokenizer {
    private String text;
    private int position;
    private char delimiter;
    private StringBuffer buffer = new StringBuffer();

    public CsvTokenizer(String text) {
        this(text, ',');
    }

    public CsvTokenizer(String text, char delimiter) {
        this.text = text;
        this.position = -1;
        this.delimiter = delimiter;
    }

    public String nextToken() {
        // For a,"b,c",d the calls return a, then "b,c" with its quotes, then d; after that
        // position equals the length and null is returned.
        if (position == text.length()) {
            return null;
        }

        int i;
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            i = 1;
        } else {
            i = position + 1;
            step = 9;
        }
        boolean inQuotes = step == 0;
        // 直前がバックスラッシュだったかどうか
        int escaped = 0;

        buffer.setLength(0);

        while (i != text.length()) {
            char c = text.charAt(i);

            if (c == '"') {
                if (escaped == 0) {
                    inQuotes = !inQuotes;
                }
            } else if (escaped == 0 && inQuotes == false) {
                // Escapes apply only outside quotes; inside them a backslash is ordinary text.
                if (c == '\\') {
                    buffer.append(c);
                    escaped = 1;
                    i++;
                    continue;
                }

                if (c == delimiter) {
                    break;
                }
            }

            buffer.append(c);
            escaped = 0;
            i++;
        }

        // Empty text makes the first call return an empty token, and a trailing delimiter likewise
        // leaves one final empty token.
        position = i;

        return buffer.toString();
    }

    public boolean hasMoreTokens() {
        return !(position == text.length());
    }

}
