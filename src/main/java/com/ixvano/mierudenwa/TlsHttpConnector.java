/*
 * Wraps an HttpURLConnection and, before connecting, gives HTTPS connections a TLS socket factory
 * whose trust manager runs the platform's default certificate check and then
 * CertChecker.checkCertificates. On API levels below 24 it also sets a hostname verifier that adds
 * CertChecker.checkCertWithHost after the default host check. Socket factories sit in four static
 * slots, chosen by whether certificate checking is on and whether the trust level equals 2, so all
 * instances share them under socketFactoryLock; the verifier is a single shared instance under
 * verifierLock. Trust level 1 skips TLS setup, level 2 logs setup and checker errors and carries
 * on, and any other level turns them into exceptions.
 */
package com.ixvano.mierudenwa;

import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLSで安全な通信を実現するためのHTTPコネクタです。
 */
public class TlsHttpConnector {
    /**
     * Set once in the constructor; connect configures it as HTTPS when it is an HttpsURLConnection
     * and then opens it.
     */
    private final HttpURLConnection connection;
    /**
     * Passed as verify_host to getSocketFactory on each connect, so it must be set before connect
     * to choose the factory and the checker behaviour used.
     */
    private boolean verifyCertificates = true;
    /**
     * Factory for certificate checking on and trust level 2; built on first use and then reused by
     * every instance.
     */
    private static SSLSocketFactory checkedSocketFactory = null;
    /**
     * Factory for checking on and any trust level other than 2; level 1 never reaches it because
     * connect skips TLS setup for that level.
     */
    private static SSLSocketFactory checkedLegacySocketFactory = null;
    /**
     * Factory for checking off and trust level 2.
     */
    private static SSLSocketFactory uncheckedSocketFactory = null;
    /**
     * Factory for checking off and any trust level other than 2.
     */
    private static SSLSocketFactory uncheckedLegacySocketFactory = null;
    /**
     * Guards all four factory slots so each is built at most once, even with concurrent connects.
     */
    private static final Object socketFactoryLock = new Object();
    /**
     * Shared verifier built on the first call to getHostnameVerifier.
     */
    private static HostnameVerifier hostnameVerifier = null;
    private static final Object verifierLock = new Object();

    public TlsHttpConnector(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Builds the verifier only on the first call; later calls return the same object, so its
     * behaviour does not depend on the instance.
     */
    private final HostnameVerifier getHostnameVerifier() {
        synchronized (verifierLock) {
            if (hostnameVerifier == null) {
                hostnameVerifier = new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // The platform verifier decides first, and the extra checks only run when
                        // it accepts, so they can only narrow acceptance and never widen it.
                        boolean result = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);

                        if (result) {
                            try {
                                // A null result from extractTrustedChain is treated as a rejection
                                // rather than skipped.
                                List<X509Certificate> localCertificates = CertChecker.extractTrustedChain(session.getPeerCertificates());

                                if (localCertificates == null) {
                                    Logger2.debug(TextCodec.subSequence(36, ""));
                                    result = false;
                                } else {
                                    result = CertChecker.checkCertWithHost(localCertificates, hostname);
                                }
                            } catch (SSLPeerUnverifiedException e) {
                                // getPeerCertificates throws when the peer was not verified, and
                                // the host is then rejected.
                                Logger2.debug(TextCodec.subSequence(-9, ""));
                                result = false;
                            } catch (DecodeException3 e) {
                                // A decode failure in the checker also rejects the host instead of
                                // letting the exception escape verify.
                                Logger2.debug(TextCodec.subSequence(-67, ""));
                                result = false;
                            }
                        }

                        return result;
                    }
                };
            }

