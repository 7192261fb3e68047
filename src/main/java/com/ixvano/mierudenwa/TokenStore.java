/*
 * Process-wide holder of one token string, created eagerly in a static initialiser; setToken and
 * getToken synchronise on that instance, and the token starts as null.
 */
package com.ixvano.mierudenwa;

public class TokenStore {

    private static TokenStore instance;

    private String token = null;

    static {
        instance = new TokenStore();
    }

    private TokenStore() {
        clearToken();
    }

    public static TokenStore getInstance() {
        return instance;
    }

    public synchronized void setToken(String token) {
        this.token = token;
    }

    public synchronized String getToken() {
        return token;
    }

    public void clearToken() {
        this.token = null;
    }

}
