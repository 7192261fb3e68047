package com.ixvano.mierudenwa;

public interface Constants {
    Key initL = createInitL();

    static Key createInitL() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0
                ? StringTable.subSequence(95, "") : "", 31));
    }

    Key initP = createInitP();

    static Key createInitP() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? ""
                : StringTable.subSequence(70,
                ""),
                47));
    }

    Key initO = createInitO();

    static Key createInitO() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0 ? ""
                : StringHelper.substring("", 116), 6));
    }

    Key initH = createInitH();

    static Key createInitH() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringHelper.substring("",
                51), 1551));
    }

    Key initB = createInitB();

    static Key createInitB() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringTable.subSequence(68, ""), 735));
    }

    Key initG = createInitG();

    static Key createInitG() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed != 0
                ? StringTable.subSequence(25, "") : "", 161));
    }

    Key initY = createInitY();

    static Key createInitY() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? ""
                : StringTable.subSequence(37, ""), 106));
    }

    Key initD = createInitD();

    static Key createInitD() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0
                ? StringHelper.substring("", 53) : "", 38));
    }

    Key initM = createInitM();

    static Key createInitM() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringHelper.substring("", 68), -61));
    }

    Key initN = createInitN();

    static Key createInitN() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0
                ? StringTable.subSequence(74, "") : "", 4));
    }

    Key initA = createInitA();

    static Key createInitA() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? ""
                : StringHelper.substring("", 2), -43));
    }

    Key initF = createInitF();

    static Key createInitF() {
        int seed;
        return new Key(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringTable.subSequence(77,
                ""),
                59));
    }
}
