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
        boolean quote = step == 0;
        // 直前がバックスラッシュだったかどうか
        int insideQuote = 0;

        buffer.setLength(0);

        while (i != text.length()) {
            char c = text.charAt(i);

            if (c == '"') {
                if (insideQuote == 0) {
                    quote = !quote;
                }
            } else if (insideQuote == 0 && quote == false) {
                if (c == '\\') {
                    buffer.append(c);
                    insideQuote = 1;
                    i++;
                    continue;
                }

                if (c == delimiter) {
                    break;
                }
            }

            buffer.append(c);
            insideQuote = 0;
            i++;
        }

        position = i;

        return buffer.toString();
    }

    public boolean hasMoreTokens() {
        return !(position == text.length());
    }

}
