/*
 * Holds the parts of an ASN.1 EXTERNAL value and encodes them. A value is built either from
 * separate parts or by walking a parsed Asn1Vector, and both paths require an encoding choice in
 * 0..2 and store the content in ASN.1 object form. encode writes each optional part that is set,
 * then the content under an explicit tag numbered by the encoding choice, and encodedLength runs a
 * full encode to measure the result.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * ASN.1 EXTERNAL: an optional direct reference (object identifier), an optional indirect
 * reference (integer) and an optional data value descriptor, followed by the content tagged
 * with its encoding choice from 0 to 2.
 */
public class ExternalValue
    extends Asn1Encodable
{
    /**
     * Tag number of the content, kept in 0..2 by setEncoding.
     */
    private int                   encoding;
    private ObjectIdentifier          directReference;
    private IntegerValue       indirectReference;
    private Asn1Encodable        dataValueDescriptor;
    private Asn1Encodable               externalContent;

    private final void setDataValueDescriptor(Asn1Encodable dataValueDescriptor) {
        try {
            this.dataValueDescriptor = dataValueDescriptor;
        } catch (DownloadRuntimeException exception) {
        }
    }

    /**
     * Returns the item at index as an ASN.1 object, or throws IllegalArgumentException when the
     * vector has no such item, so a short vector fails here and not with an index error.
     */
    private final Asn1Encodable getElement(Asn1Vector asn1Vector, int index) {
        if (asn1Vector.size() <= index) {
            int substring;
            throw new IllegalArgumentException(StringHelper.substring((substring = StringHelper.substring()) * 4 % substring != 0 ? StringTable.subSequence(116, "") : "", 65));
        }
        return asn1Vector.getItem(index).toAsn1Object();
    }

    private final void setDirectReference(ObjectIdentifier directReference) {
        try {
            this.directReference = directReference;
        } catch (DownloadRuntimeException exception) {
        }
    }

    private final void setEncoding(int encoding) {
        // Any tag outside 0..2 is rejected, and the message ends with the bad number, so 3 gives
        // the looked-up text followed by "3".
        if (encoding < 0 || encoding > 2) {
            int subSequence;
            throw new IllegalArgumentException(new StringBuilder()
                    .append(StringTable.subSequence(149, (subSequence = StringTable.subSequence()) * 5 % subSequence == 0 ? "" : StringTable.subSequence(103, "")))
                    .append(encoding).toString());
        }

        this.encoding = encoding;
    }

    public ExternalValue(ObjectIdentifier objectId, IntegerValue integerValue, Asn1Encodable asn1Encodable, ExplicitTaggedObject explicitTaggedObject) {
        // The tag number of the explicit tagged object becomes the encoding, and its ASN.1 form
        // becomes the content.
        this(objectId, integerValue, asn1Encodable, explicitTaggedObject.getTagNo(), explicitTaggedObject.toAsn1Object());
    }

    private final void setIndirectReference(IntegerValue indirectReference) {
        try {
            this.indirectReference = indirectReference;
        } catch (DownloadRuntimeException exception) {
        }
    }

    /**
     * Reads the optional parts in order, testing each by type, then requires exactly one remaining
     * element, which must be a TaggedObject. For example, [OID, INTEGER, [1] content] sets the
     * direct reference, moves to index 1, takes the integer and sets nextIndex to 2, sees the
     * tagged item so sets no descriptor, checks that size 3 equals nextIndex + 1 and sets encoding
     * 1.
     */
    public ExternalValue(Asn1Vector asn1Vector) {
        int nextIndex = 0;
        Asn1Encodable element = getElement(asn1Vector, 0);
        if (element instanceof ObjectIdentifier) {
            this.directReference = (ObjectIdentifier) element;
            element = getElement(asn1Vector, 1);
            nextIndex = 1;
        }
        if (element instanceof IntegerValue) {
            indirectReference = (IntegerValue) element;
            nextIndex++;
            element = getElement(asn1Vector, nextIndex);
        }
        // Any element that is still not a TaggedObject at this point is taken as the data value
        // descriptor, whatever its type.
        if (!(element instanceof TaggedObject)) {
            dataValueDescriptor = element;
            nextIndex++;
            element = getElement(asn1Vector, nextIndex);
        }
        // Items left after the element that should be the last one are rejected here.
        if (asn1Vector.size() != nextIndex + 1) {
            int substring;
            throw new IllegalArgumentException(StringHelper.substring((substring = StringHelper.substring()) * 5 % substring == 0 ? "" : StringHelper.substring("", 58), 9));
        }
        if (!(element instanceof TaggedObject)) {
            int substring;
            throw new IllegalArgumentException(StringHelper.substring((substring = StringHelper.substring()) * 5 % substring != 0 ? StringTable.subSequence(118, "") : "", 6));
        }
        TaggedObject taggedObject = (TaggedObject) element;
        setEncoding(taggedObject.getTagNo());
        externalContent = taggedObject.getBaseObject();
    }

    private final void setExternalContent(Asn1Encodable externalContent) {
        try {
            this.externalContent = externalContent;
        } catch (DownloadRuntimeException exception) {
        }
    }

    public ExternalValue(ObjectIdentifier objectId, IntegerValue integerValue, Asn1Encodable asn1Encodable, int encoding, Asn1Encodable asn1Encodable2) {
        this.setDirectReference(objectId);
        this.setIndirectReference(integerValue);
        this.setDataValueDescriptor(asn1Encodable);
        this.setEncoding(encoding);
        // The content is stored in its ASN.1 object form, so a null content throws
        // NullPointerException here.
        this.setExternalContent(asn1Encodable2.toAsn1Object());
    }

    public int getEncoding() {
        return this.encoding;
    }

    public IntegerValue getIndirectReference() {
        return this.indirectReference;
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
            // Each optional part is compared only when this object has it set, so a part that
            // other has and this object lacks causes no mismatch.
            if (this.directReference != null && (body.directReference == null || !body.directReference.equals(this.directReference))) {
                return false;
            }
            if (this.indirectReference != null && (body.indirectReference == null || !body.indirectReference.equals(this.indirectReference))) {
                return false;
            }
            if (this.dataValueDescriptor != null && (body.dataValueDescriptor == null || !body.dataValueDescriptor.equals(this.dataValueDescriptor))) {
                return false;
            }
            return this.externalContent.equals(body.externalContent);
        } catch (DownloadRuntimeException exception) {
           return false;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        ObjectIdentifier directReference = this.directReference;
        if (directReference != null) {
            hashCode = directReference.hashCode();
        }
        IntegerValue indirectReference = this.indirectReference;
        if (indirectReference != null) {
            hashCode ^= indirectReference.hashCode();
        }
        Asn1Encodable dataValueDescriptor = this.dataValueDescriptor;
        // Combines the hashes of the parts that are set and of the content with XOR, so absent
        // parts add nothing.
        return (dataValueDescriptor != null ? hashCode ^ dataValueDescriptor.hashCode() : hashCode) ^ externalContent.hashCode();
    }

    public ObjectIdentifier getDirectReference() {
        return this.directReference;
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    public Asn1Encodable getExternalContent() {
        return this.externalContent;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Each optional part that is present is written in its own full encoding, in the same
        // order in which the vector constructor reads the parts.
        if (this.directReference != null) {
            int subSequence = StringTable.subSequence();
            stream.write(this.directReference.getEncoded(StringTable.subSequence(115, subSequence * 3 % subSequence != 0 ? StringHelper.substring("", 56) : "")));
        }

        if (this.indirectReference != null) {
            int subSequence = StringTable.subSequence();
            stream.write(this.indirectReference.getEncoded(StringTable.subSequence(8, subSequence * 2 % subSequence == 0 ? "" : StringHelper.substring("", 76))));
        }

        if (this.dataValueDescriptor != null) {
            int subSequence = StringTable.subSequence();
            stream.write(this.dataValueDescriptor.getEncoded(StringTable.subSequence(1449, subSequence * 2 % subSequence == 0 ? "" : StringHelper.substring("", 94))));
        }

        // The content goes last under an explicit tag whose number is the encoding choice, which
        // matches the TaggedObject that the vector constructor expects at the end.
        ExplicitTaggedObject taggedObject = new ExplicitTaggedObject(true, this.encoding, this.externalContent);
        int subSequence = StringTable.subSequence();
        stream.write(taggedObject.getEncoded(StringTable.subSequence(3969, subSequence * 3 % subSequence != 0 ? StringHelper.substring("", 106) : "")));
        // The concatenated part encodings become the contents passed to writeEncoded.
        asn1OutputStream.writeEncoded(32, 8, stream.toByteArray());
    }

    @Override
    public final int encodedLength() throws IOException {
        try {
            // Measures by producing the complete encoding, so it costs as much as a full encode,
            // and it returns 0 if that throws DownloadRuntimeException.
            return getEncoded().length;
        } catch (DownloadRuntimeException exception) {
            return 0;
        }
    }

    public Asn1Encodable getExtensions() {
        // Returns the data value descriptor, the field that the constructors fill from their third
        // argument or from the untagged element.
        return this.dataValueDescriptor;
    }
}
