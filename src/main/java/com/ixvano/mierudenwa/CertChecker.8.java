package com.ixvano.mierudenwa;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.security.KeyStore;

/**
 * 証明書のチェッカー 証明書を利用して接続をするためのクラス.
 */
public class CertChecker {

  private static int attemptCount = 0;
  private static final String tag;
  private static int counter = 0;

  private static ConnectionConfig certVerifier;

  private static final Object lock;

  private static int byteMask = 0b11111111;

  public static final int MODE_NONE = 0;

  public static final int MODE_PROXIED = 1;

  public static final int MODE_ACTIVE = 2;


  private static KeyStore keyStore;

  private static class ConnectWorker extends Thread {

    private ConnectParams info = new ConnectParams();
    private Callback callback;
    private Connection cert;
    private int errorCode;
    private boolean allowRetry;

    private static class RequestWriter extends ByteArrayOutputStream {

      public void writeString(String string) throws IOException {
        try {
          write(string.getBytes());
        } catch (AccessDeniedException ignored) {
        }
      }
    }

    private static class ConnectParams {

      private URL url;
      private String content;
      private String host;
      private int port;
      public boolean enabled = false;

      public static String getHost2(ConnectParams connectParams) {
        return connectParams.host;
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

      public static String setHost(ConnectParams connectParams, String string) {
        try {
          return connectParams.host = string;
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

    private interface Callback {

      void onResult(int error, Response result, SdkException exception);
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
      if (ConnectParams.getPort(this.info) == -1) {
        ConnectParams.setPort(this.info, 80);
      }
      ConnectParams pathTarget = this.info;
      ConnectParams.setHost(pathTarget,
          Integer.parseInt("0") == 0 ? ConnectParams.getUrl(pathTarget).getPath() : noPath);
      if (ConnectParams.getHost2(this.info) != null && !ConnectParams.getHost2(this.info).equals("")) {
        this.info.enabled = true;
      } else {
        ConnectParams emptyTarget = this.info;
        if (Integer.parseInt("0") == 0) {
          ConnectParams.setHost(emptyTarget, "");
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
      RequestWriter writer = new RequestWriter();
      try {
        String token = CertChecker.readResponse(cert);
        boolean retry = this.allowRetry;
        int state = 7;
        String guard = "";
        int divisor = 1;
        if (!retry && CertChecker.byteCount(
            CertChecker.resolveName(ConnectParams.getContent(this.info), token)) <= CertChecker.getLevel()) {
          CertChecker.setMode(MODE_PROXIED);
          boolean enabled = this.info.enabled;
          int step = 9;
          String requestLine;
          if (enabled) {
            if (ConnectParams.getHost2(this.info).endsWith("")) {
              ConnectParams params = this.info;
              String path;
              int pathStep;
              if (Integer.parseInt("0") != 0) {
                path = null;
                pathStep = 14;
              } else {
                path = ConnectParams.getHost2(params);
                pathStep = 13;
              }
              String pathAgain;
              int start;
              if (pathStep != 0) {
                pathAgain = ConnectParams.getHost2(this.info);
                start = 0;
              } else {
                start = 1;
                pathAgain = null;
              }
              ConnectParams.setHost(params, path.substring(start, pathAgain.length() - 1));
            }
            StringBuilder builder = new StringBuilder();
            String code;
            int codeStep;
            if (Integer.parseInt("0") != 0) {
              code = null;
              codeStep = 15;
            } else {
              code = CertChecker.describeCode(this.errorCode);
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
            String host;
            int hostStep;
            if (appendStep != 0) {
              host = ConnectParams.getHost2(this.info);
              hostStep = 0;
              guard = "";
            } else {
              hostStep = appendStep + 7;
              host = null;
            }
            int tokenStep;
            if (Integer.parseInt("0") != 0) {
              tokenStep = hostStep + 5;
            } else {
              builder.append(host);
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
                : StringHelper.substring("", 78), 29)).append(ConnectParams.getHost2(this.info))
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
              code = CertChecker.describeCode(this.errorCode);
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
          CertChecker.setMode(MODE_ACTIVE);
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
            code = CertChecker.describeCode(this.errorCode);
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
            path = ConnectParams.getHost2(this.info);
            guard = "";
          } else {
            path = null;
          }
          if (Integer.parseInt("0") == 0) {
            builder.append(path);
            divisor = StringHelper.substring();
          }
          Logger2.log(builder.append(StringHelper.substring(divisor * 4 % divisor != 0 ? StringHelper.substring("", 20) : "",
              5)).toString());
          StringBuilder builder1 = new StringBuilder();
          int divisor2 = StringHelper.substring();
          StringBuilder builder2 = builder1.append(StringHelper.substring(divisor2 * 5 % divisor2 == 0
              ? ""
              : StringHelper.substring("", 19), 100))
              .append(ConnectParams.getHost2(this.info));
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
              .append(cert.getData().length);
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
          writer.write(cert.getData());
        }
        return writer;
      } catch (IOException e) {
        StringBuilder builder = new StringBuilder()
            .append(Integer.parseInt("0") != 0 ? null : CertChecker.describeCode(this.errorCode));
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
  }

  /**
   * コールバックの結果を待つための状態.
   */
  private static class CallState {

    private Response result = null;
    private SdkException error = null;
    private int count = 0;
    private final Object lock = new Object();

    public CallState() {
    }

    public static Response setResult(CallState callState, Response response) {
      try {
        return callState.result = response;
      } catch (RuntimeFault ignored) {
        return null;
      }
    }

    public static Object getLock(CallState callState) {
      return callState.lock;
    }

    public static int getCount(CallState callState) {
      return callState.count;
    }

    public static SdkException setError(CallState callState, SdkException sdkException) {
      try {
        return callState.error = sdkException;
      } catch (RuntimeFault ignored) {
        return null;
      }
    }

    public static int decrementCount(CallState callState) {
      try {
        return callState.count--;
      } catch (RuntimeFault ignored) {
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
      } catch (RuntimeFault ignored) {
        return 0;
      }
    }

  }

}
