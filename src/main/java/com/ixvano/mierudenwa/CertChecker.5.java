package com.ixvano.mierudenwa;

import android.os.Build;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateRevokedException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Explicit X.509 chain and endpoint checking.
 */
public class CertChecker {
    public static final int FORMAT_VERSION = 2;
    private static int byteMask = 255;
    private static int attemptCount;
    private static HashMap<String, String> aliasByIssuer;
    private static ConnectionConfig certVerifier;

    public static void init() {
        clearTrafficTag();
    }

    // Replaces every code point outside printable ASCII with '?'.
    private static String sanitize(String value) {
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
        try {
            return checkPair(subject, issuer, strict, 0);
        } catch (RuntimeFault e) {
            return 0;
        }
    }

    private static int verifyChain(Certificate[] chain, String hostname, boolean strict, int deviceMode, boolean enableRevocation) throws DecodeException3, SdkException, VerificationException {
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
                    modeSeed * modeFactor % modeModulus != 0 ? TextDecoder.substring("", 102) : "")).append(deviceMode).toString());
        }
        int missingKey = 5;
        if (enableRevocation && deviceMode != 2) {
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
            LinkedHashSet<Certificate> uniqueChain = new LinkedHashSet<>(Arrays.asList(chain));
            int chainFlag = Integer.parseInt("0");
            int index = 0;
            List<X509Certificate> candidate = extractTrustedChain(chainFlag != 0 ? null : uniqueChain.toArray(new Certificate[0]));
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
                    pairMode = deviceMode;
                    pairStrict = strict;
                } else {
                    pairStrict = true;
                    pairMode = 1;
                    nextCert = null;
                }
            }
            if (Build.VERSION.SDK_INT < 24 && hostname != null && certVerifier != null && failure == 0 && !verifyHostname(candidate, hostname)) {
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

    private static int verifyUrl(String urlText, boolean strict, int deviceMode, boolean enableRevocation) throws DecodeException3, SdkException, VerificationException {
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
            Logger2.log(modeBuilder.append(deviceMode).toString());
        }
        if (enableRevocation && deviceMode != 2) {
            int rejectSeed = TextDecoder.substring();
            Logger2.log(TextDecoder.substring(rejectSeed * 2 % rejectSeed != 0
                    ? StringDecoder.subSequence(89,
                    "")
                    : "", 975));
            int errorSeed;
            throw new DecodeException3(TextDecoder.substring((errorSeed = TextDecoder.substring()) * 2 % errorSeed != 0
                    ? StringDecoder.subSequence(40, "") : "", 7));
        }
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
            chain = fetchServerCertificates(url);
        } catch (SdkException e) {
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
            if (deviceMode != 2) {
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
            int statusCode = verifyChain(chain, url.getHost(), strict, deviceMode, enableRevocation);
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
        int noChainSeed = TextDecoder.substring();
        Logger2.log(TextDecoder.substring(noChainSeed * 4 % noChainSeed != 0 ? TextDecoder.substring("", 11)
                : "", -96));
        if (deviceMode != 2) {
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
}
