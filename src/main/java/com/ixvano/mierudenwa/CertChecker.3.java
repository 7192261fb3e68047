package com.ixvano.mierudenwa;

import android.content.Context;
import android.util.Base64;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.concurrent.ConcurrentHashMap;

public class CertChecker {

    public static final int FORMAT_VERSION = 2;
    private static int level = 255;
    private static int attemptCount;
    public static final int MODE_NONE = 0;
    private static final String tag;
    private static int stateCounter;
    private static KeyStore keyStore = null;
    private static ConnectionConfig certVerifier = null;
    static private final Object cacheLock;
    private static final ConcurrentHashMap<Integer, CallState> instancesById;

    static private class CallState {

        private final Object lock = new Object();
        private Response result = null;
        private SdkException error = null;
        // Reference count.
        private int count = 0;

        public CallState() {}

        public static Response setResult(CallState state, Response result) {
            try {
                state.result = result;
                return result;
            } catch (GuardException e) {
                return null;
            }
        }

        public static Object getLock(CallState state) {
            return state.lock;
        }

        public static int getCount(CallState state) {
            return state.count;
        }

        public static SdkException setError(CallState state, SdkException error) {
            try {
                state.error = error;
                return error;
            } catch (GuardException e) {
                return null;
            }
        }

        // Returns the count before it is decremented.
        public static int decrementCount(CallState state) {
            try {
                return state.count--;
            } catch (GuardException e) {
                return 0;
            }
        }

        public static Response getResult(CallState state) {
            return state.result;
        }

        public static SdkException getError(CallState state) {
            return state.error;
        }

        // Returns the count before it is incremented.
        public static int incrementCount(CallState state) {
            try {
                return state.count++;
            } catch (GuardException e) {
                return 0;
            }
        }
    }

