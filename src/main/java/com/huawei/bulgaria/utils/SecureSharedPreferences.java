package com.huawei.bulgaria.utils;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stores strings in the given preferences with both names and values AES-encrypted. The key is
 * derived from a random seed made on first use and kept in the same file, so the stored values
 * cannot be read as plain text from the file alone.
 */
public class SecureSharedPreferences {

    private static final String SEED_KEY = "seed";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] SALT = "secure_preferences".getBytes(StandardCharsets.UTF_8);
    private static final int ITERATIONS = 1000;

    private final SharedPreferences preferences;
    private final Cipher encryptor;
    private final Cipher decryptor;

    public SecureSharedPreferences(SharedPreferences preferences) throws InvalidKeyException,
            InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidAlgorithmParameterException {
        this.preferences = preferences;
        String seed = preferences.getString(SEED_KEY, null);
        if (seed == null) {
            byte[] seedBytes = new byte[32];
            new SecureRandom().nextBytes(seedBytes);
            seed = Base64.encodeToString(seedBytes, Base64.NO_WRAP);
            preferences.edit().putString(SEED_KEY, seed).apply();
        }
        // 32 derived bytes: the first 16 are the AES key, the last 16 the IV. A fixed IV keeps the
        // encrypted names the same on every write, so they can be looked up.
        byte[] derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(seed.toCharArray(), SALT, ITERATIONS, 256)).getEncoded();
        SecretKeySpec key = new SecretKeySpec(Arrays.copyOfRange(derived, 0, 16), "AES");
        IvParameterSpec iv = new IvParameterSpec(Arrays.copyOfRange(derived, 16, 32));
        encryptor = Cipher.getInstance(TRANSFORMATION);
        encryptor.init(Cipher.ENCRYPT_MODE, key, iv);
        decryptor = Cipher.getInstance(TRANSFORMATION);
        decryptor.init(Cipher.DECRYPT_MODE, key, iv);
    }

    public synchronized String getString(String key, String defValue) {
        String stored = preferences.getString(encrypt(key), null);
        if (stored == null) {
            return defValue;
        }
        try {
            return new String(decryptor.doFinal(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return defValue;
        }
    }

    /**
     * A null value removes the entry.
     */
    public synchronized void putString(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            preferences.edit().putString(encrypt(key), encrypt(value)).apply();
        }
    }

    public synchronized void remove(String key) {
        preferences.edit().remove(encrypt(key)).apply();
    }

    public synchronized boolean contains(String key) {
        return preferences.contains(encrypt(key));
    }

    private String encrypt(String text) {
        try {
            return Base64.encodeToString(encryptor.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
