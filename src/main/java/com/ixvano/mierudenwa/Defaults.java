/*
 * Builds a fixed tree of ObjectIdentifier constants. ZERO_KEY and SECOND_ROOT_KEY are made
 * directly with the constructor, and every other constant is a branch of one of them. Interface
 * fields initialize from top to bottom, so ZERO_KEY must precede ONE_KEY, and ONE_KEY must precede
 * its three branches. If a field is moved above its parent, its factory calls branch on a parent
 * that is still null.
 */
package com.ixvano.mierudenwa;

public interface Defaults {

    public static final ObjectIdentifier ZERO_KEY = createZeroKey();

    static ObjectIdentifier createZeroKey() {
        int seed;
        // Each factory reads StringTable.seed() and tests seed * k % seed to choose the second
        // argument passed to StringTable.decode. A seed of 0 would make % throw
        // ArithmeticException while the interface initializes.
        return new ObjectIdentifier(StringTable.decode(-46, (seed = StringTable.seed()) * 4 % seed != 0 ? StringHelper.decode("", 9) : ""));
    }

    public static final ObjectIdentifier ONE_KEY = createOneKey();

    static ObjectIdentifier createOneKey() {
        int seed = StringTable.seed();
        // ONE_KEY is derived from ZERO_KEY through branch rather than made as a separate root.
        return ZERO_KEY.branch(StringTable.decode(111, seed * 4 % seed == 0 ? "" : StringHelper.decode("", 18)));
    }

    public static final ObjectIdentifier ONE_KEY_FIRST_BRANCH = createOneKeyFirstBranch();

    static ObjectIdentifier createOneKeyFirstBranch() {
        int seed = StringTable.seed();
        return ONE_KEY.branch(StringTable.decode(413, seed * 2 % seed == 0 ? "" : StringTable.decode(25, "")));
    }

    public static final ObjectIdentifier ONE_KEY_SECOND_BRANCH = createOneKeySecondBranch();

    static ObjectIdentifier createOneKeySecondBranch() {
        int seed = StringTable.seed();
        return ONE_KEY.branch(StringTable.decode(36, seed * 5 % seed != 0 ? StringHelper.decode("", 66) : ""));
    }

    public static final ObjectIdentifier ONE_KEY_THIRD_BRANCH = createOneKeyThirdBranch();

    static ObjectIdentifier createOneKeyThirdBranch() {
        int seed = StringTable.seed();
        return ONE_KEY.branch(StringTable.decode(-67, seed * 4 % seed == 0 ? "" : StringTable.decode(2, "")));
    }

    public static final ObjectIdentifier SECOND_ROOT_KEY = createSecondRootKey();

    static ObjectIdentifier createSecondRootKey() {
        int seed;
        // A second root, built with the constructor and not derived from ZERO_KEY; the two
        // SECOND_ROOT branches below hang from it.
        return new ObjectIdentifier(StringTable.decode(-47, (seed = StringTable.seed()) * 4 % seed == 0 ? "" : StringHelper.decode("", 61)));
    }

    public static final ObjectIdentifier SECOND_ROOT_FIRST_BRANCH = createSecondRootFirstBranch();

    static ObjectIdentifier createSecondRootFirstBranch() {
        int seed = StringTable.seed();
        return SECOND_ROOT_KEY.branch(StringTable.decode(6, seed * 4 % seed == 0 ? "" : StringHelper.decode("", 100)));
    }

    public static final ObjectIdentifier SECOND_ROOT_SECOND_BRANCH = createSecondRootSecondBranch();

    static ObjectIdentifier createSecondRootSecondBranch() {
        int seed = StringTable.seed();
        return SECOND_ROOT_KEY.branch(StringTable.decode(4, seed * 2 % seed != 0 ? StringTable.decode(71, "") : ""));
    }

}
