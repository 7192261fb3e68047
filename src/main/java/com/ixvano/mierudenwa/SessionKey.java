package com.ixvano.mierudenwa;

import java.io.IOException;

public class SessionKey {

    public boolean enabled;  // 是否启用
    public Asn1Primitive token;

    public SessionKey(BooleanValue b, Asn1Primitive token) {
        enabled    = b.isTrue();
        this.token = token;
    }

    public SessionKey(boolean enabled2, Asn1Primitive token2) {
        enabled = enabled2;
        token   = token2;
    }

    public static final Key configL;
    public static final Key configX;
    public static final Key configH;
    public static final Key configK;
    public static final Key configI;
    public static final Key configC;
    public static final Key configM;
    public static final Key configV;
    public static final Key configP;
    public static final Key configD;
    public static final Key configN;
    public static final Key configS;
    public static final Key configO;
    public static final Key configY;
    public static final Key configQ;
    public static final Key configJ;
    public static final Key configU;
    public static final Key configB;
    public static final Key configG;
    public static final Key configE;
    public static final Key configT;
    public static final Key configA;
    public static final Key configR;
    public static final Key configW;
    public static final Key configF;
    public static final Key configZ;
    public static final Key configS_;
    public static final Key configTl;
    public static final Key configVp;
    public static final Key configGs;
    public static final Key configKm;

    static {
        // Each check value is read once and used on both sides of the modulo
        int check;
        configL = new Key(CharSequenceHelper.subSequence(86, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : StringHelper.substring("", 114)));
        configX = new Key(CharSequenceHelper.subSequence(3, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : CharSequenceHelper.subSequence(48, "")));
        configH = new Key(CharSequenceHelper.subSequence(9, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : StringHelper.substring("", 88)));
        configK = new Key(CharSequenceHelper.subSequence(104, (check = CharSequenceHelper.subSequence()) * 3 % check == 0 ? "" : CharSequenceHelper.subSequence(47, "")));
        configI = new Key(CharSequenceHelper.subSequence(-7, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : CharSequenceHelper.subSequence(107, "")));
        configC = new Key(CharSequenceHelper.subSequence(64, (check = CharSequenceHelper.subSequence()) * 5 % check == 0 ? "" : CharSequenceHelper.subSequence(46, "")));
        configM = new Key(CharSequenceHelper.subSequence(4, (check = CharSequenceHelper.subSequence()) * 2 % check != 0 ? CharSequenceHelper.subSequence(78, "") : ""));
        configV = new Key(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 2 % check != 0 ? CharSequenceHelper.subSequence(61, "") : ""));
        configP = new Key(CharSequenceHelper.subSequence(91, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 38) : ""));
        configD = new Key(CharSequenceHelper.subSequence(-36, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 38) : ""));
        configN = new Key(CharSequenceHelper.subSequence(88, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? CharSequenceHelper.subSequence(91, "") : ""));
        configS = new Key(CharSequenceHelper.subSequence(49, (check = CharSequenceHelper.subSequence()) * 3 % check != 0 ? StringHelper.substring("", 124) : ""));
        configO = new Key(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 2 % check != 0 ? CharSequenceHelper.subSequence(36, "") : ""));
        configY = new Key(CharSequenceHelper.subSequence(21, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : StringHelper.substring("", 50)));
        configQ = new Key(CharSequenceHelper.subSequence(3009, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : StringHelper.substring("", 116)));
        configJ = new Key(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : CharSequenceHelper.subSequence(20, "")));
        configU = new Key(CharSequenceHelper.subSequence(943, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 38) : ""));
        configB = new Key(CharSequenceHelper.subSequence(1539, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : CharSequenceHelper.subSequence(77, "")));
        configG = new Key(CharSequenceHelper.subSequence(102, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 61) : ""));
        configE = new Key(CharSequenceHelper.subSequence(1449, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : CharSequenceHelper.subSequence(64, "")));
        configT = new Key(CharSequenceHelper.subSequence(77, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 16) : ""));
        configA = new Key(CharSequenceHelper.subSequence(122, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 39) : ""));
        configR = new Key(CharSequenceHelper.subSequence(63, (check = CharSequenceHelper.subSequence()) * 3 % check != 0 ? StringHelper.substring("", 46) : ""));
        configW = new Key(CharSequenceHelper.subSequence(53, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : StringHelper.substring("", 85)));
        configF = new Key(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 3 % check != 0 ? CharSequenceHelper.subSequence(93, "") : ""));
        configZ = new Key(CharSequenceHelper.subSequence(5, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : StringHelper.substring("", 75)));
        configS_ = new Key(CharSequenceHelper.subSequence(39, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : CharSequenceHelper.subSequence(108, "")));
        configTl = new Key(CharSequenceHelper.subSequence(99, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 67) : ""));
        configVp = new Key(CharSequenceHelper.subSequence(-30, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : StringHelper.substring("", 4)));
        configGs = new Key(CharSequenceHelper.subSequence(21, (check = CharSequenceHelper.subSequence()) * 4 % check != 0 ? CharSequenceHelper.subSequence(62, "") : ""));
        configKm = new Key(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 3 % check != 0 ? CharSequenceHelper.subSequence(1, "") : ""));
    }

    public static Asn1Encodable decodeKey(SessionKey key) throws IllegalArgumentException {
        try {
            return Asn1Encodable.fromByteArray(key.getToken().getOctets());
        } catch (IOException e) {
            int check;
            throw new IllegalArgumentException(StringHelper.substring((check = StringHelper.substring()) * 4 % check == 0 ? "" : StringHelper.substring("", 45), 4) + e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionKey)) {
            return false;
        }
        SessionKey otherKey = (SessionKey) o;
        return otherKey.getToken().equals(getToken()) && otherKey.isEnabled() == isEnabled();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Asn1Object getData() {
        return decodeKey(this);
    }

    @Override
    public int hashCode() {
        try {
            if (isEnabled()) {
                return getToken().hashCode();
            }
            return ~getToken().hashCode();
        } catch (KeyHashException e) {
            return 0;
        }
    }

    public Asn1Primitive getToken() {
        return token;
    }
}
