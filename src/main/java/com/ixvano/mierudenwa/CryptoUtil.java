package com.ixvano.mierudenwa;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the texts the app keeps in its database with a key of this install's own. The same
 * text always gives the same value, so lookups can compare encrypted values; decrypt gives the
 * text back. Null stays null.
 */
public class CryptoUtil {
    private static final String PREFERENCES = "store_key";
    private static final String KEY_NAME = "key";

    private static byte[] key;

    /** Loads the key, made at random on the first start and kept in the app's private preferences. */
    public static void initialize(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY_NAME, null);
        if (stored == null) {
            byte[] created = new byte[16];
            new SecureRandom().nextBytes(created);
            stored = Base64.encodeToString(created, Base64.NO_WRAP);
            preferences.edit().putString(KEY_NAME, stored).commit();
        }
        key = Base64.decode(stored, Base64.NO_WRAP);
    }

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        byte[] encrypted = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        byte[] decrypted = run(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
