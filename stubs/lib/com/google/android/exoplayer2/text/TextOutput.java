// Stand-in for ExoPlayer 2.x (not served at the API this code uses): receives the subtitle cues to show now.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {

    void onCues(List<Cue> cues);
}
