package com.huawei.bulgaria.utils.security;

import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES in ECB mode without padding, so the data must be a multiple of 8 bytes. The key is
 * cut or zero-filled to the 24 bytes DESede takes.
 */
class Encrypt3Des {

    private static final String ALGORITHM = "DESede";
    private static final int KEY_LENGTH = 24;

    static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    /**
     * Upper-case hex, two digits a byte.
     */
    static String byte2hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.US, "%02X", b));
        }
        return builder.toString();
    }

    /**
     * Reads what byte2hex writes.
     */
    static byte[] hex2byte(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static byte[] run(int mode, byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM + "/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, KEY_LENGTH), ALGORITHM));
        return cipher.doFinal(data);
    }
}
