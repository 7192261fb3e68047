/*
 * Wraps a three-element sequence made of a TbsCertificate header, an AlgorithmIdentifier and a
 * BaseStatus signature, parsed once in the private constructor. coerce and fromTagged are the
 * entry points, and both return null for null input or when parsing raises StorageException. Most
 * getters read through to the header and turn its StorageException into null, or into 0 for the
 * version number.
 */
package com.ixvano.mierudenwa;

/**
 * TBS部・アルゴリズム・ビット列の3要素シーケンスのラッパー。
 */
public class ByteEncoder extends AbstractAsn1Encodable {
    /**
     * Kept as parsed and returned directly by toAsn1Object, so reassigning the public element
     * fields does not change the encoded output.
     */
    public AsnConstructed sequence;
    public TbsCertificate header;
    public AlgorithmIdentifier signatureAlgorithm;
    public BaseStatus signature;

    private ByteEncoder(AsnConstructed seq) {
        sequence = seq;
        // Any element count other than three is rejected before the elements are read by index.
        if (sequence.size() != 3) {
            int subSequence;
            throw new IllegalArgumentException(StringTable.subSequence(127,
                    (subSequence = StringTable.subSequence()) * 3 % subSequence != 0 ? StringHelper.substring("", 39)
                    : ""));
        }
        header = TbsCertificate.fromObject(sequence.getElement(0));
        signatureAlgorithm = AlgorithmIdentifier.getInstance(sequence.getElement(1));
        signature = BaseStatus.coerce(sequence.getElement(2));
    }
    
    public static ByteEncoder coerce(Object obj)
    {
        try {
            // An existing instance is returned as is; anything else that is not null is first
            // turned into a sequence by AsnConstructed.fromObject.
            if (obj instanceof ByteEncoder) return (ByteEncoder)obj;
            if (obj != null) return new ByteEncoder(AsnConstructed.fromObject(obj));
        } catch (StorageException e) {}
        return null;
    }

    public static ByteEncoder fromTagged(TaggedObject obj, boolean explicit)
    {
        try {
            // The sequence is first extracted from the tagged object according to the explicit
            // flag, then parsed like any other input.
            return coerce(AsnConstructed.fromTagged(obj, explicit));
        } catch (StorageException e) {
            return null;
        }
    }

    public BaseStatus getSignature()
    {
        return signature;
    }

    public DefaultEngineSequence getSubject() {
        try {
            return header.getSubject();
        } catch (StorageException e) {
            return null;
        }
    }

    public int getVersionNumber() {
        try {
            return header.getVersionNumber();
        } catch (StorageException e) {
            return 0;
        }
    }

    public DefaultEngineSequence getIssuer() {
        try {
            return header.getIssuer();
        } catch (StorageException e) {
            return null;
        }
    }

    public TbsCertificate getHeader() {
        return header;
    }

    public Asn1Time getStartTime() {
        try {
            return header.getNotAfter();
        } catch (StorageException e) {
            return null;
        }
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return sequence;
    }

    public Asn1Time getEndTime() {
        try {
            return header.getNotBefore();
        } catch (StorageException e) {
            return null;
        }
    }

    public IntegerValue getSerialNumber() {
        try {
            return header.getSerialNumber();
        } catch (StorageException e) {
            return null;
        }
    }

    public AlgorithmIdentifier getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public IntegerValue getVersion() {
        try {
            return header.getVersion();
        } catch (StorageException e) {
            return null;
        }
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
        try {
            return header.getSubjectPublicKeyInfo();
        } catch (StorageException e) {
            return null;
        }
    }
}
