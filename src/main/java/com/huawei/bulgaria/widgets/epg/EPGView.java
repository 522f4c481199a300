package com.huawei.bulgaria.widgets.epg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.widgets.epg.adapter.EpgAdapter;
import com.huawei.bulgaria.widgets.epg.adapter.TimelineAdapter;
import com.huawei.bulgaria.widgets.epg.adapter.TimelineModel;
import com.huawei.bulgaria.widgets.epg.observable.IObservable;
import com.huawei.bulgaria.widgets.epg.observable.Subject;
import com.huawei.bulgaria.widgets.epg.utils.EpgUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * The EPG grid: a timeline on top, and below it one row per channel, the channel on the left and
 * its programmes on the right. A horizontal drag anywhere moves the timeline and every programme
 * row together through one Subject; the channel list scrolls vertically on its own. The grid
 * spans the EpgAdapter's time range, and each drag tells the listener the time it has reached.
 */
public class EPGView extends LinearLayout {

    private static final long MARK_LENGTH = TimeUnit.MINUTES.toMillis(30);

    private final Subject mSubject = new Subject();
    private final RecyclerView mTimeline;
    private final RecyclerView mChannels;
    private final int mTouchSlop;
    private EpgAdapter mEpgAdapter;
    private TimelineAdapter mTimelineAdapter;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public EPGView(Context context) {
        this(context, null);
    }

    public EPGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_epg, this);
        mTimeline = findViewById(R.id.epg_timeline);
        mChannels = findViewById(R.id.epg_channels);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSubject.attach(new TimelineObserver());
        // the timeline moves only with the grid, never by a drag of its own
        mTimeline.setOnTouchListener((view, event) -> true);
        // lets a pull-to-refresh parent leave a horizontal drag to this view
        ViewCompat.setNestedScrollingEnabled(this, true);
    }

    /**
     * Shows the adapters' data with the given time at the left edge of the programme area (as
     * near as the range allows).
     */
    public void setAdapters(EpgAdapter epgAdapter, TimelineAdapter timelineAdapter, DateTime time) {
        if (mEpgAdapter != epgAdapter) {
            mEpgAdapter = epgAdapter;
            epgAdapter.setSubject(mSubject);
            mChannels.setAdapter(epgAdapter);
        }
        if (mTimelineAdapter != timelineAdapter) {
            mTimelineAdapter = timelineAdapter;
            mTimeline.setAdapter(timelineAdapter);
        }
        ArrayList<TimelineModel> marks = timelineAdapter.getTimeList();
        if (marks.isEmpty()) {
            mTimeline.setPadding(0, 0, 0, 0);
        } else {
            // The marks may start and end inside the range; padding keeps the timeline as long
            // as the rows.
            mTimeline.setPadding(Math.max(0, toPx(marks.get(0).getTime() - epgAdapter.getRangeStart())), 0,
                    Math.max(0, toPx(epgAdapter.getRangeEnd() - marks.get(marks.size() - 1).getTime() - MARK_LENGTH)), 0);
        }
        mSubject.reset(time.getMillis(), clamp(0, time.getMillis()));
    }

    /**
     * A pull-to-refresh parent asks this; the answer is the channel list's.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return mChannels.canScrollVertically(direction);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mEpgAdapter != null && mEpgAdapter.getLocalDate() != null) {
            post(() -> mSubject.reset(mSubject.getSystemTime(),
                    clamp(mSubject.getInitialPosition(), mSubject.getSystemTime())));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasDragging = mDragging;
        trackDrag(ev);
        if (wasDragging && mDragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int dx = (int) (mLastX - ev.getX());
            if (dx != 0) {
                mLastX -= dx;
                scrollGrid(dx);
            }
        }
        return true;
    }

    private void trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
    }

    /**
     * Moves the grid by dx pixels (positive shows later times) within the range, and tells the
     * listener the time at the edge it moves towards.
     */
    private void scrollGrid(int dx) {
        if (mEpgAdapter == null || mEpgAdapter.getItemCount() == 0) {
            return;
        }
        long systemTime = mSubject.getSystemTime();
        int position = mSubject.getInitialPosition();
        int min = minPosition(systemTime);
        int max = maxPosition(systemTime);
        int target = Math.max(min, Math.min(max, position + dx));
        if (target != position) {
            mSubject.setState(target - position);
        }
        EpgListener listener = mEpgAdapter.getEpgListener();
        if (listener != null) {
            if (dx > 0) {
                listener.updateTab(target >= max ? mEpgAdapter.getRangeEnd()
                        : systemTime + EpgUtils.convertPxToMilliseconds(target + gridWidth(), getContext()));
            } else {
                listener.updateTab(target <= min ? mEpgAdapter.getRangeStart()
                        : systemTime + EpgUtils.convertPxToMilliseconds(target, getContext()));
            }
        }
    }

    private int clamp(int position, long systemTime) {
        return Math.max(minPosition(systemTime), Math.min(maxPosition(systemTime), position));
    }

    private int minPosition(long systemTime) {
        return toPx(mEpgAdapter.getRangeStart() - systemTime);
    }

    private int maxPosition(long systemTime) {
        return Math.max(minPosition(systemTime), toPx(mEpgAdapter.getRangeEnd() - systemTime) - gridWidth());
    }

    /**
     * Width of the programme area: the view less the channel column.
     */
    private int gridWidth() {
        return Math.max(0, getWidth() - getResources().getDimensionPixelSize(R.dimen.epg_channel_width));
    }

    private int toPx(long time) {
        return Math.round(EpgUtils.convertMillisecondsToPx(time, getContext()));
    }

    /**
     * Keeps the timeline in step with the programme rows.
     */
    private class TimelineObserver implements IObservable {

        @Override
        public void update() {
            mTimeline.scrollBy(mSubject.getState(), 0);
        }

        @Override
        public void reset() {
            if (mTimelineAdapter == null || mTimelineAdapter.getItemCount() == 0) {
                return;
            }
            ArrayList<TimelineModel> marks = mTimelineAdapter.getTimeList();
            int item = Math.max(0, EpgUtils.getInitialPositionInTimelineList(mSubject.getSystemTime(), marks));
            int x = toPx(marks.get(item).getTime() - mSubject.getSystemTime()) - mSubject.getInitialPosition();
            ((LinearLayoutManager) mTimeline.getLayoutManager())
                    .scrollToPositionWithOffset(item, x - mTimeline.getPaddingLeft());
        }
    }
}
