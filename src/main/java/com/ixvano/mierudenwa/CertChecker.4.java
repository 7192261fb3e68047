package com.ixvano.mierudenwa;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.security.auth.x500.X500Principal;

public class CertChecker {
    private static final String tag;
    private static final Object lock;
    private static KeyStore keyStore;
    private static HashMap<String, String> aliasByIssuer;
    public static final int MODE_NONE = 0;
    public static final int MODE_PROXIED = 1;
    public static final int FORMAT_VERSION = 2;
    private static final Object cacheLock;
    private static int byteMask = 255;
    private static int counter;
    private static int connectTimeout;
    private static int readTimeout;
    private static CertificateVerifier certVerifier;
    private static final ConcurrentHashMap<Integer, Entry> instancesById;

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
                    conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(rawConnection);
                    state = 13;
                    flagText = "";
                }
                int offset = 0;
                if (state != 0) {
                    openedConn = conn;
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
                conn.connect();
                if (Build.VERSION.SDK_INT == 14 || Build.VERSION.SDK_INT == 15) {
                    conn.getResponseCode();
                }
                serverCertificates = conn.getServerCertificates();
            } catch (IOException e) {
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
            HttpsURLConnection toClose = openedConn;
            if (toClose != null) {
                toClose.disconnect();
            }
            if (trafficTaggingEnabled) {
                clearTrafficTag();
            }
            throw e;
        }
        if (conn != null) {
            conn.disconnect();
        }
        if (trafficTaggingEnabled) {
            clearTrafficTag();
        }
        return serverCertificates;
    }

    private static int getContentLength(String json) throws IOException {
        String keyText = "";
        try {
            if (json == null || json.length() == 0) {
                int seed;
                throw new IOException(StringDecoder.subSequence(-50,
                        (seed = StringDecoder.subSequence()) * 5 % seed == 0
                        ? ""
                        : StringDecoder.subSequence(98, "")));
            }
            int seed = StringDecoder.subSequence();
            byte[] bytes = json.getBytes(Charset.forName(StringDecoder.subSequence(55,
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
            Logger.debug(builder.append(StringDecoder.subSequence(key,
                    value * factor % divisor != 0 ? TextDecoder.substring("", 109) : ""))
                    .append(length).toString());
            return length;
        } catch (GuardException e) {
            return 0;
        }
    }

    public static String getResponse(Connection request) throws IOException {
        return doCDNCheck(request);
    }

    private static Response getResponse(Connection con, String urlPrefix) throws SdkException {
        try {
            return sendHttpsRequest(con, urlPrefix, false);
        } catch (GuardException e) {
            return null;
        }
    }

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
        String normalizedName = issuerName.replaceAll(pattern, replacement);
        loadKeyStoreAliases();
        HashMap<String, String> aliases = CertChecker.aliasByIssuer;
        if (aliases != null && CertChecker.keyStore != null) {
            try {
                String alias = aliases.get(normalizedName);
                if (alias != null) {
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
        boolean initialized = isCacheInitialized();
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
            CacheDirectory.init(context.getCacheDir());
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

    public static boolean isInitialized() {
        boolean initialized = false;
        try {
            if (certVerifier != null) {
                initialized = true;
            }
        } catch (GuardException e) {}
        return initialized;
    }

    private static String readCertificateExtension(X509Certificate parsedCert) {
        byte[] extensionValue = parsedCert.getExtensionValue(KnownOids.CERT_EXTENSION.getId());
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
            exts = ExtensionList.getInstance(Sequence.getInstance(Asn1Encodable.fromByteArray(state != 0 ? ((DerOctetString) object).getOctets() : null)));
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

        for (ExtensionEntry entry : exts.getEntries()) {
            TaggedValue val;
            if (Integer.parseInt("0") != 0) {
                val = null;
            } else {
                val = entry.getValue();
            }
            if (val.getTagNo() == 6 && EntryOids.ENTRY_TYPE.getId().equals(entry.getType().getId())) {
                return DerIa5String.getInstance(val.getObject()).getString();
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
            CertificateVerifier verifier = CertChecker.certVerifier;
            if (verifier != null) {
                boolean result;
                try {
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

    public static int checkCertificates(Certificate[] certificates, String param, boolean isProxy) throws DecodeException3, SdkException, VerificationException {
        try {
            return checkCertificates(certificates, param, isProxy, 0, false);
        } catch (GuardException e) {
            return MODE_NONE;
        }
    }

    public static String getVersion() {
        return tag;
    }

    public static String appendSignature(String url, String rndstr) {
        try {
            return appendSuffix(url, rndstr);
        } catch (GuardException e) {
            return null;
        }
    }

    public static int byteCount(String json) throws IOException {
        return getContentLength(json);
    }

    // Sets a thread stats tag when none is set; returns whether it did.
    private static boolean enableTrafficTagging() {
        boolean tagged = false;
        try {
            if (Build.VERSION.SDK_INT > 14 && TrafficStats.getThreadStatsTag() == -1) {
                TrafficStats.setThreadStatsTag(0);
                tagged = true;
            }
        } catch (GuardException e) {}
        return tagged;
    }
}
