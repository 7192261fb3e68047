package com.ixvano.mierudenwa;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.security.KeyStore;

public class NetworkConnector {
    /**
     * 255 keeps only the low eight bits of a value, for example -1 & 255 gives 255.
     */
    private static int byteMask = 255;
    public static final int MODE_NONE = 0;
    /**
     * The mode constants are 0 and 2; the value 1 is not used here.
     */
    public static final int MODE_ACTIVE = 2;
    private static final String tag;
    private static int counter;
    private static KeyStore keyStore;
    private static ConnectionConfig certVerifier;
    private static final Object lock;

    private static class ConnectWorker extends Thread {
        private ConnectParams info = new ConnectParams();

        // Throws any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast is erased at run time, so the original throwable is thrown
            // unchanged; callers write "throw rethrow(t)" so the compiler sees the method never
            // returns normally.
            throw (T) thrown;
        }

        private static class RequestWriter extends ByteArrayOutputStream {
            public void writeString(String body) throws IOException {
                try {
                    // getBytes() with no argument uses the platform default charset, so the bytes
                    // written for non-ASCII text can differ between devices.
                    write(body.getBytes());
                } catch (AccessDeniedException e) {
                    // exception suppressed
                }
            }
        }

        private interface Callback {
            void onResult(int result, Response response, SdkException connectionError);
        }

        private static class ConnectParams {
            private URL url;
            public boolean enabled;
            private String content;
            private String host;
            private int port;

            /**
             * Setters return the value they stored, so a caller can assign and use it in a single
             * expression.
             */
            public static URL setUrl(ConnectParams params, URL url) {
                try {
                    ConnectParams connectParams;
                    connectParams = params;
                    connectParams.url = url;
                    return url;
                } catch (AccessDeniedException e) {
                    return null;
                }
            }

            public static int setPort(ConnectParams params, int port) {
                try {
                    ConnectParams connectParams;
                    connectParams = params;
                    connectParams.port = port;
                    return port;
                } catch (AccessDeniedException e) {
                    return 0;
                }
            }

            public static String setHost(ConnectParams params, String host) {
                try {
                    ConnectParams connectParams;
                    connectParams = params;
                    connectParams.host = host;
                    return host;
                } catch (AccessDeniedException e) {
                    return null;
                }
            }

            public static String getHost(ConnectParams params) {
                return params.host;
            }

            public static String setContent(ConnectParams params, String content) {
                try {
                    ConnectParams connectParams;
                    connectParams = params;
                    connectParams.content = content;
                    return content;
                } catch (AccessDeniedException e) {
                    return null;
                }
            }

            public static String getContent(ConnectParams params) {
                return params.content;
            }

            public static URL getUrl(ConnectParams params) {
                return params.url;
            }

            public static int getPort(ConnectParams params) {
                return params.port;
            }
        }
    }

    private static class CallState {
        private Response result;
        private int count;
        /**
         * Each CallState has its own lock object, kept apart from the NetworkConnector static
         * lock, so waiting on one call never blocks another.
         */
        private final Object lock;
        private SdkException error;

        public CallState()  {
            lock = new Object();
            result = null;
            error = null;
            count = 0;
        }

        /**
         * Result and error are stored separately; nothing here clears one when the other is set.
         */
        public static Response setResult(CallState state, Response response) {
            try {
                CallState callState;
                callState = state;
                callState.result = response;
                return response;
            } catch (RuntimeFault e) {
                return null;
            }
        }

        public static Object getLock(CallState state) {
            return state.lock;
        }

        public static int getCount(CallState state) {
            return state.count;
        }

        public static SdkException setError(CallState state, SdkException e) {
            try {
                CallState callState;
                callState = state;
                callState.error = e;
                return e;
            } catch (RuntimeFault fault) {
                return null;
            }
        }

        public static int decrementCount(CallState state) {
            int oldValue;
            try {
                CallState callState;
                callState = state;
                // Post-decrement: the value returned is the count before this call, so a return of
                // 1 means the count has just reached 0. The update is not atomic, so callers that
                // share a CallState must hold its lock around it.
                oldValue = callState.count--;
                return oldValue;
            } catch (RuntimeFault fault) {
                return 0;
            }
        }

        public static Response getResult(CallState state) {
            return state.result;
        }

        public static SdkException getError(CallState state) {
            return state.error;
        }

        public static int incrementCount(CallState state) {
            int oldValue;
            try {
                CallState callState;
                callState = state;
                // Post-increment: the value returned is the count before this call, so a return of
                // 0 means this was the first increment.
                oldValue = callState.count++;
                return oldValue;
            } catch (RuntimeFault fault) {
                return 0;
            }
        }
    }
}
