package com.huawei.bulgaria.multimedia.player;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

/**
 * Looks up the device's decoders.
 */
public class VideoDecoderUtils {
    private static final String[] SOFTWARE_CODEC_PREFIXES = {"OMX.google.", "c2.android.", "OMX.SEC.sw", "c2.google."};

    private VideoDecoderUtils() {
    }

    /**
     * Returns the name of a hardware decoder for the given MIME type, or null when the device has
     * none (or the type is null).
     */
    public static String findHardwareEncodeeName(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder() || !isHardware(info)) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return info.getName();
                }
            }
        }
        return null;
    }

    private static boolean isHardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return info.isHardwareAccelerated();
        }
        for (String prefix : SOFTWARE_CODEC_PREFIXES) {
            if (info.getName().startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }
}
