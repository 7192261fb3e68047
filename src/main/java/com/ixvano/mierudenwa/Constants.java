/*
 * Holds ObjectIdentifier constants that are built once, in declaration order, when the interface
 * is initialized. Each constant has its own static factory. The factory takes a seed from
 * StringHelper.substring() and multiplies it by a small factor. It picks empty text when that
 * product leaves no remainder modulo the seed, and otherwise a table or helper string. It then
 * passes that text and a per-constant key to StringHelper.substring to get the identifier string.
 */
package com.ixvano.mierudenwa;

public interface Constants {
    /**
     * Interface fields are implicitly public static final, so each identifier is fixed once
     * initialization finishes.
     */
    ObjectIdentifier initL = createInitL();

    static ObjectIdentifier createInitL() {
        int seed;
        // Example: seed 7 gives 28 % 7 = 0, so empty text is used with key 31. A zero seed throws
        // ArithmeticException, which fails the interface initialization.
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0
                ? StringTable.subSequence(95, "") : "", 31));
    }

    ObjectIdentifier initP = createInitP();

    static ObjectIdentifier createInitP() {
        int seed;
        // The test here is written the other way round from createInitL: a zero remainder picks
        // the empty text directly, and the table string is used otherwise.
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? ""
                : StringTable.subSequence(70,
                ""),
                47));
    }

    ObjectIdentifier initO = createInitO();

    static ObjectIdentifier createInitO() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0 ? ""
                : StringHelper.substring("", 116), 6));
    }

    ObjectIdentifier initH = createInitH();

    static ObjectIdentifier createInitH() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringHelper.substring("",
                51), 1551));
    }

    ObjectIdentifier initB = createInitB();

    static ObjectIdentifier createInitB() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringTable.subSequence(68, ""), 735));
    }

    ObjectIdentifier initG = createInitG();

    static ObjectIdentifier createInitG() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed != 0
                ? StringTable.subSequence(25, "") : "", 161));
    }

    ObjectIdentifier initY = createInitY();

    static ObjectIdentifier createInitY() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? ""
                : StringTable.subSequence(37, ""), 106));
    }

    ObjectIdentifier initD = createInitD();

    static ObjectIdentifier createInitD() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0
                ? StringHelper.substring("", 53) : "", 38));
    }

    ObjectIdentifier initM = createInitM();

    static ObjectIdentifier createInitM() {
        int seed;
        // Keys can be negative, such as -61 here, and are passed to StringHelper.substring
        // unchanged.
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringHelper.substring("", 68), -61));
    }

    ObjectIdentifier initN = createInitN();

    static ObjectIdentifier createInitN() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0
                ? StringTable.subSequence(74, "") : "", 4));
    }

    ObjectIdentifier initA = createInitA();

    static ObjectIdentifier createInitA() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? ""
                : StringHelper.substring("", 2), -43));
    }

    ObjectIdentifier initF = createInitF();

    static ObjectIdentifier createInitF() {
        int seed;
        return new ObjectIdentifier(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringTable.subSequence(77,
                ""),
                59));
    }
}
