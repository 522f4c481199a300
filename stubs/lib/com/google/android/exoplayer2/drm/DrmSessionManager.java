// Stand-in for ExoPlayer 2.x (not served at the API this code uses): no DRM here; the type only names the player constructor's (null) argument.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
}
