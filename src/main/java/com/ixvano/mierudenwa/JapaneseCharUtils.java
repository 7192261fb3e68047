package com.ixvano.mierudenwa;

/** Reading helpers for the contact list's sections: kana rows (あ, か, ...) and letters (A-Z). */
public class JapaneseCharUtils {
    private static final String ROW_STARTS = "ぁかさたなはまゃらゎ";
    private static final String ROW_HEADS = "あかさたなはまやらわ";

    public static boolean isHiragana(char c) {
        return c >= 'ぁ' && c <= 'ゖ';
    }

    public static boolean isKatakana(char c) {
        return c >= 'ァ' && c <= 'ヶ';
    }

    public static boolean isKana(char c) {
        return isHiragana(c) || isKatakana(c);
    }

    public static char toHiragana(char c) {
        return isKatakana(c) ? (char) (c - ('ァ' - 'ぁ')) : c;
    }

    /** The first kana of the row (あ, か, さ, ...) the kana belongs to. */
    public static char toKanaRowHead(char c) {
        char kana = toHiragana(c);
        if (kana == 'ゔ') {
            return 'あ';
        }
        if (kana == 'ゕ' || kana == 'ゖ') {
            return 'か';
        }
        for (int i = ROW_STARTS.length() - 1; i > 0; i--) {
            if (kana >= ROW_STARTS.charAt(i)) {
                return ROW_HEADS.charAt(i);
            }
        }
        return ROW_HEADS.charAt(0);
    }

    public static boolean isAlphabet(char c) {
        char letter = toHalfWidth(c);
        return (letter >= 'A' && letter <= 'Z') || (letter >= 'a' && letter <= 'z');
    }

    /** The capital letter a name starting with this letter is listed under. */
    public static String toAlphabetHead(char c) {
        return String.valueOf(Character.toUpperCase(toHalfWidth(c)));
    }

    private static char toHalfWidth(char c) {
        return c >= 'Ａ' && c <= 'ｚ' ? (char) (c - ('Ａ' - 'A')) : c;
    }
}
