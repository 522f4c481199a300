package com.huawei.bulgaria.widgets.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.main.MainSection;

/**
 * Main tab bar holding the My TV, Live TV and VOD indicators and a sport button. The 2-argument
 * constructor reads a preselected position from XML before initUI inflates the layout, binds the
 * views and marks the preselected tab. A click updates the selected states and the current title,
 * then reports the section's MainSection ordinal and that title to the listener.
 */
public class MainTabsView extends LinearLayout {
    @BindView(R.id.my_tv_go_button)
    MenuIndicatorView menuMyTv;
    @BindView(R.id.live_tv_button)
    MenuIndicatorView menuLiveTv;
    @BindView(R.id.vod_button)
    MenuIndicatorView menuVod;

    /**
     * Optional; when it is null, clicks still update selection and title.
     */
    private OnTabSelectedListener tabSelectedListener;
    private String selectedTabTitle;
    /**
     * Set only by the XML constructor and read only in initUI. The other constructors leave it 0,
     * which selects no tab.
     */
    private int selectedPosition;

    public void setTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public String getSelectedTabTitle() {
        return selectedTabTitle;
    }

    public MainTabsView(Context context) {
        super(context);
        initUI();
    }

    public MainTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray tabArr = context.obtainStyledAttributes(attrs, R.styleable.MainTabsView);
        // First attribute of the MainTabsView styleable, defaulting to 0 when absent.
        selectedPosition = tabArr.getInteger(0, 0);
        tabArr.recycle();

        initUI();
    }

    public MainTabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();

    }

    @OnClick({R.id.my_tv_go_button, R.id.live_tv_button, R.id.vod_button, R.id.sport_button})
    protected void onTabClicked(View view) {
        // Stays 0 if the view's id matches none of the cases.
        int selectedSection = 0;
        switch (view.getId()) {
            case R.id.my_tv_go_button:
                menuMyTv.setSelected(true);
                menuLiveTv.setSelected(false);
                menuVod.setSelected(false);
                selectedSection = MainSection.MY_TV.ordinal();
                break;
            case R.id.live_tv_button:
                menuMyTv.setSelected(false);
                menuLiveTv.setSelected(true);
                menuVod.setSelected(false);
                selectedSection = MainSection.LIVE_TV.ordinal();
                break;
            case R.id.vod_button:
                menuMyTv.setSelected(false);
                menuLiveTv.setSelected(false);
                menuVod.setSelected(true);
                selectedSection = MainSection.VOD.ordinal();
                break;
            // The sport button has no indicator field, so picking it clears all three selections.
            case R.id.sport_button:
                menuMyTv.setSelected(false);
                menuLiveTv.setSelected(false);
                menuVod.setSelected(false);
                selectedSection = MainSection.SPORT.ordinal();
                break;
        }
        // For a view that is not a MenuIndicatorView, the previous title is kept and reported
        // again.
        if (view instanceof MenuIndicatorView)
            selectedTabTitle = ((MenuIndicatorView) view).getCaption();

        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(selectedSection, selectedTabTitle);
        }
    }


    private void initUI() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater, nothing is bound and the indicator fields stay null.
        if (inflater == null) return;
        View contentView = inflater.inflate(R.layout.view_main_tabs, this, true);

        // inflate with attachToRoot returns this view itself, so this binds the indicator fields
        // and click handlers onto this view.
        ButterKnife.bind(contentView);
        // The initial title is the preselected tab's caption, or the My TV caption if none is preselected.
        selectedTabTitle = menuMyTv.getCaption();
        // Positions 1 to 3 map to My TV, Live TV and VOD; any other value leaves every tab
        // unselected.
        switch (selectedPosition) {
            case 1:
                menuMyTv.setSelected(true);
                break;
            case 2:
                menuLiveTv.setSelected(true);
                selectedTabTitle = menuLiveTv.getCaption();
                break;
            case 3:
                menuVod.setSelected(true);
                selectedTabTitle = menuVod.getCaption();
                break;
        }
    }

    /**
     * section is a MainSection ordinal, title the clicked caption.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int section, String title);
    }
}
