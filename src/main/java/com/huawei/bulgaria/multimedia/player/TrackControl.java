package com.huawei.bulgaria.multimedia.player;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * Represents controls for quality of video.
 */
public interface TrackControl {

    /**
     * Get the current quality of the video.
     *
     * @return the current {@link Format} quality.
     */
    Format getCurrentQualityFormat();

    /**
     * Change current quality of the video.
     *
     * @param format target quality
     */
    void changeQualityFormat(Format format);

    /**
     * Get all available qualities of the video.
     *
     * @return list of available qualities
     */
    List<Format> getQualityFormats();

}
