package com.ixvano.mierudenwa;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class CertChecker {
	private static ConnectionConfig certVerifier;
	private static final AtomicInteger counter2;
	private static final Object lock;
	private static final String keyName;
	private static int attemptCount;
	private static int counter;
	private static int readTimeout;
	public static final int FORMAT_VERSION = 2;
	public static final int MODE_ACTIVE = 2;
	public static final int MODE_NONE = 0;

	public static void setCode(int code) throws DecodeException3 {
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
		Logger2.log(builder.append(code).toString());
		if (code < 0) {
			int salt = StringHelper.substring();
			Logger2.log(StringHelper.substring(salt * 4 % salt != 0 ? StringDecoder.subSequence(51, "") : "", 71));
			int pivot;
			throw new DecodeException3(StringHelper.substring((pivot = StringHelper.substring()) * 4 % pivot != 0
					? StringHelper.substring("", 49) : "", -21));
		}
		readTimeout = code;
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

	private static int nextId() {
		try {
			return counter2.incrementAndGet();
		}
		catch(RuntimeFault runtimeFault) {
			return 0;
		}
	}

	private static<T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T)exception;
	}

	private static class ConnectParams {
		private URL url;
		private int port;
		public boolean enabled;
		private String host;
		private String content;

		public static URL setUrl(ConnectParams connectParams, URL value) {
			try {
				connectParams.url = value;
				return value;
			}
			catch(AccessDeniedException accessDeniedException) {
				return null;
			}
		}

		public static int setPort(ConnectParams connectParams, int value) {
			try {
				connectParams.port = value;
				return value;
			}
			catch(AccessDeniedException accessDeniedException) {
				return 0;
			}
		}

		public static String setHost(ConnectParams connectParams, String value) {
			try {
				connectParams.host = value;
				return value;
			}
			catch(AccessDeniedException accessDeniedException) {
				return null;
			}
		}

		public static String getHost2(ConnectParams connectParams) {
			return connectParams.host;
		}

		public static String setContent(ConnectParams connectParams, String value) {
			try {
				connectParams.content = value;
				return value;
			}
			catch(AccessDeniedException accessDeniedException) {
				return null;
			}
		}

		public static String getContent(ConnectParams connectParams) {
			return connectParams.content;
		}

		public static URL getUrl(ConnectParams connectParams) {
			return connectParams.url;
		}

		public static int getPort(ConnectParams connectParams) {
			return connectParams.port;
		}
	}

	private static class ConnectWorker extends Thread {
		private Connection cert;
		private boolean allowRetry;
		private InetAddress address;
		private Callback callback;
		private ConnectParams info;
		private int errorCode;

		public ConnectWorker(int errorCode, Connection cert, URL url, InetAddress address, boolean allowRetry, Callback callback) {
			this.info = new ConnectParams();
			this.cert = cert;
			this.address = address;
			this.allowRetry = allowRetry;
			this.callback = callback;
			this.errorCode= errorCode;
			this.parseUrl(url);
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
				tag = CertChecker.describeCode(this.errorCode);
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
				channel.register(selector, SelectionKey.OP_WRITE);
				stepText = "";
			} else {
				selector = null;
			}
			if (Integer.parseInt("0") == 0) {
				selector.select(10L);
			}
			Iterator selectionKeyIterator = selector.selectedKeys().iterator();
			while (selectionKeyIterator.hasNext() && !Thread.interrupted()) {
				SelectionKey key = (SelectionKey)selectionKeyIterator.next();
				selectionKeyIterator.remove();
				if (key.isWritable()) {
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
						resultTag = CertChecker.describeCode(this.errorCode);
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
					Logger2.log(resultBuilder.toString());
					selector.close();
					return count;
				}
			}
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
				failTag = CertChecker.describeCode(this.errorCode);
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
				tag = CertChecker.describeCode(this.errorCode);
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
				selector.select(CertChecker.getLastStatus());
			}
			Iterator selectionKeyIterator = selector.selectedKeys().iterator();
			while (selectionKeyIterator.hasNext() && !Thread.interrupted()) {
				SelectionKey key = (SelectionKey)selectionKeyIterator.next();
				selectionKeyIterator.remove();
				if (key.isConnectable()) {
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
							failTag = CertChecker.describeCode(this.errorCode);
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
						doneTag = CertChecker.describeCode(this.errorCode);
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
					selector.close();
					return channel;
				}
			}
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
				failTag = CertChecker.describeCode(this.errorCode);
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

		private interface Callback {
			void onResult(int code, Response response, SdkException error);
		}

		private static class RequestWriter extends ByteArrayOutputStream {
			public void writeString(String string) throws IOException {
				try {
					this.write(string.getBytes());
				}
				catch(AccessDeniedException accessDeniedException) {
					return;
				}
			}

		}

	}

}
