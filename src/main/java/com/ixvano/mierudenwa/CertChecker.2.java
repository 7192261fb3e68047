package com.ixvano.mierudenwa;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.Date;

public class CertChecker {
    public static final int FORMAT_VERSION = 2;
    private static int byteMask = 255;
    private static final String keyName;

    // Matches the response's certificate against the expected serial number and stores its
    // validity period; returns 0 or 1 for the two known certificate states and 2 for any other.
    private static int verifyCertificate(Response response, PublicKey publicKey, String name, String fullPath) throws VerificationException {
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
                    holder = (CertificateHolder) objectResponse;
                    phase = 11;
                }
                ByteBlock[] attributeEntries;
                int matched;
                if (phase != 0) {
                    attributeEntries = holder.getAttributeEntries();
                    matched = 0;
                } else {
                    matched = 1;
                    attributeEntries = null;
                }
                search: {
                    if (attributeEntries.length != 0) {
                        int count = attributeEntries.length;
                        int index = 0;
                        while (true) {
                            if (index >= count) {
                                break search;
                            }
                            ByteBlock entry = attributeEntries[index];
                            if (holder.writeTo(new CertMatcher().withName(keyName).fromBlock(entry))) {
                                break;
                            }
                            index++;
                        }
                        matched = 1;
                    } else if (holder.writeTo(new CertMatcher().withName(keyName).fromKey(publicKey))) {
                        matched = 1;
                    }
                }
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
                    Logger2.log(TextCodec.subSequence(offset,
                            check * 4 % divisor != 0 ? StringHelper.substring("", 111)
                            : ""));
                    int token;
                    throw new VerificationException(TextCodec.subSequence(1479,
                            (token = TextCodec.subSequence()) * 4 % token == 0
                            ? ""
                            : TextCodec.subSequence(9, "")));
                }
                CertEntry[] extensions = holder.getExtensions();
                if (extensions != null && extensions.length != 0) {
                    CertEntry certEntry;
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
                                if (!name.equals(certEntry.getId().getValue().toString(16))) {
                                    index++;
                                    continue;
                                }
                            } else {
                                certEntry = null;
                            }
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
                        if (!name.equals(certEntry.getId().getValue().toString(16))) {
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
                        serial = certEntry.getId().getValue();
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
                    if (certEntry.getState() == CertUsage.DEFAULT) {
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
                        TimedFileCache.save(fullPath, 0, startDate, endDate);
                        return 0;
                    }
                    if (certEntry.getState() instanceof TimeStampResponse) {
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
                        TimedFileCache.save(fullPath, 1, startDate, endDate);
                        return 1;
                    }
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
}
