// Stand-in for ExoPlayer 2.x (not served at the API this code uses): a media format (a track's MIME type, bitrate and size).
package com.google.android.exoplayer2;

import java.util.Objects;

/**
 * Keeps five Format fields; equality and log strings use only these, unlike ExoPlayer's Format,
 * which also compares and logs fields such as codecs.
 */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;

    public Format(String id, String sampleMimeType, int bitrate, int width, int height) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }

    public static String toLogString(Format format) {
        if (format == null) {
            return "null";
        }
        return "id=" + format.id + ", mimeType=" + format.sampleMimeType + ", bitrate=" + format.bitrate
                + ", res=" + format.width + "x" + format.height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Format)) {
            return false;
        }
        Format other = (Format) o;
        return bitrate == other.bitrate && width == other.width && height == other.height
                && Objects.equals(id, other.id) && Objects.equals(sampleMimeType, other.sampleMimeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sampleMimeType, bitrate, width, height);
    }

    @Override
    public String toString() {
        return "Format(" + toLogString(this) + ")";
    }
}
