/*
 * SessionKey pairs an enabled flag with an ASN.1 primitive token and exposes a fixed set of object
 * identifiers built once when the class is initialized. decodeKey, and getData through it, parse
 * the token's octets back into an ASN.1 structure and turn a parse IOException into an
 * IllegalArgumentException. equals and hashCode both depend on the token and the flag together, so
 * keys with the same token but different flags are unequal and usually hash differently. Both
 * methods call into the token, so they expect it to be non-null.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class SessionKey {

    /**
     * Set once from the constructor argument and read through isEnabled, which equals and hashCode
     * use.
     */
    public boolean enabled;  // 是否启用
    public Asn1Primitive token;

    /**
     * Takes the flag from the BooleanValue's isTrue result instead of a raw boolean; the token is
     * stored as passed.
     */
    public SessionKey(BooleanValue b, Asn1Primitive token) {
        enabled    = b.isTrue();
        this.token = token;
    }

    public SessionKey(boolean enabled2, Asn1Primitive token2) {
        enabled = enabled2;
        token   = token2;
    }

    public static final ObjectIdentifier configL;
    public static final ObjectIdentifier configX;
    public static final ObjectIdentifier configH;
    public static final ObjectIdentifier configK;
    public static final ObjectIdentifier configI;
    public static final ObjectIdentifier configC;
    public static final ObjectIdentifier configM;
    public static final ObjectIdentifier configV;
    public static final ObjectIdentifier configP;
    public static final ObjectIdentifier configD;
    public static final ObjectIdentifier configN;
    public static final ObjectIdentifier configS;
    public static final ObjectIdentifier configO;
    public static final ObjectIdentifier configY;
    public static final ObjectIdentifier configQ;
    public static final ObjectIdentifier configJ;
    public static final ObjectIdentifier configU;
    public static final ObjectIdentifier configB;
    public static final ObjectIdentifier configG;
    public static final ObjectIdentifier configE;
    public static final ObjectIdentifier configT;
    public static final ObjectIdentifier configA;
    public static final ObjectIdentifier configR;
    public static final ObjectIdentifier configW;
    public static final ObjectIdentifier configF;
    public static final ObjectIdentifier configZ;
    public static final ObjectIdentifier configS_;
    public static final ObjectIdentifier configTl;
    public static final ObjectIdentifier configVp;
    public static final ObjectIdentifier configGs;
    public static final ObjectIdentifier configKm;

    static {
        // Each check value is read once and used on both sides of the modulo
        int check;
        // The second argument is picked by testing whether the helper's int, multiplied and then
        // taken modulo itself, leaves zero; a helper value of zero would throw ArithmeticException
        // here and abort initialization.
        configL = new ObjectIdentifier(CharSequenceHelper.subSequence(86, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : StringHelper.substring("", 114)));
        configX = new ObjectIdentifier(CharSequenceHelper.subSequence(3, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : CharSequenceHelper.subSequence(48, "")));
        configH = new ObjectIdentifier(CharSequenceHelper.subSequence(9, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : StringHelper.substring("", 88)));
        configK = new ObjectIdentifier(CharSequenceHelper.subSequence(104, (check = CharSequenceHelper.subSequence()) * 3 % check == 0 ? "" : CharSequenceHelper.subSequence(47, "")));
        configI = new ObjectIdentifier(CharSequenceHelper.subSequence(-7, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : CharSequenceHelper.subSequence(107, "")));
        configC = new ObjectIdentifier(CharSequenceHelper.subSequence(64, (check = CharSequenceHelper.subSequence()) * 5 % check == 0 ? "" : CharSequenceHelper.subSequence(46, "")));
        // The remaining lines follow the same pattern; only the multiplier, the helper offsets and
        // whether the test reads == 0 or != 0 change.
        configM = new ObjectIdentifier(CharSequenceHelper.subSequence(4, (check = CharSequenceHelper.subSequence()) * 2 % check != 0 ? CharSequenceHelper.subSequence(78, "") : ""));
        configV = new ObjectIdentifier(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 2 % check != 0 ? CharSequenceHelper.subSequence(61, "") : ""));
        configP = new ObjectIdentifier(CharSequenceHelper.subSequence(91, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 38) : ""));
        configD = new ObjectIdentifier(CharSequenceHelper.subSequence(-36, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 38) : ""));
        configN = new ObjectIdentifier(CharSequenceHelper.subSequence(88, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? CharSequenceHelper.subSequence(91, "") : ""));
        configS = new ObjectIdentifier(CharSequenceHelper.subSequence(49, (check = CharSequenceHelper.subSequence()) * 3 % check != 0 ? StringHelper.substring("", 124) : ""));
        configO = new ObjectIdentifier(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 2 % check != 0 ? CharSequenceHelper.subSequence(36, "") : ""));
        configY = new ObjectIdentifier(CharSequenceHelper.subSequence(21, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : StringHelper.substring("", 50)));
        configQ = new ObjectIdentifier(CharSequenceHelper.subSequence(3009, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : StringHelper.substring("", 116)));
        configJ = new ObjectIdentifier(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : CharSequenceHelper.subSequence(20, "")));
        configU = new ObjectIdentifier(CharSequenceHelper.subSequence(943, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 38) : ""));
        configB = new ObjectIdentifier(CharSequenceHelper.subSequence(1539, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : CharSequenceHelper.subSequence(77, "")));
        configG = new ObjectIdentifier(CharSequenceHelper.subSequence(102, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 61) : ""));
        configE = new ObjectIdentifier(CharSequenceHelper.subSequence(1449, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : CharSequenceHelper.subSequence(64, "")));
        configT = new ObjectIdentifier(CharSequenceHelper.subSequence(77, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 16) : ""));
        configA = new ObjectIdentifier(CharSequenceHelper.subSequence(122, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 39) : ""));
        configR = new ObjectIdentifier(CharSequenceHelper.subSequence(63, (check = CharSequenceHelper.subSequence()) * 3 % check != 0 ? StringHelper.substring("", 46) : ""));
        configW = new ObjectIdentifier(CharSequenceHelper.subSequence(53, (check = CharSequenceHelper.subSequence()) * 2 % check == 0 ? "" : StringHelper.substring("", 85)));
        configF = new ObjectIdentifier(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 3 % check != 0 ? CharSequenceHelper.subSequence(93, "") : ""));
        configZ = new ObjectIdentifier(CharSequenceHelper.subSequence(5, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : StringHelper.substring("", 75)));
        configS_ = new ObjectIdentifier(CharSequenceHelper.subSequence(39, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : CharSequenceHelper.subSequence(108, "")));
        configTl = new ObjectIdentifier(CharSequenceHelper.subSequence(99, (check = CharSequenceHelper.subSequence()) * 5 % check != 0 ? StringHelper.substring("", 67) : ""));
        configVp = new ObjectIdentifier(CharSequenceHelper.subSequence(-30, (check = CharSequenceHelper.subSequence()) * 4 % check == 0 ? "" : StringHelper.substring("", 4)));
        configGs = new ObjectIdentifier(CharSequenceHelper.subSequence(21, (check = CharSequenceHelper.subSequence()) * 4 % check != 0 ? CharSequenceHelper.subSequence(62, "") : ""));
        configKm = new ObjectIdentifier(CharSequenceHelper.subSequence(6, (check = CharSequenceHelper.subSequence()) * 3 % check != 0 ? CharSequenceHelper.subSequence(1, "") : ""));
    }

    /**
     * Parses the key's token octets as an ASN.1 byte array, so the token must hold a complete
     * encoding.
     */
    public static Asn1Encodable decodeKey(SessionKey key) throws IllegalArgumentException {
        try {
            return Asn1Encodable.fromByteArray(key.getToken().getOctets());
        } catch (IOException e) {
            // The message prefix comes from a helper string, and the IOException's text is
            // appended, so the parse cause stays visible to callers.
            int check;
            throw new IllegalArgumentException(StringHelper.substring((check = StringHelper.substring()) * 4 % check == 0 ? "" : StringHelper.substring("", 45), 4) + e);
        }
    }

    /**
     * Two keys are equal only when their tokens are equal and their flags match; any
     * non-SessionKey argument, including null, yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionKey)) {
            return false;
        }
        SessionKey otherKey = (SessionKey) o;
        // Calls equals on the other key's token, so that token must be non-null.
        return otherKey.getToken().equals(getToken()) && otherKey.isEnabled() == isEnabled();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Asn1Object getData() {
        return decodeKey(this);
    }

    /**
     * An enabled key returns the token's hash and a disabled key returns its bitwise complement,
     * keeping the hash consistent with equals. Example: a token hash of 5 gives 5 when enabled and
     * ~5 = -6 when disabled.
     */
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
