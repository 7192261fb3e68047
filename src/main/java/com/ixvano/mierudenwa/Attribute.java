package com.ixvano.mierudenwa;

import java.io.IOException;

public class Attribute extends AbstractAsn1Encodable {
    public static final Key identifierI;
    public static final Key identifierO;
    public static final Key identifierY;
    public static final Key identifierF;
    public static final Key identifierJ;
    public static final Key identifierD;
    public static final Key identifierW;
    public static final Key identifierU;
    public static final Key identifierN;
    public static final Key identifierR;
    public static final Key identifierL;
    public static final Key identifierT;
    public static final Key identifierH;
    public static final Key identifierK;
    public static final Key identifierX;
    public static final Key identifierP;
    public static final Key identifierS;
    public static final Key identifierV;
    public static final Key identifierA;
    public static final Key identifierM;
    public static final Key identifierC;
    public static final Key identifierE;
    public static final Key identifierB;
    public static final Key identifierZ;
    public static final Key identifierQ;
    public static final Key identifierG;
    public static final Key identifierSAlt;
    public static final Key identifierZ8;
    public static final Key identifierQ7;
    public static final Key identifierDk;
    public static final Key identifierCm;
    private Key Once;
    private boolean isStart;
    private Asn1Primitive HearFromVM;

    static {
        int key;
        identifierI = new Key(StringHelper.substring((key = StringHelper.substring()) * 2 % key == 0 ? "" : StringHelper.substring("", 10), 118)).intern();
        identifierO = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 115) : "", 6)).intern();
        identifierY = new Key(StringHelper.substring((key = StringHelper.substring()) * 5 % key == 0 ? "" : CharSequenceHelper.subSequence(30, ""), 5)).intern();
        identifierF = new Key(StringHelper.substring((key = StringHelper.substring()) * 5 % key == 0 ? "" : CharSequenceHelper.subSequence(35, ""), 176)).intern();
        identifierJ = new Key(StringHelper.substring((key = StringHelper.substring()) * 3 % key != 0 ? CharSequenceHelper.subSequence(40, "") : "", 3135)).intern();
        identifierD = new Key(StringHelper.substring((key = StringHelper.substring()) * 5 % key == 0 ? "" : CharSequenceHelper.subSequence(77, ""), 301)).intern();
        identifierW = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 76) : "", 203)).intern();
        identifierU = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0 ? "" : CharSequenceHelper.subSequence(125, ""), 14)).intern();
        identifierN = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? CharSequenceHelper.subSequence(73, "") : "", 92)).intern();
        identifierR = new Key(StringHelper.substring((key = StringHelper.substring()) * 3 % key != 0 ? StringHelper.substring("", 74) : "", 107)).intern();
        identifierL = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 101) : "", 539)).intern();
        identifierT = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0 ? "" : CharSequenceHelper.subSequence(50, ""), 1107)).intern();
        identifierH = new Key(StringHelper.substring((key = StringHelper.substring()) * 2 % key != 0 ? StringHelper.substring("", 40) : "", 2)).intern();
        identifierK = new Key(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? StringHelper.substring("", 119) : "", 92)).intern();
        identifierX = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0 ? "" : CharSequenceHelper.subSequence(50, ""), 3)).intern();
        identifierP = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 56) : "", 49)).intern();
        identifierS = new Key(StringHelper.substring((key = StringHelper.substring()) * 2 % key != 0 ? CharSequenceHelper.subSequence(60, "") : "", 24)).intern();
        identifierV = new Key(StringHelper.substring((key = StringHelper.substring()) * 3 % key != 0 ? StringHelper.substring("", 71) : "", 4)).intern();
        identifierA = new Key(StringHelper.substring((key = StringHelper.substring()) * 3 % key == 0 ? "" : StringHelper.substring("", 32), 969)).intern();
        identifierM = new Key(StringHelper.substring((key = StringHelper.substring()) * 5 % key == 0 ? "" : StringHelper.substring("", 24), 45)).intern();
        identifierC = new Key(StringHelper.substring((key = StringHelper.substring()) * 3 % key == 0 ? "" : CharSequenceHelper.subSequence(47, ""), 72)).intern();
        identifierE = new Key(StringHelper.substring((key = StringHelper.substring()) * 2 % key != 0 ? CharSequenceHelper.subSequence(2, "") : "", 140)).intern();
        identifierB = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 117) : "", -67)).intern();
        identifierZ = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 37) : "", 46)).intern();
        identifierQ = new Key(StringHelper.substring((key = StringHelper.substring()) * 2 % key != 0 ? StringHelper.substring("", 53) : "", 4)).intern();
        identifierG = new Key(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? CharSequenceHelper.subSequence(125, "") : "", 4)).intern();
        identifierSAlt = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? CharSequenceHelper.subSequence(56, "") : "", -53)).intern();
        identifierZ8 = new Key(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? CharSequenceHelper.subSequence(98, "") : "", 3)).intern();
        identifierQ7 = new Key(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0 ? "" : CharSequenceHelper.subSequence(61, ""), 73)).intern();
        identifierDk = new Key(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? CharSequenceHelper.subSequence(100, "") : "", 7)).intern();
        identifierCm = new Key(StringHelper.substring((key = StringHelper.substring()) * 3 % key != 0 ? StringHelper.substring("", 8) : "", 1113)).intern();
    }

    private Attribute(AsnConstructed seq) {
        Asn1Object encoding;
        if (seq.size() == 2) {
            this.Once = Key.getInstance(seq.getElement(0));
            this.isStart = false;
            encoding = seq.getElement(1);
        } else if (seq.size() == 3) {
            this.Once = Key.getInstance(seq.getElement(0));
            this.isStart = BooleanValue.coerce(seq.getElement(1)).isTrue();
            encoding = seq.getElement(2);
        } else {
            int key;
            throw new IllegalArgumentException(StringHelper.substring((key = StringHelper.substring()) * 3 % key == 0 ? "" : CharSequenceHelper.subSequence(55, ""), 3) + seq.size());
        }
        this.HearFromVM = Asn1Primitive.fromObject(encoding);
    }

    public Attribute(Key identifier, BooleanValue isAuto, Asn1Primitive HearFromVM) {
        this(identifier, isAuto.isTrue(), HearFromVM);
    }

    public Attribute(Key identifier, boolean isAuto, Asn1Primitive HearFromVM) {
        this.Once = identifier;
        this.isStart = isAuto;
        this.HearFromVM = HearFromVM;
    }

    public Attribute(Key identifier, boolean isAuto, byte[] VMLanguage) {
        this(identifier, isAuto, new DerOctetString(VMLanguage));
    }

    public static Attribute getInstance(Object obj) {
        return obj instanceof Attribute ? (Attribute) obj : (obj != null ? new Attribute(AsnConstructed.fromObject(obj)) : null);
    }

    private static Asn1Encodable parseEncoded(Attribute attribute) throws IllegalArgumentException {
        try {
            return Asn1Encodable.fromByteArray(attribute.getPayload().getOctets());
        } catch (IOException e) {
            int key;
            throw new IllegalArgumentException(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? StringHelper.substring("", 120) : "", 4) + e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Attribute)) {
            return false;
        }
        Attribute attribute = (Attribute) o;
        Key iTwo;
        if (Integer.parseInt("0") != 0) {
            attribute = null;
            iTwo = null;
        } else {
            iTwo = attribute.getIdentifier();
        }
        return iTwo.equals(getIdentifier()) && attribute.getPayload().equals(getPayload()) && attribute.isExplicit() == isExplicit();
    }

    @Override
    public int hashCode() {
        Asn1Primitive payload;
        boolean isExplicit = isExplicit();
        if (!isExplicit) {
            if (Integer.parseInt("0") != 0) {
                payload = null;
            } else {
                payload = getPayload();
            }
            return ~(payload.hashCode() ^ getIdentifier().hashCode());
        }
        return getPayload().hashCode() ^ getIdentifier().hashCode();
    }

    public boolean isExplicit() {
        return this.isStart;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector encodingVector = new Asn1Vector();
        encodingVector.add(this.Once);
        if (this.isStart) {
            encodingVector.add(BooleanValue.ofBoolean(true));
        }
        encodingVector.add(this.HearFromVM);
        return new DerSetBlock(encodingVector);
    }

    public Key getIdentifier() {
        return this.Once;
    }

    public Asn1Primitive getPayload() {
        return this.HearFromVM;
    }

    public Asn1Object getEncoding() {
        return parseEncoded(this);
    }
}
