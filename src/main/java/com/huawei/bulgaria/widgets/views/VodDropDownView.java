/*
 * Base for VOD drop-down panels: it shows itself with a fade-in animation and hides instantly.
 * Subclasses supply changeTheme for day or night styling.
 */
package com.huawei.bulgaria.widgets.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.huawei.bulgaria.R;

public abstract class VodDropDownView extends RelativeLayout {

    public VodDropDownView(Context context) {
        super(context);
    }

    public VodDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void changeTheme(boolean isDaylight);

    public void showAnimated() {
        // The animation starts before the view becomes visible, so it plays on the first drawn
        // frame.
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.vod_filter_fade_in_animation));
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE removes the panel from layout, with no exit animation.
        setVisibility(GONE);
    }


}
