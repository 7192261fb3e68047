package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Structure of an optional object identifier, an optional integer and an
 * optional element, followed by a value tagged with a version from 0 to 2.
 */
public class ExternalValue
    extends Asn1Encodable
{
    private int                   version;
    private ObjectIdentifier          issuer;
    private IntegerValue       subject;
    private Asn1Encodable        extensions;
    private Asn1Encodable               value;

    private final void setExtensions(Asn1Encodable extensions) {
        try {
            this.extensions = extensions;
        } catch (DownloadRuntimeException exception) {
        }
    }

    private final Asn1Encodable getElement(Asn1Vector asn1Vector, int index) {
        if (asn1Vector.size() <= index) {
            int substring;
            throw new IllegalArgumentException(StringHelper.substring((substring = StringHelper.substring()) * 4 % substring != 0 ? StringTable.subSequence(116, "") : "", 65));
        }
        return asn1Vector.getItem(index).toAsn1Object();
    }

    private final void setIssuer(ObjectIdentifier issuer) {
        try {
            this.issuer = issuer;
        } catch (DownloadRuntimeException exception) {
        }
    }

    private final void setVersion(int version) {
        if (version < 0 || version > 2) {
            int subSequence;
            throw new IllegalArgumentException(new StringBuilder()
                    .append(StringTable.subSequence(149, (subSequence = StringTable.subSequence()) * 5 % subSequence == 0 ? "" : StringTable.subSequence(103, "")))
                    .append(version).toString());
        }

        this.version = version;
    }

    public ExternalValue(ObjectIdentifier objectId, IntegerValue integerValue, Asn1Encodable asn1Encodable, ExplicitTaggedObject explicitTaggedObject) {
        this(objectId, integerValue, asn1Encodable, explicitTaggedObject.getTagNo(), explicitTaggedObject.toAsn1Object());
    }

    private final void setSubject(IntegerValue subject) {
        try {
            this.subject = subject;
        } catch (DownloadRuntimeException exception) {
        }
    }

    public ExternalValue(Asn1Vector asn1Vector) {
        int nextIndex = 0;
        Asn1Encodable element = getElement(asn1Vector, 0);
        if (element instanceof ObjectIdentifier) {
            this.issuer = (ObjectIdentifier) element;
            element = getElement(asn1Vector, 1);
            nextIndex = 1;
        }
        if (element instanceof IntegerValue) {
            subject = (IntegerValue) element;
            nextIndex++;
            element = getElement(asn1Vector, nextIndex);
        }
        if (!(element instanceof TaggedObject)) {
            extensions = element;
            nextIndex++;
            element = getElement(asn1Vector, nextIndex);
        }
        if (asn1Vector.size() != nextIndex + 1) {
            int substring;
            throw new IllegalArgumentException(StringHelper.substring((substring = StringHelper.substring()) * 5 % substring == 0 ? "" : StringHelper.substring("", 58), 9));
        }
        if (!(element instanceof TaggedObject)) {
            int substring;
            throw new IllegalArgumentException(StringHelper.substring((substring = StringHelper.substring()) * 5 % substring != 0 ? StringTable.subSequence(118, "") : "", 6));
        }
        TaggedObject taggedObject = (TaggedObject) element;
        setVersion(taggedObject.getTagNo());
        value = taggedObject.getBaseObject();
    }

    private final void setValue(Asn1Encodable value) {
        try {
            this.value = value;
        } catch (DownloadRuntimeException exception) {
        }
    }

    public ExternalValue(ObjectIdentifier objectId, IntegerValue integerValue, Asn1Encodable asn1Encodable, int version, Asn1Encodable asn1Encodable2) {
        this.setIssuer(objectId);
        this.setSubject(integerValue);
        this.setExtensions(asn1Encodable);
        this.setVersion(version);
        this.setValue(asn1Encodable2.toAsn1Object());
    }

    public int getVersion() {
        return this.version;
    }

    public IntegerValue getSubject() {
        return this.subject;
    }

    @Override
    public final boolean asn1Equals(Asn1Encodable other) {
        try {
            if (!(other instanceof ExternalValue)) {
                return false;
            }
            if (this == other) {
                return true;
            }
            ExternalValue body = (ExternalValue) other;
            if (this.issuer != null && (body.issuer == null || !body.issuer.equals(this.issuer))) {
                return false;
            }
            if (this.subject != null && (body.subject == null || !body.subject.equals(this.subject))) {
                return false;
            }
            if (this.extensions != null && (body.extensions == null || !body.extensions.equals(this.extensions))) {
                return false;
            }
            return this.value.equals(body.value);
        } catch (DownloadRuntimeException exception) {
           return false;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        ObjectIdentifier issuer = this.issuer;
        if (issuer != null) {
            hashCode = issuer.hashCode();
        }
        IntegerValue subject = this.subject;
        if (subject != null) {
            hashCode ^= subject.hashCode();
        }
        Asn1Encodable extensions = this.extensions;
        return (extensions != null ? hashCode ^ extensions.hashCode() : hashCode) ^ value.hashCode();
    }

    public ObjectIdentifier getIssuer() {
        return this.issuer;
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    public Asn1Encodable getValue() {
        return this.value;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        if (this.issuer != null) {
            int subSequence = StringTable.subSequence();
            stream.write(this.issuer.getEncoded(StringTable.subSequence(115, subSequence * 3 % subSequence != 0 ? StringHelper.substring("", 56) : "")));
        }

        if (this.subject != null) {
            int subSequence = StringTable.subSequence();
            stream.write(this.subject.getEncoded(StringTable.subSequence(8, subSequence * 2 % subSequence == 0 ? "" : StringHelper.substring("", 76))));
        }

        if (this.extensions != null) {
            int subSequence = StringTable.subSequence();
            stream.write(this.extensions.getEncoded(StringTable.subSequence(1449, subSequence * 2 % subSequence == 0 ? "" : StringHelper.substring("", 94))));
        }

        ExplicitTaggedObject taggedObject = new ExplicitTaggedObject(true, this.version, this.value);
        int subSequence = StringTable.subSequence();
        stream.write(taggedObject.getEncoded(StringTable.subSequence(3969, subSequence * 3 % subSequence != 0 ? StringHelper.substring("", 106) : "")));
        asn1OutputStream.writeEncoded(32, 8, stream.toByteArray());
    }

    @Override
    public final int encodedLength() throws IOException {
        try {
            return getEncoded().length;
        } catch (DownloadRuntimeException exception) {
            return 0;
        }
    }

    public Asn1Encodable getExtensions() {
        return this.extensions;
    }
}
