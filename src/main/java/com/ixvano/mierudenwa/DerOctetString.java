/*
 * An ASN.1 OCTET STRING primitive. It holds raw bytes, given directly or taken from another
 * object's encoding, and writes them under universal tag 4.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class DerOctetString extends Asn1Primitive {
    // Encodes the given object; its bytes become this octet string's contents.
    private static byte[] encodedOctets(Asn1Object asn1Object) throws IOException {
        Asn1Encodable encodable = asn1Object.toAsn1Object();
        int substring = StringHelper.substring();
        return encodable.getEncoded(StringHelper.substring(substring * 5 % substring == 0 ? ""
                : StringTable.subSequence(51, ""), 4));
    }

    public DerOctetString(Asn1Object asn1Object) throws IOException {
        super(encodedOctets(asn1Object));
    }

    public DerOctetString(byte[] octets) {
        super(octets);
    }

    @Override // com.ixvano.mierudenwa.Asn1Primitive
    public final boolean isConstructed() {
        return false;
    }

    @Override // com.ixvano.mierudenwa.Asn1Primitive
    public final void encode(Asn1OutputStream asn1OutputStream) throws IOException {
        try {
            asn1OutputStream.writeEncoded(4, this.octets);
        } catch (EncodingException2 unused) {
        }
    }

    @Override // com.ixvano.mierudenwa.Asn1Primitive
    public final int encodedLength() {
        // One identifier byte, plus the length-field size reported by LengthUtil, plus the content
        // bytes.
        return 1 + (Integer.parseInt("0") != 0 ? 1 : LengthUtil.calculateBodyLength(this.octets.length)) + this.octets.length;
    }
}
