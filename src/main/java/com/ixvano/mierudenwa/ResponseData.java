/*
 * Holds the fields of an ASN.1 response record: an optional version, a responder id, a produced-at
 * time, a sequence of responses and optional extensions. The private constructor parses them from
 * a sequence in that fixed order. toAsn1Object writes them back in the same order, tagging the
 * version [0] and the extensions [1] when they are included.
 */
package com.ixvano.mierudenwa;

public class ResponseData extends AbstractAsn1Encodable {
    /**
     * Version 0, used when a parsed sequence has no [0] element and by the four-field constructor;
     * toAsn1Object omits a version equal to it unless explicit is set.
     */
    private static IntegerValue EMPTY_VERSION;

    static {
        try {
            EMPTY_VERSION = new IntegerValue(0L);
        } catch (ParseFailure3 e) {
            ;
        }
    }

    /**
     * Set only when parsing finds a tagged version, so a version 0 that was present in the input
     * is written back rather than dropped.
     */
    private boolean explicit;
    private IntegerValue version;
    private ResponderId responderId;
    private GeneralizedTimeValue producedAt;
    private AsnConstructed responses;
    private AttributeSet2 extensions;

    /**
     * Fields are read by a running index. With a [0] version, four elements give version 0,
     * responderId 1, producedAt 2 and responses 3, ending at i = 4 with no extensions. Without it,
     * responderId starts at 0 and a fourth element becomes the extensions.
     */
    private ResponseData(AsnConstructed sequence) {
        int i = 0;
        if (sequence.getElement(0) instanceof TaggedObject
                && ((TaggedObject) sequence.getElement(0)).getTagNo() == 0) {
            this.explicit = true;
            this.version = IntegerValue.fromTagged((TaggedObject) sequence.getElement(0), true);

            i++;
        } else {
            this.version = EMPTY_VERSION;
        }

        this.responderId = ResponderId.getInstance(sequence.getElement(i++));
        this.producedAt = GeneralizedTimeValue.getInstance(sequence.getElement(i++));
        this.responses = (AsnConstructed) sequence.getElement(i++);

        // Any element left after responses is read as the extensions, through an explicitly tagged
        // object.
        if (sequence.size() > i) {
            this.extensions = AttributeSet2.getTagged((TaggedObject) sequence.getElement(i), true);
        }
    }

    public ResponseData(ResponderId responderId, GeneralizedTimeValue producedAt, AsnConstructed responses, AttributeSet2 extensions) {
        this(EMPTY_VERSION, responderId, producedAt, responses, extensions);
    }

    public ResponseData(IntegerValue version, ResponderId responderId, GeneralizedTimeValue producedAt, AsnConstructed responses, AttributeSet2 extensions) {
        this.version = version;
        this.responderId = responderId;
        this.producedAt = producedAt;
        this.responses = responses;
        this.extensions = extensions;
    }

    public AsnConstructed getResponses() {
        return this.responses;
    }

    public AttributeSet2 getExtensions() {
        return this.extensions;
    }

    /**
     * Returns a ResponseData as it is, parses any other non-null object as a sequence, and gives
     * null for null input or a ParseFailure3.
     */
    public static ResponseData getInstance(Object o) {
        try {
            if (o instanceof ResponseData) {
                return (ResponseData) o;
            }

            if (o != null) {
                return (new ResponseData(AsnConstructed.fromObject(o)));
            }
        } catch (ParseFailure3 e) {
            return null;
        }

        return null;
    }

    public static ResponseData getInstanceTagged(TaggedObject taggedObject, boolean explicit) {
        try {
            return getInstance(AsnConstructed.fromTagged(taggedObject, explicit));
        } catch (ParseFailure3 e) {
            return null;
        }
    }

    /**
     * Builds a DER sequence in parse order, so a value read by the private constructor is written
     * back in the same element positions.
     */
    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector set = new Asn1Vector();

        if (this.explicit || !this.version.equals(EMPTY_VERSION)) {
            set.add(new ExplicitTaggedObject(true, 0, this.version));
        }

        set.add(this.responderId);
        if (Integer.parseInt("0") == 0) {
            set.add(this.producedAt);
        }
        set.add(this.responses);

        if (this.extensions != null) {
            set.add(new ExplicitTaggedObject(true, 1, this.extensions));
        }

        return new DerSequence(set);
    }

    public IntegerValue getVersion() {
        return this.version;
    }

    public ResponderId getResponderId() {
        return this.responderId;
    }

    public GeneralizedTimeValue getProducedAt() {
        return this.producedAt;
    }
}
