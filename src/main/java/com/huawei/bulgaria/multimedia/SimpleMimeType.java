/*
 * Maps the AVC and HEVC video MIME types to short names and a per-codec float factor.
 */
package com.huawei.bulgaria.multimedia;

public enum SimpleMimeType {
    AVC("video/avc", 1.0f),
    HEVC("video/hevc", 1.5f);

    String simpleMimeType;
    float factor;

    SimpleMimeType(String mimeType, float factor) {
        this.simpleMimeType = mimeType;
        this.factor = factor;
    }

    /**
     * Exact, case-sensitive match on each constant's MIME string; it returns the constant name,
     * e.g. "video/hevc" gives "HEVC", or null when nothing matches or the input is null.
     */
    public static String getMimeTypeTitle(String mimeType){
        for(SimpleMimeType simpleMimeType : values()){
            if (simpleMimeType.getMimeType().equals(mimeType)) return simpleMimeType.toString();
        }
        return null;
    }

    public String getMimeType(){
        return simpleMimeType;
    }

    public float getFactor() {
        return factor;
    }
}
