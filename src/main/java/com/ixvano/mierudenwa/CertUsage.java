package com.ixvano.mierudenwa;

/**
 * The status of a certificate in an OCSP response: GOOD (null) is "good", a RevokedStatus
 * is "revoked", UNKNOWN is "unknown".
 */
public interface CertUsage {
    CertUsage GOOD = null;

    CertUsage UNKNOWN = new CertUsage() {
        @Override
        public String toString() {
            return "unknown";
        }
    };
}
