/*
 * LinearLayout subclass adding no behavior or orientation of its own; its three constructors pass
 * code, XML-inflation and default-style arguments straight to LinearLayout.
 */
package com.huawei.bulgaria.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VerticalTabLayout extends LinearLayout {


    public VerticalTabLayout(Context context) {
        super(context);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
