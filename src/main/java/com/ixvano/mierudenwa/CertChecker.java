/*
 * Checks X.509 certificate chains and HTTPS servers for revocation. For each certificate it builds
 * a status request, sends it to the responder URL named in the certificate, verifies the signed
 * reply and stores the outcome in TimedFileCache. The public entry points (checkUrl, verifyTrust,
 * checkChain, checkCertificates, verifyPair) lead into verifyUrl and verifyChain, which call
 * checkPair once for each adjacent certificate pair. checkPair in turn calls createRequest, then
 * one of the two connect variants, then verifyCertificate. Results are small ints: 0 for a GOOD
 * state or a skipped check, 1 for revoked, 2 for another state or for a chain with no issuer in
 * the system key store, and 3 when the host name check rejects a chain. The cache must be ready,
 * through initCache or init, before any check, and the class-wide static state covers timeouts,
 * lastRequestMode, the lazily loaded key store, and pendingCalls, which links socket worker
 * threads to the caller waiting on them.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.util.Base64;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateRevokedException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.HttpsURLConnection;
import javax.security.auth.x500.X500Principal;

/**
 * All members are static, so the fields below are shared by every caller and thread. Locks are
 * taken only around pendingCalls, the alias map load and the creation of certVerifier. Timeouts
 * and lastRequestMode are plain static fields that are written without a lock.
 */
public class CertChecker {
    public static final int STATE_CONNECTING = 1;
    /**
     * MODE_PROXIED (1) marks a request whose encoded payload was placed in the URL, and
     * MODE_ACTIVE (2) a request that sent the raw encoded bytes as a body. checkPair resends a
     * failed request only when the failed one was MODE_PROXIED.
     */
    public static final int MODE_ACTIVE = 2;
    public static final int MODE_PROXIED = 1;
    /**
     * Upper limit, in bytes as counted by byteLength, for a URL that carries the payload; longer
     * URLs fall back to sending the payload as a body. Example: a 40-byte responder URL plus a
     * 200-byte encoded payload gives 240 bytes, which is within 255, so the URL form is used.
     */
    private static int maxGetUrlLength = 255;
    /**
     * Records which form the most recent request used. connect(Connection, String, boolean) resets
     * it to MODE_NONE, and sendRequest or a worker's buildRequest sets it. Because it is static,
     * it reflects whichever request set it last, on any thread, and checkPair reads it to decide
     * whether a retry is allowed.
     */
    private static int lastRequestMode;
    public static final int FORMAT_VERSION = 3;
    public static final int MODE_NONE = 0;
    public static final int STATE_FAILED = 2;
    /**
     * Sanitized value of a system property, read once when the class loads. getVersion returns it,
     * and ConnectWorker.buildRequest writes it into every raw request it builds.
     */
    private static final String propertyValue;
    /**
     * Provider name handed to CertMatcher when reply signatures are checked; it is null on API 28
     * and later.
     */
    private static final String keyName;
    /**
     * Both timeouts are in milliseconds. The setters reject negative values but accept 0, and each
     * new connection reads the current value when it is configured.
     */
    private static int connectTimeout;
    private static int readTimeout;
    /**
     * Maps a reduced certificate subject name to its key store alias. It is null until
     * loadKeyStoreAliases runs, and it is set back to null after a failed load so that the next
     * lookup tries again.
     */
    private static HashMap<String, String> cachedEntries;
    /**
     * System key store opened by loadKeyStoreAliases; findIssuerCertificate reads issuer
     * certificates from it by alias.
     */
    private static KeyStore keyStore;
    /**
     * Host name checker created once by init. While it is null, checkCertWithHost accepts every
     * host.
     */
    private static ConnectionConfig certVerifier;
    /**
     * cacheLock serializes the creation of certVerifier in init; lock serializes the building of
     * the alias map.
     */
    private static final Object cacheLock;
    private static final Object lock;
    /**
     * Source of request codes for the socket path. incrementAndGet makes the first code 1.
     */
    private static final AtomicInteger instId;
    /**
     * Links each request code to the CallState its caller waits on. Worker callbacks look the code
     * up here, and the caller removes it on every exit path, so a late callback finds nothing.
     */
    private static final ConcurrentHashMap<Integer, CallState> pendingCalls;

    static {
        // The property value keeps only printable ASCII after sanitize, so a CR, LF or other
        // control character in the property cannot reach the request lines that buildRequest
        // writes.
        int seed = TextHelper.subSequence();
        String propertyKey = TextHelper.subSequence(1769,
                seed * 2 % seed == 0 ? "" : StringHelper.substring("", 101));
        int seed2 = TextHelper.subSequence();
        propertyValue = sanitize(System.getProperty(propertyKey,
                TextHelper.subSequence(253,
                seed2 * 3 % seed2 != 0 ? TextHelper.subSequence(86, "") : "")));
        String name;
        // Below API 28 a provider name is prepared for signature checks; from API 28 on, keyName
        // stays null and CertMatcher receives null.
        if (Build.VERSION.SDK_INT < 28) {
            int seed3 = TextHelper.subSequence();
            name = TextHelper.subSequence(48, seed3 * 3 % seed3 != 0 ? TextHelper.subSequence(1, "") : "");
        } else {
            name = null;
        }
        keyName = name;
        // Both timeouts default to five seconds; the two setters change them later.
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

    /**
     * Logs and stores a new connect timeout in milliseconds. A negative value is logged and then
     * rejected with DecodeException3, leaving the old value unchanged. Zero is stored as given:
     * HttpURLConnection treats 0 as no timeout, and the socket worker passes it to
     * Selector.select, which then waits without limit.
     */
    public static void setConnectTimeout(int timeout) throws DecodeException3 {
        int seed = StringHelper.substring();
        String key = seed * 3 % seed != 0 ? StringHelper.substring("", 50)
                : "";
        int step;
        String number;
        // Integer.parseInt("0") always returns 0, so every test of it against 0 in this class
        // always picks the same branch: "!= 0" is false and "== 0" is true. The branch that
        // assigns placeholder values never runs.
        if (Integer.parseInt("0") != 0) {
            step = 6;
            number = "";
        } else {
            Logger2.debug(StringHelper.substring(key, 109));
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
        Logger2.debug(builder.append(timeout).toString());
        // The check comes after the log lines above, so a rejected value still appears in the log
        // before the exception is thrown.
        if (timeout < 0) {
            int seed3 = StringHelper.substring();
            Logger2.debug(StringHelper.substring(seed3 * 5 % seed3 == 0 ? ""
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
        Logger2.debug(StringHelper.substring(seed2 * factor % divisor2 != 0 ? StringHelper.substring("", 118)
                : "", 3));
    }

    /**
     * Walks the chain in the given order and adds each certificate to the list. It stops at the
     * first certificate whose issuer is found in the system key store, appends that stored issuer
     * and returns the list. It returns null when no certificate has a stored issuer, which
     * includes an empty chain. Example: for [leaf, intermediate] where only the intermediate's
     * issuer is stored, the result is [leaf, intermediate, storedIssuer]. A returned list
     * therefore always has at least two entries. Any element that is not an X509Certificate throws
     * ClassCastException.
     */
    public static List<X509Certificate> extractTrustedChain(Certificate[] chain) {
        List<X509Certificate> trusted = new ArrayList<>();
        int length = chain.length;
        int i = 0;
        while (true) {
            String subjectName = null;
            // Running past the last certificate without finding a stored issuer means no trust
            // anchor was found.
            if (i >= length) {
                return null;
            }
            Certificate cert = chain[i];
            if (Integer.parseInt("0") == 0) {
                // Each certificate is added before its issuer is looked up, so the list keeps
                // chain order up to the anchor.
                trusted.add((X509Certificate) cert);
            }
            X509Certificate issuer = findIssuerCertificate((X509Certificate) cert);
            if (issuer != null) {
                // Logs the subject name of the stored issuer that anchored the chain before
                // returning.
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
                    Logger2.debug(message.append(subjectName).toString());
                }
                // Certificates after the anchored one are dropped. The returned list is what
                // verifyChain checks pair by pair.
                trusted.add(issuer);
                return trusted;
            }
            i++;
        }
    }

    /**
     * Builds one encoded status request for certificate. The certificate is identified by a digest
     * over the issuer's encoded form together with its own serial number, and the digest algorithm
     * name comes from StringHelper.substring. A missing algorithm or any other failure while
     * building is logged and rethrown as SdkException, with the original exception kept as cause.
     */
    private static Connection createRequest(X509Certificate certificate, X509Certificate issuer) throws SdkException {
        try {
            RequestBuilder requestBuilder = new RequestBuilder();
            int seed;
            requestBuilder.addEntry(new CertificateId(new DigestAccumulator(MessageDigest.getInstance(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed != 0
                    ? TextHelper.subSequence(56, "") : "", 86))),
                    new ByteBlock(issuer.getEncoded()), certificate.getSerialNumber()));
            return requestBuilder.build();
        } catch (Exception e) {
            // Build failure: the exception message is logged, then an SdkException with a fixed
            // text and the original cause is thrown.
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
            Logger2.debug(builder.append(e.getMessage()).toString());
            int seed;
            throw new SdkException(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0
                    ? TextHelper.subSequence(113, "")
                    : "", 131), e);
        }
    }

    /**
     * Builds the label that tags every log line of one socket request: a prefix text, the request
     * code in decimal, then a suffix text. describeCode exposes it to the worker threads and their
     * callbacks.
     */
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
            // The code is appended in decimal between the prefix and the suffix. Example: code 7
            // gives the prefix text, then "7", then the suffix text.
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
        /**
         * Monitor the caller waits on and callbacks notify through. Callbacks change result, error
         * and count only while holding it, and the caller starts the workers and waits while
         * holding it.
         */
        private final Object lock = new Object();
        private Response result = null;
        private SdkException error = null;
        /**
         * Number of workers started and not yet reported. It is incremented once per worker before
         * any worker starts and decremented once in each callback.
         */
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

        /**
         * Post-decrement: the value returned is the count before the decrement. The callback
         * ignores it and reads getCount afterwards.
         */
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

    // Matches the response's certificate against the expected serial number and stores its
    // validity period; returns 0 or 1 for the two known certificate states and 2 for any other.
    private static int verifyCertificate(Response response, PublicKey publicKey, String serialHex, String cacheKey) throws VerificationException {
        // Only status 0 is processed. Any other status jumps to the end of the method, which logs
        // the status and throws VerificationException with the status appended.
        int code = response.getStatus();
        int seed = 1;
        if (code == 0) {
            int factorA = 4;
            int factorB = 5;
            try {
                Object objectResponse = response.getPayload();
                int phase;
                CertificateHolder holder;
                if (Integer.parseInt("0") != 0) {
                    phase = 4;
                    holder = null;
                } else {
                    // The payload must be a CertificateHolder. Any other type throws
                    // ClassCastException, and that type is not among the exceptions caught below.
                    holder = (CertificateHolder) objectResponse;
                    phase = 11;
                }
                ByteBlock[] attributeEntries;
                int matched;
                if (phase != 0) {
                    attributeEntries = holder.getCerts();
                    matched = 0;
                } else {
                    matched = 1;
                    attributeEntries = null;
                }
                // Signer search. When the reply carries certificates, it is accepted if any one of
                // them verifies its signature, and the issuer's publicKey is not tried at all.
                // When the reply carries no certificates, only publicKey is tried. matched stays 0
                // when no check passes.
                search: {
                    if (attributeEntries.length != 0) {
                        int count = attributeEntries.length;
                        int index = 0;
                        while (true) {
                            if (index >= count) {
                                // The loop ended without finding a verifying certificate, so the
                                // block is left with matched still 0.
                                break search;
                            }
                            ByteBlock entry = attributeEntries[index];
                            // keyName is null from API 28 on; in that case CertMatcher receives
                            // null as the provider.
                            if (holder.isSignatureValid(new CertMatcher().withProvider(keyName).fromCertificate(entry))) {
                                break;
                            }
                            index++;
                        }
                        matched = 1;
                    } else if (holder.isSignatureValid(new CertMatcher().withProvider(keyName).fromKey(publicKey))) {
                        matched = 1;
                    }
                }
                // A reply with a bad or missing signature is rejected before any status inside it
                // is read, and no cache entry is written.
                if (matched == 0) {
                    int check;
                    int divisor;
                    int offset;
                    if (Integer.parseInt("0") != 0) {
                        check = 1;
                        divisor = 1;
                        offset = 1;
                    } else {
                        check = TextCodec.subSequence();
                        divisor = check;
                        offset = 4;
                    }
                    // The signature failure is logged and thrown as VerificationException with a
                    // fixed message.
                    Logger2.log(TextCodec.subSequence(offset,
                            check * 4 % divisor != 0 ? StringHelper.substring("", 111)
                            : ""));
                    int token;
                    throw new VerificationException(TextCodec.subSequence(1479,
                            (token = TextCodec.subSequence()) * 4 % token == 0
                            ? ""
                            : TextCodec.subSequence(9, "")));
                }
                // A reply with no entries, or with null entries, skips this block and reaches the
                // rejection near the end of the try.
                CertEntry[] extensions = holder.getResponses();
                if (extensions != null && extensions.length != 0) {
                    CertEntry certEntry;
                    // With several entries, the one for this certificate is found by serial
                    // number. A lone entry must match the serial as well, so a reply about a
                    // different certificate is never accepted.
                    if (extensions.length != 1) {
                        StringBuilder countBuilder = new StringBuilder();
                        int countOffset;
                        int countStep;
                        if (Integer.parseInt("0") != 0) {
                            countOffset = 1;
                            countStep = 8;
                        } else {
                            countOffset = 18;
                            countStep = 2;
                        }
                        int countToken;
                        int countFactor;
                        int countDivisor;
                        if (countStep != 0) {
                            countToken = TextCodec.subSequence();
                            countFactor = 4;
                            countDivisor = countToken;
                        } else {
                            countToken = 1;
                            countFactor = 1;
                            countDivisor = 1;
                        }
                        String suffix;
                        if (countToken * countFactor % countDivisor != 0) {
                            suffix = TextCodec.subSequence(113, "");
                        } else {
                            suffix = "";
                        }
                        // Logs how many entries the reply holds before searching them.
                        countBuilder.append(TextCodec.subSequence(countOffset, suffix));
                        if (Integer.parseInt("0") == 0) {
                            countBuilder.append(extensions.length);
                        }
                        Logger2.log(countBuilder.toString());
                        int count = extensions.length;
                        int index = 0;
                        while (true) {
                            if (index < count) {
                                certEntry = extensions[index];
                                // Both sides compare as lowercase hex without leading zeros, as
                                // BigInteger.toString(16) produces. Example: serial 4095 becomes
                                // "fff" on both sides.
                                if (!serialHex.equals(certEntry.getId().getSerialNumber().toString(16))) {
                                    index++;
                                    continue;
                                }
                            } else {
                                certEntry = null;
                            }
                            // No entry carries this serial: the miss is logged and
                            // VerificationException is thrown.
                            if (certEntry == null) {
                                int missDivisor;
                                int missToken;
                                int missOffset;
                                if (Integer.parseInt("0") != 0) {
                                    missDivisor = 1;
                                    missToken = 1;
                                    missOffset = 1;
                                } else {
                                    missToken = TextCodec.subSequence();
                                    missOffset = 131;
                                    missDivisor = missToken;
                                }
                                Logger2.log(TextCodec.subSequence(missOffset,
                                        missToken * 4 % missDivisor != 0 ? TextCodec.subSequence(33, "")
                                        : ""));
                                int errorToken;
                                throw new VerificationException(TextCodec.subSequence(-74,
                                        (errorToken = TextCodec.subSequence()) * 5 % errorToken != 0
                                        ? StringHelper.substring("", 19)
                                        : ""));
                            }
                            break;
                        }
                    } else {
                        certEntry = extensions[0];
                        // A single entry for a different serial is rejected in the same way as a
                        // miss among several entries.
                        if (!serialHex.equals(certEntry.getId().getSerialNumber().toString(16))) {
                            int missDivisor;
                            int missToken;
                            int missOffset;
                            if (Integer.parseInt("0") != 0) {
                                missDivisor = 1;
                                missToken = 1;
                                missOffset = 1;
                            } else {
                                missToken = TextCodec.subSequence();
                                missOffset = 2585;
                                missDivisor = missToken;
                            }
                            Logger2.log(TextCodec.subSequence(missOffset,
                                    missToken * 5 % missDivisor == 0 ? ""
                                    : StringHelper.substring("", 89)));
                            int errorToken;
                            throw new VerificationException(TextCodec.subSequence(96,
                                    (errorToken = TextCodec.subSequence()) * 2 % errorToken != 0
                                    ? StringHelper.substring("", 113)
                                    : ""));
                        }
                    }
                    // Logs the matched serial and the validity dates. The start date is used
                    // without a null check, so the matched entry must carry one.
                    StringBuilder builder = new StringBuilder();
                    int flag = Integer.parseInt("0");
                    int base = 13;
                    int offset;
                    int step;
                    if (flag != 0) {
                        offset = 1;
                        step = 11;
                    } else {
                        offset = 5;
                        step = 13;
                    }
                    int token;
                    int divisor;
                    int factor;
                    if (step != 0) {
                        token = TextCodec.subSequence();
                        divisor = token;
                        factor = 2;
                    } else {
                        token = 1;
                        factor = 1;
                        divisor = 1;
                    }
                    builder.append(TextCodec.subSequence(offset,
                            token * factor % divisor == 0 ? ""
                            : TextCodec.subSequence(63, "")));
                    String blank;
                    BigInteger serial;
                    int stage;
                    if (Integer.parseInt("0") != 0) {
                        blank = "";
                        serial = null;
                        stage = 14;
                    } else {
                        serial = certEntry.getId().getSerialNumber();
                        blank = "";
                        stage = 6;
                    }
                    int stage2;
                    if (stage != 0) {
                        builder.append(serial.toString(16));
                        stage2 = 0;
                        blank = "";
                    } else {
                        stage2 = stage + 5;
                    }
                    int stage3;
                    Date startDate;
                    if (Integer.parseInt("0") != 0) {
                        stage3 = stage2 + 9;
                        startDate = null;
                    } else {
                        Logger2.log(builder.toString());
                        startDate = certEntry.getStartDate();
                        stage3 = stage2 + 10;
                        blank = "";
                    }
                    StringBuilder builder2;
                    int stage4;
                    if (stage3 != 0) {
                        builder2 = new StringBuilder();
                        stage4 = 0;
                        blank = "";
                    } else {
                        stage4 = stage3 + 11;
                        builder2 = null;
                        startDate = null;
                    }
                    int stage5;
                    int offset2;
                    if (Integer.parseInt("0") != 0) {
                        stage5 = stage4 + 13;
                        offset2 = 1;
                    } else {
                        offset2 = 325;
                        stage5 = stage4 + 9;
                    }
                    int token2;
                    int divisor2;
                    int factor2;
                    if (stage5 != 0) {
                        token2 = TextCodec.subSequence();
                        divisor2 = token2;
                        factor2 = 2;
                    } else {
                        token2 = 1;
                        factor2 = 1;
                        divisor2 = 1;
                    }
                    builder2.append(TextCodec.subSequence(offset2,
                            token2 * factor2 % divisor2 == 0 ? ""
                            : StringHelper.substring("", 64)));
                    if (Integer.parseInt("0") == 0) {
                        builder2.append(startDate.toString());
                    }
                    Logger2.log(builder2.toString());
                    // endDate may be null. In that case a fixed text is logged in place of a date,
                    // and TimedFileCache.save receives null for it.
                    Date endDate = certEntry.getEndDate();
                    String message;
                    if (endDate != null) {
                        StringBuilder endBuilder = new StringBuilder();
                        int multiplier;
                        int step2;
                        if (Integer.parseInt("0") != 0) {
                            base = 0;
                            multiplier = 1;
                            step2 = 4;
                        } else {
                            multiplier = 3;
                            step2 = 5;
                        }
                        int token3;
                        int offset3;
                        int divisor3;
                        if (step2 != 0) {
                            token3 = TextCodec.subSequence();
                            offset3 = base * multiplier;
                            divisor3 = token3;
                        } else {
                            divisor3 = 1;
                            token3 = 1;
                            offset3 = 1;
                        }
                        message = endBuilder.append(TextCodec.subSequence(offset3,
                                token3 * 2 % divisor3 != 0 ? StringHelper.substring("", 1) : ""))
                                .append(endDate.toString()).toString();
                    } else {
                        int divisor3;
                        int token3;
                        int offset3;
                        if (Integer.parseInt("0") != 0) {
                            divisor3 = 1;
                            token3 = 1;
                            offset3 = 1;
                        } else {
                            token3 = TextCodec.subSequence();
                            offset3 = 6;
                            divisor3 = token3;
                        }
                        message = TextCodec.subSequence(offset3,
                                token3 * 5 % divisor3 == 0 ? "" : TextCodec.subSequence(73, ""));
                    }
                    Logger2.log(message);
                    // A GOOD state is cached as 0 together with the validity dates, so a later
                    // checkPair call with useCache can answer without a network request.
                    if (certEntry.getState() == CertUsage.GOOD) {
                        int divisor3;
                        int token3;
                        int offset3;
                        if (Integer.parseInt("0") != 0) {
                            divisor3 = 1;
                            token3 = 1;
                            offset3 = 1;
                        } else {
                            token3 = TextCodec.subSequence();
                            offset3 = 52;
                            divisor3 = token3;
                        }
                        Logger2.log(TextCodec.subSequence(offset3,
                                token3 * 5 % divisor3 == 0 ? ""
                                : StringHelper.substring("", 61)));
                        TimedFileCache.save(cacheKey, 0, startDate, endDate);
                        return 0;
                    }
                    // Any RevokedStatus is cached as 1 with the same dates as the GOOD case.
                    if (certEntry.getState() instanceof RevokedStatus) {
                        int divisor3;
                        int token3;
                        int offset3;
                        if (Integer.parseInt("0") != 0) {
                            divisor3 = 1;
                            token3 = 1;
                            offset3 = 1;
                        } else {
                            token3 = TextCodec.subSequence();
                            offset3 = 156;
                            divisor3 = token3;
                        }
                        Logger2.log(TextCodec.subSequence(offset3,
                                token3 * 5 % divisor3 == 0 ? ""
                                : StringHelper.substring("", 74)));
                        TimedFileCache.save(cacheKey, 1, startDate, endDate);
                        return 1;
                    }
                    // Any other state is logged and reported as 2 without writing the cache, so
                    // the next check with useCache asks the responder again.
                    StringBuilder stateBuilder = new StringBuilder();
                    int offset3;
                    int step2;
                    if (Integer.parseInt("0") != 0) {
                        offset3 = 1;
                        step2 = 5;
                    } else {
                        offset3 = 232;
                        step2 = 15;
                    }
                    int token3;
                    int divisor3;
                    int factor3;
                    if (step2 != 0) {
                        token3 = TextCodec.subSequence();
                        divisor3 = token3;
                        factor3 = 2;
                    } else {
                        token3 = 1;
                        factor3 = 1;
                        divisor3 = 1;
                    }
                    Logger2.log(stateBuilder.append(TextCodec.subSequence(offset3,
                            token3 * factor3 % divisor3 != 0 ? TextCodec.subSequence(47, "")
                            : "")).append(certEntry.getState()).toString());
                    return 2;
                }
                int check;
                int divisor;
                int offset;
                if (Integer.parseInt("0") != 0) {
                    check = 1;
                    divisor = 1;
                    offset = 1;
                } else {
                    divisor = TextCodec.subSequence();
                    offset = 143;
                    check = divisor;
                }
                Logger2.log(TextCodec.subSequence(offset, divisor * 2 % check == 0 ? "" : StringHelper.substring("", 90)));
                int token;
                throw new VerificationException(TextCodec.subSequence(119,
                        (token = TextCodec.subSequence()) * 5 % token != 0 ? StringHelper.substring("", 53)
                        : ""));
            } catch (CertificateException | DecodeException ex) {
                // Parsing and certificate errors are logged and become VerificationException, with
                // the original exception kept as cause.
                Exception error = ex;
                StringBuilder builder = new StringBuilder();
                int offset;
                int step;
                if (Integer.parseInt("0") != 0) {
                    offset = 1;
                    step = 8;
                } else {
                    offset = -7;
                    step = 10;
                }
                int divisor;
                if (step != 0) {
                    seed = TextCodec.subSequence();
                    divisor = seed;
                } else {
                    divisor = 1;
                    factorB = 1;
                }
                Logger2.log(builder.append(TextCodec.subSequence(offset,
                        seed * factorB % divisor != 0 ? TextCodec.subSequence(43, "")
                        : "")).append(error.getMessage())
                        .toString());
                int token;
                throw new VerificationException(TextCodec.subSequence(75,
                        (token = TextCodec.subSequence()) * 2 % token != 0 ? StringHelper.substring("", 59)
                        : ""), error);
            } catch (ApiException2 apiError) {
                // ApiException2 is wrapped in the same way. Only the listed exception types are
                // converted here; anything else leaves the method unchanged.
                StringBuilder builder = new StringBuilder();
                int step;
                int offset;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                    offset = 1;
                } else {
                    offset = 77;
                    step = 15;
                }
                int divisor;
                if (step != 0) {
                    seed = TextCodec.subSequence();
                    divisor = seed;
                } else {
                    divisor = 1;
                    factorA = 1;
                }
                Logger2.log(builder.append(TextCodec.subSequence(offset,
                        seed * factorA % divisor != 0
                        ? StringHelper.substring("",
                        66) : ""))
                        .append(apiError.getMessage()).toString());
                int token;
                throw new VerificationException(TextCodec.subSequence(83,
                        (token = TextCodec.subSequence()) * 2 % token == 0
                        ? ""
                        : TextCodec.subSequence(122,
                        "")),
                        apiError);
            }
        }
        // Reached only for a non-zero status. Both the log line and the thrown message end with
        // that status.
        int multiplier = 2;
        StringBuilder builder = new StringBuilder();
        int offset;
        int step;
        if (Integer.parseInt("0") != 0) {
            offset = 1;
            step = 14;
        } else {
            offset = -60;
            step = 8;
        }
        int divisor;
        if (step != 0) {
            seed = TextCodec.subSequence();
            divisor = seed;
        } else {
            divisor = 1;
            multiplier = 1;
        }
        Logger2.log(builder.append(TextCodec.subSequence(offset,
                seed * multiplier % divisor != 0 ? StringHelper.substring("", 27)
                : "")).append(response.getStatus()).toString());
        int token;
        throw new VerificationException(new StringBuilder()
                .append(TextCodec.subSequence(-16,
                (token = TextCodec.subSequence()) * 3 % token != 0 ? TextCodec.subSequence(126, "")
                : "")).append(response.getStatus()).toString());
    }

    /**
     * Checks a certificate against its issuer, using a cached result when
     * {@code useCache} is set and one is available.
     */
    @Deprecated
    private static int checkPair(X509Certificate cert, X509Certificate issuer,
                                 boolean useCache, int mode)
            throws DecodeException3, SdkException, VerificationException {
        // Logs the pair and the useCache flag, then refuses to work while the cache is not ready.
        // When allowed it answers from the cache; otherwise it asks the responder named in cert
        // and verifies the reply. Returns 0 when cert has no responder URL, when the reply is
        // GOOD, or when the check failed in mode 2; 1 when revoked; 2 for any other state. Every
        // Throwable, checked or not, is rethrown unchanged through rethrow.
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
                // Logs a header, then one line each for the issuer's subject, the certificate's
                // subject, its serial in hex and the useCache flag.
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
            // result stays 0 unless verifyCertificate returns. Every path that skips the check, or
            // swallows a failed one, therefore returns 0.
            int result = 0;
            String parentName;
            if (step1 != 0) {
                parentName = issuer.getSubjectX500Principal().getName();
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
                certName = cert.getSubjectX500Principal().getName();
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
                serialNumber = cert.getSerialNumber();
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
                builder3.append(useCache);
            }
            DebugLog.print(builder3.toString());
            // The check is refused while isEnabled, and so TimedFileCache.isReady, reports false.
            if (!isEnabled()) {
                int localSeed = StringTable.seed();
                DebugLog.print(StringTable.get(localSeed * 3 % localSeed == 0 ? ""
                        : StringTable.get("", 54), 77));
                int throwSeed;
                throw new DecodeException3(StringTable.get((throwSeed = StringTable.seed()) * 5 % throwSeed == 0
                        ? "" : TextTable.get(34, ""), 441));
            }
            // A null key skips the cache lookup. The same key is later passed to
            // verifyCertificate, which saves the outcome under it.
            String cacheKey = TimedFileCache.buildKey(cert);
            String finalKey;
            int finalIndex;
            if (useCache && cacheKey != null) {
                // A cached state of 0 or 1 decides the result without a new check.
                int cacheState = TimedFileCache.readStatus(cacheKey);
                if (cacheState == 0) {
                    int localSeed = StringTable.seed();
                    finalKey = localSeed * 4 % localSeed == 0 ? ""
                            : StringTable.get("", 91);
                    finalIndex = 2457;
                    // Cached 0: logged and returned as 0 without contacting the responder.
                    DebugLog.print(StringTable.get(finalKey, finalIndex));
                    return result;
                }
                if (cacheState == 1) {
                    int localSeed = StringTable.seed();
                    DebugLog.print(StringTable.get(localSeed * 2 % localSeed == 0 ? ""
                            : StringTable.get("", 7), 103));
                    // Cached 1 is returned as revoked without contacting the responder.
                    return 1;
                }
                // Any other cached value is only logged, and the responder is asked as if there
                // were no cache.
                int localSeed = StringTable.seed();
                DebugLog.print(StringTable.get(localSeed * 3 % localSeed != 0 ? StringTable.get("", 31)
                        : "", 3));
            }
            // Without a responder URL there is nothing to ask. The method logs and falls through
            // to the final return with result still 0.
            String responderUrl = readOcspResponderUrl(cert);
            if (responderUrl == null) {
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
                // Logs the responder URL before the request is built.
                DebugLog.print(stepB != 0 ? builder4.append(responderUrl).toString() : null);
                // Labeled blocks route failures. idFailed is left when the request cannot be built
                // and openFailed when sending fails. Both, and a failed verification, reach the
                // error handling below with error set; success leaves through checked.
                checked: {
                    Connection connectArguments;
                    ServiceException error;
                    idFailed: {
                        int check4;
                        try {
                            // If building fails, connectArguments stays null, which later rules
                            // out a retry because there is nothing to resend.
                            connectArguments = createRequest(cert, issuer);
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
                                    // The first attempt always uses retry false, so a short enough
                                    // request is sent with its payload in the URL.
                                    connectInfo = getResponse(connectArguments, responderUrl);
                                } catch (ServiceException e) {
                                    error = e;
                                    break openFailed;
                                }
                            }
                            try {
                                result = verifyCertificate(connectInfo, issuer.getPublicKey(),
                                        cert.getSerialNumber().toString(16), cacheKey);
                                break checked;
                            } catch (ServiceException e) {
                                error = e;
                            }
                        }
                    }
                    // Outside mode 2, the failure is thrown unless the shared lastRequestMode
                    // shows that the failed request carried its payload in the URL. In that case
                    // the same request is sent once more with retry true, which forces the payload
                    // into the body. The result of that second attempt is returned, or its error
                    // is thrown.
                    if (mode != 2) {
                        // Only attempt mode 1 retries through the alternate connection.
                        if (lastRequestMode != MODE_PROXIED) {
                            throw error;
                        }
                        int localSeed = StringTable.seed();
                        DebugLog.print(StringTable.get(localSeed * 3 % localSeed != 0 ? TextTable.get(84, "")
                                : "", 91));
                        if (connectArguments == null) {
                            throw error;
                        }
                        return verifyCertificate(connect(connectArguments, responderUrl, true),
                                issuer.getPublicKey(),
                                cert.getSerialNumber().toString(16), cacheKey);
                    }
                    // In mode 2 the error is only logged, and result, still 0, is returned.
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
            // Final log line. finalKey and finalIndex choose its text depending on whether a
            // responder URL existed.
            DebugLog.print(StringTable.get(finalKey, finalIndex));
            return result;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave without wrapping, so callers receive the
            // original VerificationException, SdkException or other type.
            throw rethrow(thrown);
        }
    }

