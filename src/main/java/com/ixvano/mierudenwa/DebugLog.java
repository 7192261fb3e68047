package com.ixvano.mierudenwa;

import android.util.Log;

/**
 * Static logging utility class that wraps Android's Log methods with conditional execution.
 * All logging operations are gated by the ReportSender.reportingEnabled flag.
 */
public class DebugLog {

    /**
     * Logs an error message if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     */
    public static void error(String tag, String message) {
        if (ReportSender.reportingEnabled)
            Log.e(tag, message);
    }

    /**
     * Logs an error message with a throwable if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     * @param throwable The throwable containing stack trace info
     */
    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (ReportSender.reportingEnabled)
            Log.e(tag, message, throwable);
    }

    /**
     * Logs an info message if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     */
    public static void info(String tag, String message) {
        if (ReportSender.reportingEnabled)
            Log.i(tag, message);
    }

    /**
     * Logs an info message with a throwable if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     * @param throwable The throwable containing stack trace info
     */
    public static void infoWithThrowable(String tag, String message, Throwable throwable) {
        if (ReportSender.reportingEnabled)
            Log.i(tag, message, throwable);
    }

    /**
     * Logs a debug message if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     */
    public static void debug(String tag, String message) {
        if (ReportSender.reportingEnabled)
            Log.d(tag, message);
    }

    /**
     * Logs a debug message with a throwable if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     * @param throwable The throwable containing stack trace info
     */
    public static void debugWithThrowable(String tag, String message, Throwable throwable) {
        if (ReportSender.reportingEnabled)
            Log.d(tag, message, throwable);
    }

    /**
     * Logs a warning message if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     */
    public static void warn(String tag, String message) {
        if (ReportSender.reportingEnabled)
            Log.w(tag, message);
    }

    /**
     * Logs a warning message with a throwable if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     * @param throwable The throwable containing stack trace info
     */
    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        if (ReportSender.reportingEnabled)
            Log.w(tag, message, throwable);
    }

    /**
     * Logs a verbose message if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     */
    public static void verbose(String tag, String message) {
        if (ReportSender.reportingEnabled)
            Log.v(tag, message);
    }

    /**
     * Logs a verbose message with a throwable if logging is enabled.
     * @param tag The log tag
     * @param message The message to log
     * @param throwable The throwable containing stack trace info
     */
    public static void verboseWithThrowable(String tag, String message, Throwable throwable) {
        if (ReportSender.reportingEnabled)
            Log.v(tag, message, throwable);
    }

    public static void print(String message) { debug(DebugLog.class.getSimpleName(), message); }

    public static void log(String message) { debug(DebugLog.class.getSimpleName(), message); }
}
