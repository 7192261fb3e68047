package com.ixvano.mierudenwa;

/**
 * Shared ObjectIdentifier constants, each built from a decoded string
 */
public interface LabelTable {

    ObjectIdentifier primaryLabel = createPrimaryLabel();

    static ObjectIdentifier createPrimaryLabel() {
        int seed;
        return new ObjectIdentifier(CharSequenceHelper.subSequence(4,
                (seed = CharSequenceHelper.subSequence()) * 2 % seed == 0 ? ""
                : StringHelper.substring("", 45)));
    }

    ObjectIdentifier secondaryLabel = createSecondaryLabel();

    static ObjectIdentifier createSecondaryLabel() {
        int seed;
        return new ObjectIdentifier(CharSequenceHelper.subSequence(4,
                (seed = CharSequenceHelper.subSequence()) * 3 % seed != 0
                ? StringHelper.substring("", 64) : ""));
    }

    ObjectIdentifier tertiaryLabel = createTertiaryLabel();

    static ObjectIdentifier createTertiaryLabel() {
        int seed;
        return new ObjectIdentifier(CharSequenceHelper.subSequence(-11,
                (seed = CharSequenceHelper.subSequence()) * 2 % seed == 0 ? ""
                : CharSequenceHelper.subSequence(66, "")));
    }

    ObjectIdentifier zeroLabel = createZeroLabel();

    static ObjectIdentifier createZeroLabel() {
        int seed;
        return new ObjectIdentifier(CharSequenceHelper.subSequence(6,
                (seed = CharSequenceHelper.subSequence()) * 4 % seed != 0
                ? CharSequenceHelper.subSequence(37, "") : ""));
    }

    ObjectIdentifier mediumLabel = createMediumLabel();

    static ObjectIdentifier createMediumLabel() {
        int seed;
        return new ObjectIdentifier(CharSequenceHelper.subSequence(121,
                (seed = CharSequenceHelper.subSequence()) * 2 % seed != 0 ? CharSequenceHelper.subSequence(59, "")
                : ""));
    }

    ObjectIdentifier cornerLabel = createCornerLabel();

    static ObjectIdentifier createCornerLabel() {
        int seed;
        return new ObjectIdentifier(CharSequenceHelper.subSequence(2,
                (seed = CharSequenceHelper.subSequence()) * 3 % seed != 0
                ? CharSequenceHelper.subSequence(67, "")
                : ""));
    }

    ObjectIdentifier dataLabel = createDataLabel();

    static ObjectIdentifier createDataLabel() {
        int seed;
        return new ObjectIdentifier(CharSequenceHelper.subSequence(3,
                (seed = CharSequenceHelper.subSequence()) * 3 % seed == 0 ? ""
                : StringHelper.substring("", 97)));
    }

    ObjectIdentifier altLabel = createAltLabel();

    static ObjectIdentifier createAltLabel() {
        int seed;
        return new ObjectIdentifier(CharSequenceHelper.subSequence(3,
                (seed = CharSequenceHelper.subSequence()) * 5 % seed == 0 ? ""
                : StringHelper.substring("", 29)));
    }

    ObjectIdentifier lowerLabel = LabelTable.primaryLabel.branch("");
    ObjectIdentifier upperLabel = LabelTable.primaryLabel.branch("");
}
