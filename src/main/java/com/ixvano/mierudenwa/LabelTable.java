package com.ixvano.mierudenwa;

/**
 * Shared Key constants, each built from a decoded string
 */
public interface LabelTable {

    Key primaryLabel = createPrimaryLabel();

    static Key createPrimaryLabel() {
        int seed;
        return new Key(CharSequenceHelper.subSequence(4,
                (seed = CharSequenceHelper.subSequence()) * 2 % seed == 0 ? ""
                : StringHelper.substring("", 45)));
    }

    Key secondaryLabel = createSecondaryLabel();

    static Key createSecondaryLabel() {
        int seed;
        return new Key(CharSequenceHelper.subSequence(4,
                (seed = CharSequenceHelper.subSequence()) * 3 % seed != 0
                ? StringHelper.substring("", 64) : ""));
    }

    Key tertiaryLabel = createTertiaryLabel();

    static Key createTertiaryLabel() {
        int seed;
        return new Key(CharSequenceHelper.subSequence(-11,
                (seed = CharSequenceHelper.subSequence()) * 2 % seed == 0 ? ""
                : CharSequenceHelper.subSequence(66, "")));
    }

    Key zeroLabel = createZeroLabel();

    static Key createZeroLabel() {
        int seed;
        return new Key(CharSequenceHelper.subSequence(6,
                (seed = CharSequenceHelper.subSequence()) * 4 % seed != 0
                ? CharSequenceHelper.subSequence(37, "") : ""));
    }

    Key mediumLabel = createMediumLabel();

    static Key createMediumLabel() {
        int seed;
        return new Key(CharSequenceHelper.subSequence(121,
                (seed = CharSequenceHelper.subSequence()) * 2 % seed != 0 ? CharSequenceHelper.subSequence(59, "")
                : ""));
    }

    Key cornerLabel = createCornerLabel();

    static Key createCornerLabel() {
        int seed;
        return new Key(CharSequenceHelper.subSequence(2,
                (seed = CharSequenceHelper.subSequence()) * 3 % seed != 0
                ? CharSequenceHelper.subSequence(67, "")
                : ""));
    }

    Key dataLabel = createDataLabel();

    static Key createDataLabel() {
        int seed;
        return new Key(CharSequenceHelper.subSequence(3,
                (seed = CharSequenceHelper.subSequence()) * 3 % seed == 0 ? ""
                : StringHelper.substring("", 97)));
    }

    Key altLabel = createAltLabel();

    static Key createAltLabel() {
        int seed;
        return new Key(CharSequenceHelper.subSequence(3,
                (seed = CharSequenceHelper.subSequence()) * 5 % seed == 0 ? ""
                : StringHelper.substring("", 29)));
    }

    Key lowerLabel = LabelTable.primaryLabel.branch("");
    Key upperLabel = LabelTable.primaryLabel.branch("");
}