            return hostnameVerifier;
        }
    }

    /**
     * Only two facts pick the slot: verify_host, and whether trust_level is 2. For example,
     * connect(0) and connect(3) with checking on both get checkedLegacySocketFactory, built with
     * whichever level came first. That sharing holds the same behaviour because the trust managers
     * only compare trust_level with 2. If createSocketFactory throws, the slot stays null and the
     * next call tries again.
     */
    private final SSLSocketFactory getSocketFactory(boolean verify_host, int trust_level) throws GeneralSecurityException {
        synchronized (socketFactoryLock) {
            if (verify_host) {
                if (trust_level == 2) {
                    if (checkedSocketFactory == null) {
                        checkedSocketFactory = createSocketFactory(verify_host, trust_level);
                    }

                    return checkedSocketFactory;
                } else {
                    if (checkedLegacySocketFactory == null) {
                        checkedLegacySocketFactory = createSocketFactory(verify_host, trust_level);
                    }

                    return checkedLegacySocketFactory;
                }
            } else {
                if (trust_level == 2) {
                    if (uncheckedSocketFactory == null) {
                        uncheckedSocketFactory = createSocketFactory(verify_host, trust_level);
                    }

                    return uncheckedSocketFactory;
                } else {
                    if (uncheckedLegacySocketFactory == null) {
                        uncheckedLegacySocketFactory = createSocketFactory(verify_host, trust_level);
                    }

                    return uncheckedLegacySocketFactory;
                }
            }
        }
    }

    /**
     * No key managers are given, so no client certificate is offered. Below API 24 a plain
     * X509TrustManager is installed; from 24 up, an X509ExtendedTrustManager, whose socket-aware
     * methods the platform can call during the handshake.
     */
    private final SSLSocketFactory createSocketFactory(boolean verify_host, int trust_level) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance(StringCodec.substring("", 36));

        if (Build.VERSION.SDK_INT < 24) {
            context.init(null, new TrustManager[]{TrustManagers.getTrustManager(verify_host, trust_level)}, new SecureRandom());
        } else {
            context.init(null, new TrustManager[]{ExtendedTrustManagers.getExtendedTrustManager(verify_host, trust_level)}, new SecureRandom());
        }

        return context.getSocketFactory();
    }

    /**
     * The order matters: the CertChecker gate comes first, so a disabled checker throws before the
     * connection is touched or opened.
     */
    public void connect(int trust_level) throws IOException {
        Logger2.debug(StringCodec.substring("", 1159));
        Logger2.debug(new StringBuilder().append(StringCodec.substring("", 67)).append(trust_level).toString());

        if (!CertChecker.isEnabled()) {
            Logger2.debug(StringCodec.substring("", 861));
            throw new SSLPeerUnverifiedException(StringCodec.substring("", 132));
        }

        // Level 1 connects with whatever socket factory and verifier the connection already has.
        if (trust_level == 1) {
            Logger2.debug(StringCodec.substring("", -29));
        } else {
            if (connection instanceof HttpsURLConnection) {
                // HTTPSの場合のみ処理する。
                try {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(getSocketFactory(verifyCertificates, trust_level));
                    // The custom hostname verifier is only installed below API 24 and when
                    // CertChecker reports it is initialized; otherwise the connection keeps its
                    // own verifier.
                    if (CertChecker.isInitialized() && Build.VERSION.SDK_INT < 24) {
                        ((HttpsURLConnection) connection).setHostnameVerifier(getHostnameVerifier());
                    }
                } catch (GeneralSecurityException e) {
                    // Reached when building the SSLContext or trust manager fails, before any
                    // connect.
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringCodec.substring("", 170));
                    sb.append(e.getMessage());
                    Logger2.debug(sb.toString());
                    // For example, level 0 rethrows as SSLPeerUnverifiedException and never
                    // connects, while level 2 logs and connects with the connection's existing
                    // factory.
                    if (trust_level != 2) {
                        throw new SSLPeerUnverifiedException(StringCodec.substring("", 175) + e.getMessage());
                    } else {
                        // レベル2ではエラーを記録して続行する。
                        Logger2.debug(StringCodec.substring("", 42));
                    }
                }
            } else {
                Logger2.debug(StringCodec.substring("", 51));
            }
        }

        Logger2.debug(StringCodec.substring("", 3));
        // Runs for every path that did not throw above; I/O failures from it propagate to the
        // caller.
        connection.connect();
        Logger2.debug(StringCodec.substring("", 2565));
    }

    /**
     * Only affects later connect calls on this instance; connections already opened keep the
     * factory they were given.
     */
    public void setVerifyCertificates(boolean verifyCertificates) {
        Logger2.debug(StringCodec.substring("", 1517));
        Logger2.debug(new StringBuilder().append(StringCodec.substring("", 1595)).append(verifyCertificates).toString());
        this.verifyCertificates = verifyCertificates;
        Logger2.debug(StringCodec.substring("", 41));
    }

    /**
     * Uses trust level 0, so errors in factory setup and in the checker raise exceptions rather
     * than being logged and skipped.
     */
    public void connectDefault() throws IOException {
        final int DEFAULT_TRUST = 0;

        try {
            // An InitializationException is swallowed here and the method returns normally; other
            // IOExceptions still propagate.
            connect(DEFAULT_TRUST);
        } catch (InitializationException e) {
        }
    }

    /**
     * Trust managers for API levels below 24, built by createSocketFactory.
     */
    private static final class TrustManagers {
        private TrustManagers() {
        }

        /**
         * Turns an InitializationException during creation into a null return instead of an
         * exception.
         */
        public static X509TrustManager getTrustManager(boolean verify_host, int trust_level) throws GeneralSecurityException {
            try {
                return createTrustManager(verify_host, trust_level);
            } catch (InitializationException e) {
                return null;
            }
        }

        /**
         * Looks up the default manager once; the returned manager captures it together with
         * verify_host and trust_level for every later handshake.
         */
        private static X509TrustManager createTrustManager(boolean verify_host, int trust_level) throws GeneralSecurityException {
            try {
                X509TrustManager defaultTrustManager = findDefaultTrustManager();

                return new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        try {
                            // Client checks only delegate; an IssuerLookupException from the
                            // default is ignored.
                            defaultTrustManager.checkClientTrusted(chain, authType);
                        } catch (IssuerLookupException e) {
                        }
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        // A CertificateException from the platform check propagates before
                        // CertChecker runs, so trust level 2 never relaxes this check.
                        defaultTrustManager.checkServerTrusted(chain, authType);

                        int result;
                        try {
                            // The second argument is null, and the checker's int result counts as
                            // accepted only when it is 0.
                            result = CertChecker.checkCertificates(chain, null, verify_host);
                        } catch (ServiceException e) {
                            Logger2.debug(new StringBuilder().append(StringCodec.substring("", 3)).append(e.getMessage()).toString());
                            // Level 0 wraps the ServiceException in a CertificateException and the
                            // handshake fails; level 2 sets result to 0 and the handshake goes on.
                            if (trust_level != 2) {
                                throw new CertificateException(StringCodec.substring("", 37) + e.getMessage(), e);
                            } else {
                                // レベル2ではエラーを記録して続行する。
                                Logger2.debug(StringCodec.substring("", 5));
                                result = 0;
                            }
                        }


                        // Any non-zero result rejects the chain at every trust level, including 2.
                        if (result != 0) {
                            Logger2.debug(StringCodec.substring("", 69));
                            throw new CertificateException(StringCodec.substring("", -35));
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        X509Certificate[] result;

                        try {
                            // If the issuer lookup fails, null is returned instead of an array.
                            result = defaultTrustManager.getAcceptedIssuers();
                        } catch (IssuerLookupException e) {
                            result = null;
                        }

                        return result;
                    }
                };
            } catch (InitializationException e) {
                return null;
            }
        }

        /**
         * Calling init with a null KeyStore makes the factory use the platform's default trust
         * store; the first X509TrustManager in the array is returned.
         */
        private static X509TrustManager findDefaultTrustManager() throws GeneralSecurityException {
            TrustManagerFactory trustManagerFactory;
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            // Fails with the list of managers found when none is an X509TrustManager.
            throw new GeneralSecurityException(StringCodec.substring("", 17) + Arrays.toString(trustManagers));
        }
    }

    /**
     * Trust managers for API level 24 and up, built by createSocketFactory.
     */
    private static final class ExtendedTrustManagers {
        private ExtendedTrustManagers() {
        }

        /**
         * Same null-on-InitializationException contract as getTrustManager.
         */
        public static X509ExtendedTrustManager getExtendedTrustManager(boolean verify_host, int trust_level) throws GeneralSecurityException {
            try {
                return createExtendedTrustManager(verify_host, trust_level);
            } catch (InitializationException e) {
                return null;
            }
        }

        private static X509ExtendedTrustManager createExtendedTrustManager(boolean verify_host, int trust_level) throws GeneralSecurityException {
            try {
                // Requires the default manager to be extended; otherwise the lookup throws a
                // GeneralSecurityException to the caller.
                X509ExtendedTrustManager defaultTrustManager = findDefaultExtendedTrustManager();

                return new X509ExtendedTrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] x509Certificates, String s, Socket socket) throws CertificateException {
                        try {
                            defaultTrustManager.checkClientTrusted(x509Certificates, s, socket);
                        } catch (TrustIssuerException e) {
                        }
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] x509Certificates, String s, Socket socket) throws CertificateException {
                        int result;
                        // The socket variant matches the non-extended checkServerTrusted: platform
                        // check first, then CertChecker with the same trust-level handling.
                        defaultTrustManager.checkServerTrusted(x509Certificates, s, socket);

                        try {
                            result = CertChecker.checkCertificates(
                                    x509Certificates, null, verify_host);
                        } catch (ServiceException e) {
                            Logger2.debug(new StringBuilder().append(TextCodec.subSequence(5, "")).append(e.getMessage()).toString());
                            if (trust_level != 2) {
                                throw new CertificateException(TextCodec.subSequence(357, "") + e.getMessage(), e);
                            } else {
                                // レベル2ではエラーを記録して続行する。
                                Logger2.debug(TextCodec.subSequence(4, ""));
                                result = 0;
                            }
                        }


                        // A non-zero checker result rejects the chain whatever the trust level.
                        if (result != 0) {
                            Logger2.debug(TextCodec.subSequence(17, ""));
                            throw new CertificateException(TextCodec.subSequence(1749, ""));
                        }
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) throws CertificateException {
                        try {
                            defaultTrustManager.checkClientTrusted(x509Certificates, s, sslEngine);
                        } catch (TrustIssuerException e) {
                        }
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) throws CertificateException {
                        // The SSLEngine variant only delegates to the default manager and ignores
                        // TrustIssuerException; CertChecker does not run here.
                        try {
                            defaultTrustManager.checkServerTrusted(x509Certificates, s, sslEngine);
                        } catch (TrustIssuerException e) {
                        }
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        try {
                            defaultTrustManager.checkClientTrusted(chain, authType);
                        } catch (TrustIssuerException e) {
                        }
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        try {
                            // The two-argument variant likewise only delegates, with no
                            // CertChecker step.
                            defaultTrustManager.checkServerTrusted(chain, authType);
                        } catch (TrustIssuerException e) {
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        X509Certificate[] result;

                        try {
                            // If the issuer lookup fails, null is returned instead of an array.
                            result = defaultTrustManager.getAcceptedIssuers();
                        } catch (TrustIssuerException e) {
                            result = null;
                        }

                        return result;
                    }
                };
            } catch (InitializationException e) {
                return null;
            }
        }

        /**
         * Same lookup as findDefaultTrustManager, but it accepts only an X509ExtendedTrustManager
         * and returns the first one found.
         */
        private static X509ExtendedTrustManager findDefaultExtendedTrustManager() throws GeneralSecurityException {
            TrustManagerFactory trustManagerFactory;
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509ExtendedTrustManager) {
                    return (X509ExtendedTrustManager) trustManager;
                }
            }
            throw new GeneralSecurityException(TextCodec.subSequence(126, "") + Arrays.toString(trustManagers));
        }
    }
}
