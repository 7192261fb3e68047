/*
 * Sends an HTTPS request on a background thread and reports the outcome to an ApiCallback on the
 * main thread. Subclasses supply the URL, body and headers, and execute copies these, together
 * with timeouts and retry limits, into a RequestTask and starts it. The task's RetryWorker opens a
 * connection, sets the method, headers and timeouts, checks the connection through executeRequest,
 * writes the body and hands the connection to the Response2 handler. A failed check is retried
 * after a fixed delay, while socket timeouts and RetryableException restart the whole pass after a
 * backoff. Hitting a limit or another IOException posts a failure; success or ApiException posts
 * the result.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

/**
 * Subclasses must provide getHeaders, getUrl and getBody and may override getConnectTimeout,
 * getReadTimeout and getTimeoutRetries; the other limits are final here.
 */
public abstract class BaseHttpRequest {

    /**
     * Kept strongly here, but the task receives it only through a WeakReference.
     */
    public Context context;

    public BaseHttpRequest(Context context) {
        this.context = context;
    }

    /**
     * Milliseconds handed to setConnectTimeout on every connection the worker opens.
     */
    public int getConnectTimeout() {
        return 10000;
    }

    /**
     * Extra attempts allowed when executeRequest returns false; with 3 the check can run up to
     * four times in one pass.
     */
    private final int getMaxRetries() {
        return 3;
    }

    /**
     * Milliseconds the worker sleeps between those failed checks.
     */
    private final int getRetryDelay() {
        return 300;
    }

    /**
     * Milliseconds handed to setReadTimeout.
     */
    public int getReadTimeout() {
        return 20000;
    }

    /**
     * setRequestProperty replaces any value already set under the same key, so these entries win
     * over the fixed headers the worker sets first; a RequestException stops copying the remaining
     * entries.
     */
    private static void setRequestHeaders(HttpsURLConnection connection, Map<String, String> headers) {
        try {
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
        } catch (RequestException e) {
            return;
        }
    }

    public abstract Map<String, String> getHeaders();

    public abstract String getUrl();

    public abstract String getBody();

    /**
     * Getters are read at each call, so overrides apply per request; the method returns at once
     * and the outcome arrives later through apiCallback.
     */
    public void execute(Response2 responseHandler, ApiCallback apiCallback) {
        try {
            RequestTask task = new RequestTask(responseHandler, apiCallback, context, getUrl(), getBody(), getConnectTimeout(), getMaxRetries(), getRetryDelay(), getReadTimeout(), getTimeoutRetries(), getIoMaxRetries(), getBackoffDelay(), getHeaders());
            task.start();
        } catch (RequestException ignored) {
        }
    }

    /**
     * Limit on RetryableException restarts, checked against the counter that socket timeouts also
     * increase.
     */
    private final int getIoMaxRetries() {
        return 3;
    }

    /**
     * With 0, the first socket timeout already fails, because retryCount becomes 1, which exceeds
     * 0.
     */
    public int getTimeoutRetries() {
        return 0;
    }

    /**
     * Milliseconds slept before restarting a pass after a socket timeout or RetryableException.
     */
    private final int getBackoffDelay() {
        return 300;
    }

    /**
     * Takes a raw Map, so the entries are used unchecked as String to String.
     */
    public static void applyHeaders(HttpsURLConnection connection, Map headers) {
        try {
            setRequestHeaders(connection, headers);
        } catch (RequestException ignored) {
        }
    }

    /**
     * Holds a snapshot of one request's settings; it is started once and the worker reads these
     * fields without changing them.
     */
    static class RequestTask {

        private String url;
        private String body;
        private Response2 responseHandler;
        private ApiCallback apiCallback;
        private int maxRetries;
        /**
         * get() may return null once the context is collected, and that value is passed on to
         * CertChecker and the response handler as is.
         */
        private WeakReference<Context> contextRef;
        private int connectTimeout;
        private int retryDelay;

        private int readTimeout;
        /**
         * Compared with the shared retryCount on socket timeouts.
         */
        private int socketTimeoutRetries;
        /**
         * Compared with the shared retryCount on RetryableException.
         */
        private int ioRetries;
        private int backoffDelay;

        private Map<String, String> headers;

        public RequestTask(Response2 responseHandler, ApiCallback apiCallback, Context context, String url, String body, int connectTimeout, int maxRetries, int retryDelay, int readTimeout, int socketTimeoutRetries, int ioRetries, int backoffDelay, Map<String, String> headers) {
            this.responseHandler = responseHandler;
            this.apiCallback = apiCallback;
            this.contextRef = new WeakReference<Context>(context);
            this.url = url;
            this.body = body;
            this.connectTimeout = connectTimeout;
            this.maxRetries = maxRetries;
            this.retryDelay = retryDelay;
            this.readTimeout = readTimeout;
            this.socketTimeoutRetries = socketTimeoutRetries;
            this.ioRetries = ioRetries;
            this.backoffDelay = backoffDelay;
            this.headers = headers;
        }

