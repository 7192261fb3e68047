package com.ixvano.mierudenwa;

public interface Constants {
    ObjectId initL = createInitL();

    static ObjectId createInitL() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0
                ? StringTable.subSequence(95, "") : "", 31));
    }

    ObjectId initP = createInitP();

    static ObjectId createInitP() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0 ? ""
                : StringTable.subSequence(70,
                ""),
                47));
    }

    ObjectId initO = createInitO();

    static ObjectId createInitO() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0 ? ""
                : StringHelper.substring("", 116), 6));
    }

    ObjectId initH = createInitH();

    static ObjectId createInitH() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringHelper.substring("",
                51), 1551));
    }

    ObjectId initB = createInitB();

    static ObjectId createInitB() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringTable.subSequence(68, ""), 735));
    }

    ObjectId initG = createInitG();

    static ObjectId createInitG() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed != 0
                ? StringTable.subSequence(25, "") : "", 161));
    }

    ObjectId initY = createInitY();

    static ObjectId createInitY() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? ""
                : StringTable.subSequence(37, ""), 106));
    }

    ObjectId initD = createInitD();

    static ObjectId createInitD() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed != 0
                ? StringHelper.substring("", 53) : "", 38));
    }

    ObjectId initM = createInitM();

    static ObjectId createInitM() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringHelper.substring("", 68), -61));
    }

    ObjectId initN = createInitN();

    static ObjectId createInitN() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0
                ? StringTable.subSequence(74, "") : "", 4));
    }

    ObjectId initA = createInitA();

    static ObjectId createInitA() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? ""
                : StringHelper.substring("", 2), -43));
    }

    ObjectId initF = createInitF();

    static ObjectId createInitF() {
        int seed;
        return new ObjectId(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed == 0 ? ""
                : StringTable.subSequence(77,
                ""),
                59));
    }
}
