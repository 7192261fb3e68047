package com.ixvano.mierudenwa;
import android.os.Build;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CertChecker {
    public static final int STATE_CONNECTING = 1;
    public static final int MODE_ACTIVE = 2;
    public static final int MODE_PROXIED = 1;
    private static int byteMask = 255;
    private static int attemptCount;
    public static final int FORMAT_VERSION = 3;
    public static final int MODE_NONE = 0;
    public static final int STATE_FAILED = 2;
    private static final String propertyValue;
    private static final String keyName;
    private static int connectTimeout;
    private static int readTimeout;
    private static HashMap<String, String> cachedEntries;
    private static KeyStore keyStore;
    private static ConnectionConfig certVerifier;
    private static final Object cacheLock;
    private static final Object lock;
    private static final AtomicInteger instId;
    private static final ConcurrentHashMap<Integer, CallState> pendingCalls;

    static {
        int seed = TextHelper.subSequence();
        String propertyKey = TextHelper.subSequence(1769,
                seed * 2 % seed == 0 ? "" : StringHelper.substring("", 101));
        int seed2 = TextHelper.subSequence();
        propertyValue = normalizeProperty(System.getProperty(propertyKey,
                TextHelper.subSequence(253,
                seed2 * 3 % seed2 != 0 ? TextHelper.subSequence(86, "") : "")));
        String name;
        if (Build.VERSION.SDK_INT < 28) {
            int seed3 = TextHelper.subSequence();
            name = TextHelper.subSequence(48, seed3 * 3 % seed3 != 0 ? TextHelper.subSequence(1, "") : "");
        } else {
            name = null;
        }
        keyName = name;
        connectTimeout = 5000;
        readTimeout = 5000;
        cachedEntries = null;
        keyStore = null;
        certVerifier = null;
        cacheLock = new Object();
        lock = new Object();
        instId = new AtomicInteger();
        pendingCalls = new ConcurrentHashMap<>();
    }

    public static int getReadTimeout() { return readTimeout; }

    public static void setConnectTimeout(int timeout) throws DecodeException3 {
        int seed = StringHelper.substring();
        String key = seed * 3 % seed != 0 ? StringHelper.substring("", 50)
                : "";
        int step;
        String number;
        if (Integer.parseInt("0") != 0) {
            step = 6;
            number = "";
        } else {
            Logger2.p(StringHelper.substring(key, 109));
            number = "";
            step = 3;
        }
        StringBuilder builder;
        if (step != 0) {
            builder = new StringBuilder();
            number = "";
        } else {
            builder = null;
        }
        int flag = Integer.parseInt("0");
        int factor = 5;
        int seed2 = 1;
        int left;
        int right;
        int divisor;
        if (flag != 0) {
            left = 1;
            right = 1;
            divisor = 1;
        } else {
            left = StringHelper.substring();
            divisor = left;
            right = 5;
        }
        String prefix = left * right % divisor == 0 ? "" : TextHelper.subSequence(95, "");
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(prefix, -3));
        }
        Logger2.p(builder.append(timeout).toString());
        if (timeout < 0) {
            int seed3 = StringHelper.substring();
            Logger2.p(StringHelper.substring(seed3 * 5 % seed3 == 0 ? ""
                    : TextHelper.subSequence(1, ""), 325));
            int seed4;
            throw new DecodeException3(StringHelper.substring((seed4 = StringHelper.substring()) * 3 % seed4 != 0
                    ? StringHelper.substring("", 44)
                    : "", 525));
        }
        connectTimeout = timeout;
        int divisor2;
        if (Integer.parseInt("0") != 0) {
            divisor2 = 1;
            factor = 1;
        } else {
            seed2 = StringHelper.substring();
            divisor2 = seed2;
        }
        Logger2.p(StringHelper.substring(seed2 * factor % divisor2 != 0 ? StringHelper.substring("", 118)
                : "", 3));
    }

    public static List<X509Certificate> extractTrustedChain(Certificate[] chain) {
        List<X509Certificate> trusted = new ArrayList<>();
        int length = chain.length;
        int i = 0;
        while (true) {
            String subjectName = null;
            if (i >= length) {
                return null;
            }
            Certificate cert = chain[i];
            if (Integer.parseInt("0") == 0) {
                trusted.add((X509Certificate) cert);
            }
            X509Certificate issuer = findCertificateByIssuer((X509Certificate) cert);
            if (issuer != null) {
                StringBuilder builder = new StringBuilder();
                int flag = Integer.parseInt("0");
                int left = 1;
                int step;
                int keyIndex;
                if (flag != 0) {
                    step = 5;
                    keyIndex = 1;
                } else {
                    keyIndex = -12;
                    step = 4;
                }
                int right;
                int divisor;
                if (step != 0) {
                    left = TextHelper.subSequence();
                    right = 3;
                    divisor = left;
                } else {
                    right = 1;
                    divisor = 1;
                }
                StringBuilder message = builder.append(TextHelper.subSequence(keyIndex,
                        left * right % divisor != 0 ? StringHelper.substring("", 64)
                        : ""));
                int step2;
                if (Integer.parseInt("0") != 0) {
                    step2 = 14;
                } else {
                    subjectName = issuer.getSubjectX500Principal().getName();
                    step2 = 13;
                }
                if (step2 != 0) {
                    Logger2.p(message.append(subjectName).toString());
                }
                trusted.add(issuer);
                return trusted;
            }
            i++;
        }
    }

    private static Connection createCertificateId(X509Certificate certificate, X509Certificate issuer) throws SdkException {
        try {
            ByteBlock certId = new ByteBlock();
            int seed;
            certId.addRequest(new CertificateId(new DigestHelper(MessageDigest.getInstance(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed != 0
                    ? TextHelper.subSequence(56, "") : "", 86))),
                    new CertificateHolder(issuer.getEncoded()), certificate.getSerialNumber()));
            return certId.build();
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int flag = Integer.parseInt("0");
            int left = 1;
            int right;
            int divisor;
            if (flag != 0) {
                right = 1;
                divisor = 1;
            } else {
                left = StringHelper.substring();
                right = 3;
                divisor = left;
            }
            String prefix = left * right % divisor == 0 ? "" : StringHelper.substring("", 82);
            if (Integer.parseInt("0") == 0) {
                builder.append(StringHelper.substring(prefix, 4));
            }
            Logger2.p(builder.append(e.getMessage()).toString());
            int seed;
            throw new SdkException(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0
                    ? TextHelper.subSequence(113, "")
                    : "", 131), e);
        }
    }

    private static String formatCode(int code) {
        StringBuilder builder = new StringBuilder();
        int flag = Integer.parseInt("0");
        int suffixIndex = 1;
        int step;
        int prefixIndex;
        if (flag != 0) {
            step = 13;
            prefixIndex = 1;
        } else {
            prefixIndex = 14;
            step = 10;
        }
        int left;
        int right;
        int divisor;
        if (step != 0) {
            left = TextHelper.subSequence();
            right = 2;
            divisor = left;
        } else {
            left = 1;
            right = 1;
            divisor = 1;
        }
        builder.append(TextHelper.subSequence(prefixIndex,
                left * right % divisor != 0 ? StringHelper.substring("", 34) : ""));
        int step2;
        int offset;
        if (Integer.parseInt("0") != 0) {
            step2 = 4;
            offset = 0;
        } else {
            builder.append(code);
            offset = -13;
            step2 = 11;
        }
        int seed;
        if (step2 != 0) {
            suffixIndex = offset - 50;
            seed = TextHelper.subSequence();
        } else {
            seed = 1;
        }
        return builder.append(TextHelper.subSequence(suffixIndex,
                seed * 3 % seed != 0 ? TextHelper.subSequence(51, "") : "")).toString();
    }

    // State shared by one pending call: its result, its error and a use count.
    private static class CallState {
        private final Object lock = new Object();
        private Response result = null;
        private SdkException error = null;
        private int count = 0;

        public CallState() {}

        public static Response setResult(CallState callState, Response param) {
            try {
                callState.result = param;
                return param;
            } catch (GuardException guardException) {
                return null;
            }
        }

        public static Object getLock(CallState callState) {
            return callState.lock;
        }

        public static int getCount(CallState callState) {
            return callState.count;
        }

        public static SdkException setError(CallState callState, SdkException param) {
            try {
                callState.error = param;
                return param;
            } catch (GuardException guardException) {
                return null;
            }
        }

        public static int decrementCount(CallState callState) {
            try {
                return callState.count--;
            } catch (GuardException guardException) {
                return 0;
            }
        }

        public static Response getResult(CallState callState) {
            return callState.result;
        }

        public static SdkException getError(CallState callState) {
            return callState.error;
        }

        public static int incrementCount(CallState callState) {
            try {
                return callState.count++;
            } catch (GuardException guardException) {
                return 0;
            }
        }
    }
}