        /**
         * Returns false after logging a DecodeException3 or IOException; SocketTimeoutException is
         * an IOException, so a timeout here counts as a failed check against maxRetries and does
         * not reach the worker's timeout handler.
         */
        private final boolean executeRequest(HttpURLConnection connection) {
            try {
                CertChecker.initCache(this.contextRef.get());
                new TlsHttpConnector(connection).connectDefault();
            } catch (DecodeException3 e) {
                Logger.error(e.getMessage(), e);
                return false;
            } catch (IOException e) {
                Logger.error(e.getMessage(), e);
                return false;
            }
            return true;
        }

        /**
         * Logs the class name and the calling method's name (stack index 2), then calls onFailure;
         * the worker posts this to the main thread.
         */
        public void reportFailure() {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName()).append("").append(Thread.currentThread().getStackTrace()[2].getMethodName());
            Logger.trace(sb.toString());
            this.apiCallback.onFailure();
        }

        /**
         * Passes the same Response2 object that read the connection, so the callback sees whatever
         * state handleResponse left in it.
         */
        public void deliverResult(Response2 response) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(getClass().getName()).append("").append(Thread.currentThread().getStackTrace()[2].getMethodName());
                Logger.trace(sb.toString());
                this.apiCallback.onResponse(response);
            } catch (RequestException e) {

            }
        }

        /**
         * Each call creates its own single-thread executor and runs one RetryWorker on it.
         */
        public final void start() {
            try {
                Executors.newSingleThreadExecutor().submit(new RetryWorker());
            } catch (RequestException e) {

            }
        }

        private class RetryWorker implements Runnable {
            /**
             * Bound to the main looper, so every result or failure callback runs on the UI thread.
             */
            public Handler mainHandler = new Handler(Looper.getMainLooper());

            private final void deliverSuccess() {
                try {
                    deliverResult(RequestTask.this.responseHandler);
                } catch (CallbackException e) {

                }
            }

            /**
             * This and the next three hooks all just call reportFailure; they differ only in which
             * exit path of run posts them.
             */
            private final void onRetryLimit() {
                try {
                    reportFailure();
                } catch (CallbackException e) {

                }
            }

            private final void onAttemptsExhausted() {
                try {
                    reportFailure();
                } catch (CallbackException e) {

                }
            }

            private final void onTimeoutLimit() {
                try {
                    reportFailure();
                } catch (CallbackException e) {

                }
            }

            private final void onIoFailure() {
                try {
                    reportFailure();
                } catch (CallbackException e) {

                }
            }

            @Override
            public void run() {
                // shared by the socket-timeout and retryable-error paths
                int retryCount = 0;
                // Each pass rebuilds the URL and connection; the loop repeats only after a socket
                // timeout or RetryableException under its limit.
                while (true) {
                    HttpsURLConnection connection = null;
                    PrintStream os = null;
                    try {
                        // A malformed URL throws MalformedURLException, an IOException, and ends
                        // in onIoFailure with no retry.
                        URL url1 = new URL(RequestTask.this.url);

                        StringBuilder urlLog = new StringBuilder();
                        int seed = StringHelper.substring();
                        String tag = seed * 4 % seed != 0 ? StringTable.subSequence(2, "") : "";
                        urlLog.append(StringHelper.substring(tag, -23));
                        urlLog.append(url1.toString());
                        Logger.debug(urlLog.toString());

                        int attempt = 0;
                        // Inner loop repeats the connection check; it leaves through break on
                        // success or return once attempts run out.
                        while (true) {
                            // Wrapped by Firebase Performance monitoring; the cast requires an
                            // https URL.
                            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url1.openConnection());
                            int seed1 = StringHelper.substring();
                            connection.setRequestMethod(StringHelper.substring(seed1 * 4 % seed1 == 0 ? "" : StringHelper.substring("", 68), 3));
                            // Redirect responses are returned to the handler rather than followed.
                            connection.setInstanceFollowRedirects(false);
                            int seed2 = StringHelper.substring();
                            String headerName1 = StringHelper.substring(seed2 * 5 % seed2 == 0 ? "" : StringHelper.substring("", 47), 165);
                            int seed3 = StringHelper.substring();
                            connection.setRequestProperty(headerName1, StringHelper.substring(seed3 * 5 % seed3 == 0 ? "" : StringHelper.substring("", 118), 6));
                            int seed4 = StringHelper.substring();
                            String headerName2 = StringHelper.substring(seed4 * 3 % seed4 == 0 ? "" : StringHelper.substring("", 71), 14);
                            int seed5 = StringHelper.substring();
                            connection.setRequestProperty(headerName2, StringHelper.substring(seed5 * 4 % seed5 != 0 ? StringHelper.substring("", 99) : "", 43));
                            // Applied after the fixed headers so caller values for the same key
                            // replace them.
                            applyHeaders(connection, RequestTask.this.headers);
                            connection.setConnectTimeout(RequestTask.this.connectTimeout);
                            connection.setReadTimeout(RequestTask.this.readTimeout);
                            connection.setDoOutput(true);
                            connection.setDoInput(true);
                            // The check must succeed before the body is written; handleResponse
                            // then reads from the same open connection.
                            if (tryExecute(RequestTask.this, connection)) {
                                os = new PrintStream(connection.getOutputStream());
                                os.print(RequestTask.this.body);
                                // The finally block disconnects right after this returns, so the
                                // handler has to finish reading before it returns.
                                RequestTask.this.responseHandler.handleResponse(connection, RequestTask.this.contextRef.get());
                                // Leaves the inner loop; the break that follows leaves the outer
                                // loop, which leads to deliverSuccess.
                                break;
                            }
                            // With maxRetries 3, failures 1 to 3 sleep and retry, and the fourth
                            // makes attempt 4, which exceeds 3.
                            if (++attempt <= RequestTask.this.maxRetries) {
                                try {
                                    Thread.sleep(RequestTask.this.retryDelay);
                                } catch (InterruptedException e) {
                                    Logger.debug(e.getMessage());
                                }
                                StringBuilder retryLog = new StringBuilder();
                                int seed6 = StringHelper.substring();
                                String retryTag = seed6 * 2 % seed6 == 0 ? "" : StringHelper.substring("", 82);
                                retryLog.append(StringHelper.substring(retryTag, 1845));
                                Logger.debug(retryLog.append(attempt).toString());
                                continue;
                            }
                            int seed7 = StringHelper.substring();
                            String exhaustedTag = seed7 * 2 % seed7 == 0 ? "" : StringHelper.substring("", 74);
                            Logger.debug(StringHelper.substring(exhaustedTag, 1891));
                            // Return skips the success post at the end; the finally block still
                            // closes the connection.
                            this.mainHandler.post(() -> {
                                this.onAttemptsExhausted();
                            });
                            return;
                        }
                        break;
                    } catch (SocketTimeoutException be4) {
                        Logger.error(be4.getMessage(), be4);
                        // retryCount is shared with the RetryableException path, so one timeout
                        // and one retryable error together count as 2.
                        retryCount++;
                        if (retryCount > RequestTask.this.socketTimeoutRetries) {
                            int seed = StringHelper.substring();
                            String timeoutTag = seed * 2 % seed == 0 ? "" : StringHelper.substring("", 14);
                            Logger.debug(StringHelper.substring(timeoutTag, 759));
                            this.mainHandler.post(() -> {
                                this.onTimeoutLimit();
                            });
                            return;
                        }
                        try {
                            Thread.sleep(RequestTask.this.backoffDelay);
                        } catch (InterruptedException be5) {
                            Logger.debug(be5.getMessage());
                        }
                        StringBuilder timeoutLog = new StringBuilder();
                        int seed = StringHelper.substring();
                        String retryTag = seed * 4 % seed == 0 ? "" : StringHelper.substring("", 106);
                        timeoutLog.append(StringHelper.substring(retryTag, 2));
                        Logger.debug(timeoutLog.append(retryCount).toString());
                    } catch (IOException be6) {
                        Logger.error(be6.getMessage(), be6);
                        this.mainHandler.post(() -> {
                            this.onIoFailure();
                        });
                        return;
                    } catch (RetryableException be) {
                        int seed = StringHelper.substring();
                        String errorTag = seed * 2 % seed == 0 ? "" : StringTable.subSequence(106, "");
                        Logger.error(StringHelper.substring(errorTag, 47), be);
                        retryCount++;
                        // With ioRetries 3 and no timeouts, the fourth RetryableException makes
                        // retryCount 4 and ends the request.
                        if (retryCount > RequestTask.this.ioRetries) {
                            int seed1 = StringHelper.substring();
                            String limitTag = seed1 * 4 % seed1 == 0 ? "" : StringHelper.substring("", 81);
                            Logger.debug(StringHelper.substring(limitTag, 4));
                            this.mainHandler.post(() -> {
                                this.onRetryLimit();
                            });
                            return;
                        }
                        try {
                            Thread.sleep(RequestTask.this.backoffDelay);
                        } catch (InterruptedException be2) {
                            Logger.debug(be.getMessage());
                        }
                        StringBuilder ioRetryLog = new StringBuilder();
                        int seed2 = StringHelper.substring();
                        String retryTag = seed2 * 4 % seed2 == 0 ? "" : StringTable.subSequence(60, "");
                        ioRetryLog.append(StringHelper.substring(retryTag, 3245));
                        Logger.debug(ioRetryLog.append(retryCount).toString());
                    } catch (ApiException be3) {
                        Logger.error(be3.getMessage(), be3);
                        break;
                    } finally {
                        if (os != null) {
                            os.close();
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
                // Reached only through a break, after success or ApiException.
                this.mainHandler.post(() -> {
                    this.deliverSuccess();
                });
            }
        }

        /**
         * Static wrapper that turns a RequestException from the check into a failed attempt.
         */
        public static boolean tryExecute(RequestTask task, HttpURLConnection connection) {
            try {
                return task.executeRequest(connection);
            } catch (RequestException ignored) {
                return false;
            }
        }
    }
}
