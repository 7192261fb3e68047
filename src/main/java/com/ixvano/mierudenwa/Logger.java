package com.ixvano.mierudenwa;

/**
 * Logging entry points; every call is a no-op.
 */
public class Logger {
    public static void logInfo(final String text) {
    }

    public static void logInfoWithError(final String text, final Throwable throwable) {
    }

    public static void logDebug(final String text) {
    }

    public static void logWarningWithError(final String text, final Throwable throwable) {
    }

    public static void logErrorWithCause(final String text, final Throwable throwable) {
    }

    public static void logWarning(final String text) {
    }

    public static void logError(final String text) {
    }

    public static void logTraceWithError(final String text, final Throwable throwable) {
    }

    public static void logFatalWithError(final String text, final Throwable throwable) {
    }

    public static void logTrace(final String text) {
    }
}
