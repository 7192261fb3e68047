package com.ixvano.mierudenwa;

import java.util.Date;

/**
 * The answer of an OCSP responder for one certificate.
 */
public class CertEntry {
    private final EntryStructure entry;

    public CertEntry(EntryStructure entry) {
        this.entry = entry;
    }

    public CertificateId getId() {
        return new CertificateId(entry.getCertId());
    }

    public Date getStartDate() {
        return CertificateExtensions.parseDate(entry.getThisUpdate());
    }

    public Date getEndDate() {
        return entry.getNextUpdate() == null ? null : CertificateExtensions.parseDate(entry.getNextUpdate());
    }

    /**
     * CertUsage.GOOD (null) when the certificate is good, a RevokedStatus when it is revoked,
     * CertUsage.UNKNOWN otherwise.
     */
    public CertUsage getState() {
        TaggedChoice status = entry.getStatus();
        if (status.getTagNo() == 0) {
            return CertUsage.GOOD;
        }
        if (status.getTagNo() == 1) {
            return new RevokedStatus((TimeRecord) status.getValue());
        }
        return CertUsage.UNKNOWN;
    }
}
