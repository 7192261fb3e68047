/*
 * Reads a whole HTTP-style response from a ChannelStream inside the constructor, so the object is
 * fully populated before any getter runs. The status line is read first and its code parsed.
 * Headers follow up to a blank line and go into a map keyed by lowercased name. The body is then
 * read either as a fixed byte count taken from one header or in hex-sized chunks when another
 * header has a matching value. An IOException is logged and swallowed, leaving the fields read so
 * far, and the stream is always closed at the end.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpResponse {

    /**
     * All three patterns are compiled once with DOTALL. Group 1 of the header pattern gives the
     * name and group 2 the value; the version pattern gives the version and then the code; the
     * length pattern gives the hex chunk size.
     */
    private static final Pattern HEADER_PATTERN;

    private static final Pattern VERSION_PATTERN;

    private static final Pattern LENGTH_PATTERN;

    static {
        int key = StringHelper.substring();
        HEADER_PATTERN = Pattern.compile(StringHelper.substring(key * 2 % key != 0 ? StringHelper.substring("", 80) : "", 16), Pattern.DOTALL);
        key = StringHelper.substring();
        VERSION_PATTERN = Pattern.compile(StringHelper.substring(key * 2 % key == 0 ? "" : StringHelper.substring("", 107), 3), Pattern.DOTALL);
        key = StringHelper.substring();
        LENGTH_PATTERN = Pattern.compile(StringHelper.substring(key * 3 % key == 0 ? "" : StringTable.subSequence(116, ""), -47), Pattern.DOTALL);
    }

    /**
     * These defaults stay in place when reading fails early: a null status line, a status code of
     * -1 and an empty body.
     */
    private String  statusLine = null;
    private int     statusCode = -1;

    private byte[]  body = new byte[]{};

    /**
     * Insertion order is kept, and a header name seen twice keeps only the later value because put
     * overwrites.
     */
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
    private final ChannelStream input;

    /**
     * The constructor blocks until the response has been read, and the stream is closed once it
     * returns.
     */
    public HttpResponse(ChannelStream input) {
        this.input = input;
        readResponse();
    }

    /**
     * Returns -1 for a null line, for a line the version pattern does not match, or for a version
     * whose uppercased text lacks the required prefix. If group 2 is not a number, Integer.valueOf
     * throws a NumberFormatException, which is not an IOException, so it passes out of the
     * constructor; the finally block still closes the stream.
     */
    private final int parseStatusCode(String statusLine) throws NumberFormatException {
        if (statusLine == null) {
            return -1;
        }

        Matcher matcher = VERSION_PATTERN.matcher(statusLine);
        if (matcher.find()) {
            String version = matcher.group(1);
            version = version.toUpperCase();

            int key = StringTable.subSequence();
            if (!version.startsWith(StringTable.subSequence(731, key * 4 % key != 0 ? StringTable.subSequence(63, "") : ""))) {
                return -1;
            }
            return Integer.valueOf(matcher.group(2));
        }

        return -1;
    }

    /**
     * Each request asks for at most the smaller of 8192 and the bytes still missing. For a length
     * of 10000, that is 8192 and then 1808. If the stream ends early, the shorter body collected
     * so far is returned.
     */
    private final byte[] readFixedBody(int contentLength) throws IOException {
        boolean done = false;

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        final byte[] buffer = new byte[8192];

        while (!done) {
            final int length = readBytes(buffer, 0, Math.min(buffer.length, contentLength - output.size()));

            if (length >= 0) {
                output.write(buffer, 0, length);
                done = output.size() >= contentLength;
            } else {
                done = true;
            }
        }

        return output.toByteArray();
    }

    private final int readBytes(byte[] buf, int offs, int length) throws IOException {
        return input.read(buf, offs, length);
    }

    /**
     * One byte becomes one char. The text ends at CRLF with the CR removed; a lone LF is kept in
     * the text. At end of stream the text gathered so far is returned, so an empty result means
     * either a blank line or end of input, and callers treat both as a stop.
     */
    private final String readLine() throws IOException {
        StringBuilder buffer = new StringBuilder();

        int ch;

        do {
            ch = input.read();

            if (ch == '\n' && buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == '\r') {
                buffer.deleteCharAt(buffer.length() - 1);
                break;
            } else if (ch == -1) {
                break;
            } else {
                buffer.append((char) ch);
            }
        } while (true);

        return buffer.toString();
    }

    /**
     * Each step reads a hex size line, then exactly that many data bytes, then the line end after
     * the data. The loop stops on an empty line or a size of zero or less, and size lines the
     * pattern does not match are skipped. Lines after the final size line are not read.
     */
    private final byte[] readChunkedBody() throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      final int BUFFER_LENGTH = 8192;
      byte[] buffer = new byte[BUFFER_LENGTH];

      do {
        String  lengthLine = readLine();

        if ("".equals(lengthLine)) {
          break;
        }

        Matcher lengthMatcher = LENGTH_PATTERN.matcher(lengthLine);

        if (!lengthMatcher.find()) {
            continue;
        }

        String  lengthString = lengthMatcher.group(1);
        // The size is parsed as hexadecimal, so "1a" means 26 bytes. Text that cannot be parsed,
        // or a value too large for an int, throws a NumberFormatException that readResponse does
        // not catch.
        int     length = Integer.parseInt(lengthString, 16);

        if (length <= 0) {
          break;
        }

        int total = 0;

        while (total < length) {
            // never ask for more than the buffer holds
            int read = readBytes(buffer, 0, Math.min(BUFFER_LENGTH, length - total));
            // Ending in the middle of a chunk is an error here, unlike readFixedBody, which
            // returns a short body.
            if (read < 0) {
                throw new EOFException();
            }
            total += read;

            int key = StringTable.subSequence();
            // Each read logs the chunk size and the running total for that chunk.
            Logger2
                .debug(
                    new StringBuilder()
                        .append(StringTable.subSequence(-38, key * 5 % key == 0 ? "" : StringTable.subSequence(123, ""))).append(length).append("").append(lengthString).append("")
                        .toString());

            key = StringTable.subSequence();
            Logger2
                .debug(
                    new StringBuilder()
                        .append(StringTable.subSequence(1197, key * 2 % key == 0 ? "" : StringTable.subSequence(9, ""))).append(total)
                        .toString());

            output.write(buffer, 0, read);
        }

        // Consumes the line end that follows the chunk data, so the next readLine returns the next
        // size line.
        readLine();
      } while (true);

      // The stream is closed here, and readResponse's finally block then closes it a second time.
      input.close();

      return output.toByteArray();
    }

    /**
     * The order is fixed: status line, then headers, then body, since each one consumes the stream
     * where the previous one stopped.
     */
    private final void readResponse() {
        try {
            try {
                statusLine = readLine();
                statusCode = parseStatusCode(statusLine);

                headers.putAll(readHeaders());

                int key = StringHelper.substring();
                String value = headers.get(StringHelper.substring(key * 4 % key == 0 ? "" : StringTable.subSequence(106, ""), -42));
                // A non-empty value in the first header takes precedence; the second header is
                // consulted only when that value is missing or empty.
                if (value != null && !"".equals(value)) {
                    int contentLength = Integer.parseInt(value);

                    // A length of zero or less leaves the body empty without reading from the
                    // stream.
                    if (contentLength > 0) {
                        body = readFixedBody(contentLength);
                    }
                } else {
                    key = StringHelper.substring();
                    String transferEncoding = headers.get(StringHelper.substring(key * 5 % key == 0 ? "" : StringTable.subSequence(107, ""), 71));
                    if (transferEncoding != null) {
                        key = StringHelper.substring();
                        // The comparison uses the lowercased header value; any other value leaves
                        // the body empty.
                        if (StringHelper.substring(key * 4 % key != 0 ? StringTable.subSequence(96, "") : "", 3).equals(transferEncoding.toLowerCase())) {
                            body = readChunkedBody();
                        }
                    }
                }
            } catch (IOException ex) {
                // The status line and the exception are logged, and the fields set before the
                // failure are kept.
                int key = StringHelper.substring();
                Logger2
                    .debug(
                        new StringBuilder()
                            .append(StringHelper.substring(key * 2 % key == 0 ? "" : StringTable.subSequence(10, ""), 105)).append(statusLine)
                            .toString());
                key = StringHelper.substring();
                Logger2
                    .debug(
                        new StringBuilder()
                            .append(StringHelper.substring(key * 4 % key == 0 ? "" : StringTable.subSequence(110, ""), 5))
                            .append(ex)
                            .toString());
            }
        } finally {
            try {
                // A failure while closing is ignored, so the constructor does not throw because of
                // it.
                if (input != null) {
                    input.close();
                }
            } catch (IOException ex) { }
        }
    }

    private final int readInto(byte[] buffer) throws IOException {
        return input.read(buffer);
    }

    /**
     * Reads until the first empty line or end of stream. Lines the pattern does not match are
     * dropped, and names are lowercased, so lookups must use lowercase keys.
     */
    private final Map<String, String> readHeaders() throws IOException {
        LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
        do {
            String line = readLine();
            if (line.length() == 0) {
                break;
            }

            Matcher matcher = HEADER_PATTERN.matcher(line);
            if (matcher.find()) {
                headers.put(
                    matcher.group(1).toLowerCase(),
                    matcher.group(2));
            }
        } while (true);

        return headers;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    /**
     * Looks up one fixed header name and returns null when that header was absent.
     */
    public final String getHeaderValue() {
        int key = StringTable.subSequence();
        return headers.get(StringTable.subSequence(2583, key * 3 % key != 0 ? StringHelper.substring("", 9) : ""));
    }

    /**
     * Returns the stored array itself, so a caller that changes it also changes the body held
     * here.
     */
    public final byte[] getBody() {
        return body;
    }

}
