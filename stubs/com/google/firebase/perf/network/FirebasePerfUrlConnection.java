/*
 * Stand-in for Firebase Performance Monitoring's URL connection wrapper
 * (com.google.firebase.perf.network.FirebasePerfUrlConnection), which no reachable registry serves.
 * Nothing is measured here: instrument hands back the connection it is given.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