    /**
     * Checks a certificate against its issuer, using a cached result when
     * {@code explicit} is set and one is available.
     */
    @Deprecated
    private static int checkPair(X509Certificate externalCert, X509Certificate internalCert,
                                 boolean explicit, int mode)
            throws DecodeException3, SdkException, VerificationException {
        try {
            int seed0 = StringTable.seed();
            String key0 = seed0 * 4 % seed0 != 0 ? StringTable.get("", 97)
                    : "";
            String text0;
            int step0;
            if (Integer.parseInt("0") != 0) {
                text0 = "";
                step0 = 9;
            } else {
                DebugLog.print(StringTable.get(key0, 3717));
                step0 = 13;
                text0 = "";
            }
            StringBuilder builder;
            if (step0 != 0) {
                builder = new StringBuilder();
                text0 = "";
            } else {
                builder = null;
            }
            int check0 = Integer.parseInt("0");
            int seed5 = 1;
            int seed1;
            int factor1;
            int divisor1;
            if (check0 != 0) {
                seed1 = 1;
                factor1 = 1;
                divisor1 = 1;
            } else {
                seed1 = StringTable.seed();
                divisor1 = seed1;
                factor1 = 2;
            }
            String key1 = seed1 * factor1 % divisor1 == 0 ? "" : StringTable.get("", 27);
            int check1 = Integer.parseInt("0");
            int stepA = 12;
            int stepB = 5;
            String text1;
            int step1;
            if (check1 != 0) {
                text1 = "";
                step1 = 12;
            } else {
                builder.append(StringTable.get(key1, 97));
                text1 = "";
                step1 = 5;
            }
            int result = 0;
            String parentName;
            if (step1 != 0) {
                parentName = internalCert.getSubjectX500Principal().getName();
                text1 = "";
                step1 = 0;
            } else {
                step1 += 11;
                parentName = null;
            }
            int check2 = Integer.parseInt("0");
            int stepC = 15;
            if (check2 != 0) {
                step1 += 15;
            } else {
                DebugLog.print(builder.append(parentName).toString());
                step1 += 5;
                text1 = "";
            }
            StringBuilder builder1;
            if (step1 != 0) {
                builder1 = new StringBuilder();
                text1 = "";
            } else {
                builder1 = null;
            }
            int seed2;
            int factor2;
            int divisor2;
            if (Integer.parseInt("0") != 0) {
                seed2 = 1;
                factor2 = 1;
                divisor2 = 1;
            } else {
                seed2 = StringTable.seed();
                divisor2 = seed2;
                factor2 = 4;
            }
            String key2 = seed2 * factor2 % divisor2 != 0 ? StringTable.get("", 121) : "";
            int check3 = Integer.parseInt("0");
            int stepD = 3;
            String text2;
            int step2;
            if (check3 != 0) {
                text2 = "";
                step2 = 13;
            } else {
                builder1.append(StringTable.get(key2, 405));
                text2 = "";
                step2 = 3;
            }
            String certName;
            if (step2 != 0) {
                certName = externalCert.getSubjectX500Principal().getName();
                text2 = "";
                step2 = 0;
            } else {
                step2 += 15;
                certName = null;
            }
            if (Integer.parseInt("0") != 0) {
                step2 += 14;
            } else {
                DebugLog.print(builder1.append(certName).toString());
                step2 += 9;
                text2 = "";
            }
            StringBuilder builder2;
            if (step2 != 0) {
                builder2 = new StringBuilder();
                text2 = "";
            } else {
                builder2 = null;
            }
            int seed3;
            int factor3;
            int divisor3;
            if (Integer.parseInt("0") != 0) {
                seed3 = 1;
                factor3 = 1;
                divisor3 = 1;
            } else {
                seed3 = StringTable.seed();
                divisor3 = seed3;
                factor3 = 2;
            }
            String key3 = seed3 * factor3 % divisor3 == 0 ? "" : StringTable.get("", 107);
            String text3;
            if (Integer.parseInt("0") != 0) {
                text3 = "";
            } else {
                builder2.append(StringTable.get(key3, 819));
                stepA = 11;
                text3 = "";
            }
            BigInteger serialNumber;
            int radix;
            int step3;
            if (stepA != 0) {
                serialNumber = externalCert.getSerialNumber();
                text3 = "";
                radix = 16;
                step3 = 0;
            } else {
                step3 = stepA + 5;
                radix = 0;
                serialNumber = null;
            }
            String serialLine;
            if (Integer.parseInt("0") != 0) {
                step3 += 15;
                serialLine = null;
            } else {
                serialLine = builder2.append(serialNumber.toString(radix)).toString();
                step3 += 9;
                text3 = "";
            }
            StringBuilder builder3;
            if (step3 != 0) {
                DebugLog.print(serialLine);
                builder3 = new StringBuilder();
                text3 = "";
            } else {
                builder3 = null;
            }
            int seed4;
            int factor4;
            int divisor4;
            if (Integer.parseInt("0") != 0) {
                seed4 = 1;
                factor4 = 1;
                divisor4 = 1;
            } else {
                seed4 = StringTable.seed();
                divisor4 = seed4;
                factor4 = 2;
            }
            String key4;
            if (seed4 * factor4 % divisor4 == 0) {
                key4 = "";
            } else {
                key4 = TextTable.get(48, "");
            }
            if (Integer.parseInt("0") == 0) {
                key4 = StringTable.get(key4, 24);
                stepC = 10;
            }
            if (stepC != 0) {
                builder3.append(key4);
                builder3.append(explicit);
            }
            DebugLog.print(builder3.toString());
            if (!isEnabled()) {
                int localSeed = StringTable.seed();
                DebugLog.print(StringTable.get(localSeed * 3 % localSeed == 0 ? ""
                        : StringTable.get("", 54), 77));
                int throwSeed;
                throw new DecodeException3(StringTable.get((throwSeed = StringTable.seed()) * 5 % throwSeed == 0
                        ? "" : TextTable.get(34, ""), 441));
            }
            String encodedCertName = TimedFileCache.buildKey(externalCert);
            String finalKey;
            int finalIndex;
            if (explicit && encodedCertName != null) {
                // A cached state of 0 or 1 decides the result without a new check.
                int cacheState = TimedFileCache.readVersion(encodedCertName);
                if (cacheState == 0) {
                    int localSeed = StringTable.seed();
                    finalKey = localSeed * 4 % localSeed == 0 ? ""
                            : StringTable.get("", 91);
                    finalIndex = 2457;
                    DebugLog.print(StringTable.get(finalKey, finalIndex));
                    return result;
                }
                if (cacheState == 1) {
                    int localSeed = StringTable.seed();
                    DebugLog.print(StringTable.get(localSeed * 2 % localSeed == 0 ? ""
                            : StringTable.get("", 7), 103));
                    return 1;
                }
                int localSeed = StringTable.seed();
                DebugLog.print(StringTable.get(localSeed * 3 % localSeed != 0 ? StringTable.get("", 31)
                        : "", 3));
            }
            String derEncodedCert = readCertificateExtension(externalCert);
            if (derEncodedCert == null) {
                int localSeed = StringTable.seed();
                String key5 = localSeed * 2 % localSeed == 0 ? ""
                        : TextTable.get(36, "");
                if (Integer.parseInt("0") != 0) {
                    stepD = 9;
                } else {
                    DebugLog.print(StringTable.get(key5, 3));
                }
                int divisor5;
                int factor5;
                if (stepD != 0) {
                    seed5 = StringTable.seed();
                    divisor5 = seed5;
                    factor5 = 4;
                } else {
                    divisor5 = 1;
                    factor5 = 1;
                }
                finalKey = seed5 * factor5 % divisor5 != 0
                        ? TextTable.get(99,
                        "")
                        : "";
                finalIndex = 645;
            } else {
                StringBuilder builder4 = new StringBuilder();
                int seed6;
                int divisor6;
                int factor6;
                if (Integer.parseInt("0") != 0) {
                    seed6 = 1;
                    divisor6 = 1;
                    factor6 = 1;
                } else {
                    seed6 = StringTable.seed();
                    divisor6 = seed6;
                    factor6 = 4;
                }
                String key6 = seed6 * factor6 % divisor6 != 0 ? TextTable.get(119, "")
                        : "";
                if (Integer.parseInt("0") != 0) {
                    stepB = 7;
                } else {
                    builder4.append(StringTable.get(key6, 178));
                }
                DebugLog.print(stepB != 0 ? builder4.append(derEncodedCert).toString() : null);
                checked: {
                    Connection connectArguments;
                    ServiceException error;
                    idFailed: {
                        int check4;
                        try {
                            connectArguments = createCertificateId(externalCert, internalCert);
                            check4 = Integer.parseInt("0");
                        } catch (ServiceException e) {
                            error = e;
                            connectArguments = null;
                            break idFailed;
                        }
                        openFailed: {
                            Response connectInfo;
                            if (check4 != 0) {
                                connectInfo = null;
                                connectArguments = null;
                            } else {
                                try {
                                    connectInfo = tryOpen(connectArguments, derEncodedCert);
                                } catch (ServiceException e) {
                                    error = e;
                                    break openFailed;
                                }
                            }
                            try {
                                result = verifyCertificate(connectInfo, internalCert.getPublicKey(),
                                        externalCert.getSerialNumber().toString(16), encodedCertName);
                                break checked;
                            } catch (ServiceException e) {
                                error = e;
                            }
                        }
                    }
                    if (mode != 2) {
                        // Only attempt mode 1 retries through the alternate connection.
                        if (attemptCount != 1) {
                            throw error;
                        }
                        int localSeed = StringTable.seed();
                        DebugLog.print(StringTable.get(localSeed * 3 % localSeed != 0 ? TextTable.get(84, "")
                                : "", 91));
                        if (connectArguments == null) {
                            throw error;
                        }
                        return verifyCertificate(connectUrl(connectArguments, derEncodedCert, true),
                                internalCert.getPublicKey(),
                                externalCert.getSerialNumber().toString(16), encodedCertName);
                    }
                    int localSeed = StringTable.seed();
                    DebugLog.print(StringTable.get(localSeed * 3 % localSeed == 0
                            ? ""
                            : StringTable.get("", 13), 68));
                }
                int localSeed = StringTable.seed();
                finalKey = localSeed * 4 % localSeed != 0 ? StringTable.get("", 21)
                        : "";
                finalIndex = 1813;
            }
            DebugLog.print(StringTable.get(finalKey, finalIndex));
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Clears the certificate cache when checking is enabled.
     */
    public static void reportStatus() {
        int check = Integer.parseInt("0");
        int value = 1;
        int divisor;
        int seed;
        int index;
        if (check != 0) {
            divisor = 1;
            seed = 1;
            index = 1;
        } else {
            seed = TextTable.seed();
            index = 5;
            divisor = seed;
        }
        DebugLog.print(TextTable.get(index,
                seed * 3 % divisor != 0 ? StringTable.get("", 90) : ""));
        String message;
        if (!isEnabled()) {
            int seed1;
            int index1;
            if (Integer.parseInt("0") != 0) {
                seed1 = 1;
                index1 = 1;
            } else {
                seed1 = TextTable.seed();
                index1 = 3591;
                value = seed1;
            }
            message = TextTable.get(index1,
                    seed1 * 2 % value != 0 ? StringTable.get("", 91)
                    : "");
        } else {
            TimedFileCache.clearAll();
            int seed1;
            if (Integer.parseInt("0") != 0) {
                seed1 = 1;
            } else {
                value = 4;
                seed1 = TextTable.seed();
            }
            message = TextTable.get(value,
                    seed1 * 3 % seed1 == 0 ? "" : TextTable.get(18, ""));
        }
        DebugLog.print(message);
    }

    public static int getLevel() {
        return level;
    }

    /**
     * Verifies the trust for a URL.
     *
     * @see #verifyUrl
     */
    public static int verifyTrust(String url, boolean explicit, int fallbackMode)
            throws DecodeException3, SdkException, VerificationException {
        try {
            return verifyUrl(url, explicit, fallbackMode, true);
        } catch (GuardException e) {
            return 0;
        }
    }

    /**
     * Encode the underlying byte array with Base64 and perform URL-encoding
     * and return the resulting string.
     * */
    private static String encodeForUrl(Connection connection) throws IOException {
        byte[] in = connection.toByteArray();
        int seed;
        final String contents = new String(Base64.encode(in, Base64.NO_WRAP),
            Charset.forName(StringTable.get((seed = StringTable.seed()) * 5 % seed != 0
            ? StringTable.get("", 50) : "",
            2385)));
        int seed1 = StringTable.seed();
        return URLEncoder.encode(contents,
            StringTable.get(seed1 * 4 % seed1 == 0 ? ""
            : TextTable.get(10, ""), 28));
    }

    /**
     * Sets the fallback mode used when a check fails.
     *
     * @return  the mode
     */
    public static int setMode(int mode) {
        try {
            attemptCount = mode;
            return mode;
        } catch (GuardException e) {
            return 0;
        }
    }

    public static boolean isReady() {
        return checkReady();
    }

    public static int checkName(String domain, boolean explicit) throws DecodeException3, SdkException, VerificationException {
        try {
            return verifyUrl(domain, explicit, 0, false);
        } catch (GuardException e) {
            return 0;
        }
    }

    public static int checkChain(Certificate[] certs, String domain, boolean explicit, int mode)
            throws DecodeException3, SdkException, VerificationException {
        try {
            return verifyChain(certs, domain, explicit, mode, true);
        } catch (GuardException e) {
            return 0;
        }
    }

    /**
     * Initializes this class for use.
     */
    public static void init(Context context, int waitTime) throws DecodeException3 {
        int check = Integer.parseInt("0");
        int seed = 1;
        int divisor;
        int firstSeed;
        int index;
        if (check != 0) {
            divisor = 1;
            firstSeed = 1;
            index = 1;
        } else {
            firstSeed = TextTable.seed();
            index = 23;
            divisor = firstSeed;
        }
        DebugLog.print(TextTable.get(index,
                firstSeed * 5 % divisor != 0 ? TextTable.get(94, "") : ""));
        initCache(context);
        synchronized (cacheLock) {
            if (certVerifier == null) {
                certVerifier = new ConnectionConfig();
                try {
                    certVerifier.initialize(context, waitTime);
                } catch (RuntimeException e) {
                    StringBuilder builder = new StringBuilder();
                    int step;
                    int messageIndex;
                    if (Integer.parseInt("0") != 0) {
                        step = 14;
                        messageIndex = 1;
                    } else {
                        step = 4;
                        messageIndex = 4;
                    }
                    int errorDivisor;
                    int factor;
                    if (step != 0) {
                        seed = TextTable.seed();
                        errorDivisor = seed;
                        factor = 4;
                    } else {
                        factor = 1;
                        errorDivisor = 1;
                    }
                    DebugLog.print(builder.append(TextTable.get(messageIndex,
                            seed * factor % errorDivisor == 0 ? ""
                            : StringTable.get("", 75))).append(e.getMessage()).toString());
                    int throwSeed;
                    throw new DecodeException3(new StringBuilder()
                            .append(TextTable.get(-44,
                            (throwSeed = TextTable.seed()) * 5 % throwSeed != 0 ? TextTable.get(4, "")
                            : "")).append(e.getMessage())
                            .toString());
                }
            } else {
                int skipDivisor;
                int skipSeed;
                int skipIndex;
                if (Integer.parseInt("0") != 0) {
                    skipDivisor = 1;
                    skipSeed = 1;
                    skipIndex = 1;
                } else {
                    skipSeed = TextTable.seed();
                    skipIndex = 71;
                    skipDivisor = skipSeed;
                }
                DebugLog.print(TextTable.get(skipIndex,
                        skipSeed * 4 % skipDivisor == 0 ? ""
                        : StringTable.get("", 111)));
            }
        }
        int endDivisor;
        int endIndex;
        if (Integer.parseInt("0") != 0) {
            endDivisor = 1;
            endIndex = 1;
        } else {
            seed = TextTable.seed();
            endDivisor = seed;
            endIndex = 5;
        }
        DebugLog.print(TextTable.get(endIndex,
                seed * 5 % endDivisor != 0 ? StringTable.get("", 15) : ""));
    }
}
