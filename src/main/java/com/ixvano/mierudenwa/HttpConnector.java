package com.ixvano.mierudenwa;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.nio.channels.SocketChannel;
import java.security.KeyStore;

public class HttpConnector {
    public static final int MODE_NONE = 0;

    private static final String keyName;
    private static KeyStore keyStore;
    private static ConnectionConfig certVerifier;

    private static final Object lock;

    private static int counter;
    private static int byteMask = 255;

    private static int attemptCount;

    public static final int FORMAT_VERSION = 2;


    private static class ConnectWorker extends Thread {
        private static class ConnectParams {
            private URL url;
            private int port;
            private String host;
            public boolean enabled;
            private String content;

            public static URL setUrl(ConnectParams params, URL url) {
                try {
                    params.url = url;
                    return url;
                } catch (AccessException ex) {
                    return null;
                }
            }

            public static int setPort(ConnectParams params, int port) {
                try {
                    params.port = port;
                    return port;
                } catch (AccessException ex) {
                    return 0;
                }
            }

            public static String setHost(ConnectParams params, String host) {
                try {
                    params.host = host;
                    return host;
                } catch (AccessException ex) {
                    return null;
                }
            }

            public static String getHost(ConnectParams params) {
                return params.host;
            }

            public static String setContent(ConnectParams params, String content) {
                try {
                    params.content = content;
                    return content;
                } catch (AccessException ex) {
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

        private InetAddress address;
        private boolean allowRetry;
        private Callback callback;

        private ConnectParams info = new ConnectParams();

        private int errorCode;


        private interface Callback {
            void onResult(int code, Response response, SdkException error);
        }


        // Sends the request, follows up to 20 redirects and reports the outcome to the callback.
        @Override
        public void run() {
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
                    startName = HttpConnector.describeCode(this.errorCode);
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
                HttpConnector.prepare();
                SocketChannel lastChannel = null;
                int redirectCount = 0;
                StringBuilder endLog;
                int endKey;
                String endSuffix;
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
                                        if (redirectCount < 20) {
                                            int connectFlag;
                                            try {
                                                try {
                                                    currentChannel = connect();
                                                    connectFlag = Integer.parseInt("0");
                                                } catch (IOException ex) {
                                                    connectError = ex;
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
                                                                currentChannel.close();
                                                                int statusCode = response.getStatusCode();
                                                                if (statusCode == 200) {
                                                                    break okStatus;
                                                                }
                                                                switch (statusCode) {
                                                                    case 300:
                                                                    case 301:
                                                                    case 302:
                                                                    case 303:
                                                                        {
                                                                            ConnectParams params = this.info;
                                                                            if (Integer.parseInt("0") == 0) {
                                                                                ConnectParams.setContent(params, response.getLocation());
                                                                            }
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
                                                                                    codeLabel = HttpConnector.describeCode(this.errorCode);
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
                                                                                code = this.errorCode;
                                                                                detailLog = new StringBuilder();
                                                                                int check = StringDecoder.subSequence();
                                                                                if (check * 3 % check == 0) {
                                                                                    detailText = "";
                                                                                    break missingLocation;
                                                                                }
                                                                                break;
                                                                            }
                                                                            redirectCount++;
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
                                                                                codeLabel = HttpConnector.describeCode(this.errorCode);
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
                                                                            int requestCode = this.errorCode;
                                                                            StringBuilder messageBuilder = new StringBuilder();
                                                                            int check = StringDecoder.subSequence();
                                                                            String message = messageBuilder.append(StringDecoder.subSequence(4,
                                                                                    check * 2 % check != 0
                                                                                    ? StringPool.substring("", 5)
                                                                                    : ""))
                                                                                    .append(response.getStatusCode()).toString();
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
                                                    if (currentChannel != null) {
                                                        try {
                                                            currentChannel.close();
                                                        } catch (IOException ex) {}
                                                    }
                                                    HttpConnector.init();
                                                    resultLog = new StringBuilder();
                                                    if (Integer.parseInt("0") != 0) {
                                                        emptyText = "";
                                                    } else {
                                                        codeName = HttpConnector.describeCode(this.errorCode);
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
                                                    return;
                                                }
                                                if (currentChannel != null) {
                                                    try {
                                                        currentChannel.close();
                                                    } catch (IOException ex) {}
                                                }
                                                HttpConnector.init();
                                                resultLog = new StringBuilder();
                                                int step;
                                                if (Integer.parseInt("0") != 0) {
                                                    emptyText = "";
                                                    step = 6;
                                                } else {
                                                    codeName = HttpConnector.describeCode(this.errorCode);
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
                                                    int code = this.errorCode;
                                                    byte[] body = response.getBody();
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
                                            HttpConnector.init();
                                            resultLog = new StringBuilder();
                                            int step;
                                            if (Integer.parseInt("0") != 0) {
                                                emptyText = "";
                                                step = 6;
                                            } else {
                                                codeName = HttpConnector.describeCode(this.errorCode);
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
                                                    detailText = HttpConnector.describeCode(this.errorCode);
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
                                                int code = this.errorCode;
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
                                        if (lastChannel != null) {
                                            try {
                                                lastChannel.close();
                                            } catch (IOException ex) {}
                                        }
                                        HttpConnector.init();
                                        endLog = new StringBuilder();
                                        int stage;
                                        if (Integer.parseInt("0") != 0) {
                                            emptyText = "";
                                            stage = 8;
                                        } else {
                                            codeName = HttpConnector.describeCode(this.errorCode);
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
                                            detailText = HttpConnector.describeCode(this.errorCode);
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
                                    int code = this.errorCode;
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
                                HttpConnector.init();
                                endLog = new StringBuilder();
                                int step;
                                if (Integer.parseInt("0") != 0) {
                                    emptyText = "";
                                    step = 7;
                                } else {
                                    codeName = HttpConnector.describeCode(this.errorCode);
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
                    if (currentChannel != null) {
                        try {
                            currentChannel.close();
                        } catch (IOException ex) {}
                    }
                    HttpConnector.init();
                    StringBuilder resultLog = new StringBuilder();
                    if (Integer.parseInt("0") != 0) {
                        emptyText = "";
                        failureStep = 10;
                    } else {
                        codeName = HttpConnector.describeCode(this.errorCode);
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
                Logger2.log(endLog.append(StringDecoder.subSequence(endKey, endSuffix)).toString());
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }
    }

}
