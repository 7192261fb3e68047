/*
 * Static text utilities for the UI: HTML to styled text, text sizing from the user's chosen font
 * size, the current date, phone number formatting with libphonenumber, clipboard copy and line
 * break substitution. Sizing multiplies a base size, chosen from the FontSize that
 * AnalyticsTracker stores, by a scale factor. Phone formatting feeds characters one at a time
 * through an AsYouTypeFormatter and then strips the spaces it inserts. DATE_FORMAT is a single
 * formatter shared across all calls.
 */
package com.ixvano.mierudenwa;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper extends StringTable {

    private static final DateFormat DATE_FORMAT;

    public static final float SCALE_NORMAL = 1.0f;
    public static final float SCALE_SMALL = 0.8f;
    public static final float SCALE_LARGE = 0.9f;

    public static final int TEXT_SIZE_XS = 12;
    public static final int TEXT_SIZE_S = 16;
    public static final int TEXT_SIZE_L = 24;
    public static final int TEXT_SIZE_XL = 32;

    static {
        // Locale.ENGLISH fixes any locale-dependent text in the pattern, whatever the device
        // language is.
        DATE_FORMAT = new SimpleDateFormat(StringTable.subSequence(213, ""), Locale.ENGLISH);
    }

    public static String removeMatches(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        // Every match is removed and then the surrounding whitespace is trimmed; for example
        // removing "\d" from " a1b " gives " ab " and then "ab".
        return matcher.replaceAll("").trim();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static CharSequence convertHtml(String text, boolean removeNewlines) {
        // Null or empty input returns an empty string without calling Html.fromHtml.
        if (isNullOrEmpty(text)) {
            return "";
        }

        String replaceText = text;
        if (removeNewlines) {
            // Newlines are either dropped or replaced by a fixed StringTable string, because
            // fromHtml treats a raw newline as plain whitespace.
            replaceText = text.replace("\n", "");
        } else {
            replaceText = text.replace("\n", StringTable.subSequence(901, ""));
        }
        return Html.fromHtml(replaceText);
    }

    public static void applyDefaultTextSize(Context context, TextView textView) {
        applyTextSize(context, textView, SCALE_NORMAL);
    }

    public static void applyTextSize(Context context, TextView textView, float scaleFactor) {
        AnalyticsTracker.Settings2.FontSize fontSize = AnalyticsTracker.getFontSize(context);
        float baseSize = getTextSizeFor(fontSize);
        // Sizes are in dp; for example LARGE with a scale of 0.8 gives 24 * 0.8 = 19.2.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseSize * scaleFactor);
    }

    private static float getTextSizeFor(AnalyticsTracker.Settings2.FontSize fontSize) {
        if (fontSize == AnalyticsTracker.Settings2.FontSize.SMALL) {
            return TEXT_SIZE_XS;
        } else if (fontSize == AnalyticsTracker.Settings2.FontSize.MEDIUM) {
            return TEXT_SIZE_S;
        } else if (fontSize == AnalyticsTracker.Settings2.FontSize.LARGE) {
            return TEXT_SIZE_L;
        } else {
            // Any other value, null included, falls through to the largest size, 32.
            return TEXT_SIZE_XL;
        }
    }

    public static CharSequence toSpannedText(String html) {
        return convertHtml(html, false);
    }

    public static String currentDateString() {
        Date date = new Date();
        return DATE_FORMAT.format(date);
    }

    public static String formatPhoneNumberSpaced(String dialString) {
        // An empty pattern matches at every position, so a space goes before each character and at
        // the end; for example "123" becomes " 1 2 3 ".
        return TextHelper.normalizePhoneNumber(dialString).replaceAll("", " ");
    }

    public static String normalizePhoneNumber(String phoneNumber) {
        if (TextHelper.isNullOrEmpty(phoneNumber)) {
            // Null or empty input is returned unchanged.
            return phoneNumber;
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        AsYouTypeFormatter formatter = phoneUtil.getAsYouTypeFormatter(StringHelper.substring("", 1127));
        String rawNumber = phoneNumber.replaceAll("", "");
        // Spaces are removed before the characters are fed to the formatter.
        rawNumber = rawNumber.replaceAll(" ", "");

        String formatted = null;

        for (int i = 0; i < rawNumber.length(); i++) {
            // Each call returns the whole number formatted so far, so only the last result is
            // kept.
            formatted = formatter.inputDigitAndRememberPosition(rawNumber.charAt(i));
        }

        // When nothing is left after stripping, the loop never runs and the stripped string is
        // returned as it is.
        return formatted == null ? rawNumber : formatted.replaceAll(" ", "");
    }

    public static void copyToClipboard(Context context, String text) {
        if (isNullOrEmpty(text)) {
            // Null or empty text copies nothing and leaves the clipboard as it was.
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringTable.subSequence(13, ""));
        // A null label is passed, so the clip carries only the text.
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }

    public static String replaceLineSeparators(String input) {
        // The StringTable value is re-read from ISO-8859-1 bytes as UTF-8 to form a regex, and
        // every match of it becomes a newline.
        return input.replaceAll(new String(StringTable.subSequence(34, "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), "\n");
    }

    public static String replaceAlternateLineBreaks(String input) {
        // Does the same conversion as replaceLineSeparators, using another StringTable entry.
        return input.replaceAll(new String(StringTable.subSequence(13, "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), "\n");
    }

    public static boolean isEmpty(String str) {
        // Gives the same result as isNullOrEmpty, so it is true for null as well as for an empty
        // string.
        return isNullOrEmpty(str);
    }
}
