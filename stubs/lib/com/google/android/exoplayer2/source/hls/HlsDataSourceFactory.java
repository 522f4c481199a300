// Stand-in for ExoPlayer 2.x (not served at the API this code uses): makes the data source an HLS source reads its playlist through.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.upstream.DataSource;

public interface HlsDataSourceFactory {

    DataSource createDataSource(int dataType);
}
