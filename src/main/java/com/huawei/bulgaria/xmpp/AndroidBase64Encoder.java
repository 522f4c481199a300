/*
 * Adapts android.util.Base64 to Smack's Base64.Encoder interface through a single, eagerly created
 * instance. Encoding uses NO_WRAP, so its output has no line breaks, while decoding uses DEFAULT
 * flags.
 */
package com.huawei.bulgaria.xmpp;

import org.jivesoftware.smack.util.stringencoder.Base64;

public final class AndroidBase64Encoder implements Base64.Encoder {

    private static final int BASE64_ENCODER_FLAGS = android.util.Base64.NO_WRAP;

    private static AndroidBase64Encoder instance = new AndroidBase64Encoder();

    public static AndroidBase64Encoder getInstance() {
        return instance;
    }

    private AndroidBase64Encoder() {}

    @Override
    public byte[] decode(String string) {
        return android.util.Base64.decode(string, android.util.Base64.DEFAULT);
    }

    @Override
    public byte[] decode(byte[] bytes, int i, int i1) {
        // The two ints are the offset and the length within the array, passed straight to
        // Android's decoder.
        return android.util.Base64.decode(bytes, i, i1, android.util.Base64.DEFAULT);
    }

    @Override
    public String encodeToString(byte[] bytes, int i, int i1) {
        return android.util.Base64.encodeToString(bytes, i, i1, BASE64_ENCODER_FLAGS);
    }

    @Override
    public byte[] encode(byte[] bytes, int i, int i1) {
        return android.util.Base64.encode(bytes, i, i1, BASE64_ENCODER_FLAGS);
    }
}
