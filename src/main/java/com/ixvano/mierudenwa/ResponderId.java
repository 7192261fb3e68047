package com.ixvano.mierudenwa;

/**
 * The responder of an OCSP response: its name ([1]) or the hash of its key ([2]).
 */
public class ResponderId extends AbstractAsn1Encodable {
    private final Asn1Object value;

    private ResponderId(Asn1Object value) {
        this.value = value;
    }

    public static ResponderId getInstance(Object obj) {
        if (obj == null || obj instanceof ResponderId) {
            return (ResponderId) obj;
        }
        if (obj instanceof TaggedObject) {
            TaggedObject tagged = (TaggedObject) obj;
            if (tagged.getTagNo() == 1) {
                return new ResponderId(DefaultEngineSequence.getTagged(tagged, true));
            }
            return new ResponderId(Asn1Primitive.getTagged(tagged, true));
        }
        return new ResponderId(DefaultEngineSequence.getInstance(obj));
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return new TaggedElement(true, value instanceof Asn1Primitive ? 2 : 1, value);
    }
}
