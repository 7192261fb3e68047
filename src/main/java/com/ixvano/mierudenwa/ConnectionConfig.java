package com.ixvano.mierudenwa;

import android.content.Context;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The host name check CertChecker runs itself before API 24: the host must match a DNS name or IP
 * address among the subject alternative names of the chain's first certificate.
 */
public class ConnectionConfig {

    /**
     * The check keeps no state, so there is nothing to prepare.
     */
    public void initialize(Context context, int waitTime) {
    }

    public boolean verify(List<X509Certificate> chain, String host) {
        Collection<List<?>> names;
        try {
            names = chain.get(0).getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            throw new IllegalArgumentException("cannot read the subject alternative names", e);
        }
        if (names == null) {
            return false;
        }
        String wanted = host.toLowerCase(Locale.ROOT);
        for (List<?> name : names) {
            int type = (Integer) name.get(0);
            String value = ((String) name.get(1)).toLowerCase(Locale.ROOT);
            if ((type == GeneralName.dNSName && matches(value, wanted)) || (type == GeneralName.iPAddress && value.equals(wanted))) {
                return true;
            }
        }
        return false;
    }

    // A leading "*." stands for exactly one label.
    private static boolean matches(String pattern, String host) {
        if (!pattern.startsWith("*.")) {
            return pattern.equals(host);
        }
        int dot = host.indexOf('.');
        return dot > 0 && host.substring(dot).equals(pattern.substring(1));
    }
}
