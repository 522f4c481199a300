// Stand-in for ExoPlayer 2.x (not served at the API this code uses): a source of bytes read from a URI.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {

    InputStream open(Uri uri) throws IOException;

    void close();
}
