// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the stand-in player has fixed video, audio and text renderers that draw nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
