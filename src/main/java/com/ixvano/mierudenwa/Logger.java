/*
 * Static logging facade whose methods take a message, and sometimes a Throwable, and then discard
 * them. The short names at the end, such as info and error, forward to the matching log methods,
 * so every route ends in the same empty bodies, and giving one target a body also affects its
 * aliases.
 */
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

    /**
     * These aliases let call sites use either naming style. log maps to logInfo, and the
     * two-argument error and logError both map to logErrorWithCause.
     */
    public static void debug(final String text) { logDebug(text); }
    public static void error(final String text) { logError(text); }
    public static void error(final String text, final Throwable throwable) { logErrorWithCause(text, throwable); }
    public static void logError(final String text, final Throwable throwable) { logErrorWithCause(text, throwable); }
    public static void info(final String text) { logInfo(text); }
    public static void info(final String text, final Throwable throwable) { logInfoWithError(text, throwable); }
    public static void trace(final String text) { logTrace(text); }
    public static void log(final String text) { logInfo(text); }
}
