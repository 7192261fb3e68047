package com.ixvano.mierudenwa;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;

public class ServerClient {
	private static final String tag;
	private static KeyStore keyStore;
	private static int byteMask = 0xff;
	private static int counter;
	private static int readTimeout;
	private static int attemptCount;

	public static final int MODE_PROXIED = 1;
	public static final int MODE_ACTIVE = 2;
	public static final int FORMAT_VERSION = 2;

	private static Response sendRequest(Connection connection, String baseUrl, boolean isDirectRequest) throws SdkException {
		HttpURLConnection httpConnection = null;
		boolean isReady = isReady();
		Response response = null;
		int seed;

		try {
			String payload = encodeForUrl(connection);
			String targetUrl = appendSuffix(baseUrl, payload);
			URL requestUrl = new URL(targetUrl);

			// A short enough URL carries the payload itself; otherwise the payload goes in the request body to the base URL.
			if (!isDirectRequest && encodedByteCount(requestUrl.toString()) <= byteMask) {
				attemptCount = 1;
				httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(requestUrl.openConnection());

				httpConnection.setDoOutput(false);
				httpConnection.setRequestMethod(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed != 0 ? StringHelper.substring("", 86) : "", 1219));
				httpConnection.setRequestProperty(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0 ? "" : CharSequenceHelper.subSequence(71, ""), 44), StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : CharSequenceHelper.subSequence(43, ""), 60));
				httpConnection.setRequestProperty(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? StringHelper.substring("", 60) : "", 159), StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? StringHelper.substring("", 102) : "", 113));
				httpConnection.setConnectTimeout(counter);
				Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? CharSequenceHelper.subSequence(26, "") : "", 26)).append(httpConnection.getConnectTimeout()).toString());
				httpConnection.setReadTimeout(readTimeout);
				Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : StringHelper.substring("", 15), 3)).append(httpConnection.getReadTimeout()).toString());

				Logger2.debug(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? CharSequenceHelper.subSequence(116, "") : "", 779));
				httpConnection.connect();
			} else {
				attemptCount = 2;
				httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(baseUrl).openConnection());

				httpConnection.setRequestProperty(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? "" : CharSequenceHelper.subSequence(93, ""), 5), StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? CharSequenceHelper.subSequence(114, "") : "", 3));
				httpConnection.setRequestProperty(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : StringHelper.substring("", 36), -105), StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? StringHelper.substring("", 2) : "", 5));
				httpConnection.setDoOutput(true);
				httpConnection.setConnectTimeout(counter);
				Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0 ? "" : StringHelper.substring("", 45), 144)).append(httpConnection.getConnectTimeout()).toString());
				httpConnection.setReadTimeout(readTimeout);
				Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? CharSequenceHelper.subSequence(46, "") : "", 3135)).append(httpConnection.getReadTimeout()).toString());

				Logger2.debug(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? StringHelper.substring("", 12) : "", 4));
				DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(httpConnection.getOutputStream()));
				dos.write(connection.getBody());
				dos.flush();
				dos.close();
			}

			Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? "" : CharSequenceHelper.subSequence(111, ""), 50)).append(httpConnection.getResponseCode()).toString());

			Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed != 0 ? StringHelper.substring("", 2) : "", 1551)).append(httpConnection.getContentLength()).toString());
			Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? CharSequenceHelper.subSequence(25, "") : "", 93)).append(httpConnection.getContentType()).toString());

			if (httpConnection.getResponseCode() != 200) {
				Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : CharSequenceHelper.subSequence(16, ""), 5)).append(httpConnection.getResponseCode()).toString());
				throw new SdkException(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0 ? StringHelper.substring("", 97) : "", 87)).append(httpConnection.getResponseCode()).toString());
			}

			InputStream input = httpConnection.getInputStream();
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

			while (true) {
				byte[] chunk = new byte[8192];
				int readCount = input.read(chunk);
				if (readCount < 0) break;
				byteStream.write(chunk, 0, readCount);
			}

			input.close();
			response = new Response(byteStream.toByteArray());
			Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : StringHelper.substring("", 37), 3)).append(response.dump()).toString());
		} catch (IOException exception) {
			Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0 ? CharSequenceHelper.subSequence(107, "") : "", 25)).append(exception.getMessage()).toString());
			throw new SdkException(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? "" : StringHelper.substring("", 84), 371), exception);
		} catch (IndexOutOfBoundsException exception) {
			Logger2.debug(new StringBuilder().append(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed != 0 ? CharSequenceHelper.subSequence(41, "") : "", 3)).append(exception.getMessage()).toString());
			throw new SdkException(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? "" : StringHelper.substring("", 50), 87), exception);
		} finally {
			if (httpConnection != null) httpConnection.disconnect();
			if (isReady) clearTrafficTag();
		}

		return response;
	}

}
