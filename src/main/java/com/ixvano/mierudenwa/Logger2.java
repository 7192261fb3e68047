/*
 * All three calls discard their message; log simply forwards to info.
 */
package com.ixvano.mierudenwa;

/**
 * 何も出力しないログ用メソッド
 */
public class Logger2 {
    public static void info(String msg) {}
    public static void debug(String msg) {}
    public static void log(String msg) { info(msg); }
}
