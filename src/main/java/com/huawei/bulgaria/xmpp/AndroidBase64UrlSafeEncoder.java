/*
 * Lets Smack encode and decode strings as URL-safe Base64 through Android's Base64, working over
 * UTF-8 bytes, with one shared instance.
 */
package com.huawei.bulgaria.xmpp;

import org.jivesoftware.smack.util.stringencoder.StringEncoder;

import java.nio.charset.StandardCharsets;

public final class AndroidBase64UrlSafeEncoder implements StringEncoder {

    /**
     * URL_SAFE uses '-' and '_' in place of '+' and '/'; NO_WRAP keeps the output on one line.
     */
    private static final int BASE64_ENCODER_FLAGS = android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP;

    private static AndroidBase64UrlSafeEncoder instance = new AndroidBase64UrlSafeEncoder();

    public static AndroidBase64UrlSafeEncoder getInstance() {
        return instance;
    }

    private AndroidBase64UrlSafeEncoder() {}

    @Override
    public String encode(String string) {
        return android.util.Base64.encodeToString(string.getBytes(StandardCharsets.UTF_8), BASE64_ENCODER_FLAGS);
    }

    @Override
    public String decode(String string) {
        // Decoding uses the same flags as encoding, so text from encode round-trips. Malformed
        // input makes android.util.Base64.decode throw IllegalArgumentException.
        return new String(android.util.Base64.decode(string, BASE64_ENCODER_FLAGS), StandardCharsets.UTF_8);
    }
}
