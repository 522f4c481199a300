/*
 * Hashes a string with MD5 over its default-charset bytes followed by a fixed suffix, then keeps
 * the start of the hex digest; if MD5 is unavailable, an empty string is returned.
 */
package com.huawei.bulgaria.utils.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HuaweiMD5 {
    public static String encrypt(String s) {
        String str = "";
        try {
            byte[] bytes = s.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            // The fixed suffix is fed after the input, so it always forms part of the digest.
            messageDigest.update("99991231".getBytes());
            byte[] digest = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int b = digest[i] & 0xFF;
                stringBuffer.append(Integer.toHexString(b));
            }
            // Only the first eight hex characters of the joined digest are kept.
            str = stringBuffer.substring(0, 8);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str;
    }
}
