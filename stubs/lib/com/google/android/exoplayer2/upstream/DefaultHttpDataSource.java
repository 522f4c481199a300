// Stand-in for ExoPlayer 2.x (not served at the API this code uses): reads a URI over HTTP with the given user agent (HttpURLConnection).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSource implements DataSource {
    private static final int TIMEOUT_MS = 8000;

    private final String userAgent;
    private HttpURLConnection connection;

    public DefaultHttpDataSource(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Opens the URI; a response code of 400 or more is an IOException. */
    @Override
    public InputStream open(Uri uri) throws IOException {
        close();
        connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("User-Agent", userAgent);
        int responseCode = connection.getResponseCode();
        if (responseCode >= 400) {
            close();
            throw new IOException("Response code " + responseCode + " for " + uri);
        }
        return connection.getInputStream();
    }

    @Override
    public void close() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
