// Stand-in for ExoPlayer 2.x (not served at the API this code uses): an HLS source that reads its playlist for the duration and never loads media segments.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class HlsMediaSource implements MediaSource {

    public static final class Factory {
        private final HlsDataSourceFactory dataSourceFactory;

        public Factory(HlsDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** The stand-in never loads media segments, so every preparation is chunkless. */
        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            return this;
        }

        public HlsMediaSource createMediaSource(Uri playlistUri) {
            return new HlsMediaSource(playlistUri, dataSourceFactory);
        }
    }

    private final Uri playlistUri;
    private final HlsDataSourceFactory dataSourceFactory;

    private HlsMediaSource(Uri playlistUri, HlsDataSourceFactory dataSourceFactory) {
        this.playlistUri = playlistUri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Reads the playlist. A media playlist closed by #EXT-X-ENDLIST lasts the sum of its #EXTINF
     * durations; a live or master playlist, or one without segments, has no known duration.
     */
    @Override
    public long load() throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource(C.DATA_TYPE_MANIFEST);
        double seconds = 0;
        int segments = 0;
        boolean ended = false;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(dataSource.open(playlistUri), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            while (line != null && line.trim().isEmpty()) {
                line = reader.readLine();
            }
            if (line == null || !line.trim().startsWith("#EXTM3U")) {
                throw new IOException("Not an HLS playlist: " + playlistUri);
            }
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    int comma = line.indexOf(',');
                    String value = line.substring("#EXTINF:".length(), comma < 0 ? line.length() : comma);
                    try {
                        seconds += Double.parseDouble(value.trim());
                    } catch (NumberFormatException e) {
                        throw new IOException("Bad #EXTINF in " + playlistUri + ": " + line, e);
                    }
                    segments++;
                } else if (line.startsWith("#EXT-X-ENDLIST")) {
                    ended = true;
                }
            }
        } finally {
            dataSource.close();
        }
        return ended && segments > 0 ? Math.round(seconds * 1000) : C.TIME_UNSET;
    }
}