    /**
     * Clears the certificate cache when checking is enabled.
     */
    public static void reportStatus() {
        // When the cache is not ready nothing is cleared and only a message is logged. Either way
        // the method returns normally.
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
            // Drops every cached state, so the next check with useCache asks the responders again.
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

    public static int getMaxGetUrlLength() {
        return maxGetUrlLength;
    }

    /**
     * Verifies the trust for a URL.
     *
     * @see #verifyUrl
     */
    public static int verifyTrust(String url, boolean explicit, int fallbackMode)
            throws DecodeException3, SdkException, VerificationException {
        // Runs the full URL check with enableRevocation true. verifyUrl accepts that only when
        // fallbackMode is 2; any other value throws DecodeException3 before a connection is made.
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
        // Base64 without line breaks turns the encoded request into ASCII, and URLEncoder then
        // escapes the '+', '/' and '=' characters Base64 can produce. Example: a 20-byte request
        // gives 28 Base64 characters ending in one '='. That '=' becomes "%3D", and each '+' or
        // '/' also grows to three characters. Both charset names come from StringTable.
        byte[] in = connection.getEncoded();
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
    public static int setRequestMode(int mode) {
        // Called by worker threads from buildRequest. The value is shared with every other request
        // and read later by checkPair.
        try {
            lastRequestMode = mode;
            return mode;
        } catch (GuardException e) {
            return 0;
        }
    }

    public static boolean isReady() {
        return isEnabled();
    }

    public static int checkUrl(String url, boolean explicit) throws DecodeException3, SdkException, VerificationException {
        // URL check with fallbackMode 0 and without revocation mode. Network and chain failures
        // propagate as exceptions instead of turning into 0.
        try {
            return verifyUrl(url, explicit, 0, false);
        } catch (GuardException e) {
            return 0;
        }
    }

    public static int checkChain(Certificate[] certs, String domain, boolean explicit, int mode)
            throws DecodeException3, SdkException, VerificationException {
        try {
            // With enableRevocation true, mode must be 2; otherwise verifyChain throws
            // DecodeException3 before looking at the chain.
            return verifyChain(certs, domain, explicit, mode, true);
        } catch (GuardException e) {
            return 0;
        }
    }

    /**
     * Initializes this class for use.
     */
    public static void init(Context context, int waitTime) throws DecodeException3 {
        // Prepares the cache directory first, then creates the host name checker once under
        // cacheLock. Later calls find certVerifier already set and only log. A RuntimeException
        // from initialize is logged and rethrown as DecodeException3 carrying its message.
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
        // initCache throws DecodeException3 for a null context when the cache is not yet ready.
        // That happens before any verifier is created.
        initCache(context);
        synchronized (cacheLock) {
            // Checked while holding cacheLock, so calls from several threads create only one
            // verifier.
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
                    // The failure message is logged. The DecodeException3 that follows carries
                    // only the message text, not the RuntimeException as cause.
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

    /**
     * Connects to url with HttpsURLConnection and returns the peer certificates from the
     * handshake. On every exit the connection is disconnected, and a traffic tag set here is
     * cleared.
     */
    private static Certificate[] getServerCertificates(URL url) throws SdkException {
        boolean trafficTaggingEnabled = enableTrafficTagging();
        int multiplier = 5;
        HttpsURLConnection noConnection = null;
        StringBuilder readTimeoutMessage = null;
        int checkValue = 1;
        HttpsURLConnection openedConn = null;
        HttpsURLConnection conn = null;
        Certificate[] serverCertificates;
        try {
            try {
                openedConn = noConnection;
                conn = noConnection;
                URLConnection rawConnection = url.openConnection();
                int flag = Integer.parseInt("0");
                int stage = 13;
                String stateText = "";
                String flagText;
                int state;
                if (flag != 0) {
                    flagText = "";
                    conn = null;
                    state = 9;
                } else {
                    // The instrumented connection is cast to HttpsURLConnection. A connection of
                    // another type throws ClassCastException, which propagates after the cleanup
                    // in the outer catch.
                    conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(rawConnection);
                    state = 13;
                    flagText = "";
                }
                int offset = 0;
                if (state != 0) {
                    openedConn = conn;
                    // Redirects are not followed, so the certificates belong to the host named in
                    // url.
                    conn.setInstanceFollowRedirects(false);
                    flagText = "";
                    state = 0;
                } else {
                    HttpsURLConnection previousConn = conn;
                    state += 7;
                    conn = null;
                    openedConn = conn;
                }
                int nextState;
                if (Integer.parseInt("0") != 0) {
                    nextState = state + 5;
                } else {
                    // Timeouts are taken from the static fields at this moment and logged as the
                    // connection reports them back.
                    conn.setConnectTimeout(connectTimeout);
                    nextState = state + 15;
                    flagText = "";
                }
                StringBuilder connectTimeoutMessage;
                int builderState;
                if (nextState != 0) {
                    connectTimeoutMessage = new StringBuilder();
                    flagText = "";
                    builderState = 0;
                } else {
                    builderState = nextState + 9;
                    connectTimeoutMessage = null;
                }
                int keyState;
                int connectKey;
                if (Integer.parseInt("0") != 0) {
                    keyState = builderState + 15;
                    connectKey = 1;
                } else {
                    connectKey = 22;
                    keyState = builderState + 9;
                }
                int logState = 3;
                int seed;
                int divisor;
                int factor;
                if (keyState != 0) {
                    seed = StringDecoder.subSequence();
                    divisor = seed;
                    factor = 3;
                } else {
                    seed = 1;
                    factor = 1;
                    divisor = 1;
                }
                connectTimeoutMessage.append(StringDecoder.subSequence(connectKey,
                        seed * factor % divisor != 0 ? StringDecoder.subSequence(100, "")
                        : ""));
                String logFlag;
                if (Integer.parseInt("0") != 0) {
                    logState = 6;
                    logFlag = "";
                } else {
                    connectTimeoutMessage.append(conn.getConnectTimeout());
                    logFlag = "";
                }
                if (logState != 0) {
                    Logger.debug(connectTimeoutMessage.toString());
                    conn.setReadTimeout(readTimeout);
                    logFlag = "";
                } else {
                    offset = logState + 10;
                }
                if (Integer.parseInt("0") != 0) {
                    offset += 5;
                } else {
                    readTimeoutMessage = new StringBuilder();
                    offset += 11;
                    logFlag = "";
                }
                int readKey;
                if (offset != 0) {
                    readKey = 138;
                    logFlag = "";
                } else {
                    readKey = 1;
                }
                int readSeed;
                int readFactor;
                int readDivisor;
                if (Integer.parseInt("0") != 0) {
                    readSeed = 1;
                    readFactor = 1;
                    readDivisor = 1;
                } else {
                    readSeed = StringDecoder.subSequence();
                    readFactor = 4;
                    readDivisor = readSeed;
                }
                readTimeoutMessage.append(StringDecoder.subSequence(readKey,
                        readSeed * readFactor % readDivisor != 0
                        ? StringDecoder.subSequence(63, "")
                        : ""));
                if (Integer.parseInt("0") != 0) {
                    stateText = "";
                    stage = 9;
                } else {
                    readTimeoutMessage.append(conn.getReadTimeout());
                }
                int connectValue;
                if (stage != 0) {
                    Logger.debug(readTimeoutMessage.toString());
                    connectValue = 470;
                    stateText = "";
                } else {
                    connectValue = 256;
                }
                int startKey;
                int startSeed;
                if (Integer.parseInt("0") != 0) {
                    startKey = 1;
                    startSeed = 1;
                } else {
                    startKey = connectValue / 140;
                    startSeed = StringDecoder.subSequence();
                }
                Logger.debug(StringDecoder.subSequence(startKey,
                        startSeed * 4 % startSeed == 0
                        ? ""
                        : StringDecoder.subSequence(93, "")));
                // connect() performs the TLS handshake. getServerCertificates is only available
                // after that; before it, the call throws IllegalStateException.
                conn.connect();
                // On API 14 and 15 the response code is also fetched before the certificates are
                // read.
                if (Build.VERSION.SDK_INT == 14 || Build.VERSION.SDK_INT == 15) {
                    conn.getResponseCode();
                }
                serverCertificates = conn.getServerCertificates();
            } catch (IOException e) {
                // I/O failures, including handshake errors, are logged and wrapped in
                // SdkException. verifyUrl searches the causes of that exception for
                // CertificateRevokedException.
                openedConn = conn;
                StringBuilder errorMessage = new StringBuilder();
                int errorState;
                int errorKey;
                if (Integer.parseInt("0") != 0) {
                    errorState = 8;
                    errorKey = 1;
                } else {
                    errorKey = 58;
                    errorState = 5;
                }
                int errorDivisor;
                if (errorState != 0) {
                    checkValue = StringDecoder.subSequence();
                    errorDivisor = checkValue;
                } else {
                    errorDivisor = 1;
                    multiplier = 1;
                }
                Logger.debug(errorMessage.append(StringDecoder.subSequence(errorKey,
                        checkValue * multiplier % errorDivisor != 0 ? TextDecoder.substring("", 44)
                        : "")).append(e.getMessage()).toString());
                int seed;
                throw new SdkException(StringDecoder.subSequence(-4,
                        (seed = StringDecoder.subSequence()) * 3 % seed == 0
                        ? "" : TextDecoder.substring("", 34)), e);
            }
        } catch (Throwable e) {
            // This also catches the SdkException thrown just above, so cleanup runs on every
            // failure before the original throwable is rethrown.
            HttpsURLConnection toClose = openedConn;
            if (toClose != null) {
                toClose.disconnect();
            }
            if (trafficTaggingEnabled) {
                clearTrafficTag();
            }
            throw e;
        }
        // Normal path: the certificates were read before disconnecting, so closing here does not
        // change the returned array.
        if (conn != null) {
            conn.disconnect();
        }
        if (trafficTaggingEnabled) {
            clearTrafficTag();
        }
        return serverCertificates;
    }

    /**
     * Returns the byte length of text in the charset named by StringDecoder.subSequence. Null or
     * empty text throws IOException instead of returning 0. sendRequest and buildRequest compare
     * this length with maxGetUrlLength.
     */
    private static int byteLength(String text) throws IOException {
        String keyText = "";
        try {
            if (text == null || text.length() == 0) {
                int seed;
                throw new IOException(StringDecoder.subSequence(-50,
                        (seed = StringDecoder.subSequence()) * 5 % seed == 0
                        ? ""
                        : StringDecoder.subSequence(98, "")));
            }
            int seed = StringDecoder.subSequence();
            byte[] bytes = text.getBytes(Charset.forName(StringDecoder.subSequence(55,
                    seed * 4 % seed != 0 ? TextDecoder.substring("", 126) : "")));
            int flag = Integer.parseInt("0");
            int value = 1;
            int state;
            StringBuilder builder;
            String flagText;
            int length;
            if (flag != 0) {
                state = 8;
                builder = null;
                flagText = "";
                length = 1;
            } else {
                length = bytes.length;
                builder = new StringBuilder();
                flagText = "";
                state = 10;
            }
            int factor = 4;
            int key;
            if (state != 0) {
                key = 4;
            } else {
                key = 1;
                keyText = flagText;
            }
            int divisor;
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                factor = 1;
            } else {
                value = StringDecoder.subSequence();
                divisor = value;
            }
            // Logs the byte count before returning it.
            Logger.debug(builder.append(StringDecoder.subSequence(key,
                    value * factor % divisor != 0 ? TextDecoder.substring("", 109) : ""))
                    .append(length).toString());
            return length;
        } catch (GuardException e) {
            return 0;
        }
    }

    public static String encodeRequestForUrl(Connection request) throws IOException {
        return encodeForUrl(request);
    }

    /**
     * First attempt made by checkPair: connect with retry false, so the URL form may be used.
     */
    private static Response getResponse(Connection con, String urlPrefix) throws SdkException {
        try {
            return connect(con, urlPrefix, false);
        } catch (GuardException e) {
            return null;
        }
    }

    /**
     * Looks up cert's issuer in the system key store by name. The issuer's RFC 2253 name is
     * reduced with a replaceAll pattern, and the result is looked up in the map that
     * loadKeyStoreAliases built from subject names. Returns null when the map or store is missing,
     * when no alias matches, or on KeyStoreException. A match needs the issuer name and a stored
     * subject name to reduce to exactly the same text.
     */
    private static X509Certificate findIssuerCertificate(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        int flag = Integer.parseInt("0");
        int value = 1;
        String issuerName;
        int divisor;
        int seed;
        if (flag != 0) {
            issuerName = null;
            divisor = 1;
            seed = 1;
        } else {
            issuerName = issuer.getName();
            seed = TextDecoder.substring();
            divisor = seed;
        }
        int factor = 2;
        String pattern;
        if (seed * 2 % divisor != 0) {
            pattern = TextDecoder.substring("",
                    101);
        } else {
            pattern = "";
        }
        String replacement;
        if (Integer.parseInt("0") != 0) {
            replacement = null;
        } else {
            pattern = TextDecoder.substring(pattern, 107);
            replacement = "";
        }
        // The reduced issuer name is the lookup key into cachedEntries.
        String normalizedName = issuerName.replaceAll(pattern, replacement);
        // The map is built on first use. A failed load leaves cachedEntries null, so this lookup
        // returns null and the next one tries the load again.
        loadKeyStoreAliases();
        HashMap<String, String> aliases = CertChecker.cachedEntries;
        if (aliases != null && CertChecker.keyStore != null) {
            try {
                String alias = aliases.get(normalizedName);
                if (alias != null) {
                    // The entry under the alias is cast to X509Certificate and returned as the
                    // issuer.
                    return (X509Certificate) CertChecker.keyStore.getCertificate(alias);
                }
            } catch (KeyStoreException e) {
                StringBuilder builder = new StringBuilder();
                int errorDivisor;
                if (Integer.parseInt("0") != 0) {
                    errorDivisor = 1;
                    factor = 1;
                } else {
                    value = TextDecoder.substring();
                    errorDivisor = value;
                }
                String prefix = value * factor % errorDivisor != 0 ? StringDecoder.subSequence(99, "")
                        : "";
                if (Integer.parseInt("0") == 0) {
                    builder.append(TextDecoder.substring(prefix, 851));
                }
                Logger.debug(builder.append(e.getMessage()).toString());
            }
        }
        return null;
    }

    /**
     * Points TimedFileCache at the app's cache directory unless the cache already reports ready. A
     * null context is an error only in the not-ready case, where it throws DecodeException3.
     * Calling again after success only logs.
     */
    public static void initCache(Context context) throws DecodeException3 {
        int flag = Integer.parseInt("0");
        int value = 1;
        int divisor;
        int seed;
        int key;
        if (flag != 0) {
            divisor = 1;
            seed = 1;
            key = 1;
        } else {
            seed = StringDecoder.subSequence();
            key = -57;
            divisor = seed;
        }
        int factor = 2;
        Logger.debug(StringDecoder.subSequence(key, seed * 2 % divisor != 0 ? StringDecoder.subSequence(92, "") : ""));
        boolean initialized = isEnabled();
        int readyKey = 3;
        int resultKey;
        String resultText;
        if (initialized) {
            int readySeed;
            int readyDivisor;
            if (Integer.parseInt("0") != 0) {
                readySeed = 1;
                readyDivisor = 1;
                readyKey = 1;
            } else {
                readySeed = StringDecoder.subSequence();
                readyDivisor = readySeed;
            }
            Logger.debug(StringDecoder.subSequence(readyKey, readySeed * 2 % readyDivisor == 0 ? "" : TextDecoder.substring("", 4)));
            int state;
            if (Integer.parseInt("0") != 0) {
                state = 13;
                resultKey = 1;
            } else {
                resultKey = 5;
                state = 8;
            }
            int resultDivisor;
            if (state != 0) {
                value = StringDecoder.subSequence();
                resultDivisor = value;
            } else {
                resultDivisor = 1;
                factor = 1;
            }
            resultText = value * factor % resultDivisor != 0 ? StringDecoder.subSequence(75, "") : "";
        } else {
            if (context == null) {
                int errorSeed;
                int errorKey;
                if (Integer.parseInt("0") != 0) {
                    errorSeed = 1;
                    errorKey = 1;
                } else {
                    errorSeed = StringDecoder.subSequence();
                    errorKey = 561;
                    value = errorSeed;
                }
                Logger.debug(StringDecoder.subSequence(errorKey,
                        errorSeed * 2 % value != 0 ? StringDecoder.subSequence(95, "") : ""));
                int exceptionSeed;
                throw new DecodeException3(StringDecoder.subSequence(4,
                        (exceptionSeed = StringDecoder.subSequence()) * 3 % exceptionSeed != 0
                        ? TextDecoder.substring("",
                        42) : ""));
            }
            // Context.getCacheDir is app-private storage that the system may clear when space is
            // low, so cached states can disappear between runs.
            TimedFileCache.setDirectory(context.getCacheDir());
            int doneSeed;
            if (Integer.parseInt("0") != 0) {
                doneSeed = 1;
                resultKey = 1;
            } else {
                doneSeed = StringDecoder.subSequence();
                resultKey = 126;
                value = doneSeed;
            }
            resultText = doneSeed * 3 % value == 0 ? "" : TextDecoder.substring("", 115);
        }
        Logger.debug(StringDecoder.subSequence(resultKey, resultText));
    }

    /**
     * True once init has created certVerifier, whatever the state of the cache.
     */
    public static boolean isInitialized() {
        boolean initialized = false;
        try {
            if (certVerifier != null) {
                initialized = true;
            }
        } catch (GuardException e) {}
        return initialized;
    }

    /**
     * getExtensionValue returns the extension wrapped in a DER OCTET STRING, so the value is
     * unwrapped once and the inner bytes are parsed as a list of access descriptions. The method
     * returns the text of the first entry whose method identifier equals
     * PairSequence.DEFAULT_PARAMS and whose location is a URI. It returns null when the extension
     * is missing, cannot be parsed, or has no such entry.
     */
    private static String readOcspResponderUrl(X509Certificate parsedCert) {
        byte[] extensionValue = parsedCert.getExtensionValue(Attribute.authorityInfoAccess.getIdentifier());
        int value = 1;
        if (extensionValue == null) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = StringDecoder.subSequence();
                key = 5;
                value = seed;
            }
            Logger.debug(StringDecoder.subSequence(key,
                    seed * 4 % value != 0
                    ? TextDecoder.substring("", 12)
                    : ""));
            return null;
        }
        ExtensionList exts;
        try {
            TagReader reader = new TagReader(extensionValue);
            Asn1Encodable object;
            int state;
            if (Integer.parseInt("0") != 0) {
                object = null;
                state = 6;
            } else {
                object = reader.readObject();
                state = 14;
            }
            // A first object that is not a DerOctetString throws ClassCastException, which the
            // IOException catch does not cover.
            exts = ExtensionList.getInstance(AsnConstructed.getInstance(Asn1Encodable.fromByteArray(state != 0 ? ((DerOctetString) object).getOctets() : null)));
        } catch (IOException e) {
            int seed;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
            } else {
                value = -10;
                seed = StringDecoder.subSequence();
            }
            Logger.debug(StringDecoder.subSequence(value,
                    seed * 2 % seed != 0 ? TextDecoder.substring("", 24)
                    : ""));
            return null;
        }

        // Access descriptions are examined in their encoded order.
        for (PairSequence entry : exts.getEntries()) {
            GeneralName val;
            if (Integer.parseInt("0") != 0) {
                val = null;
            } else {
                val = entry.getAccessLocation();
            }
            // Entries with another access method, or with a location that is not a URI, are
            // skipped; only the first match is used.
            if (val.getTagNo() == GeneralName.uniformResourceIdentifier && PairSequence.DEFAULT_PARAMS.getIdentifier().equals(entry.getAccessMethod().getIdentifier())) {
                return DerIa5String.getInstance(val.getName()).getString();
            }
        }
        int seed;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
        } else {
            value = 47;
            seed = StringDecoder.subSequence();
        }
        Logger.debug(StringDecoder.subSequence(value,
                seed * 4 % seed != 0 ? StringDecoder.subSequence(113, "")
                : ""));
        return null;
    }

    /**
     * Leaves host name matching to certVerifier. With no host, or with no verifier created by
     * init, it logs and returns true, so the check is skipped rather than failed. A
     * RuntimeException from verify becomes DecodeException3 with the same message.
     */
    public static boolean checkCertWithHost(List<X509Certificate> chain, String host) throws DecodeException3 {
        int flag = Integer.parseInt("0");
        int value = 1;
        int divisor;
        int seed;
        int key;
        if (flag != 0) {
            divisor = 1;
            seed = 1;
            key = 1;
        } else {
            seed = StringDecoder.subSequence();
            key = 29;
            divisor = seed;
        }
        int factor = 5;
        Logger.debug(StringDecoder.subSequence(key, seed * 5 % divisor == 0 ? "" : TextDecoder.substring("", 120)));
        if (host != null) {
            ConnectionConfig verifier = CertChecker.certVerifier;
            if (verifier != null) {
                boolean result;
                try {
                    // verify receives the whole trusted chain list, not only the leaf certificate.
                    result = verifier.verify(chain, host);
                } catch (RuntimeException e) {
                    throw new DecodeException3(e.getMessage());
                }
                StringBuilder builder = new StringBuilder();
                int state;
                int resultKey;
                if (Integer.parseInt("0") != 0) {
                    state = 11;
                    resultKey = 1;
                } else {
                    resultKey = 131;
                    state = 2;
                }
                int resultDivisor;
                if (state != 0) {
                    value = StringDecoder.subSequence();
                    resultDivisor = value;
                } else {
                    resultDivisor = 1;
                    factor = 1;
                }
                Logger.debug(builder.append(StringDecoder.subSequence(resultKey,
                        value * factor % resultDivisor == 0 ? ""
                        : StringDecoder.subSequence(101, ""))).append(result).toString());
                // Logs the verifier's answer and returns it unchanged.
                return result;
            }
        }
        int fallbackDivisor;
        int fallbackSeed;
        int fallbackKey;
        if (Integer.parseInt("0") != 0) {
            fallbackDivisor = 1;
            fallbackSeed = 1;
            fallbackKey = 1;
        } else {
            fallbackSeed = StringDecoder.subSequence();
            fallbackKey = 10;
            fallbackDivisor = fallbackSeed;
        }
        Logger.debug(StringDecoder.subSequence(fallbackKey,
                fallbackSeed * 5 % fallbackDivisor == 0
                ? ""
                : TextDecoder.substring("", 23)));
        return true;
    }

    public static int checkCertificates(Certificate[] certificates, String hostname, boolean strict) throws DecodeException3, SdkException, VerificationException {
        try {
            // Chain check with fallbackMode 0 and without revocation mode, so failures propagate
            // as exceptions.
            return verifyChain(certificates, hostname, strict, 0, false);
        } catch (GuardException e) {
            return MODE_NONE;
        }
    }

    public static String getVersion() {
        return propertyValue;
    }

    public static String appendSignature(String url, String rndstr) {
        try {
            return appendSuffix(url, rndstr);
        } catch (GuardException e) {
            return null;
        }
    }

    public static int byteCount(String text) throws IOException {
        return byteLength(text);
    }

    // Sets a thread stats tag when none is set; returns whether it did.
    private static boolean enableTrafficTagging() {
        boolean tagged = false;
        try {
            // A tag is set only on a thread that has none (-1), so a tag the caller already set is
            // kept. Callers clear the tag afterwards only when this method returned true.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH && TrafficStats.getThreadStatsTag() == -1) {
                TrafficStats.setThreadStatsTag(0);
                tagged = true;
            }
        } catch (GuardException e) {}
        return tagged;
    }

    /**
     * Lets ConnectWorker clear the tag. Unlike sendRequest and getServerCertificates, which check
     * enableTrafficTagging's result first, the worker clears the tag on each of its normal exits
     * without checking.
     */
    public static void clearThreadStatsTag() {
        clearTrafficTag();
    }

    // Replaces every code point outside printable ASCII with '?'.
    private static String sanitize(String value) {
        // The first loop finds the first code point outside 32..126; if there is none, the
        // original string is returned without copying. Otherwise the clean prefix is copied and
        // every later code point outside that range becomes '?'. Example: "a\tb" gives "a?b", and
        // a character outside the BMP, stored as two chars, becomes a single '?'. A null value
        // throws NullPointerException.
        int count = value.length();
        int index = 0;
        boolean needsReplacement = false;
        while (index < count) {
            int codePoint = value.codePointAt(index);
            if (codePoint > 31 && codePoint < 127) {
                index += Character.charCount(codePoint);
            } else {
                needsReplacement = true;
                break;
            }
        }

        if (!needsReplacement) {
            return value;
        }

        StringBuilder out = new StringBuilder();
        int ptr = 0;

        // index is the position of the first rejected code point, so this loop copies exactly the
        // clean prefix.
        while (ptr < index) {
            int codePoint = value.codePointAt(ptr);
            out.appendCodePoint(codePoint);
            ptr += Character.charCount(codePoint);
        }

        while (ptr < count) {
            int codePoint = value.codePointAt(ptr);
            if (codePoint > 31 && codePoint < 127) {
                out.appendCodePoint(codePoint);
            } else {
                out.appendCodePoint('?');
            }
            ptr += Character.charCount(codePoint);
        }
        return out.toString();
    }

    public static boolean isEnabled() {
        return TimedFileCache.isReady();
    }

    @Deprecated
    public static int verifyPair(X509Certificate subject, X509Certificate issuer, boolean strict) throws DecodeException3, SdkException, VerificationException {
        // Checks one pair with mode 0, passing strict as useCache. Errors propagate, apart from
        // the single retry checkPair makes after a URL-form failure.
        try {
            return checkPair(subject, issuer, strict, 0);
        } catch (RuntimeFault e) {
            return 0;
        }
    }

    private static int verifyChain(Certificate[] chain, String hostname, boolean strict, int fallbackMode, boolean enableRevocation) throws DecodeException3, SdkException, VerificationException {
        // Returns 2 when no certificate in the chain has an issuer in the system key store.
        // Otherwise it returns the first non-zero checkPair result along the trusted chain, or 0
        // when every pair passes. Below API 24, a chain that passes but fails the host name check
        // returns 3. With enableRevocation true only fallbackMode 2 is accepted, and
        // DecodeException3 is thrown when the cache is not ready or the chain is null or empty.
        int flag = Integer.parseInt("0");
        int step = 6;
        int divisor = 1;
        int headerSeed;
        int headerModulus;
        int headerKey;
        if (flag != 0) {
            headerSeed = 1;
            headerModulus = 1;
            headerKey = 1;
        } else {
            headerSeed = StringDecoder.subSequence();
            headerModulus = headerSeed;
            headerKey = 6;
        }
        Logger2.log(StringDecoder.subSequence(headerKey,
                headerSeed * 2 % headerModulus == 0 ? ""
                : TextDecoder.substring("", 6)));
        int stage;
        String digits;
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            stage = 11;
            digits = "";
            builder = null;
        } else {
            builder = new StringBuilder();
            digits = "";
            stage = 6;
        }
        int strictKey;
        if (stage != 0) {
            strictKey = -36;
            digits = "";
        } else {
            strictKey = 1;
        }
        int strictFlag = Integer.parseInt("0");
        // The value 3 survives only when the host name check below rejects the chain.
        int result = 3;
        int strictSeed;
        int strictFactor;
        int strictModulus;
        if (strictFlag != 0) {
            strictSeed = 1;
            strictFactor = 1;
            strictModulus = 1;
        } else {
            strictSeed = StringDecoder.subSequence();
            strictModulus = strictSeed;
            strictFactor = 3;
        }
        Logger2.log(builder.append(StringDecoder.subSequence(strictKey,
                strictSeed * strictFactor % strictModulus == 0 ? ""
                : StringDecoder.subSequence(124, "")))
                .append(strict).toString());
        // The fallback mode is logged only in revocation mode.
        if (enableRevocation) {
            StringBuilder modeBuilder = new StringBuilder();
            int modeKey;
            if (Integer.parseInt("0") != 0) {
                modeKey = 1;
            } else {
                modeKey = 120;
                step = 2;
            }
            int modeSeed;
            int modeModulus;
            int modeFactor;
            if (step != 0) {
                modeSeed = StringDecoder.subSequence();
                modeModulus = modeSeed;
                modeFactor = 3;
            } else {
                modeSeed = 1;
                modeFactor = 1;
                modeModulus = 1;
            }
            Logger2.log(modeBuilder.append(StringDecoder.subSequence(modeKey,
                    modeSeed * modeFactor % modeModulus != 0 ? TextDecoder.substring("", 102) : "")).append(fallbackMode).toString());
        }
        int missingKey = 5;
        // Revocation mode insists on fallbackMode 2. Any other value is rejected before the cache
        // or the chain is looked at.
        if (enableRevocation && fallbackMode != 2) {
            int rejectModulus;
            int rejectKey;
            if (Integer.parseInt("0") != 0) {
                rejectModulus = 1;
                rejectKey = 1;
            } else {
                divisor = StringDecoder.subSequence();
                rejectKey = 5;
                rejectModulus = divisor;
            }
            Logger2.log(StringDecoder.subSequence(rejectKey,
                    divisor * 5 % rejectModulus != 0 ? StringDecoder.subSequence(104, "") : ""));
            int errorSeed;
            throw new DecodeException3(StringDecoder.subSequence(399,
                    (errorSeed = StringDecoder.subSequence()) * 3 % errorSeed == 0 ? ""
                    : TextDecoder.substring("", 106)));
        }
        boolean enabled = isEnabled();
        int untrustedKey = 88;
        if (!enabled) {
            int disabledSeed;
            int disabledKey;
            if (Integer.parseInt("0") != 0) {
                disabledSeed = 1;
                disabledKey = 1;
            } else {
                disabledSeed = StringDecoder.subSequence();
                disabledKey = 203;
                divisor = disabledSeed;
            }
            Logger2.log(StringDecoder.subSequence(disabledKey,
                    disabledSeed * 3 % divisor != 0 ? StringDecoder.subSequence(42, "")
                    : ""));
            int errorSeed;
            throw new DecodeException3(StringDecoder.subSequence(517,
                    (errorSeed = StringDecoder.subSequence()) * 5 % errorSeed == 0 ? ""
                    : StringDecoder.subSequence(88,
                    "")));
        }
        if (chain != null && chain.length != 0) {
            // Duplicates are dropped while order is kept. Certificate.equals compares encoded
            // forms, so identical certificates sent twice appear once.
            LinkedHashSet<Certificate> uniqueChain = new LinkedHashSet<>(Arrays.asList(chain));
            int chainFlag = Integer.parseInt("0");
            int index = 0;
            List<X509Certificate> candidate = extractTrustedChain(chainFlag != 0 ? null : uniqueChain.toArray(new Certificate[0]));
            // No trusted anchor: the case is logged and returned as 2, without any network
            // request.
            if (candidate == null) {
                int untrustedModulus;
                if (Integer.parseInt("0") != 0) {
                    untrustedModulus = 1;
                    untrustedKey = 1;
                } else {
                    divisor = StringDecoder.subSequence();
                    untrustedModulus = divisor;
                }
                Logger2.log(StringDecoder.subSequence(untrustedKey,
                        divisor * 4 % untrustedModulus != 0 ? TextDecoder.substring("", 71)
                        : ""));
                return 2;
            }
            int failure;
            X509Certificate cert;
            X509Certificate nextCert;
            int pairMode;
            boolean pairStrict;
            // checkPair runs for each adjacent pair, certificate first and its issuer second, and
            // the loop stops at the first non-zero result. Example: for [leaf, intermediate,
            // storedRoot] it checks (leaf, intermediate), then (intermediate, storedRoot) only if
            // the first check returned 0. A two-element list gets exactly one check. The stored
            // anchor itself is never checked as a subject.
            for (failure = 0; index < candidate.size() - 1 && failure == 0; failure = checkPair(cert, nextCert, pairStrict, pairMode), index++) {
                X509Certificate current = candidate.get(index);
                int pairStage;
                X509Certificate next;
                if (Integer.parseInt("0") != 0) {
                    pairStage = 12;
                    next = null;
                    cert = null;
                } else {
                    cert = current;
                    next = candidate.get(index + 1);
                    pairStage = 10;
                }
                if (pairStage != 0) {
                    nextCert = next;
                    pairMode = fallbackMode;
                    pairStrict = strict;
                } else {
                    pairStrict = true;
                    pairMode = 1;
                    nextCert = null;
                }
            }
            // Below API 24 the host name is checked here, and only when every pair passed; a
            // rejection leaves result at 3. From API 24 on, or without a hostname or a verifier,
            // result is the checkPair outcome.
            if (Build.VERSION.SDK_INT < 24 && hostname != null && certVerifier != null && failure == 0 && !checkCertWithHost(candidate, hostname)) {
                int hostnameModulus;
                int hostnameSeed;
                int hostnameKey;
                if (Integer.parseInt("0") != 0) {
                    hostnameModulus = 1;
                    hostnameSeed = 1;
                    hostnameKey = 1;
                } else {
                    hostnameSeed = StringDecoder.subSequence();
                    hostnameKey = 1537;
                    hostnameModulus = hostnameSeed;
                }
                Logger2.log(StringDecoder.subSequence(hostnameKey,
                        hostnameSeed * 3 % hostnameModulus != 0 ? TextDecoder.substring("", 79)
                        : ""));
            } else {
                result = failure;
            }
            int doneSeed;
            int doneKey;
            if (Integer.parseInt("0") != 0) {
                doneSeed = 1;
                doneKey = 1;
            } else {
                doneSeed = StringDecoder.subSequence();
                doneKey = 45;
                divisor = doneSeed;
            }
            Logger2.log(StringDecoder.subSequence(doneKey, doneSeed * 5 % divisor == 0 ? "" : StringDecoder.subSequence(27, "")));
            return result;
        }
        // Reached for a null or empty chain, which is treated as an error rather than a result.
        int missingModulus;
        if (Integer.parseInt("0") != 0) {
            missingModulus = 1;
            missingKey = 1;
        } else {
            divisor = StringDecoder.subSequence();
            missingModulus = divisor;
        }
        Logger2.log(StringDecoder.subSequence(missingKey,
                divisor * 4 % missingModulus == 0 ? "" : StringDecoder.subSequence(46, "")));
        int errorSeed;
        throw new DecodeException3(StringDecoder.subSequence(18,
                (errorSeed = StringDecoder.subSequence()) * 4 % errorSeed != 0
                ? StringDecoder.subSequence(87, "")
                : ""));
    }

    /**
     * Validates the arguments as verifyChain does, parses the URL, and returns 0 when its protocol
     * differs from the text it is compared with. Otherwise it fetches the server certificates and
     * passes them, with the URL's host, to verifyChain. On API 24 and later, a fetch failure
     * caused by CertificateRevokedException returns 1. Other fetch failures, and an empty
     * certificate list, throw unless fallbackMode is 2, in which case they return 0.
     */
    private static int verifyUrl(String urlText, boolean strict, int fallbackMode, boolean enableRevocation) throws DecodeException3, SdkException, VerificationException {
        int headerSeed = TextDecoder.substring();
        String headerText = headerSeed * 5 % headerSeed != 0 ? TextDecoder.substring("", 65) : "";
        int flag = Integer.parseInt("0");
        String suffixDigits = "";
        int stage;
        String stageDigits;
        if (flag != 0) {
            stage = 12;
            stageDigits = "";
        } else {
            Logger2.log(TextDecoder.substring(headerText, 115));
            stage = 14;
            stageDigits = "";
        }
        StringBuilder builder;
        if (stage != 0) {
            builder = new StringBuilder();
            stageDigits = "";
        } else {
            builder = null;
        }
        int urlFlag = Integer.parseInt("0");
        int suffixFactor = 3;
        int urlSeed;
        int urlFactor;
        int urlModulus;
        if (urlFlag != 0) {
            urlSeed = 1;
            urlFactor = 1;
            urlModulus = 1;
        } else {
            urlSeed = TextDecoder.substring();
            urlModulus = urlSeed;
            urlFactor = 3;
        }
        String urlPrefix = urlSeed * urlFactor % urlModulus != 0
                ? StringDecoder.subSequence(96,
                "")
                : "";
        int stepFlag = Integer.parseInt("0");
        int suffixStage = 9;
        int catchFactor = 5;
        String stepDigits;
        int step;
        if (stepFlag != 0) {
            stepDigits = "";
            step = 9;
        } else {
            builder.append(TextDecoder.substring(urlPrefix, 399));
            stepDigits = "";
            step = 5;
        }
        String urlMessage;
        int offset;
        if (step != 0) {
            urlMessage = builder.append(urlText).toString();
            stepDigits = "";
            offset = 0;
        } else {
            offset = step + 7;
            urlMessage = null;
        }
        int strictFlag = Integer.parseInt("0");
        int protocolFactor = 4;
        StringBuilder strictBuilder;
        if (strictFlag != 0) {
            offset += 4;
            strictBuilder = null;
        } else {
            Logger2.log(urlMessage);
            strictBuilder = new StringBuilder();
            offset += 8;
        }
        int malformedFactor = 2;
        int strictSeed;
        int strictModulus;
        int strictFactor;
        if (offset != 0) {
            strictSeed = TextDecoder.substring();
            strictModulus = strictSeed;
            strictFactor = 2;
        } else {
            strictSeed = 1;
            strictFactor = 1;
            strictModulus = 1;
        }
        String strictPrefix = strictSeed * strictFactor % strictModulus == 0 ? ""
                : StringDecoder.subSequence(70, "");
        if (Integer.parseInt("0") == 0) {
            strictBuilder.append(TextDecoder.substring(strictPrefix, 3));
        }
        Logger2.log(strictBuilder.append(strict).toString());
        if (enableRevocation) {
            StringBuilder modeBuilder = new StringBuilder();
            int modeFactor;
            int modeSeed;
            int modeModulus;
            if (Integer.parseInt("0") != 0) {
                modeFactor = 1;
                modeSeed = 1;
                modeModulus = 1;
            } else {
                modeSeed = TextDecoder.substring();
                modeModulus = modeSeed;
                modeFactor = 2;
            }
            String modePrefix = modeSeed * modeFactor % modeModulus != 0 ? StringDecoder.subSequence(42, "") : "";
            if (Integer.parseInt("0") == 0) {
                modeBuilder.append(TextDecoder.substring(modePrefix, 87));
            }
            Logger2.log(modeBuilder.append(fallbackMode).toString());
        }
        if (enableRevocation && fallbackMode != 2) {
            int rejectSeed = TextDecoder.substring();
            Logger2.log(TextDecoder.substring(rejectSeed * 2 % rejectSeed != 0
                    ? StringDecoder.subSequence(89,
                    "")
                    : "", 975));
            int errorSeed;
            throw new DecodeException3(TextDecoder.substring((errorSeed = TextDecoder.substring()) * 2 % errorSeed != 0
                    ? StringDecoder.subSequence(40, "") : "", 7));
        }
        // Same readiness check as verifyChain, made before any connection is opened.
        if (!isEnabled()) {
            int disabledSeed = TextDecoder.substring();
            Logger2.log(TextDecoder.substring(disabledSeed * 3 % disabledSeed == 0 ? ""
                    : TextDecoder.substring("",
                    58), 555));
            int errorSeed;
            throw new DecodeException3(TextDecoder.substring((errorSeed = TextDecoder.substring()) * 2 % errorSeed != 0
                    ? StringDecoder.subSequence(32, "")
                    : "", 162));
        }
        URL url;
        try {
            // A malformed URL throws DecodeException3 with the parse error as cause.
            url = new URL(urlText);
        } catch (MalformedURLException e) {
            int malformedSeed = 1;
            StringBuilder malformedBuilder = new StringBuilder();
            int malformedModulus;
            if (Integer.parseInt("0") != 0) {
                malformedModulus = 1;
                malformedFactor = 1;
            } else {
                malformedModulus = TextDecoder.substring();
                malformedSeed = malformedModulus;
            }
            String malformedPrefix = malformedSeed * malformedFactor % malformedModulus != 0 ? TextDecoder.substring("", 27) : "";
            if (Integer.parseInt("0") == 0) {
                malformedBuilder.append(TextDecoder.substring(malformedPrefix, 5));
            }
            Logger2.log(malformedBuilder.append(e.getMessage()).toString());
            int errorSeed;
            throw new DecodeException3(TextDecoder.substring((errorSeed = TextDecoder.substring()) * 5 % errorSeed == 0 ? ""
                    : StringDecoder.subSequence(90, ""), 129), e);
        }
        String protocol = url.getProtocol();
        int httpsFactor;
        int httpsSeed;
        int httpsModulus;
        if (Integer.parseInt("0") != 0) {
            httpsFactor = 1;
            httpsSeed = 1;
            httpsModulus = 1;
        } else {
            httpsSeed = TextDecoder.substring();
            httpsFactor = 3;
            httpsModulus = httpsSeed;
        }
        // Only the protocol named by the comparison text is checked. For any other protocol the
        // method logs it and returns 0 without opening a connection.
        if (!protocol.equals(TextDecoder.substring(httpsSeed * httpsFactor % httpsModulus != 0
                ? StringDecoder.subSequence(35, "") : "", 56))) {
            StringBuilder protocolBuilder = new StringBuilder();
            int protocolModulus;
            int protocolSeed;
            if (Integer.parseInt("0") != 0) {
                protocolModulus = 1;
                protocolFactor = 1;
                protocolSeed = 1;
            } else {
                protocolSeed = TextDecoder.substring();
                protocolModulus = protocolSeed;
            }
            String protocolPrefix = protocolSeed * protocolFactor % protocolModulus == 0 ? "" : StringDecoder.subSequence(93, "");
            if (Integer.parseInt("0") != 0) {
                suffixDigits = "";
            } else {
                protocolBuilder.append(TextDecoder.substring(protocolPrefix, 5));
                suffixStage = 13;
            }
            if (suffixStage != 0) {
                protocolBuilder.append(url.getProtocol());
                suffixDigits = "";
            }
            int suffixModulus;
            int suffixSeed;
            if (Integer.parseInt("0") != 0) {
                suffixFactor = 1;
                suffixModulus = 1;
                suffixSeed = 1;
            } else {
                suffixModulus = TextDecoder.substring();
                suffixSeed = suffixModulus;
            }
            String suffixPrefix = suffixSeed * suffixFactor % suffixModulus == 0 ? ""
                    : StringDecoder.subSequence(51, "");
            if (Integer.parseInt("0") == 0) {
                protocolBuilder.append(TextDecoder.substring(suffixPrefix, -21));
            }
            Logger2.log(protocolBuilder.toString());
            return 0;
        }
        int revokedStage = 11;
        Certificate[] chain;
        String skippedMessage;
        try {
            chain = getServerCertificates(url);
        } catch (SdkException e) {
            // When CauseChecker finds a CertificateRevokedException among the causes on API 24 or
            // later, the URL is reported as revoked (1) instead of failing.
            if (Build.VERSION.SDK_INT >= 24 && CauseChecker.hasCause(e, CertificateRevokedException.class)) {
                StringBuilder revokedBuilder = new StringBuilder();
                int revokedModulus;
                int revokedSeed;
                if (Integer.parseInt("0") != 0) {
                    revokedModulus = 1;
                    revokedSeed = 1;
                    catchFactor = 1;
                } else {
                    revokedSeed = TextDecoder.substring();
                    revokedModulus = revokedSeed;
                }
                String revokedPrefix = revokedSeed * catchFactor % revokedModulus != 0 ? StringDecoder.subSequence(80, "")
                        : "";
                if (Integer.parseInt("0") != 0) {
                    revokedStage = 4;
                } else {
                    revokedBuilder.append(TextDecoder.substring(revokedPrefix, 100));
                }
                if (revokedStage != 0) {
                    revokedBuilder.append(e.getMessage());
                }
                Logger2.log(revokedBuilder.toString());
                return 1;
            }
            int skipSeed = 1;
            // Other fetch errors are thrown unless fallbackMode is 2, which turns them into 0
            // after logging.
            if (fallbackMode != 2) {
                throw e;
            }
            int noticeSeed = TextDecoder.substring();
            String notice = noticeSeed * 3 % noticeSeed != 0
                    ? StringDecoder.subSequence(29,
                    "")
                    : "";
            int skipStage;
            if (Integer.parseInt("0") != 0) {
                skipStage = 15;
            } else {
                Logger2.log(TextDecoder.substring(notice, 465));
                skipStage = 10;
            }
            int skipModulus;
            if (skipStage != 0) {
                skipModulus = TextDecoder.substring();
                skipSeed = skipModulus;
            } else {
                skipModulus = 1;
                catchFactor = 1;
            }
            skippedMessage = TextDecoder.substring(skipSeed * catchFactor % skipModulus != 0 ? TextDecoder.substring("", 47)
                    : "",
                    54);
            Logger2.log(skippedMessage);
            return 0;
        }
        if (chain != null && chain.length != 0) {
            // Only the host part of the URL is passed on for host name checking.
            int statusCode = verifyChain(chain, url.getHost(), strict, fallbackMode, enableRevocation);
            int doneModulus;
            int doneSeed;
            if (Integer.parseInt("0") != 0) {
                doneModulus = statusCode;
                statusCode = 1;
                doneSeed = 1;
            } else {
                doneModulus = TextDecoder.substring();
                doneSeed = doneModulus;
            }
            Logger2.log(TextDecoder.substring(doneSeed * 4 % doneModulus != 0 ? StringDecoder.subSequence(9, "") : "",
                    5));
            return statusCode;
        }
        // The handshake returned no certificates. That is an error outside mode 2 and 0 in mode 2.
        int noChainSeed = TextDecoder.substring();
        Logger2.log(TextDecoder.substring(noChainSeed * 4 % noChainSeed != 0 ? TextDecoder.substring("", 11)
                : "", -96));
        if (fallbackMode != 2) {
            int errorSeed;
            throw new SdkException(TextDecoder.substring((errorSeed = TextDecoder.substring()) * 4 % errorSeed == 0
                    ? ""
                    : StringDecoder.subSequence(31, ""), 231));
        }
        int emptySkipSeed = TextDecoder.substring();
        skippedMessage = TextDecoder.substring(emptySkipSeed * 4 % emptySkipSeed != 0
                ? TextDecoder.substring("", 72)
                : "", 4);
        Logger2.log(skippedMessage);
        return 0;
    }

    /**
     * Uses the same API limit as enableTrafficTagging, so the tag is cleared only where it can
     * have been set.
     */
    private static void clearTrafficTag() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            TrafficStats.clearThreadStatsTag();
        }
    }

    // Parses the address; when cleartext traffic is not permitted and the protocol does not match,
    // the request goes through the URL variant, otherwise through the address variant.
    private static Response connect(Connection conn, String address, boolean retry) throws SdkException {
        // Reset before the request, so a failure before sendRequest or a worker sets the mode
        // leaves MODE_NONE. MODE_NONE keeps checkPair from retrying.
        lastRequestMode = MODE_NONE;
        int factor = 3;
        int seed = 1;
        URL url;
        try {
            // An unparsable responder address fails with SdkException, with the parse error as
            // cause.
            url = new URL(address);
        } catch (MalformedURLException e) {
            StringBuilder builder = new StringBuilder();
            int branch;
            int key;
            if (Integer.parseInt("0") != 0) {
                branch = 11;
                key = 1;
            } else {
                key = 6;
                branch = 9;
            }
            int divisor;
            if (branch != 0) {
                seed = TextDecoder.subSequence();
                divisor = seed;
            } else {
                divisor = 1;
                factor = 1;
            }
            Logger2.debug(builder.append(TextDecoder.subSequence(key,
                    seed * factor % divisor != 0 ? TextCipher.substring("", 122) : ""))
                    .append(e.getMessage()).toString());
            int check;
            throw new SdkException(TextDecoder.subSequence(-94,
                    (check = TextDecoder.subSequence()) * 4 % check != 0
                    ? TextDecoder.subSequence(51, "")
                    : ""), e);
        }
        // NetworkSecurityPolicy exists from API 23, so the cleartext policy is consulted only
        // above API 22. On older versions the request always goes through sendRequest.
        if (Build.VERSION.SDK_INT > 22 && !NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()) {
            int divisor;
            int check;
            int key;
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                check = 1;
                key = 1;
            } else {
                check = TextDecoder.subSequence();
                key = 3;
                divisor = check;
            }
            if (!TextDecoder.subSequence(key, check * 4 % divisor != 0 ? TextDecoder.subSequence(108, "") : "")
                    .equals(url.getProtocol())) {
                return connect(conn, url, retry);
            }
        }
        int check;
        int key;
        if (Integer.parseInt("0") != 0) {
            check = 1;
            key = 1;
        } else {
            check = TextDecoder.subSequence();
            key = 225;
            seed = check;
        }
        Logger2.debug(TextDecoder.subSequence(key,
                check * 4 % seed != 0 ? TextDecoder.subSequence(112, "")
                : ""));
        // Otherwise the request goes through HttpURLConnection, where retry decides whether the
        // payload may be placed in the URL.
        return sendRequest(conn, address, retry);
    }

    /**
     * Exposes pendingCalls to the callbacks created in connect(Connection, URL, boolean); they
     * synchronize on this same map object.
     */
    public static ConcurrentHashMap getPending() {return pendingCalls;}

    public static int getConnectTimeout() {return connectTimeout;}

    /**
     * The result is value followed directly by suffix, and a null value throws
     * NullPointerException. Example: value "abc/" and suffix "MEI" give "abc/MEI". sendRequest and
     * buildRequest use it to put the encoded payload after the responder URL.
     */
    private static String appendSuffix(String value, String suffix) {
        String separator = "";
        if (value.endsWith("")) {
            return value + suffix;
        }
        StringBuilder builder = new StringBuilder();
        if (Integer.parseInt("0") != 0) {
            separator = null;
        } else {
            builder.append(value);
        }
        return builder.append(separator).append(suffix).toString();
    }

    public static String describeCode(int code) {
        return formatCode(code);
    }

    // Loads the system key store once and maps each certificate's shortened subject name to its alias.
    // On failure the map is dropped again so that a later call retries.
    private static void loadKeyStoreAliases() {
        synchronized (lock) {
            loaded: {
                // Only the first caller, holding lock, builds the map. Callers that waited on the
                // lock then find it non-null and return.
                if (CertChecker.cachedEntries == null) {
                    CertChecker.cachedEntries = new HashMap<>();
                    int keyFactor = 3;
                    int certFactor = 5;
                    int algoFactor = 4;
                    int seed = 1;
                    try {
                        // From API 14 on, the store is created by type name and loaded with no
                        // stream. Older versions load a store file whose path comes from a system
                        // property, with a fixed default when the property is unset.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            int check = TextCipher.substring();
                            String key = check * 4 % check != 0
                                    ? TextDecoder.subSequence(4, "")
                                    : "";
                            CertChecker.keyStore = Integer.parseInt("0") != 0 ? null : KeyStore.getInstance(TextCipher.substring(key, 207));
                            CertChecker.keyStore.load(null, null);
                        } else {
                            int check = TextCipher.substring();
                            String key = check * 4 % check == 0 ? "" : TextDecoder.subSequence(76, "");
                            KeyStore store;
                            int branch;
                            if (Integer.parseInt("0") != 0) {
                                branch = 13;
                                store = null;
                            } else {
                                store = KeyStore.getInstance(TextCipher.substring(key, 4));
                                branch = 14;
                            }
                            int pathCheck;
                            if (branch != 0) {
                                CertChecker.keyStore = store;
                                pathCheck = TextCipher.substring();
                            } else {
                                pathCheck = 1;
                            }
                            String keyStorePath = System.getProperty(TextCipher.substring(pathCheck * 5 % pathCheck != 0
                                    ? TextDecoder.subSequence(69, "") : "", 118));
                            if (keyStorePath == null) {
                                int warnCheck = TextCipher.substring();
                                String warnKey = warnCheck * 3 % warnCheck != 0 ? TextDecoder.subSequence(78, "")
                                        : "";
                                int warnBranch;
                                if (Integer.parseInt("0") != 0) {
                                    warnBranch = 5;
                                } else {
                                    Logger2.debug(TextCipher.substring(warnKey, 1591));
                                    warnBranch = 8;
                                }
                                int defaultCheck;
                                int defaultFactor;
                                int defaultDivisor;
                                if (warnBranch != 0) {
                                    defaultCheck = TextCipher.substring();
                                    defaultFactor = 3;
                                    defaultDivisor = defaultCheck;
                                } else {
                                    defaultCheck = 1;
                                    defaultFactor = 1;
                                    defaultDivisor = 1;
                                }
                                keyStorePath = TextCipher.substring(defaultCheck * defaultFactor % defaultDivisor == 0
                                        ? "" : TextCipher.substring("", 32), 1769);
                            }
                            StringBuilder builder = new StringBuilder();
                            int logCheck;
                            int logFactor;
                            int logDivisor;
                            if (Integer.parseInt("0") != 0) {
                                logCheck = 1;
                                logFactor = 1;
                                logDivisor = 1;
                            } else {
                                logCheck = TextCipher.substring();
                                logFactor = 2;
                                logDivisor = logCheck;
                            }
                            String logKey = logCheck * logFactor % logDivisor == 0 ? ""
                                    : TextDecoder.subSequence(98, "");
                            int logBranch;
                            if (Integer.parseInt("0") != 0) {
                                logBranch = 8;
                            } else {
                                builder.append(TextCipher.substring(logKey, 5));
                                logBranch = 4;
                            }
                            Logger2.debug(logBranch != 0 ? builder.append(keyStorePath).toString() : null);
                            CertChecker.keyStore.load(new FileInputStream(keyStorePath), null);
                        }
                        Enumeration<String> aliases = CertChecker.keyStore.aliases();
                        int check;
                        int divisor;
                        if (Integer.parseInt("0") != 0) {
                            aliases = null;
                            divisor = 1;
                            check = 1;
                        } else {
                            check = TextCipher.substring();
                            divisor = check;
                        }
                        String message = TextCipher.substring(check * 4 % divisor != 0
                                ? TextDecoder.subSequence(87, "")
                                : "", -72);
                        // Logs the header first, then each entry once it has been stored.
                        while (true) {
                            Logger2.debug(message);
                            if (!aliases.hasMoreElements()) {
                                // Leaving through loaded skips the reset after the catches, so a
                                // store read to the end keeps its map.
                                break loaded;
                            }
                            Object element = aliases.nextElement();
                            String flag;
                            KeyStore store;
                            String alias;
                            int step;
                            if (Integer.parseInt("0") != 0) {
                                store = null;
                                flag = "";
                                step = 10;
                                alias = null;
                            } else {
                                alias = (String) element;
                                store = CertChecker.keyStore;
                                flag = "";
                                step = 7;
                            }
                            int nextStep = 0;
                            X509Certificate mCert;
                            if (step != 0) {
                                mCert = (X509Certificate) store.getCertificate(alias);
                                flag = "";
                                step = 0;
                            } else {
                                step += 11;
                                mCert = null;
                            }
                            X500Principal principal;
                            if (Integer.parseInt("0") != 0) {
                                step += 12;
                                principal = null;
                            } else {
                                principal = mCert.getSubjectX500Principal();
                                step += 5;
                            }
                            String name;
                            int nameDivisor;
                            int nameCheck;
                            if (step != 0) {
                                name = principal.getName();
                                nameCheck = TextCipher.substring();
                                nameDivisor = nameCheck;
                            } else {
                                name = null;
                                nameDivisor = 1;
                                nameCheck = 1;
                            }
                            String pattern;
                            if (nameCheck * 5 % nameDivisor == 0) {
                                pattern = "";
                            } else {
                                pattern = TextCipher.substring("", 116);
                            }
                            String replacement;
                            int replaceStep;
                            String replaceFlag;
                            if (Integer.parseInt("0") != 0) {
                                replaceStep = 6;
                                replaceFlag = "";
                                replacement = null;
                            } else {
                                pattern = TextCipher.substring(pattern, 4);
                                replacement = "";
                                replaceStep = 9;
                                replaceFlag = "";
                            }
                            String shortName;
                            HashMap<String, String> map;
                            if (replaceStep != 0) {
                                // The reduced subject name becomes the key that
                                // findIssuerCertificate later looks up with the reduced issuer
                                // name.
                                shortName = name.replaceAll(pattern, replacement);
                                map = CertChecker.cachedEntries;
                                replaceFlag = "";
                            } else {
                                nextStep = replaceStep + 4;
                                shortName = null;
                                map = null;
                            }
                            if (Integer.parseInt("0") != 0) {
                                nextStep += 4;
                            } else {
                                // HashMap.put replaces an earlier entry, so when two certificates
                                // reduce to the same name, the alias seen last wins.
                                map.put(shortName, alias);
                                nextStep += 14;
                                replaceFlag = "";
                            }
                            StringBuilder builder;
                            if (nextStep != 0) {
                                builder = new StringBuilder();
                                replaceFlag = "";
                            } else {
                                builder = null;
                            }
                            int entryCheck;
                            int entryFactor;
                            int entryDivisor;
                            if (Integer.parseInt("0") != 0) {
                                entryCheck = 1;
                                entryFactor = 1;
                                entryDivisor = 1;
                            } else {
                                entryCheck = TextCipher.substring();
                                entryFactor = 5;
                                entryDivisor = entryCheck;
                            }
                            String entryKey = entryCheck * entryFactor % entryDivisor != 0
                                    ? TextDecoder.subSequence(7, "") : "";
                            if (Integer.parseInt("0") == 0) {
                                builder.append(TextCipher.substring(entryKey, 43));
                            }
                            message = builder.append(shortName).toString();
                        }
                    } catch (KeyStoreException e) {
                        // Each of the four load failures is only logged. The reset after the
                        // catches then sets the map back to null so the next lookup tries again.
                        StringBuilder builder = new StringBuilder();
                        int divisor;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            keyFactor = 1;
                        } else {
                            seed = TextCipher.substring();
                            divisor = seed;
                        }
                        String key = seed * keyFactor % divisor != 0 ? TextCipher.substring("", 122)
                                : "";
                        int branch;
                        if (Integer.parseInt("0") != 0) {
                            branch = 8;
                        } else {
                            builder.append(TextCipher.substring(key, -71));
                            branch = 4;
                        }
                        if (branch != 0) {
                            builder.append(e.getMessage());
                        }
                        Logger2.debug(builder.toString());
                    } catch (CertificateException e) {
                        StringBuilder builder = new StringBuilder();
                        int divisor;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            certFactor = 1;
                        } else {
                            seed = TextCipher.substring();
                            divisor = seed;
                        }
                        String key = seed * certFactor % divisor != 0
                                ? TextCipher.substring("", 69)
                                : "";
                        int branch;
                        if (Integer.parseInt("0") != 0) {
                            branch = 14;
                        } else {
                            builder.append(TextCipher.substring(key, 2907));
                            branch = 15;
                        }
                        if (branch != 0) {
                            builder.append(e.getMessage());
                        }
                        Logger2.debug(builder.toString());
                    } catch (NoSuchAlgorithmException e) {
                        StringBuilder builder = new StringBuilder();
                        int divisor;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            algoFactor = 1;
                        } else {
                            seed = TextCipher.substring();
                            divisor = seed;
                        }
                        String key = seed * algoFactor % divisor != 0 ? TextCipher.substring("", 40)
                                : "";
                        int branch;
                        if (Integer.parseInt("0") != 0) {
                            branch = 8;
                        } else {
                            builder.append(TextCipher.substring(key, 3));
                            branch = 12;
                        }
                        if (branch != 0) {
                            builder.append(e.getMessage());
                        }
                        Logger2.debug(builder.toString());
                    } catch (IOException e) {
                        StringBuilder builder = new StringBuilder();
                        int divisor;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            algoFactor = 1;
                        } else {
                            seed = TextCipher.substring();
                            divisor = seed;
                        }
                        String key = seed * algoFactor % divisor == 0
                                ? ""
                                : TextCipher.substring("", 118);
                        int branch;
                        if (Integer.parseInt("0") != 0) {
                            branch = 15;
                        } else {
                            builder.append(TextCipher.substring(key, 127));
                            branch = 10;
                        }
                        if (branch != 0) {
                            builder.append(e.getMessage());
                        }
                        Logger2.debug(builder.toString());
                    }
                    cachedEntries = null;
                }
            }
        }
    }

    public static void setReadTimeout(int timeout) throws DecodeException3 {
        // Same rules as setConnectTimeout: negative values are logged and rejected with
        // DecodeException3, and 0 is accepted. sendRequest and getServerCertificates read the
        // value for each new connection. The socket workers do not use it; they are bounded by the
        // caller's ten-second wait.
        int seed = StringHelper.substring();
        String text = seed * 2 % seed != 0 ? StringHelper.substring("", 85) : "";
        int step;
        String stepText;
        if (Integer.parseInt("0") != 0) {
            step = 15;
            stepText = "";
        } else {
            Logger2.log(StringHelper.substring(text, -49));
            step = 12;
            stepText = "";
        }
        StringBuilder builder;
        if (step != 0) {
            builder = new StringBuilder();
            stepText = "";
        } else {
            builder = null;
        }
        int guard = Integer.parseInt("0");
        int factor = 1;
        int left;
        int mult;
        int divisor;
        if (guard != 0) {
            left = 1;
            mult = 1;
            divisor = 1;
        } else {
            left = StringHelper.substring();
            mult = 5;
            divisor = left;
        }
        String prefix = left * mult % divisor == 0 ? "" : StringHelper.substring("", 28);
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(prefix, 6));
        }
        Logger2.log(builder.append(timeout).toString());
        if (timeout < 0) {
            int salt = StringHelper.substring();
            Logger2.log(StringHelper.substring(salt * 4 % salt != 0 ? StringDecoder.subSequence(51, "") : "", 71));
            int pivot;
            throw new DecodeException3(StringHelper.substring((pivot = StringHelper.substring()) * 4 % pivot != 0
                    ? StringHelper.substring("", 49) : "", -21));
        }
        readTimeout = timeout;
        int scale;
        int modulus;
        if (Integer.parseInt("0") != 0) {
            scale = 1;
            modulus = 1;
        } else {
            factor = StringHelper.substring();
            scale = 4;
            modulus = factor;
        }
        Logger2.log(StringHelper.substring(factor * scale % modulus == 0 ? "" : StringDecoder.subSequence(98, ""), 119));
    }

    /**
     * Each call returns the next code, starting at 1, until the counter wraps past
     * Integer.MAX_VALUE.
     */
    private static int nextId() {
        try {
            return instId.incrementAndGet();
        }
        catch(RuntimeFault runtimeFault) {
            return 0;
        }
    }

    /**
     * T is inferred as an unchecked exception type at the call site, and the cast is unchecked, so
     * any Throwable leaves unchanged without a throws clause or wrapping. The method never
     * returns; its declared return type only lets callers write "throw rethrow(e)".
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }

    /**
     * Resolves the target host, starts one worker for the first usable IPv4 address and one for the
     * first usable IPv6 address, and waits up to ten seconds for the first result.
     */
    private static Response connect(Connection connection, URL target, boolean retry)
            throws SdkException
    {
        // A fresh code for each call ties this call's workers and callbacks to its own CallState.
        int requestCode = nextId();
        String empty;
        int stage;
        StringBuilder message;
        if (Integer.parseInt("0") != 0) {
            empty = "";
            stage = 11;
            message = null;
        } else {
            message = new StringBuilder();
            empty = "";
            stage = 3;
        }
        int offset = 0;
        int nextStage;
        if (stage != 0) {
            message.append(formatCode(requestCode));
            empty = "";
            nextStage = 0;
        } else {
            nextStage = stage + 6;
        }
        int parsed = Integer.parseInt("0");
        int seed = 1;
        int checkStage;
        int messageKey;
        if (parsed != 0) {
            checkStage = nextStage + 6;
            messageKey = 1;
        } else {
            messageKey = 667;
            checkStage = nextStage + 6;
        }
        int factor = 4;
        int checkValue;
        int divisor;
        int multiplier;
        if (checkStage != 0) {
            checkValue = StringTable.subSequence();
            divisor = checkValue;
            multiplier = 4;
        } else {
            checkValue = 1;
            multiplier = 1;
            divisor = 1;
        }
        // Logs the start of the request, tagged with its code.
        StringBuilder logLine = message.append(StringTable.subSequence(messageKey,
                checkValue * multiplier % divisor != 0 ? StringHelper.substring("", 81)
                : ""));
        CallState state;
        if (Integer.parseInt("0") != 0) {
            state = null;
        } else {
            Logger2.debug(logLine.toString());
            state = new CallState();
        }
        // The state is registered before any worker exists, so a callback can always find it while
        // the call is pending.
        synchronized (CertChecker.pendingCalls)
        {
            CertChecker.pendingCalls.put(requestCode, state);
        }
        int removeStage = 8;
        int secondFactor = 2;
        int thirdFactor = 5;
        Response response;
        resolved: {
            int exitKey;
            try {
                try {
                    int callbackStage;
                    ConnectWorker.Callback callback;
                    if (Integer.parseInt("0") != 0) {
                        callbackStage = 13;
                        callback = null;
                    } else {
                        // Runs on a worker thread. It finds the call by code, and a call that has
                        // already returned has no entry, so a late report is logged and dropped.
                        callback = new ConnectWorker.Callback()
                        {
                            @Override
                            public void onResult(int code, Response result, SdkException error)
                            {
                                StringBuilder message = new StringBuilder();
                                int parsed = Integer.parseInt("0");
                                int stage = 7;
                                int nextStage;
                                if (parsed != 0) {
                                    nextStage = 7;
                                } else {
                                    message.append(CertChecker.describeCode(code));
                                    nextStage = 6;
                                }
                                int step = 3;
                                int seed = 1;
                                int checkValue;
                                int divisor;
                                int multiplier;
                                if (nextStage != 0) {
                                    checkValue = StringHelper.substring();
                                    divisor = checkValue;
                                    multiplier = 3;
                                } else {
                                    checkValue = 1;
                                    multiplier = 1;
                                    divisor = 1;
                                }
                                String prefix = checkValue * multiplier % divisor == 0 ? ""
                                        : StringHelper.substring("", 93);
                                if (Integer.parseInt("0") == 0) {
                                    message.append(StringHelper.substring(prefix, 3));
                                }
                                Logger2.debug(message.toString());
                                CallState state;
                                synchronized (CertChecker.getPending()) {
                                    state = (CallState) CertChecker.getPending().get(code);
                                }
                                // Missing entry: the caller already finished or timed out and
                                // removed the code.
                                if (state == null) {
                                    StringBuilder missing = new StringBuilder();
                                    int parsedAgain = Integer.parseInt("0");
                                    int missingFactor = 4;
                                    if (parsedAgain != 0) {
                                        step = 4;
                                    } else {
                                        missing.append(CertChecker.describeCode(code));
                                    }
                                    int missingDivisor;
                                    if (step != 0) {
                                        seed = StringHelper.substring();
                                        missingDivisor = seed;
                                    } else {
                                        missingDivisor = 1;
                                        missingFactor = 1;
                                    }
                                    Logger2.debug(missing.append(StringHelper.substring(seed * missingFactor % missingDivisor != 0
                                            ? StringHelper.substring("", 100) : "", 170))
                                            .toString());
                                    return;
                                }
                                // Each report lowers the count and overwrites both result and
                                // error, so these fields hold the most recent report.
                                synchronized (CallState.getLock(state)) {
                                    CallState.decrementCount(state);
                                    if (Integer.parseInt("0") == 0) {
                                        CallState.setResult(state, result);
                                    }
                                    CallState.setError(state, error);
                                    int logFactor = 2;
                                    // A failure while another worker is still running waits for
                                    // that worker instead of waking the caller; a success notifies
                                    // at once. Example: with an IPv4 and an IPv6 worker the count
                                    // starts at 2. A first failure leaves 1 and sends no notify,
                                    // and the second report, success or failure, brings the count
                                    // to 0 and notifies.
                                    if (result == null && CallState.getCount(state) > 0) {
                                        if (error != null) {
                                            StringBuilder failure = new StringBuilder();
                                            if (Integer.parseInt("0") != 0) {
                                                stage = 10;
                                            } else {
                                                failure.append(CertChecker.describeCode(code));
                                            }
                                            int logDivisor;
                                            if (stage != 0) {
                                                seed = StringHelper.substring();
                                                logDivisor = seed;
                                            } else {
                                                logDivisor = 1;
                                                logFactor = 1;
                                            }
                                            String failurePrefix = seed * logFactor % logDivisor == 0 ? ""
                                                    : StringTable.subSequence(119, "");
                                            if (Integer.parseInt("0") == 0) {
                                                failure.append(StringHelper.substring(failurePrefix, 855));
                                            }
                                            Logger2.debug(failure.append(error.getMessage()).toString());
                                        }
                                    } else {
                                        StringBuilder completed = new StringBuilder();
                                        int completedStage;
                                        if (Integer.parseInt("0") != 0) {
                                            completedStage = 13;
                                        } else {
                                            completed.append(CertChecker.describeCode(code));
                                            completedStage = 12;
                                        }
                                        int completedFactor;
                                        int completedDivisor;
                                        if (completedStage != 0) {
                                            seed = StringHelper.substring();
                                            completedFactor = 2;
                                            completedDivisor = seed;
                                        } else {
                                            completedFactor = 1;
                                            completedDivisor = 1;
                                        }
                                        String completedPrefix = seed * completedFactor % completedDivisor != 0
                                                ? StringHelper.substring("", 2)
                                                : "";
                                        if (Integer.parseInt("0") == 0) {
                                            completed.append(StringHelper.substring(completedPrefix, -70));
                                        }
                                        Logger2.debug(completed.toString());
                                        CallState.getLock(state).notify();
                                    }
                                    return;
                                }
                            }
                        };
                        callbackStage = 5;
                    }
                    String host;
                    if (callbackStage != 0) {
                        host = target.getHost();
                    } else {
                        host = null;
                        callback = null;
                    }
                    // UnknownHostException from resolution is caught below and becomes
                    // SdkException.
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    int addressCount = addresses.length;
                    ConnectWorker worker4 = null;
                    ConnectWorker worker6 = null;
                    for (int index = 0; index < addressCount; index++)
                    {
                        InetAddress address = addresses[index];
                        // Link-local, loopback, wildcard and multicast addresses are skipped. At
                        // most one worker is made per address family, from the first usable
                        // address of that family.
                        if (!address.isLinkLocalAddress() && !address.isLoopbackAddress()
                                && !address.isAnyLocalAddress() && !address.isMulticastAddress())
                        {
                            if (worker4 == null && address instanceof Inet4Address) {
                                StringBuilder line = new StringBuilder();
                                String blank = "";
                                int lineStage;
                                if (Integer.parseInt("0") != 0) {
                                    lineStage = 8;
                                } else {
                                    line.append(formatCode(requestCode));
                                    blank = "";
                                    lineStage = 10;
                                }
                                int lineKey;
                                if (lineStage != 0) {
                                    blank = "";
                                    lineKey = 5;
                                } else {
                                    lineKey = 1;
                                }
                                int lineSeed;
                                int lineFactor;
                                int lineDivisor;
                                if (Integer.parseInt("0") != 0) {
                                    lineSeed = 1;
                                    lineFactor = 1;
                                    lineDivisor = 1;
                                } else {
                                    lineSeed = StringTable.subSequence();
                                    lineFactor = 4;
                                    lineDivisor = lineSeed;
                                }
                                line.append(StringTable.subSequence(lineKey,
                                        lineSeed * lineFactor % lineDivisor == 0 ? ""
                                        : StringHelper.substring("",
                                        103)));
                                int appendStage;
                                if (Integer.parseInt("0") != 0) {
                                    appendStage = 10;
                                } else {
                                    line.append(address.toString());
                                    appendStage = 2;
                                }
                                if (appendStage != 0) {
                                    Logger2.debug(line.toString());
                                    // Both workers share the connection, target, retry flag and
                                    // callback; only the address differs.
                                    worker4 = new ConnectWorker(requestCode, connection, target, address, retry, callback);
                                } else {
                                    worker4 = null;
                                }
                                // Counted before any worker starts, so a fast first report cannot
                                // see a count of 0 while the second worker is still pending.
                                CallState.incrementCount(state);
                            } else if (worker6 == null && address instanceof Inet6Address) {
                                StringBuilder line = new StringBuilder();
                                String blank;
                                int lineStage;
                                if (Integer.parseInt("0") != 0) {
                                    blank = "";
                                    lineStage = 13;
                                } else {
                                    line.append(formatCode(requestCode));
                                    blank = "";
                                    lineStage = 5;
                                }
                                int lineKey;
                                if (lineStage != 0) {
                                    lineKey = 20;
                                    blank = "";
                                } else {
                                    lineKey = 1;
                                }
                                int lineSeed;
                                int lineFactor;
                                int lineDivisor;
                                if (Integer.parseInt("0") != 0) {
                                    lineSeed = 1;
                                    lineFactor = 1;
                                    lineDivisor = 1;
                                } else {
                                    lineSeed = StringTable.subSequence();
                                    lineDivisor = lineSeed;
                                    lineFactor = 5;
                                }
                                line.append(StringTable.subSequence(lineKey,
                                        lineSeed * lineFactor % lineDivisor == 0 ? ""
                                        : StringTable.subSequence(117, "")));
                                int appendStage;
                                if (Integer.parseInt("0") != 0) {
                                    appendStage = 11;
                                } else {
                                    line.append(address.toString());
                                    appendStage = 10;
                                }
                                if (appendStage != 0) {
                                    Logger2.debug(line.toString());
                                    worker6 = new ConnectWorker(requestCode, connection, target, address, retry, callback);
                                } else {
                                    worker6 = null;
                                }
                                CallState.incrementCount(state);
                            }
                        }
                    }
                    exitKey = 19;
                    // No usable address: SdkException, which the catch-all below turns into
                    // cleanup and a rethrow.
                    if (worker4 == null && worker6 == null) {
                        StringBuilder line = new StringBuilder();
                        String blank;
                        int lineStage;
                        if (Integer.parseInt("0") != 0) {
                            blank = "";
                            lineStage = 5;
                        } else {
                            line.append(formatCode(requestCode));
                            blank = "";
                            lineStage = 2;
                        }
                        int lineKey;
                        if (lineStage != 0) {
                            blank = "";
                            lineKey = 6;
                        } else {
                            lineKey = 1;
                        }
                        int lineSeed;
                        int lineFactor;
                        int lineDivisor;
                        if (Integer.parseInt("0") != 0) {
                            lineSeed = 1;
                            lineFactor = 1;
                            lineDivisor = 1;
                        } else {
                            lineSeed = StringTable.subSequence();
                            lineDivisor = lineSeed;
                            lineFactor = 4;
                        }
                        Logger2.debug(line.append(StringTable.subSequence(lineKey,
                                lineSeed * lineFactor % lineDivisor == 0 ? ""
                                : StringTable.subSequence(19, ""))).toString());
                        int check;
                        throw new SdkException(StringTable.subSequence(6,
                                (check = StringTable.subSequence()) * 3 % check == 0
                                ? ""
                                : StringHelper.substring("",
                                30)));
                    }
                    int waitStage;
                    // Workers start while this thread holds the state's lock, and callbacks need
                    // that lock. No callback can run until wait releases it, so a notify cannot be
                    // sent before the wait begins.
                    synchronized (CallState.getLock(state)) {
                        if (worker4 != null) {
                            worker4.start();
                        }
                        if (worker6 != null) {
                            worker6.start();
                        }
                        StringBuilder line = new StringBuilder();
                        int parsedWait = Integer.parseInt("0");
                        waitStage = 7;
                        String blank;
                        int lineStage;
                        if (parsedWait != 0) {
                            blank = "";
                            lineStage = 6;
                        } else {
                            line.append(formatCode(requestCode));
                            blank = "";
                            lineStage = 7;
                        }
                        int lineKey;
                        if (lineStage != 0) {
                            blank = "";
                            lineKey = 3;
                        } else {
                            lineKey = 1;
                        }
                        int lineSeed;
                        int lineFactor;
                        int lineDivisor;
                        if (Integer.parseInt("0") != 0) {
                            lineSeed = 1;
                            lineFactor = 1;
                            lineDivisor = 1;
                        } else {
                            lineSeed = StringTable.subSequence();
                            lineDivisor = lineSeed;
                            lineFactor = 3;
                        }
                        StringBuilder waitLine = line.append(StringTable.subSequence(lineKey,
                                lineSeed * lineFactor % lineDivisor == 0 ? ""
                                : StringTable.subSequence(107,
                                "")));
                        Object lock;
                        if (Integer.parseInt("0") != 0) {
                            lock = null;
                        } else {
                            Logger2.debug(waitLine.toString());
                            lock = CallState.getLock(state);
                        }
                        // Waits at most ten seconds, and a timeout, a notify and a spurious wakeup
                        // all continue the same way. The workers are then interrupted, and their
                        // select loops see this through Thread.interrupted.
                        lock.wait(10000L);
                        if (worker4 != null) {
                            worker4.interrupt();
                        }
                        if (worker6 != null) {
                            worker6.interrupt();
                        }
                    }
                    StringBuilder line = new StringBuilder();
                    String blank = "";
                    int lineStage;
                    if (Integer.parseInt("0") != 0) {
                        lineStage = 5;
                    } else {
                        line.append(formatCode(requestCode));
                        blank = "";
                        lineStage = 3;
                    }
                    int lineKey;
                    if (lineStage != 0) {
                        lineKey = -34;
                        blank = "";
                    } else {
                        lineKey = 1;
                    }
                    int lineSeed;
                    int lineFactor;
                    int lineDivisor;
                    if (Integer.parseInt("0") != 0) {
                        lineSeed = 1;
                        lineFactor = 1;
                        lineDivisor = 1;
                    } else {
                        lineSeed = StringTable.subSequence();
                        lineDivisor = lineSeed;
                        lineFactor = 4;
                    }
                    Logger2.debug(line.append(StringTable.subSequence(lineKey,
                            lineSeed * lineFactor % lineDivisor != 0 ? StringHelper.substring("", 9)
                            : "")).toString());
                    // A result wins over an error. With neither set, the call counts as timed out
                    // and falls through to the SdkException after the cleanup below.
                    if (CallState.getResult(state) != null) {
                        response = CallState.getResult(state);
                        break resolved;
                    }
                    if (CallState.getError(state) != null) {
                        StringBuilder errorLine = new StringBuilder();
                        String errorBlank = "";
                        if (Integer.parseInt("0") != 0) {
                            waitStage = 10;
                        } else {
                            errorLine.append(formatCode(requestCode));
                            errorBlank = "";
                        }
                        int errorKey;
                        if (waitStage != 0) {
                            errorKey = 629;
                            errorBlank = "";
                        } else {
                            errorKey = 1;
                        }
                        int errorSeed;
                        int errorFactor;
                        int errorDivisor;
                        if (Integer.parseInt("0") != 0) {
                            errorSeed = 1;
                            errorFactor = 1;
                            errorDivisor = 1;
                        } else {
                            errorSeed = StringTable.subSequence();
                            errorDivisor = errorSeed;
                            errorFactor = 4;
                        }
                        errorLine.append(StringTable.subSequence(errorKey,
                                errorSeed * errorFactor % errorDivisor != 0 ? StringHelper.substring("", 115)
                                : ""));
                        if (Integer.parseInt("0") == 0) {
                            errorLine.append(CallState.getError(state));
                        }
                        // Logs the error together with the request code.
                        Logger2.debug(errorLine.toString());
                        // Throws the last reported error; the catch-all below removes the pending
                        // entry first.
                        throw CallState.getError(state);
                    }
                } catch (UnknownHostException | InterruptedException e) {
                    // A DNS failure, or an interruption while waiting, becomes SdkException
                    // carrying the original message, then passes through the catch-all below.
                    StringBuilder line = new StringBuilder();
                    String blank = "";
                    if (Integer.parseInt("0") == 0) {
                        line.append(formatCode(requestCode));
                        blank = "";
                        thirdFactor = 11;
                    }
                    if (thirdFactor != 0) {
                        blank = "";
                    } else {
                        factor = 1;
                    }
                    int lineSeed;
                    int lineFactor;
                    int lineDivisor;
                    if (Integer.parseInt("0") != 0) {
                        lineSeed = 1;
                        lineFactor = 1;
                        lineDivisor = 1;
                    } else {
                        lineSeed = StringTable.subSequence();
                        lineDivisor = lineSeed;
                        lineFactor = 2;
                    }
                    Logger2.debug(line.append(StringTable.subSequence(factor,
                            lineSeed * lineFactor % lineDivisor != 0 ? StringHelper.substring("", 77) : ""))
                            .append(e.getMessage()).toString());
                    int check;
                    throw new SdkException(new StringBuilder()
                            .append(StringTable.subSequence(351,
                            (check = StringTable.subSequence()) * 4 % check == 0
                            ? ""
                            : StringHelper.substring("", 67))).append(e.getMessage()).toString());
                }
            } catch (Throwable e) {
                // Every failure, including the exceptions thrown by the inner catch, removes the
                // code from pendingCalls before rethrowing, so late callbacks find nothing.
                synchronized (CertChecker.pendingCalls) {
                    ConcurrentHashMap<Integer, CallState> pending = CertChecker.pendingCalls;
                    String blank = "";
                    if (Integer.parseInt("0") == 0) {
                        pending.remove(Integer.valueOf(requestCode));
                        blank = "";
                        removeStage = 12;
                    }
                    StringBuilder line;
                    if (removeStage != 0) {
                        line = new StringBuilder();
                        blank = "";
                    } else {
                        offset = removeStage + 14;
                        line = null;
                    }
                    if (Integer.parseInt("0") != 0) {
                        offset += 6;
                    } else {
                        line.append(formatCode(requestCode));
                        offset += 12;
                        blank = "";
                    }
                    int lineKey;
                    if (offset != 0) {
                        lineKey = -40;
                        blank = "";
                    } else {
                        lineKey = 1;
                    }
                    int lineDivisor;
                    if (Integer.parseInt("0") != 0) {
                        lineDivisor = 1;
                        secondFactor = 1;
                    } else {
                        seed = StringTable.subSequence();
                        lineDivisor = seed;
                    }
                    Logger2.debug(line.append(StringTable.subSequence(lineKey,
                            seed * secondFactor % lineDivisor != 0 ? StringHelper.substring("", 18)
                            : "")).toString());
                }
                throw e;
            }
            // Reached only when neither a result nor an error was set within the wait.
            synchronized (CertChecker.pendingCalls) {
                ConcurrentHashMap<Integer, CallState> pending = CertChecker.pendingCalls;
                String blank = "";
                int lineStage;
                if (Integer.parseInt("0") != 0) {
                    lineStage = 9;
                } else {
                    pending.remove(Integer.valueOf(requestCode));
                    blank = "";
                    lineStage = 10;
                }
                StringBuilder line;
                if (lineStage != 0) {
                    line = new StringBuilder();
                    blank = "";
                } else {
                    offset = lineStage + 6;
                    line = null;
                }
                if (Integer.parseInt("0") != 0) {
                    offset += 12;
                } else {
                    line.append(formatCode(requestCode));
                    offset += 11;
                    blank = "";
                }
                if (offset != 0) {
                    blank = "";
                } else {
                    exitKey = 1;
                }
                int lineSeed;
                int lineDivisor;
                if (Integer.parseInt("0") != 0) {
                    lineSeed = 1;
                    lineDivisor = 1;
                    factor = 1;
                } else {
                    lineSeed = StringTable.subSequence();
                    lineDivisor = lineSeed;
                }
                Logger2.debug(line.append(StringTable.subSequence(exitKey,
                        lineSeed * factor % lineDivisor != 0 ? StringTable.subSequence(44, "")
                        : "")).toString());
            }
            // Timeout: logs, then throws SdkException with a fixed message. Any later callback
            // finds no entry.
            StringBuilder line = new StringBuilder();
            String blank = "";
            if (Integer.parseInt("0") != 0) {
                secondFactor = 11;
            } else {
                line.append(formatCode(requestCode));
                blank = "";
            }
            int lineKey;
            if (secondFactor != 0) {
                lineKey = 180;
                blank = "";
            } else {
                lineKey = 1;
            }
            int lineDivisor;
            if (Integer.parseInt("0") != 0) {
                lineDivisor = 1;
                thirdFactor = 1;
            } else {
                seed = StringTable.subSequence();
                lineDivisor = seed;
            }
            Logger2.debug(line.append(StringTable.subSequence(lineKey,
                    seed * thirdFactor % lineDivisor == 0 ? ""
                    : StringHelper.substring("", 37))).toString());
            int check;
            throw new SdkException(StringTable.subSequence(2091,
                    (check = StringTable.subSequence()) * 4 % check == 0 ? ""
                    : StringHelper.substring("", 122)));
        }
        // Success path: the entry is removed, then the worker's response is returned.
        synchronized (CertChecker.pendingCalls) {
            ConcurrentHashMap<Integer, CallState> pending = CertChecker.pendingCalls;
            String blank = "";
            if (Integer.parseInt("0") != 0) {
                secondFactor = 7;
            } else {
                pending.remove(Integer.valueOf(requestCode));
                blank = "";
            }
            StringBuilder line;
            if (secondFactor != 0) {
                line = new StringBuilder();
                blank = "";
            } else {
                offset = secondFactor + 8;
                line = null;
            }
            if (Integer.parseInt("0") != 0) {
                offset += 12;
            } else {
                line.append(formatCode(requestCode));
                offset += 11;
                blank = "";
            }
            int lineKey;
            if (offset != 0) {
                lineKey = 407;
                blank = "";
            } else {
                lineKey = 1;
            }
            int lineDivisor;
            if (Integer.parseInt("0") != 0) {
                lineDivisor = 1;
                factor = 1;
            } else {
                seed = StringTable.subSequence();
                lineDivisor = seed;
            }
            Logger2.debug(line.append(StringTable.subSequence(lineKey,
                    seed * factor % lineDivisor == 0 ? "" : StringTable.subSequence(15, ""))).toString());
        }
        return response;
    }

    /**
     * Sends one encoded request through HttpURLConnection and returns the parsed response of a 200
     * reply. The URL form, with the payload appended to baseUrl, is used when isDirectRequest is
     * false and the URL is at most maxGetUrlLength bytes. Otherwise the raw encoded bytes are sent
     * as the body to baseUrl. lastRequestMode records which form was used.
     */
    private static Response sendRequest(Connection connection, String baseUrl, boolean isDirectRequest) throws SdkException {
        HttpURLConnection httpConnection = null;
        // Remembers whether this call set the traffic tag, so finally clears only a tag set here.
        boolean isReady = enableTrafficTagging();
        Response response = null;
        int seed;

        try {
            String payload = encodeForUrl(connection);
            String targetUrl = appendSuffix(baseUrl, payload);
            URL requestUrl = new URL(targetUrl);

            // A short enough URL carries the payload itself; otherwise the payload goes in the request body to the base URL.
            if (!isDirectRequest && byteCount(requestUrl.toString()) <= maxGetUrlLength) {
                // Recorded before connecting, so if this form fails, checkPair sees it as
                // retryable.
                lastRequestMode = MODE_PROXIED;
                httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(requestUrl.openConnection());

                // This form sends no body, because the payload is already in the URL.
                httpConnection.setDoOutput(false);
                httpConnection.setRequestMethod(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed != 0 ? StringHelper.substring("", 86) : "", 1219));
                httpConnection.setRequestProperty(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0 ? "" : CharSequenceHelper.subSequence(71, ""), 44), StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : CharSequenceHelper.subSequence(43, ""), 60));
                httpConnection.setRequestProperty(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? StringHelper.substring("", 60) : "", 159), StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? StringHelper.substring("", 102) : "", 113));
                httpConnection.setConnectTimeout(connectTimeout);
                Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? CharSequenceHelper.subSequence(26, "") : "", 26)).append(httpConnection.getConnectTimeout()).toString());
                httpConnection.setReadTimeout(readTimeout);
                Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : StringHelper.substring("", 15), 3)).append(httpConnection.getReadTimeout()).toString());

                Logger2.debug(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? CharSequenceHelper.subSequence(116, "") : "", 779));
                httpConnection.connect();
            } else {
                // Body form: the request goes to the bare baseUrl, without the payload appended.
                lastRequestMode = MODE_ACTIVE;
                httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(baseUrl).openConnection());

                httpConnection.setRequestProperty(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? "" : CharSequenceHelper.subSequence(93, ""), 5), StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? CharSequenceHelper.subSequence(114, "") : "", 3));
                httpConnection.setRequestProperty(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : StringHelper.substring("", 36), -105), StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? StringHelper.substring("", 2) : "", 5));
                // Request properties, the output flag and the timeouts must all be set before
                // getOutputStream, which opens the connection implicitly.
                httpConnection.setDoOutput(true);
                httpConnection.setConnectTimeout(connectTimeout);
                Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0 ? "" : StringHelper.substring("", 45), 144)).append(httpConnection.getConnectTimeout()).toString());
                httpConnection.setReadTimeout(readTimeout);
                Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? CharSequenceHelper.subSequence(46, "") : "", 3135)).append(httpConnection.getReadTimeout()).toString());

                Logger2.debug(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? StringHelper.substring("", 12) : "", 4));
                // The raw encoded bytes are written here, not the Base64 text used in the URL
                // form.
                DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(httpConnection.getOutputStream()));
                dos.write(connection.getEncoded());
                dos.flush();
                dos.close();
            }

            // Logs the status, content length and content type. Later getResponseCode calls return
            // the stored status without another request.
            Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? "" : CharSequenceHelper.subSequence(111, ""), 50)).append(httpConnection.getResponseCode()).toString());

            Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed != 0 ? StringHelper.substring("", 2) : "", 1551)).append(httpConnection.getContentLength()).toString());
            Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? CharSequenceHelper.subSequence(25, "") : "", 93)).append(httpConnection.getContentType()).toString());

            // Any status other than 200 is an error, and the body is not read in that case.
            if (httpConnection.getResponseCode() != 200) {
                Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : CharSequenceHelper.subSequence(16, ""), 5)).append(httpConnection.getResponseCode()).toString());
                throw new SdkException(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? StringHelper.substring("", 97) : "", 87)).append(httpConnection.getResponseCode()).toString());
            }

            InputStream input = httpConnection.getInputStream();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

            // Reads to end of stream in 8192-byte chunks, so the whole body is held in memory
            // before it is parsed.
            while (true) {
                byte[] chunk = new byte[8192];
                int readCount = input.read(chunk);
                if (readCount < 0) break;
                byteStream.write(chunk, 0, readCount);
            }

            input.close();
            // Response parses the collected bytes, and its dump is logged.
            response = new Response(byteStream.toByteArray());
            Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : StringHelper.substring("", 37), 3)).append(response.dump()).toString());
        } catch (IOException exception) {
            // An IOException from encoding, connecting or reading becomes SdkException with the
            // cause kept.
            Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? CharSequenceHelper.subSequence(107, "") : "", 25)).append(exception.getMessage()).toString());
            throw new SdkException(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : StringHelper.substring("", 84), 371), exception);
        } catch (IndexOutOfBoundsException exception) {
            // IndexOutOfBoundsException is also wrapped in SdkException with the cause kept.
            Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed != 0 ? CharSequenceHelper.subSequence(41, "") : "", 3)).append(exception.getMessage()).toString());
            throw new SdkException(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? "" : StringHelper.substring("", 50), 87), exception);
        } finally {
            // Runs on every exit, including the SdkExceptions thrown above.
            if (httpConnection != null) httpConnection.disconnect();
            if (isReady) clearTrafficTag();
        }

        return response;
    }

    /**
     * Thread that sends one request over a raw SocketChannel to a single resolved address, follows
     * redirects, and reports the outcome to the callback under its requestCode.
     */
    private static class ConnectWorker extends Thread {
        private Connection request;
        private boolean retry;
        private InetAddress address;
        private Callback callback;
        /**
         * Current target. parseUrl rewrites it on construction and on each redirect.
         */
        private ConnectParams info;
        private int requestCode;

        /**
         * Parts of the current target URL. content holds the URL text and is replaced by the
         * redirect location before parseUrl resolves it. port falls back to 80 when the URL names
         * none, and enabled tells whether the path is non-empty.
         */
        private static class ConnectParams {

          private URL url;
          private String content;
          private String path;
          private int port;
          /**
           * false means the request line is built without a path.
           */
          public boolean enabled = false;

          public static String getPath(ConnectParams connectParams) {
            return connectParams.path;
          }

          public static URL setUrl(ConnectParams connectParams, URL url) {
            try {
              return connectParams.url = url;
            } catch (AccessDeniedException ignored) {
              return null;
            }
          }

          public static String setContent(ConnectParams connectParams, String string) {
            try {
              return connectParams.content = string;
            } catch (AccessDeniedException ignored) {
              return null;
            }
          }

          public static URL getUrl(ConnectParams connectParams) {
            return connectParams.url;
          }

          public static String getContent(ConnectParams connectParams) {
            return connectParams.content;
          }

          public static String setPath(ConnectParams connectParams, String string) {
            try {
              return connectParams.path = string;
            } catch (AccessDeniedException ignored) {
              return null;
            }
          }

          public static int setPort(ConnectParams connectParams, int i) {
            try {
              return connectParams.port = i;
            } catch (AccessDeniedException ignored) {
              return 0;
            }
          }

          public static int getPort(ConnectParams connectParams) {
            return connectParams.port;
          }
        }

        /**
         * Called with either a response or an error. connect(Connection, URL, boolean) supplies
         * the implementation, which records the outcome in CallState.
         */
        private interface Callback {
            void onResult(int code, Response response, SdkException error);
        }

        /**
         * Collects the request in memory. writeString converts text with String.getBytes(), which
         * uses the platform default charset.
         */
        private static class RequestWriter extends ByteArrayOutputStream {

          public void writeString(String string) throws IOException {
            try {
              write(string.getBytes());
            } catch (AccessDeniedException ignored) {
            }
          }
        }

        /**
         * Only stores the arguments and parses url; the work happens in run once the thread is
         * started.
         */
        public ConnectWorker(int requestCode, Connection request, URL url, InetAddress address, boolean retry, Callback callback) {
            this.info = new ConnectParams();
            this.request = request;
            this.address = address;
            this.retry = retry;
            this.callback = callback;
            this.requestCode= requestCode;
            // parseUrl fills info from url, so port and path are known before run begins.
            this.parseUrl(url);
        }

        /**
         * URLから接続先の情報を設定する.
         *
         * @param url URL
         */
        private final void parseUrl(URL url) {
          ConnectParams params = this.info;
          int state;
          String guard;
          if (Integer.parseInt("0") != 0) {
            state = 7;
            guard = "";
          } else {
            ConnectParams.setUrl(params, url);
            state = 5;
            guard = "";
          }
          String noPath = null;
          ConnectParams contentTarget;
          String content;
          int step;
          if (state != 0) {
            contentTarget = this.info;
            content = url.toString();
            guard = "";
            step = 0;
          } else {
            step = state + 10;
            contentTarget = null;
            content = null;
          }
          ConnectWorker worker;
          if (Integer.parseInt("0") != 0) {
            step += 6;
            worker = null;
          } else {
            ConnectParams.setContent(contentTarget, content);
            step += 8;
            worker = this;
            guard = "";
          }
          ConnectParams portTarget;
          URL parsedUrl;
          if (step != 0) {
            portTarget = worker.info;
            parsedUrl = ConnectParams.getUrl(portTarget);
            guard = "";
          } else {
            portTarget = null;
            parsedUrl = null;
          }
          if (Integer.parseInt("0") == 0) {
            ConnectParams.setPort(portTarget, parsedUrl.getPort());
          }
          // URL.getPort returns -1 when the URL names no port, and 80 is used then whatever the
          // scheme. Example: a URL with path "/a" and no port gives port 80, path "/a" and enabled
          // true.
          if (ConnectParams.getPort(this.info) == -1) {
            ConnectParams.setPort(this.info, 80);
          }
          ConnectParams pathTarget = this.info;
          ConnectParams.setPath(pathTarget,
              Integer.parseInt("0") == 0 ? ConnectParams.getUrl(pathTarget).getPath() : noPath);
          // A non-empty path enables the path-bearing request line. A null or empty path is stored
          // as "" and leaves enabled false.
          if (ConnectParams.getPath(this.info) != null && !ConnectParams.getPath(this.info).equals("")) {
            this.info.enabled = true;
          } else {
            ConnectParams emptyTarget = this.info;
            if (Integer.parseInt("0") == 0) {
              ConnectParams.setPath(emptyTarget, "");
            }
            this.info.enabled = false;
          }
        }

        /**
         * 送信するリクエストを組み立てる.
         *
         * @return リクエスト
         * @throws IOException IOException
         */
        private final RequestWriter buildRequest() throws IOException {
          // Builds the raw request bytes for the socket, mirroring sendRequest. When retry is
          // false and the current URL text plus the encoded payload is at most maxGetUrlLength
          // bytes, the payload goes into the request line and MODE_PROXIED is recorded. Otherwise
          // MODE_ACTIVE is recorded, and the raw encoded request follows header lines, one of
          // which carries its byte count. Both forms include getVersion() and the current host. A
          // build failure is logged and replaced by a new IOException.
          RequestWriter writer = new RequestWriter();
          try {
            String token = CertChecker.encodeForUrl(request);
            boolean retry = this.retry;
            int state = 7;
            String guard = "";
            int divisor = 1;
            // The length test uses the current content, which after a redirect is the resolved
            // location, so a redirected request may switch forms.
            if (!retry && CertChecker.byteCount(
                CertChecker.appendSuffix(ConnectParams.getContent(this.info), token)) <= CertChecker.getMaxGetUrlLength()) {
              CertChecker.setRequestMode(MODE_PROXIED);
              boolean enabled = this.info.enabled;
              int step = 9;
              String requestLine;
              if (enabled) {
                if (ConnectParams.getPath(this.info).endsWith("")) {
                  ConnectParams params = this.info;
                  String path;
                  int pathStep;
                  if (Integer.parseInt("0") != 0) {
                    path = null;
                    pathStep = 14;
                  } else {
                    path = ConnectParams.getPath(params);
                    pathStep = 13;
                  }
                  String pathAgain;
                  int start;
                  if (pathStep != 0) {
                    pathAgain = ConnectParams.getPath(this.info);
                    start = 0;
                  } else {
                    start = 1;
                    pathAgain = null;
                  }
                  ConnectParams.setPath(params, path.substring(start, pathAgain.length() - 1));
                }
                StringBuilder builder = new StringBuilder();
                String code;
                int codeStep;
                if (Integer.parseInt("0") != 0) {
                  code = null;
                  codeStep = 15;
                } else {
                  code = CertChecker.describeCode(this.requestCode);
                  codeStep = 10;
                }
                int divisor1;
                if (codeStep != 0) {
                  builder.append(code);
                  divisor1 = StringHelper.substring();
                } else {
                  divisor1 = 1;
                }
                String prefix = divisor1 * 3 % divisor1 != 0 ? StringHelper.substring("", 9)
                    : "";
                int appendStep;
                if (Integer.parseInt("0") != 0) {
                  guard = "";
                  appendStep = 10;
                } else {
                  builder.append(StringHelper.substring(prefix, 29));
                  appendStep = 13;
                }
                String path;
                int hostStep;
                if (appendStep != 0) {
                  path = ConnectParams.getPath(this.info);
                  hostStep = 0;
                  guard = "";
                } else {
                  hostStep = appendStep + 7;
                  path = null;
                }
                int tokenStep;
                if (Integer.parseInt("0") != 0) {
                  tokenStep = hostStep + 5;
                } else {
                  builder.append(path);
                  builder.append("");
                  tokenStep = hostStep + 2;
                }
                if (tokenStep != 0) {
                  builder.append(token);
                  divisor = StringHelper.substring();
                }
                Logger2.log(builder.append(StringHelper.substring(divisor * 3 % divisor == 0 ? ""
                    : CharSequenceHelper.subSequence(45, ""), 1769))
                    .toString());
                StringBuilder lineBuilder = new StringBuilder();
                int divisor2 = StringHelper.substring();
                StringBuilder line = lineBuilder.append(StringHelper.substring(divisor2 * 3 % divisor2 == 0 ? ""
                    : StringHelper.substring("", 78), 29)).append(ConnectParams.getPath(this.info))
                    .append("").append(token);
                int divisor3 = StringHelper.substring();
                requestLine = line.append(StringHelper.substring(divisor3 * 3 % divisor3 == 0 ? ""
                    : CharSequenceHelper.subSequence(89, ""), 2)).toString();
              } else {
                StringBuilder builder = new StringBuilder();
                String code;
                int codeStep;
                if (Integer.parseInt("0") != 0) {
                  code = null;
                  codeStep = 6;
                } else {
                  code = CertChecker.describeCode(this.requestCode);
                  codeStep = 11;
                }
                int divisor1;
                if (codeStep != 0) {
                  builder.append(code);
                  divisor1 = StringHelper.substring();
                } else {
                  divisor1 = 1;
                }
                String prefix = divisor1 * 2 % divisor1 != 0
                    ? StringHelper.substring("", 9) : "";
                if (Integer.parseInt("0") == 0) {
                  builder.append(StringHelper.substring(prefix, 689));
                  step = 14;
                }
                if (step != 0) {
                  builder.append(token);
                  divisor = StringHelper.substring();
                }
                String suffix;
                if (divisor * 2 % divisor != 0) {
                  suffix = CharSequenceHelper.subSequence(38, "");
                } else {
                  suffix = "";
                }
                Logger2.log(builder.append(Integer.parseInt("0") == 0 ? StringHelper.substring(suffix, 351) : suffix)
                    .toString());
                StringBuilder lineBuilder = new StringBuilder();
                int divisor2 = StringHelper.substring();
                StringBuilder line = lineBuilder.append(StringHelper.substring(divisor2 * 3 % divisor2 == 0 ? ""
                    : StringHelper.substring("", 65), 143)).append(token);
                int divisor3 = StringHelper.substring();
                requestLine = line.append(StringHelper.substring(divisor3 * 5 % divisor3 != 0
                    ? StringHelper.substring("", 107) : "", 3)).toString();
              }
              // Lines are written in this order: request line, two fixed texts, the version line,
              // the host line, then a closing text.
              writer.writeString(requestLine);
              int divisor1 = StringHelper.substring();
              writer.writeString(StringHelper.substring(divisor1 * 5 % divisor1 == 0
                  ? ""
                  : CharSequenceHelper.subSequence(95, ""), 4));
              int divisor2 = StringHelper.substring();
              writer.writeString(StringHelper.substring(divisor2 * 5 % divisor2 == 0
                  ? "" : CharSequenceHelper.subSequence(71, ""), 5));
              StringBuilder builder = new StringBuilder();
              int divisor3 = StringHelper.substring();
              StringBuilder builder1 = builder.append(StringHelper.substring(divisor3 * 5 % divisor3 != 0
                  ? StringHelper.substring("", 40) : "", 63)).append(CertChecker.getVersion());
              int divisor4 = StringHelper.substring();
              writer.writeString(builder1.append(StringHelper.substring(divisor4 * 3 % divisor4 == 0 ? ""
                  : StringHelper.substring("", 28), 5)).toString());
              StringBuilder builder2 = new StringBuilder();
              int divisor5 = StringHelper.substring();
              StringBuilder builder3 = builder2.append(StringHelper.substring(divisor5 * 3 % divisor5 != 0
                  ? StringHelper.substring("", 45) : "", 5)).append(ConnectParams.getUrl(this.info).getHost());
              int divisor6 = StringHelper.substring();
              writer.writeString(builder3.append(StringHelper.substring(divisor6 * 3 % divisor6 != 0
                  ? StringHelper.substring("", 101) : "", 164)).toString());
              int divisor7 = StringHelper.substring();
              writer.writeString(StringHelper.substring(divisor7 * 5 % divisor7 == 0 ? "" : StringHelper.substring("", 116),
                  6));
            } else {
              // Body form: the request line carries the path but not the payload.
              CertChecker.setRequestMode(MODE_ACTIVE);
              String flag;
              StringBuilder builder;
              int buildStep;
              if (Integer.parseInt("0") != 0) {
                flag = "";
                builder = null;
                buildStep = 10;
              } else {
                builder = new StringBuilder();
                flag = "";
                buildStep = 2;
              }
              String code;
              if (buildStep != 0) {
                code = CertChecker.describeCode(this.requestCode);
                flag = "";
              } else {
                code = null;
              }
              int divisor1;
              if (Integer.parseInt("0") != 0) {
                divisor1 = 1;
              } else {
                builder.append(code);
                divisor1 = StringHelper.substring();
              }
              String prefix = divisor1 * 2 % divisor1 == 0 ? ""
                  : CharSequenceHelper.subSequence(14, "");
              if (Integer.parseInt("0") != 0) {
                guard = "";
                state = 4;
              } else {
                builder.append(StringHelper.substring(prefix, 1325));
              }
              String path;
              if (state != 0) {
                path = ConnectParams.getPath(this.info);
                guard = "";
              } else {
                path = null;
              }
              if (Integer.parseInt("0") == 0) {
                builder.append(path);
                divisor = StringHelper.substring();
              }
              // Logs the request code and the path.
              Logger2.log(builder.append(StringHelper.substring(divisor * 4 % divisor != 0 ? StringHelper.substring("", 20) : "",
                  5)).toString());
              StringBuilder builder1 = new StringBuilder();
              int divisor2 = StringHelper.substring();
              StringBuilder builder2 = builder1.append(StringHelper.substring(divisor2 * 5 % divisor2 == 0
                  ? ""
                  : StringHelper.substring("", 19), 100))
                  .append(ConnectParams.getPath(this.info));
              int divisor3 = StringHelper.substring();
              writer.writeString(builder2.append(StringHelper.substring(divisor3 * 5 % divisor3 == 0
                  ? "" : StringHelper.substring("", 37), -30)).toString());
              int divisor4 = StringHelper.substring();
              writer.writeString(StringHelper.substring(divisor4 * 3 % divisor4 != 0
                  ? CharSequenceHelper.subSequence(78, "")
                  : "", 88));
              int divisor5 = StringHelper.substring();
              writer.writeString(StringHelper.substring(divisor5 * 4 % divisor5 != 0 ? CharSequenceHelper.subSequence(15, "")
                  : "", 3));
              StringBuilder builder3 = new StringBuilder();
              int divisor6 = StringHelper.substring();
              StringBuilder builder4 = builder3.append(StringHelper.substring(divisor6 * 4 % divisor6 == 0
                  ? "" : StringHelper.substring("", 105), 3))
                  .append(request.getEncoded().length);
              int divisor7 = StringHelper.substring();
              writer.writeString(builder4.append(StringHelper.substring(divisor7 * 3 % divisor7 == 0 ? ""
                  : StringHelper.substring("", 73), 1855)).toString());
              StringBuilder builder5 = new StringBuilder();
              int divisor8 = StringHelper.substring();
              StringBuilder builder6 = builder5.append(StringHelper.substring(divisor8 * 5 % divisor8 != 0
                  ? StringHelper.substring("", 53) : "", -62)).append(CertChecker.getVersion());
              int divisor9 = StringHelper.substring();
              writer.writeString(builder6.append(StringHelper.substring(divisor9 * 5 % divisor9 != 0
                  ? CharSequenceHelper.subSequence(124, "") : "", 945))
                  .toString());
              StringBuilder builder7 = new StringBuilder();
              int divisor10 = StringHelper.substring();
              StringBuilder builder8 = builder7.append(StringHelper.substring(divisor10 * 2 % divisor10 == 0
                  ? ""
                  : StringHelper.substring("", 41), 1071))
                  .append(ConnectParams.getUrl(this.info).getHost());
              int divisor11 = StringHelper.substring();
              writer.writeString(builder8.append(StringHelper.substring(divisor11 * 2 % divisor11 == 0 ? ""
                  : CharSequenceHelper.subSequence(69,
                  ""),
                  -101)).toString());
              int divisor12 = StringHelper.substring();
              writer.writeString(StringHelper.substring(divisor12 * 5 % divisor12 != 0 ? StringHelper.substring("", 2) : "",
                  20));
              // The raw encoded bytes follow the header texts directly.
              writer.write(request.getEncoded());
            }
            return writer;
          } catch (IOException e) {
            // The original message is not kept. A new IOException with a fixed text is thrown,
            // which run treats as an I/O failure.
            StringBuilder builder = new StringBuilder()
                .append(Integer.parseInt("0") != 0 ? null : CertChecker.describeCode(this.requestCode));
            int divisor1 = StringHelper.substring();
            Logger2.log(builder.append(StringHelper.substring(divisor1 * 4 % divisor1 == 0
                ? "" : CharSequenceHelper.subSequence(68, ""), 1075))
                .toString());
            int divisor2;
            throw new IOException(StringHelper.substring((divisor2 = StringHelper.substring()) * 2 % divisor2 == 0
                ? ""
                : StringHelper.substring("", 14), 4));
          }
        }

        // Sends the built request over the channel and returns the number of bytes written.
        private final int writeBuffer(SocketChannel channel) throws IOException {
            StringBuilder builder = new StringBuilder();
            String guardText = "";
            int step;
            String tag;
            if (Integer.parseInt("0") != 0) {
                step = 4;
                tag = null;
            } else {
                tag = CertChecker.describeCode(this.requestCode);
                step = 6;
            }
            int hash;
            int hashCopy;
            if (step != 0) {
                builder.append(tag);
                hash = StringHelper.substring();
                hashCopy = hash;
            } else {
                hash = 1;
                hashCopy = 1;
            }
            String fragment = hash * 5 % hashCopy != 0 ? StringDecoder.subSequence(86, "") : "";
            int guard = Integer.parseInt("0");
            String spareText = "";
            int stage;
            String stepText;
            if (guard != 0) {
                stepText = "";
                stage = 11;
            } else {
                builder.append(StringHelper.substring(fragment, -1));
                stage = 8;
                stepText = "";
            }
            int offset = 0;
            String addressText;
            int phase;
            if (stage != 0) {
                addressText = this.address.toString();
                stepText = "";
                phase = 0;
            } else {
                phase = stage + 15;
                addressText = null;
            }
            int sentinel = Integer.parseInt("0");
            int writeStage = 14;
            if (sentinel != 0) {
                phase += 8;
            } else {
                builder.append(addressText);
                builder.append("");
                phase += 14;
                stepText = "";
            }
            int closeStage = 10;
            ConnectWorker worker;
            int level;
            if (phase != 0) {
                Logger2.log(builder.toString());
                worker = this;
                stepText = "";
                level = 0;
            } else {
                level = phase + 10;
                worker = null;
            }
            int pos;
            RequestWriter requestWriter;
            byte[] bytes;
            if (Integer.parseInt("0") != 0) {
                pos = level + 15;
                requestWriter = null;
                bytes = null;
            } else {
                // The whole request is built in memory first, then wrapped for a single write.
                requestWriter = worker.buildRequest();
                bytes = requestWriter.toByteArray();
                pos = level + 6;
                stepText = "";
            }
            ByteBuffer byteBuffer;
            if (pos != 0) {
                byteBuffer = ByteBuffer.wrap(bytes);
                requestWriter.close();
                stepText = "";
                pos = 0;
            } else {
                pos += 12;
                byteBuffer = null;
            }
            int marker = Integer.parseInt("0");
            int failStage = 9;
            Selector selector;
            int base;
            if (marker != 0) {
                pos += 12;
                selector = null;
                base = 1;
            } else {
                selector = Selector.open();
                pos += 9;
                stepText = "";
                base = 0;
            }
            if (pos != 0) {
                // The channel is non-blocking from connect(), so write readiness is waited for
                // with a selector.
                channel.register(selector, SelectionKey.OP_WRITE);
                stepText = "";
            } else {
                selector = null;
            }
            if (Integer.parseInt("0") == 0) {
                // The wait for write readiness lasts at most 10 ms.
                selector.select(10L);
            }
            Iterator selectionKeyIterator = selector.selectedKeys().iterator();
            // Thread.interrupted clears the interrupt flag as it reads it, so an interrupt from
            // the caller's timeout ends this loop.
            while (selectionKeyIterator.hasNext() && !Thread.interrupted()) {
                SelectionKey key = (SelectionKey)selectionKeyIterator.next();
                selectionKeyIterator.remove();
                if (key.isWritable()) {
                    // A single write call is made, and the count returned is the number of bytes
                    // that call accepted.
                    int written = channel.write(byteBuffer);
                    String loopText;
                    if (Integer.parseInt("0") != 0) {
                        loopText = "";
                        base = written;
                        writeStage = 9;
                        written = 1;
                    } else {
                        loopText = "";
                    }
                    int count;
                    StringBuilder resultBuilder;
                    if (writeStage != 0) {
                        count = base + written;
                        resultBuilder = new StringBuilder();
                        loopText = "";
                    } else {
                        offset = writeStage + 9;
                        resultBuilder = null;
                        count = 1;
                    }
                    String resultTag;
                    if (Integer.parseInt("0") != 0) {
                        offset += 12;
                        resultTag = null;
                    } else {
                        resultTag = CertChecker.describeCode(this.requestCode);
                        offset += 13;
                    }
                    int seed;
                    int seedCopy;
                    if (offset != 0) {
                        resultBuilder.append(resultTag);
                        seed = StringHelper.substring();
                        seedCopy = seed;
                    } else {
                        seed = 1;
                        seedCopy = 1;
                    }
                    int appendStage = 2;
                    String piece = seed * 2 % seedCopy == 0 ? "" : StringDecoder.subSequence(111, "");
                    if (Integer.parseInt("0") != 0) {
                        appendStage = 10;
                    } else {
                        resultBuilder.append(StringHelper.substring(piece, 1431));
                    }
                    int salt;
                    if (appendStage != 0) {
                        resultBuilder.append(count);
                        salt = StringHelper.substring();
                    } else {
                        salt = 1;
                    }
                    String suffix = salt * 2 % salt != 0 ? StringHelper.substring("", 114) : "";
                    if (Integer.parseInt("0") != 0) {
                        spareText = "";
                    } else {
                        resultBuilder.append(StringHelper.substring(suffix, -21));
                        closeStage = 15;
                    }
                    String target;
                    if (closeStage != 0) {
                        target = this.address.toString();
                    } else {
                        guardText = spareText;
                        target = null;
                    }
                    if (Integer.parseInt("0") == 0) {
                        resultBuilder.append(target);
                        resultBuilder.append("");
                    }
                    // Logs the request code, the byte count and the address.
                    Logger2.log(resultBuilder.toString());
                    selector.close();
                    return count;
                }
            }
            // Not writable within 10 ms, or interrupted: the selector is closed and IOException
            // thrown, which run reports as an I/O failure.
            selector.close();
            int failStep;
            StringBuilder failBuilder;
            if (Integer.parseInt("0") != 0) {
                spareText = "";
                failStep = 15;
                failBuilder = null;
            } else {
                failBuilder = new StringBuilder();
                failStep = 11;
            }
            String failTag;
            if (failStep != 0) {
                failTag = CertChecker.describeCode(this.requestCode);
                spareText = "";
            } else {
                failTag = null;
            }
            int seed;
            int seedCopy;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                seedCopy = 1;
            } else {
                failBuilder.append(failTag);
                seedCopy = StringHelper.substring();
                seed = seedCopy;
            }
            String failPiece = seed * 3 % seedCopy == 0 ? "" : StringDecoder.subSequence(7, "");
            if (Integer.parseInt("0") != 0) {
                failStage = 14;
            } else {
                failBuilder.append(StringHelper.substring(failPiece, 27));
            }
            Logger2.log(failBuilder.append(failStage != 0 ? this.address.toString() : null).append("").toString());
            int salt;
            throw new IOException(StringHelper.substring((salt = StringHelper.substring()) * 4 % salt != 0
                    ? StringDecoder.subSequence(7, "") : "", -53));
        }

        // Opens a non-blocking channel to the address and waits for the connection to complete.
        private final SocketChannel connect() throws IOException {
            // Logs the request code and the target address before connecting.
            StringBuilder builder = new StringBuilder();
            int guard = Integer.parseInt("0");
            String guardText = "";
            int step;
            String stepText;
            String tag;
            if (guard != 0) {
                step = 4;
                stepText = "";
                tag = null;
            } else {
                tag = CertChecker.describeCode(this.requestCode);
                step = 8;
                stepText = "";
            }
            int dividend;
            int divisor;
            if (step != 0) {
                builder.append(tag);
                dividend = 1303;
                divisor = 220;
                stepText = "";
            } else {
                dividend = 256;
                divisor = 256;
            }
            int seedCopy;
            int seed;
            int index;
            if (Integer.parseInt("0") != 0) {
                seedCopy = 1;
                seed = 1;
                index = 1;
            } else {
                index = dividend / divisor;
                seed = StringDecoder.subSequence();
                seedCopy = seed;
            }
            builder.append(StringDecoder.subSequence(index,
                    seed * 5 % seedCopy != 0 ? StringHelper.substring("", 73) : ""));
            int sentinel = Integer.parseInt("0");
            int okStage = 14;
            String flowText;
            int level;
            String addressText;
            if (sentinel != 0) {
                flowText = "";
                level = 8;
                addressText = null;
            } else {
                addressText = this.address.toString();
                flowText = "";
                level = 14;
            }
            int checkStage = 13;
            int base = 0;
            int pos;
            if (level != 0) {
                builder.append(addressText);
                builder.append("");
                flowText = "";
                pos = 0;
            } else {
                pos = level + 13;
            }
            int marker = Integer.parseInt("0");
            int failStage = 6;
            Selector selector;
            if (marker != 0) {
                pos += 6;
                selector = null;
            } else {
                Logger2.log(builder.toString());
                selector = Selector.open();
                pos += 3;
                flowText = "";
            }
            SocketChannel channel;
            int tick;
            if (pos != 0) {
                // A fresh channel is opened for each attempt, so every redirect reconnects.
                channel = SocketChannel.open();
                flowText = "";
                tick = 0;
            } else {
                tick = pos + 6;
                channel = null;
                selector = null;
            }
            if (Integer.parseInt("0") != 0) {
                tick += 9;
            } else {
                channel.configureBlocking(false);
                tick += 9;
                flowText = "";
            }
            if (tick != 0) {
                // The port comes from ConnectParams: 80 unless the URL named one.
                channel.connect(new InetSocketAddress(this.address, ConnectParams.getPort(this.info)));
                flowText = "";
                tick = 0;
            } else {
                tick += 9;
            }
            if (Integer.parseInt("0") != 0) {
                tick += 7;
            } else {
                channel.register(selector, SelectionKey.OP_CONNECT);
                tick += 6;
            }
            if (tick != 0) {
                // Waits up to connectTimeout milliseconds for the connect event. A value of 0
                // makes Selector.select wait without limit.
                selector.select(CertChecker.getConnectTimeout());
            }
            Iterator selectionKeyIterator = selector.selectedKeys().iterator();
            while (selectionKeyIterator.hasNext() && !Thread.interrupted()) {
                SelectionKey key = (SelectionKey)selectionKeyIterator.next();
                selectionKeyIterator.remove();
                if (key.isConnectable()) {
                    // finishConnect returning false means the connection is still pending, so the
                    // channel is closed and IOException thrown. A refused connection instead
                    // throws from finishConnect itself.
                    if (!channel.finishConnect()) {
                        channel.close();
                        StringBuilder failBuilder;
                        if (Integer.parseInt("0") != 0) {
                            guardText = "";
                            failBuilder = null;
                        } else {
                            selector.close();
                            failBuilder = new StringBuilder();
                            checkStage = 11;
                        }
                        String failTag;
                        int mark;
                        if (checkStage != 0) {
                            failTag = CertChecker.describeCode(this.requestCode);
                            guardText = "";
                            mark = 0;
                        } else {
                            mark = checkStage + 12;
                            failTag = null;
                        }
                        int delta;
                        if (Integer.parseInt("0") != 0) {
                            mark += 11;
                            delta = 0;
                        } else {
                            failBuilder.append(failTag);
                            base = 57;
                            delta = -13;
                            mark += 3;
                        }
                        int textIndex;
                        int salt;
                        int saltCopy;
                        if (mark != 0) {
                            textIndex = base + delta;
                            salt = StringDecoder.subSequence();
                            saltCopy = salt;
                        } else {
                            salt = 1;
                            textIndex = 1;
                            saltCopy = 1;
                        }
                        Logger2.log(failBuilder.append(StringDecoder.subSequence(textIndex,
                                salt * 3 % saltCopy != 0 ? StringDecoder.subSequence(48, "") : ""))
                                .append(Integer.parseInt("0") != 0 ? null : this.address.toString()).append("").toString());
                        int pivot;
                        throw new IOException(StringDecoder.subSequence(2135,
                                (pivot = StringDecoder.subSequence()) * 5 % pivot == 0 ? ""
                                : StringHelper.substring("", 70)));
                    }
                    StringBuilder doneBuilder = new StringBuilder();
                    String doneTag;
                    if (Integer.parseInt("0") != 0) {
                        guardText = "";
                        doneTag = null;
                    } else {
                        doneTag = CertChecker.describeCode(this.requestCode);
                        checkStage = 12;
                    }
                    int divisorPart;
                    int dividendPart;
                    if (checkStage != 0) {
                        doneBuilder.append(doneTag);
                        divisorPart = 169;
                        guardText = "";
                        dividendPart = 970;
                    } else {
                        divisorPart = 256;
                        dividendPart = 256;
                    }
                    int textIndex;
                    int salt;
                    int saltCopy;
                    if (Integer.parseInt("0") != 0) {
                        textIndex = 1;
                        salt = 1;
                        saltCopy = 1;
                    } else {
                        textIndex = dividendPart / divisorPart;
                        salt = StringDecoder.subSequence();
                        saltCopy = salt;
                    }
                    doneBuilder.append(StringDecoder.subSequence(textIndex,
                            salt * 3 % saltCopy == 0 ? "" : StringDecoder.subSequence(117, "")));
                    String doneAddress;
                    if (Integer.parseInt("0") != 0) {
                        doneAddress = null;
                    } else {
                        doneAddress = this.address.toString();
                        okStage = 12;
                    }
                    if (okStage != 0) {
                        doneBuilder.append(doneAddress);
                        doneBuilder.append("");
                    }
                    Logger2.log(doneBuilder.toString());
                    // Closing the selector cancels its key, but the channel stays open and
                    // non-blocking for writeBuffer and for reading the response.
                    selector.close();
                    return channel;
                }
            }
            // No connect event within the timeout, or interrupted: the channel and selector are
            // closed and IOException thrown.
            channel.close();
            StringBuilder failBuilder;
            if (Integer.parseInt("0") != 0) {
                guardText = "";
                failBuilder = null;
            } else {
                selector.close();
                failBuilder = new StringBuilder();
                failStage = 12;
            }
            String failTag;
            int mark;
            if (failStage != 0) {
                failTag = CertChecker.describeCode(this.requestCode);
                guardText = "";
                mark = 0;
            } else {
                mark = failStage + 8;
                failTag = null;
            }
            int delta;
            if (Integer.parseInt("0") != 0) {
                mark += 7;
                delta = 0;
            } else {
                failBuilder.append(failTag);
                base = 55;
                delta = 35;
                mark += 12;
            }
            int textIndex;
            int salt;
            int saltCopy;
            if (mark != 0) {
                textIndex = base * delta;
                salt = StringDecoder.subSequence();
                saltCopy = salt;
            } else {
                salt = 1;
                textIndex = 1;
                saltCopy = 1;
            }
            Logger2.log(failBuilder.append(StringDecoder.subSequence(textIndex,
                    salt * 3 % saltCopy == 0 ? "" : StringDecoder.subSequence(21, "")))
                    .append(Integer.parseInt("0") != 0 ? null : this.address.toString()).append("").toString());
            int pivot;
            throw new IOException(StringDecoder.subSequence(112,
                    (pivot = StringDecoder.subSequence()) * 5 % pivot == 0 ? ""
                    : StringHelper.substring("", 109)));
        }

        // Sends the request, follows up to 20 redirects and reports the outcome to the callback.
        @Override
        public void run() {
            // Every Throwable ends at the outer catch and is rethrown unchanged, so unexpected
            // errors end the thread as uncaught exceptions.
            try {
                StringBuilder startLog = new StringBuilder();
                String parseText = "";
                int startFlag = Integer.parseInt("0");
                String emptyText = "";
                String codeName = null;
                String digits;
                String startName;
                int startStep;
                if (startFlag != 0) {
                    digits = "";
                    startName = null;
                    startStep = 8;
                } else {
                    startName = CertChecker.describeCode(this.requestCode);
                    startStep = 4;
                    digits = "";
                }
                int startBase;
                int startFactor;
                if (startStep != 0) {
                    startLog.append(startName);
                    startBase = 61;
                    digits = "";
                    startFactor = 5;
                } else {
                    startBase = 0;
                    startFactor = 1;
                }
                int startModulus;
                int startSeed;
                int startKey;
                if (Integer.parseInt("0") != 0) {
                    startModulus = 1;
                    startSeed = 1;
                    startKey = 1;
                } else {
                    startSeed = StringDecoder.subSequence();
                    startKey = startBase * startFactor;
                    startModulus = startSeed;
                }
                Logger2.log(startLog.append(StringDecoder.subSequence(startKey, startSeed * 5 % startModulus == 0 ? "" : StringPool.substring("", 5)))
                        .toString());
                // Sets a tag if the thread had none. Each normal exit clears it through
                // clearThreadStatsTag.
                CertChecker.enableTrafficTagging();
                SocketChannel lastChannel = null;
                int redirectCount = 0;
                StringBuilder endLog;
                int endKey;
                String endSuffix;
                // Each pass connects, writes and reads one response. A 200 reply reports the body,
                // a redirect loops, and other statuses report an SdkException. Connect and I/O
                // failures reach the handler after ioFailure. Unexpected Throwables go to the
                // cleanup at the end, which rethrows them.
                while (true) {
                    int stepValue = 12;
                    int dividend = 256;
                    int logStep = 9;
                    int multiplier = 7;
                    SocketChannel currentChannel;
                    Throwable failure;
                    int failureStep;
                    unexpected: {
                        unexpectedWithChannel: {
                            unexpectedWithLastChannel: {
                                ioFailure: {
                                    connectFailure: {
                                        IOException connectError;
                                        // Redirect limit: after 20 followed redirects, the 21st
                                        // pass reports an error instead of connecting.
                                        // redirectCount counts only redirects that were followed.
                                        if (redirectCount < 20) {
                                            int connectFlag;
                                            try {
                                                try {
                                                    currentChannel = connect();
                                                    connectFlag = Integer.parseInt("0");
                                                } catch (IOException ex) {
                                                    connectError = ex;
                                                    // A connect failure falls through to the handler
                                                    // after ioFailure, which reports SdkException
                                                    // through the callback.
                                                    break connectFailure;
                                                }
                                            } catch (Throwable ex) {
                                                failure = ex;
                                                currentChannel = lastChannel;
                                                failureStep = 5;
                                                break unexpected;
                                            }
                                            int stage;
                                            IOException ioError;
                                            if (connectFlag != 0) {
                                                stage = 4;
                                                currentChannel = null;
                                            } else {
                                                try {
                                                    try {
                                                        writeBuffer(currentChannel);
                                                        stage = 10;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        // The failing channel becomes lastChannel so the
                                                        // failure handler closes it.
                                                        lastChannel = currentChannel;
                                                        break ioFailure;
                                                    }
                                                } catch (Throwable ex) {
                                                    failure = ex;
                                                    failureStep = 5;
                                                    break unexpected;
                                                }
                                            }
                                            HttpResponse response;
                                            StringBuilder resultLog;
                                            int keyCode;
                                            String suffixText;
                                            okStatus: {
                                                errorStatus: {
                                                    Callback handler;
                                                    int code;
                                                    StringBuilder detailLog;
                                                    String detailText;
                                                    missingLocation: {
                                                        try {
                                                            try {
                                                                if (stage != 0) {
                                                                    response = new HttpResponse(new ChannelStream(currentChannel));
                                                                } else {
                                                                    response = null;
                                                                }
                                                                // HttpResponse reads through ChannelStream, and the
                                                                // channel is closed as soon as the response object
                                                                // exists, before its status is examined.
                                                                currentChannel.close();
                                                                int statusCode = response.getStatusCode();
                                                                if (statusCode == 200) {
                                                                    break okStatus;
                                                                }
                                                                // 300 to 303 are followed using the redirect
                                                                // location. Any other non-200 code, including 307
                                                                // and 308, is reported as an error.
                                                                switch (statusCode) {
                                                                    case 300:
                                                                    case 301:
                                                                    case 302:
                                                                    case 303:
                                                                        {
                                                                            ConnectParams params = this.info;
                                                                            if (Integer.parseInt("0") == 0) {
                                                                                ConnectParams.setContent(params, response.getHeaderValue());
                                                                            }
                                                                            // No location value: the status is logged and
                                                                            // reported as SdkException, without looping.
                                                                            if (ConnectParams.getContent(this.info) == null) {
                                                                                StringBuilder statusLog = new StringBuilder();
                                                                                String digitText;
                                                                                String codeLabel;
                                                                                int step;
                                                                                if (Integer.parseInt("0") != 0) {
                                                                                    digitText = "";
                                                                                    codeLabel = null;
                                                                                    step = 7;
                                                                                } else {
                                                                                    codeLabel = CertChecker.describeCode(this.requestCode);
                                                                                    digitText = "";
                                                                                    step = 11;
                                                                                }
                                                                                int first;
                                                                                int second;
                                                                                if (step != 0) {
                                                                                    statusLog.append(codeLabel);
                                                                                    first = 90;
                                                                                    second = 71;
                                                                                    digitText = "";
                                                                                } else {
                                                                                    second = 0;
                                                                                    first = 0;
                                                                                }
                                                                                int third;
                                                                                int fourth;
                                                                                int fifth;
                                                                                if (Integer.parseInt("0") != 0) {
                                                                                    third = 1;
                                                                                    fourth = 1;
                                                                                    fifth = 1;
                                                                                } else {
                                                                                    fifth = first + second;
                                                                                    third = StringDecoder.subSequence();
                                                                                    fourth = third;
                                                                                }
                                                                                statusLog.append(StringDecoder.subSequence(fifth,
                                                                                        third * 4 % fourth == 0
                                                                                        ? ""
                                                                                        : StringDecoder.subSequence(82,
                                                                                        "")));
                                                                                if (Integer.parseInt("0") != 0) {
                                                                                    logStep = 8;
                                                                                } else {
                                                                                    statusLog.append(response.getStatusCode());
                                                                                }
                                                                                ConnectWorker worker;
                                                                                if (logStep != 0) {
                                                                                    Logger2.log(statusLog.toString());
                                                                                    worker = this;
                                                                                } else {
                                                                                    worker = null;
                                                                                }
                                                                                handler = worker.callback;
                                                                                code = this.requestCode;
                                                                                detailLog = new StringBuilder();
                                                                                int check = StringDecoder.subSequence();
                                                                                if (check * 3 % check == 0) {
                                                                                    detailText = "";
                                                                                    break missingLocation;
                                                                                }
                                                                                break;
                                                                            }
                                                                            // the next request goes to the address the Location header names
                                                                            parseUrl(new URL(ConnectParams.getUrl(this.info), ConnectParams.getContent(this.info)));
                                                                            // The new host is resolved by name, so the
                                                                            // redirected request may use an address of either
                                                                            // family, whatever this worker's original address
                                                                            // was.
                                                                            this.address = InetAddress.getByName(ConnectParams.getUrl(this.info).getHost());
                                                                            redirectCount++;
                                                                            // The closed channel is kept as lastChannel for the
                                                                            // cleanup paths, and the loop reconnects to the new
                                                                            // target.
                                                                            lastChannel = currentChannel;
                                                                            continue;
                                                                        }
                                                                    default:
                                                                        {
                                                                            StringBuilder statusLog = new StringBuilder();
                                                                            String digitText;
                                                                            String codeLabel;
                                                                            int step;
                                                                            if (Integer.parseInt("0") != 0) {
                                                                                digitText = "";
                                                                                codeLabel = null;
                                                                                step = 8;
                                                                            } else {
                                                                                codeLabel = CertChecker.describeCode(this.requestCode);
                                                                                step = 10;
                                                                                digitText = "";
                                                                            }
                                                                            int first;
                                                                            if (step != 0) {
                                                                                statusLog.append(codeLabel);
                                                                                dividend = 531;
                                                                                first = 105;
                                                                                digitText = "";
                                                                            } else {
                                                                                first = 0;
                                                                            }
                                                                            int second;
                                                                            int third;
                                                                            int fourth;
                                                                            if (Integer.parseInt("0") != 0) {
                                                                                second = 1;
                                                                                third = 1;
                                                                                fourth = 1;
                                                                            } else {
                                                                                fourth = dividend / first;
                                                                                second = StringDecoder.subSequence();
                                                                                third = second;
                                                                            }
                                                                            statusLog.append(StringDecoder.subSequence(fourth,
                                                                                    second * 4 % third == 0
                                                                                    ? ""
                                                                                    : StringDecoder.subSequence(35, "")));
                                                                            int fifth;
                                                                            if (Integer.parseInt("0") != 0) {
                                                                                fifth = 12;
                                                                            } else {
                                                                                statusLog.append(response.getStatusCode());
                                                                                fifth = 7;
                                                                            }
                                                                            ConnectWorker worker;
                                                                            if (fifth != 0) {
                                                                                Logger2.log(statusLog.toString());
                                                                                worker = this;
                                                                            } else {
                                                                                worker = null;
                                                                            }
                                                                            Callback statusHandler = worker.callback;
                                                                            int requestCode = this.requestCode;
                                                                            StringBuilder messageBuilder = new StringBuilder();
                                                                            int check = StringDecoder.subSequence();
                                                                            String message = messageBuilder.append(StringDecoder.subSequence(4,
                                                                                    check * 2 % check != 0
                                                                                    ? StringPool.substring("", 5)
                                                                                    : ""))
                                                                                    .append(response.getStatusCode()).toString();
                                                                            // Any other status is reported as SdkException, with
                                                                            // a message ending in the status code.
                                                                            statusHandler.onResult(requestCode, null, new SdkException(message));
                                                                            break errorStatus;
                                                                        }
                                                                }
                                                            } catch (IOException ex) {
                                                                ioError = ex;
                                                                lastChannel = currentChannel;
                                                                break ioFailure;
                                                            }
                                                        } catch (Throwable ex) {
                                                            failure = ex;
                                                            failureStep = 5;
                                                            break unexpected;
                                                        }
                                                        try {
                                                            try {
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                detailText = StringPool.substring("",
                                                                        56);
                                                            } catch (IOException ex) {
                                                                ioError = ex;
                                                                lastChannel = currentChannel;
                                                                break ioFailure;
                                                            }
                                                        } catch (Throwable ex) {
                                                            failure = ex;
                                                            break unexpectedWithChannel;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            String message = detailLog.append(StringDecoder.subSequence(127, detailText))
                                                                    .append(response.getStatusCode()).toString();
                                                            handler.onResult(code, null, new SdkException(message));
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            lastChannel = currentChannel;
                                                            break ioFailure;
                                                        }
                                                    } catch (Throwable ex) {
                                                        failure = ex;
                                                        break unexpectedWithChannel;
                                                    }
                                                    // Closing a channel that is already closed has no
                                                    // effect, so this close can follow the earlier one.
                                                    if (currentChannel != null) {
                                                        try {
                                                            currentChannel.close();
                                                        } catch (IOException ex) {}
                                                    }
                                                    CertChecker.clearThreadStatsTag();
                                                    resultLog = new StringBuilder();
                                                    if (Integer.parseInt("0") != 0) {
                                                        emptyText = "";
                                                    } else {
                                                        codeName = CertChecker.describeCode(this.requestCode);
                                                        stepValue = 14;
                                                    }
                                                    int step;
                                                    int first;
                                                    if (stepValue != 0) {
                                                        resultLog.append(codeName);
                                                        step = 56;
                                                        first = -15;
                                                    } else {
                                                        parseText = emptyText;
                                                        step = 0;
                                                        first = 0;
                                                    }
                                                    int second;
                                                    int third;
                                                    if (Integer.parseInt("0") != 0) {
                                                        second = 1;
                                                        keyCode = 1;
                                                        third = 1;
                                                    } else {
                                                        keyCode = first - step;
                                                        second = StringDecoder.subSequence();
                                                        third = second;
                                                    }
                                                    suffixText = second * 4 % third == 0 ? ""
                                                            : StringPool.substring("", 100);
                                                    Logger2.log(resultLog.append(StringDecoder.subSequence(keyCode, suffixText)).toString());
                                                    // The call ends after the report, and the thread
                                                    // finishes.
                                                    return;
                                                }
                                                if (currentChannel != null) {
                                                    try {
                                                        currentChannel.close();
                                                    } catch (IOException ex) {}
                                                }
                                                CertChecker.clearThreadStatsTag();
                                                resultLog = new StringBuilder();
                                                int step;
                                                if (Integer.parseInt("0") != 0) {
                                                    emptyText = "";
                                                    step = 6;
                                                } else {
                                                    codeName = CertChecker.describeCode(this.requestCode);
                                                    step = 11;
                                                }
                                                int first;
                                                int second;
                                                if (step != 0) {
                                                    resultLog.append(codeName);
                                                    first = -43;
                                                    second = -49;
                                                } else {
                                                    parseText = emptyText;
                                                    first = 0;
                                                    second = 0;
                                                }
                                                int third;
                                                int fourth;
                                                if (Integer.parseInt("0") != 0) {
                                                    third = 1;
                                                    keyCode = 1;
                                                    fourth = 1;
                                                } else {
                                                    keyCode = second - first;
                                                    third = StringDecoder.subSequence();
                                                    fourth = third;
                                                }
                                                suffixText = third * 2 % fourth != 0 ? StringPool.substring("", 9)
                                                        : "";
                                                Logger2.log(resultLog.append(StringDecoder.subSequence(keyCode, suffixText)).toString());
                                                return;
                                            }
                                            try {
                                                try {
                                                    Callback handler = this.callback;
                                                    int code = this.requestCode;
                                                    byte[] body = response.getBody();
                                                    // A 200 reply: its body becomes the Response passed
                                                    // to the callback, with a null error.
                                                    handler.onResult(code, new Response(body), null);
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    lastChannel = currentChannel;
                                                    break ioFailure;
                                                }
                                            } catch (Throwable ex) {
                                                failure = ex;
                                                break unexpectedWithChannel;
                                            }
                                            if (currentChannel != null) {
                                                try {
                                                    currentChannel.close();
                                                } catch (IOException ex) {}
                                            }
                                            CertChecker.clearThreadStatsTag();
                                            resultLog = new StringBuilder();
                                            int step;
                                            if (Integer.parseInt("0") != 0) {
                                                emptyText = "";
                                                step = 6;
                                            } else {
                                                codeName = CertChecker.describeCode(this.requestCode);
                                                step = 11;
                                            }
                                            int first;
                                            if (step != 0) {
                                                resultLog.append(codeName);
                                                dividend = 1422;
                                                first = 212;
                                            } else {
                                                parseText = emptyText;
                                                first = 256;
                                            }
                                            int second;
                                            int third;
                                            if (Integer.parseInt("0") != 0) {
                                                second = 1;
                                                keyCode = 1;
                                                third = 1;
                                            } else {
                                                keyCode = dividend / first;
                                                second = StringDecoder.subSequence();
                                                third = second;
                                            }
                                            suffixText = second * 3 % third == 0 ? ""
                                                    : StringDecoder.subSequence(12, "");
                                            Logger2.log(resultLog.append(StringDecoder.subSequence(keyCode, suffixText)).toString());
                                            return;
                                        }
                                        // Reached when redirectCount has hit 20. An SdkException
                                        // is reported and the loop is left.
                                        try {
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                StringBuilder resultLog = new StringBuilder();
                                                String suffixText;
                                                String detailText;
                                                int stage;
                                                if (Integer.parseInt("0") != 0) {
                                                    suffixText = "";
                                                    detailText = null;
                                                    stage = 9;
                                                } else {
                                                    detailText = CertChecker.describeCode(this.requestCode);
                                                    stage = 13;
                                                    suffixText = "";
                                                }
                                                int keyCode;
                                                if (stage != 0) {
                                                    resultLog.append(detailText);
                                                    dividend = 231;
                                                    keyCode = 68;
                                                    suffixText = "";
                                                } else {
                                                    keyCode = 0;
                                                }
                                                int step;
                                                int first;
                                                int second;
                                                if (Integer.parseInt("0") != 0) {
                                                    step = 1;
                                                    first = 1;
                                                    second = 1;
                                                } else {
                                                    second = dividend / keyCode;
                                                    step = StringDecoder.subSequence();
                                                    first = step;
                                                }
                                                StringBuilder detailLog = resultLog.append(StringDecoder.subSequence(second,
                                                        step * 2 % first != 0 ? StringDecoder.subSequence(53, "")
                                                        : ""));
                                                ConnectWorker worker;
                                                if (Integer.parseInt("0") != 0) {
                                                    worker = null;
                                                } else {
                                                    Logger2.log(detailLog.toString());
                                                    worker = this;
                                                }
                                                Callback handler = worker.callback;
                                                int code = this.requestCode;
                                                int check = StringDecoder.subSequence();
                                                String message = StringDecoder.subSequence(2961,
                                                        check * 2 % check == 0
                                                        ? ""
                                                        : StringDecoder.subSequence(9, ""));
                                                handler.onResult(code, null, new SdkException(message));
                                            } catch (IOException ex) {
                                                connectError = ex;
                                                break connectFailure;
                                            }
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break unexpectedWithLastChannel;
                                        }
                                        // lastChannel is the channel of the last redirect, and it
                                        // is closed before the thread ends.
                                        if (lastChannel != null) {
                                            try {
                                                lastChannel.close();
                                            } catch (IOException ex) {}
                                        }
                                        CertChecker.clearThreadStatsTag();
                                        endLog = new StringBuilder();
                                        int stage;
                                        if (Integer.parseInt("0") != 0) {
                                            emptyText = "";
                                            stage = 8;
                                        } else {
                                            codeName = CertChecker.describeCode(this.requestCode);
                                            stage = 15;
                                        }
                                        int keyCode;
                                        int step;
                                        if (stage != 0) {
                                            endLog.append(codeName);
                                            keyCode = 61;
                                            step = 120;
                                        } else {
                                            parseText = emptyText;
                                            keyCode = 0;
                                            step = 0;
                                        }
                                        int first;
                                        if (Integer.parseInt("0") != 0) {
                                            first = 1;
                                            endKey = 1;
                                        } else {
                                            endKey = step + keyCode;
                                            first = StringDecoder.subSequence();
                                        }
                                        endSuffix = first * 5 % first == 0 ? ""
                                                : StringPool.substring("", 125);
                                        break;
                                    }
                                }
                                // Handler for connect and I/O failures: reports SdkException
                                // through the callback, then closes lastChannel, clears the tag
                                // and leaves the loop.
                                StringBuilder resultLog;
                                String suffixText;
                                int stage;
                                int keyCode;
                                prefixBuilt: {
                                    String detailText;
                                    try {
                                        resultLog = new StringBuilder();
                                        if (Integer.parseInt("0") != 0) {
                                            suffixText = "";
                                            detailText = null;
                                            stepValue = 7;
                                        } else {
                                            detailText = CertChecker.describeCode(this.requestCode);
                                            suffixText = "";
                                        }
                                        if (stepValue == 0) {
                                            keyCode = 1;
                                            stage = 0;
                                            break prefixBuilt;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        failureStep = 5;
                                        currentChannel = lastChannel;
                                        break unexpected;
                                    }
                                    try {
                                        resultLog.append(detailText);
                                        stage = -45;
                                        suffixText = "";
                                        keyCode = 3;
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break unexpectedWithLastChannel;
                                    }
                                }
                                try {
                                    int step;
                                    int first;
                                    int second;
                                    if (Integer.parseInt("0") != 0) {
                                        step = 1;
                                        first = 1;
                                        second = 1;
                                    } else {
                                        second = stage - keyCode;
                                        step = StringDecoder.subSequence();
                                        first = step;
                                    }
                                    StringBuilder detailLog = resultLog.append(StringDecoder.subSequence(second,
                                            step * 3 % first == 0 ? ""
                                            : StringPool.substring("", 108)));
                                    ConnectWorker worker;
                                    if (Integer.parseInt("0") != 0) {
                                        worker = null;
                                    } else {
                                        Logger2.log(detailLog.toString());
                                        worker = this;
                                    }
                                    Callback handler = worker.callback;
                                    int code = this.requestCode;
                                    int check = StringDecoder.subSequence();
                                    String detailText = StringDecoder.subSequence(87,
                                            check * 3 % check == 0
                                            ? ""
                                            : StringDecoder.subSequence(3, ""));
                                    handler.onResult(code, null, new SdkException(detailText));
                                } catch (Throwable ex) {
                                    failure = ex;
                                    failureStep = 5;
                                    currentChannel = lastChannel;
                                    break unexpected;
                                }
                                if (lastChannel != null) {
                                    try {
                                        lastChannel.close();
                                    } catch (IOException ex) {}
                                }
                                CertChecker.clearThreadStatsTag();
                                endLog = new StringBuilder();
                                int step;
                                if (Integer.parseInt("0") != 0) {
                                    emptyText = "";
                                    step = 7;
                                } else {
                                    codeName = CertChecker.describeCode(this.requestCode);
                                    step = 13;
                                }
                                int first;
                                if (step != 0) {
                                    endLog.append(codeName);
                                    first = 21;
                                } else {
                                    parseText = emptyText;
                                    multiplier = 0;
                                    first = 0;
                                }
                                int second;
                                int third;
                                if (Integer.parseInt("0") != 0) {
                                    second = 1;
                                    endKey = 1;
                                    third = 1;
                                } else {
                                    endKey = first * multiplier;
                                    second = StringDecoder.subSequence();
                                    third = second;
                                }
                                endSuffix = second * 5 % third != 0 ? StringDecoder.subSequence(81, "") : "";
                                break;
                            }
                            currentChannel = lastChannel;
                        }
                        failureStep = 5;
                    }
                    // Cleanup for unexpected Throwables: closes the channel, clears the tag, logs,
                    // and rethrows. The callback is not invoked here, so the caller sees this case
                    // only through its ten-second timeout.
                    if (currentChannel != null) {
                        try {
                            currentChannel.close();
                        } catch (IOException ex) {}
                    }
                    CertChecker.clearThreadStatsTag();
                    StringBuilder resultLog = new StringBuilder();
                    if (Integer.parseInt("0") != 0) {
                        emptyText = "";
                        failureStep = 10;
                    } else {
                        codeName = CertChecker.describeCode(this.requestCode);
                    }
                    int stage;
                    int keyCode;
                    if (failureStep != 0) {
                        resultLog.append(codeName);
                        stage = 84;
                        keyCode = 32;
                    } else {
                        parseText = emptyText;
                        stage = 0;
                        keyCode = 0;
                    }
                    int step;
                    int first;
                    int second;
                    if (Integer.parseInt("0") != 0) {
                        step = 1;
                        first = 1;
                        second = 1;
                    } else {
                        first = keyCode + stage;
                        step = StringDecoder.subSequence();
                        second = step;
                    }
                    Logger2.log(resultLog.append(StringDecoder.subSequence(first,
                            step * 3 % second != 0 ? StringPool.substring("", 11) : ""))
                            .toString());
                    throw failure;
                }
                // Normal end, reached after the redirect limit or a failure report.
                Logger2.log(endLog.append(StringDecoder.subSequence(endKey, endSuffix)).toString());
            } catch (Throwable undeclared) {
                // rethrow lets checked Throwables leave run unchanged, so they end the thread as
                // uncaught exceptions.
                throw rethrow(undeclared);
            }
        }
    }
}
