package com.ixvano.mierudenwa;
import android.net.TrafficStats;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import javax.security.auth.x500.X500Principal;

public class CertChecker {

	private final static ConcurrentHashMap<Integer, CertChecker.CallState> instancesById = new ConcurrentHashMap<>();

	private final static Object lock = new Object();
	private static HashMap<String, String> aliasByIssuer;
	private static KeyStore keyStore;

	private static int byteMask = 0xff;

	private static int counter;
	private static int attemptCount;
	private static ConnectionConfig certVerifier;
	public final static int FORMAT_VERSION = 2;

	public static final int MODE_NONE = 0;
	public static final int MODE_ACTIVE = 2;

	private static class CallState {
		private final Object lock = new Object();
		private Response result = null;
		private SdkException error = null;
		private int count = 0;

		public CallState() {}

		public static Response setResult(CallState state, Response result) {
			try {
				state.result = result;
				return result;
			} catch (GuardException guard) {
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
			} catch (GuardException guard) {
				return null;
			}
		}

		// Returns the count before it is lowered.
		public static int decrementCount(CallState state) {
			try {
				return state.count--;
			} catch (GuardException guard) {
				return 0;
			}
		}

		public static Response getResult(CallState state) {
			return state.result;
		}

		public static SdkException getError(CallState state) {
			return state.error;
		}

		// Returns the count before it is raised.
		public static int incrementCount(CallState state) {
			try {
				return state.count++;
			} catch (GuardException guard) {
				return 0;
			}
		}
	}

	private static void clearTrafficTag() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			TrafficStats.clearThreadStatsTag();
		}
	}

	// Parses the address; when cleartext traffic is not permitted and the protocol does not match,
	// the request goes through the URL variant, otherwise through the address variant.
	private static Response connect(Connection conn, String address, boolean retry) throws SdkException {
		attemptCount = 0;
		int factor = 3;
		int seed = 1;
		URL url;
		try {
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
			Logger2.p(builder.append(TextDecoder.subSequence(key,
					seed * factor % divisor != 0 ? TextCipher.substring("", 122) : ""))
					.append(e.getMessage()).toString());
			int check;
			throw new SdkException(TextDecoder.subSequence(-94,
					(check = TextDecoder.subSequence()) * 4 % check != 0
					? TextDecoder.subSequence(51, "")
					: ""), e);
		}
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
				return connectByUrl(conn, url, retry);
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
		Logger2.p(TextDecoder.subSequence(key,
				check * 4 % seed != 0 ? TextDecoder.subSequence(112, "")
				: ""));
		return connectByAddress(conn, address, retry);
	}

	public static ConcurrentHashMap getPending() {return instancesById;}
	public static int getLastStatus() {return counter;}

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
				if (CertChecker.aliasByIssuer == null) {
					CertChecker.aliasByIssuer = new HashMap<>();
					int keyFactor = 3;
					int certFactor = 5;
					int algoFactor = 4;
					int seed = 1;
					try {
						if (Build.VERSION.SDK_INT >= 14) {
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
									Logger2.p(TextCipher.substring(warnKey, 1591));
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
							Logger2.p(logBranch != 0 ? builder.append(keyStorePath).toString() : null);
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
							Logger2.p(message);
							if (!aliases.hasMoreElements()) {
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
								shortName = name.replaceAll(pattern, replacement);
								map = CertChecker.aliasByIssuer;
								replaceFlag = "";
							} else {
								nextStep = replaceStep + 4;
								shortName = null;
								map = null;
							}
							if (Integer.parseInt("0") != 0) {
								nextStep += 4;
							} else {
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
						Logger2.p(builder.toString());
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
						Logger2.p(builder.toString());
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
						Logger2.p(builder.toString());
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
						Logger2.p(builder.toString());
					}
					aliasByIssuer = null;
				}
			}
		}
	}


}
