/*
 * WebSocket client configurator that carries a token between handshakes through the shared
 * TokenStore singleton. afterResponse scans the handshake response headers for one helper-named
 * header and stores a value taken from it. beforeRequest adds that stored token to outgoing
 * request headers. Nothing is added to a request until some earlier response has stored a token.
 * Each step writes a line through Logger.logError.
 */
package com.ixvano.mierudenwa;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.HandshakeResponse;

public class TokenHeaderConfigurator extends ClientEndpointConfig.Configurator {

    @Override
    public void afterResponse(HandshakeResponse hr) {
        Map<String, List<String>> headers = hr.getHeaders();

        // Header names are compared with equals, so the match is exact and case-sensitive.
        for (String key : headers.keySet()) {
            List<String> values = Integer.parseInt("0") != 0 ? null : headers.get(key);
            int seed = Integer.parseInt("0") != 0 ? 1 : CharSequenceHelper.subSequence();
            if (CharSequenceHelper.subSequence(473, seed * 5 % seed == 0 ? "" : StringHelper.substring("", 71)).equals(key)) {
                for (String value : values) {
                    int valueSeed = CharSequenceHelper.subSequence();
                    // Only values that begin with the helper-produced prefix are used. If several
                    // values match, each one overwrites the stored token in turn, so the last
                    // match wins.
                    if (value.startsWith(CharSequenceHelper.subSequence(5,
                            valueSeed * 5 % valueSeed != 0 ? CharSequenceHelper.subSequence(62, "") : ""))) {
                        // ヘッダー値からトークンの抜き出し
                        String[] tokens = value.split("");
                        if (tokens != null && tokens.length >= 1) {
                            // This is the only place in this file that stores a token.
                            // beforeRequest reads it on every later handshake.
                            TokenStore.getInstance().setToken(tokens[0]);
                            StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                            int logSeed = Integer.parseInt("0") != 0 ? 1 : CharSequenceHelper.subSequence();
                            Logger.logError(builder.append(CharSequenceHelper.subSequence(46,
                                    logSeed * 4 % logSeed != 0 ? StringHelper.substring("", 34) : "")).toString());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void beforeRequest(Map<String, List<String>> headers) {
        super.beforeRequest(headers);
        if (TokenStore.getInstance().getToken() == null) {
            // token未取得なら送信しない
            return;
        }
        int seed = StringHelper.substring();
        List<String> tokenHeaders = headers.get(StringHelper.substring(seed * 2 % seed == 0 ? ""
                : CharSequenceHelper.subSequence(92, ""), 2401));
        // headers.get returns null when no such header exists yet. A fresh list is created so the
        // token can still be added; any values already present are kept ahead of the token.
        if (tokenHeaders == null) {
            tokenHeaders = new ArrayList<String>();
        }
        tokenHeaders.add(TokenStore.getInstance().getToken());
        int putSeed = StringHelper.substring();
        // The put is what places a newly created list into the request headers, since that list is
        // not in the map until now.
        headers.put(StringHelper.substring(putSeed * 2 % putSeed == 0 ? ""
                : CharSequenceHelper.subSequence(63, ""), 76), tokenHeaders);
        StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
        int logSeed = StringHelper.substring();
        String prefix = logSeed * 3 % logSeed == 0 ? "" : CharSequenceHelper.subSequence(16, "");
        if (Integer.parseInt("0") == 0) {
            prefix = StringHelper.substring(prefix, 2793);
        }
        // A log line is written for each request that carries the token.
        Logger.logError(builder.append(prefix).toString());
    }
}
