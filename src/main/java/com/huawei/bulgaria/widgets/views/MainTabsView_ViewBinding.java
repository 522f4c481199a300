/*
 * ButterKnife binding for MainTabsView. The constructor finds each tab view, stores the three
 * indicator views in the target's fields and routes every tab's click to onTabClicked. unbind
 * clears those fields and listeners, and may be called once.
 */
package com.huawei.bulgaria.widgets.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class MainTabsView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind sees null and throws.
     */
    private MainTabsView target;

    /**
     * Kept so unbind can remove the click listeners it installed.
     */
    private View view2131296766;
    private View view2131296685;
    private View view2131297239;
    private View view2131297010;

    public MainTabsView_ViewBinding(MainTabsView target) {
        // The tab views are inflated into the target, so the target is its own search root.
        this(target, target);
    }

    public MainTabsView_ViewBinding(final MainTabsView target, View source) {
        this.target = target;

        View view;
        // The description string is what findRequiredView and castView report when the id is
        // missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.my_tv_go_button, "field 'menuMyTv' and method 'onTabClicked'");
        target.menuMyTv = Utils.castView(view, R.id.my_tv_go_button, "field 'menuMyTv'", MenuIndicatorView.class);
        view2131296766 = view;
        // The debouncing listener drops further clicks until its posted reset runs, so a fast
        // double tap calls onTabClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_tv_button, "field 'menuLiveTv' and method 'onTabClicked'");
        target.menuLiveTv = Utils.castView(view, R.id.live_tv_button, "field 'menuLiveTv'", MenuIndicatorView.class);
        view2131296685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vod_button, "field 'menuVod' and method 'onTabClicked'");
        target.menuVod = Utils.castView(view, R.id.vod_button, "field 'menuVod'", MenuIndicatorView.class);
        view2131297239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClicked(v);
            }
        });
        // Bound for clicks only; no field receives the sport view.
        view = Utils.findRequiredView(source, R.id.sport_button, "method 'onTabClicked'");
        view2131297010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainTabsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the references into the target's view tree.
        target.menuMyTv = null;
        target.menuLiveTv = null;
        target.menuVod = null;

        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
        view2131297239.setOnClickListener(null);
        view2131297239 = null;
        view2131297010.setOnClickListener(null);
        view2131297010 = null;
    }
}
