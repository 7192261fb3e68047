package com.ixvano.mierudenwa;

/**
 * TBS部・アルゴリズム・ビット列の3要素シーケンスのラッパー。
 */
public class ByteEncoder extends AbstractAsn1Encodable {
    public AsnConstructed sequence;
    public TbsCertificate header;
    public AlgorithmIdentifier payload;
    public BaseStatus data;

    private ByteEncoder(AsnConstructed xConstraints) {
        sequence = xConstraints;
        if (sequence.size() != 3) {
            int subSequence;
            throw new IllegalArgumentException(StringTable.subSequence(127,
                    (subSequence = StringTable.subSequence()) * 3 % subSequence != 0 ? StringHelper.substring("", 39)
                    : ""));
        }
        header = TbsCertificate.fromObject(sequence.getElement(0));
        payload = AlgorithmIdentifier.getInstance(sequence.getElement(1));
        data = BaseStatus.coerce(sequence.getElement(2));
    }
    
    public static ByteEncoder coerce(Object xConstraints)
    {
        try {
            if (xConstraints instanceof ByteEncoder) return (ByteEncoder)xConstraints;
            if (xConstraints != null) return new ByteEncoder(AsnConstructed.fromObject(xConstraints));
        } catch (StorageException e) {}
        return null;
    }

    public static ByteEncoder fromTagged(TaggedObject obj, boolean containerAdapter)
    {
        try {
            return coerce(AsnConstructed.fromTagged(obj, containerAdapter));
        } catch (StorageException e) {
            return null;
        }
    }

    public BaseStatus getData()
    {
        return data;
    }

    public DefaultEngineSequence getPrimaryId() {
        try {
            return header.getSubject();
        } catch (StorageException e) {
            return null;
        }
    }

    public int getRevision() {
        try {
            return header.getVersionNumber();
        } catch (StorageException e) {
            return 0;
        }
    }

    public DefaultEngineSequence getSecondaryId() {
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

    public AlgorithmIdentifier getPayload() {
        return payload;
    }

    public IntegerValue getTimestamp() {
        try {
            return header.getVersion();
        } catch (StorageException e) {
            return null;
        }
    }

    public EncryptedPrivateKeyInfo getSignature() {
        try {
            return header.getSubjectPublicKeyInfo();
        } catch (StorageException e) {
            return null;
        }
    }
}
