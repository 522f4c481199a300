/*
 * Menu tab indicator built from XML attributes. The constructor reads a caption and an icon
 * resource, then inflates the indicator layout into this view and fills its text and image.
 * getCaption returns the caption that MainTabsView reports as the tab title.
 */
package com.huawei.bulgaria.widgets.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.bulgaria.R;

public class MenuIndicatorView extends LinearLayout {
    private String caption;
    private int iconResourceId;

    public String getCaption() {
        return caption;
    }

    /**
     * The only constructor, so the view is created from layout XML.
     */
    public MenuIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray itemArr = context.obtainStyledAttributes(attrs, R.styleable.MenuIndicatorView);
        try {
            CharSequence s;
            // Index 0 of the styleable is the caption; it is null when the attribute is absent.
            s = itemArr.getString(0);
            caption = (String) s;
            // Index 1 is the icon, with 0 as the fallback.
            iconResourceId = itemArr.getResourceId(1, 0);
        } finally {
            // Recycles the attributes even if reading throws.
            itemArr.recycle();
        }

        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the indicator layout to this view, so the findViewById calls below search it.
        inflater.inflate(R.layout.view_main_menu_tab_indicator, this, true);

        TextView textView = findViewById(R.id.menu_caption);
        textView.setText(caption);

        ImageView imageView = findViewById(R.id.menu_icon);
        imageView.setImageResource(iconResourceId);
    }
}
