/*
 * Encodes a tagged ASN.1 object in DER form in one of three ways. When the constructed flag is
 * set, it writes an empty constructed encoding. An explicit tag wraps the base object's full DER
 * encoding in its own tag and length. An implicit tag replaces the base's identifier and keeps the
 * base's constructed bit. encodedLength follows the same three cases.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class TaggedElement extends TaggedObject {

    private static final byte[] EMPTY_CONTENT = new byte[0];

    public TaggedElement(
            boolean isExplicit,
            int     tagNo,
            Asn1Object    obj) {
        super(isExplicit, tagNo, obj);
    }

    @Override
    public final boolean isConstructed() {
        // An explicit tag always counts as constructed; an implicit one takes the answer from the
        // base's DER form.
        if (!constructed) {
            if (explicit) {
                return true;
            } else {
                return baseObject.toAsn1Object().toDERObject().isConstructed();
            }
        }

        return true;
    }

    @Override
    public final void encode(Asn1OutputStream asn1Out)
            throws IOException {
        if (!constructed) {
            Asn1Encodable derObj = baseObject.toAsn1Object().toDERObject();
            if (explicit) {
                // Writes the outer tag, then the length of the base's complete encoding, then that
                // encoding.
                asn1Out.writeTag(160, tagNo);
                asn1Out.writeLength(derObj.encodedLength());
                asn1Out.writeObject(derObj);
            } else {
                //
                // need to mark constructed types in the tag
                //
                int flags;
                // The flag follows the base because an implicit tag replaces the base's own
                // identifier.
                if (derObj.isConstructed()) {
                    flags = 160;
                } else {
                    flags = 128;
                }

                asn1Out.writeTag(flags, tagNo);
                asn1Out.writeImplicitObject(derObj);
            }
        } else {
            asn1Out.writeEncoded(160, tagNo, EMPTY_CONTENT);
        }
    }

    @Override
    public final int encodedLength() throws IOException {
        if (!constructed) {
            int length = this.baseObject.toAsn1Object().toDERObject().encodedLength();
            if (explicit) {
                return LengthUtil.tagNumberLength(tagNo) + LengthUtil.calculateBodyLength(length) + length;
            } else {
                // This subtracts the base's single identifier byte, which the new tag replaces. A
                // 10-byte base encoding gives tagNumberLength(tagNo) + 9.
                return LengthUtil.tagNumberLength(tagNo) + (length - 1);
            }
        } else {
            // One byte is added for the length of the empty content.
            return LengthUtil.tagNumberLength(tagNo) + 1;
        }
    }


}
