package com.ixvano.mierudenwa;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkClient
{
    public static final int FORMAT_VERSION = 2;
    private static int byteMask = 255;
    private static int counter;
    public static final int MODE_NONE = 0;
    private static final String tag;
    private static int status;
    private static final ConcurrentHashMap<Integer, CallState> instancesById;

    /** Shared state of one pending request, guarded by its own lock. */
    private static class CallState
    {
        private final Object lock = new Object();
        private Response result = null;
        private SdkException error = null;
        private int count = 0;

        public CallState() {}

        public static Response setResult(CallState state, Response result)
        {
            try {
                state.result = result;
                return result;
            } catch (GuardException ignored) {
                return null;
            }
        }

        public static Object getLock(CallState state)
        {
            return state.lock;
        }

        public static int getCount(CallState state)
        {
            return state.count;
        }

        public static SdkException setError(CallState state, SdkException error)
        {
            try {
                state.error = error;
                return error;
            } catch (GuardException ignored) {
                return null;
            }
        }

        // Returns the count before it was decremented.
        public static int decrementCount(CallState state)
        {
            try {
                return state.count--;
            } catch (GuardException ignored) {
                return 0;
            }
        }

        public static Response getResult(CallState state)
        {
            return state.result;
        }

        public static SdkException getError(CallState state)
        {
            return state.error;
        }

        // Returns the count before it was incremented.
        public static int incrementCount(CallState state)
        {
            try {
                return state.count++;
            } catch (GuardException ignored) {
                return 0;
            }
        }
    }

    /**
     * Resolves the target host, starts one worker for the first usable IPv4 address and one for the
     * first usable IPv6 address, and waits up to ten seconds for the first result.
     */
    private static Response connect(Connection connection, URL target, boolean disableSsl)
            throws SdkException
    {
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
        StringBuilder logLine = message.append(StringTable.subSequence(messageKey,
                checkValue * multiplier % divisor != 0 ? StringHelper.substring("", 81)
                : ""));
        CallState state;
        if (Integer.parseInt("0") != 0) {
            state = null;
        } else {
            Logger2.p(logLine.toString());
            state = new CallState();
        }
        synchronized (NetworkClient.instancesById)
        {
            NetworkClient.instancesById.put(requestCode, state);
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
                                    message.append(NetworkClient.describeCode(code));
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
                                Logger2.p(message.toString());
                                CallState state;
                                synchronized (NetworkClient.getPending()) {
                                    state = (CallState) NetworkClient.getPending().get(code);
                                }
                                if (state == null) {
                                    StringBuilder missing = new StringBuilder();
                                    int parsedAgain = Integer.parseInt("0");
                                    int missingFactor = 4;
                                    if (parsedAgain != 0) {
                                        step = 4;
                                    } else {
                                        missing.append(NetworkClient.describeCode(code));
                                    }
                                    int missingDivisor;
                                    if (step != 0) {
                                        seed = StringHelper.substring();
                                        missingDivisor = seed;
                                    } else {
                                        missingDivisor = 1;
                                        missingFactor = 1;
                                    }
                                    Logger2.p(missing.append(StringHelper.substring(seed * missingFactor % missingDivisor != 0
                                            ? StringHelper.substring("", 100) : "", 170))
                                            .toString());
                                    return;
                                }
                                synchronized (CallState.getLock(state)) {
                                    CallState.decrementCount(state);
                                    if (Integer.parseInt("0") == 0) {
                                        CallState.setResult(state, result);
                                    }
                                    CallState.setError(state, error);
                                    int logFactor = 2;
                                    if (result == null && CallState.getCount(state) > 0) {
                                        if (error != null) {
                                            StringBuilder failure = new StringBuilder();
                                            if (Integer.parseInt("0") != 0) {
                                                stage = 10;
                                            } else {
                                                failure.append(NetworkClient.describeCode(code));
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
                                            Logger2.p(failure.append(error.getMessage()).toString());
                                        }
                                    } else {
                                        StringBuilder completed = new StringBuilder();
                                        int completedStage;
                                        if (Integer.parseInt("0") != 0) {
                                            completedStage = 13;
                                        } else {
                                            completed.append(NetworkClient.describeCode(code));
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
                                        Logger2.p(completed.toString());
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
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    int addressCount = addresses.length;
                    ConnectWorker worker4 = null;
                    ConnectWorker worker6 = null;
                    for (int index = 0; index < addressCount; index++)
                    {
                        InetAddress address = addresses[index];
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
                                    Logger2.p(line.toString());
                                    worker4 = new ConnectWorker(requestCode, connection, target, address, disableSsl, callback);
                                } else {
                                    worker4 = null;
                                }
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
                                    Logger2.p(line.toString());
                                    worker6 = new ConnectWorker(requestCode, connection, target, address, disableSsl, callback);
                                } else {
                                    worker6 = null;
                                }
                                CallState.incrementCount(state);
                            }
                        }
                    }
                    exitKey = 19;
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
                        Logger2.p(line.append(StringTable.subSequence(lineKey,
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
                            Logger2.p(waitLine.toString());
                            lock = CallState.getLock(state);
                        }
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
                    Logger2.p(line.append(StringTable.subSequence(lineKey,
                            lineSeed * lineFactor % lineDivisor != 0 ? StringHelper.substring("", 9)
                            : "")).toString());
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
                        Logger2.p(errorLine.toString());
                        throw CallState.getError(state);
                    }
                } catch (UnknownHostException | InterruptedException e) {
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
                    Logger2.p(line.append(StringTable.subSequence(factor,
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
                synchronized (NetworkClient.instancesById) {
                    ConcurrentHashMap<Integer, CallState> pending = NetworkClient.instancesById;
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
                    Logger2.p(line.append(StringTable.subSequence(lineKey,
                            seed * secondFactor % lineDivisor != 0 ? StringHelper.substring("", 18)
                            : "")).toString());
                }
                throw e;
            }
            synchronized (NetworkClient.instancesById) {
                ConcurrentHashMap<Integer, CallState> pending = NetworkClient.instancesById;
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
                Logger2.p(line.append(StringTable.subSequence(exitKey,
                        lineSeed * factor % lineDivisor != 0 ? StringTable.subSequence(44, "")
                        : "")).toString());
            }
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
            Logger2.p(line.append(StringTable.subSequence(lineKey,
                    seed * thirdFactor % lineDivisor == 0 ? ""
                    : StringHelper.substring("", 37))).toString());
            int check;
            throw new SdkException(StringTable.subSequence(2091,
                    (check = StringTable.subSequence()) * 4 % check == 0 ? ""
                    : StringHelper.substring("", 122)));
        }
        synchronized (NetworkClient.instancesById) {
            ConcurrentHashMap<Integer, CallState> pending = NetworkClient.instancesById;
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
            Logger2.p(line.append(StringTable.subSequence(lineKey,
                    seed * factor % lineDivisor == 0 ? "" : StringTable.subSequence(15, ""))).toString());
        }
        return response;
    }
}
