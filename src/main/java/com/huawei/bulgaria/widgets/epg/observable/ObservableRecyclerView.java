/*
 * Scrolls a RecyclerView horizontally from a shared Subject rather than from the user's drag.
 * setSubject stores the subject and registers this view with it. update applies the subject's
 * state as an x scroll. reset jumps to the playbill entry covering the subject's system time,
 * shifted by the minutes already elapsed and the subject's initial position.
 */
package com.huawei.bulgaria.widgets.epg.observable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.widgets.epg.adapter.ProgramsAdapter;
import com.huawei.bulgaria.widgets.epg.utils.EpgUtils;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.util.List;

public class ObservableRecyclerView extends RecyclerView implements IObservable {

    protected Subject subject;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run before update or reset, since update always reads subject and reset reads it
     * whenever an adapter is set.
     */
    public void setSubject(Subject subject) {
        this.subject = subject;
        this.subject.attach(this);
    }

    // Move events are swallowed so the list scrolls only through the shared subject
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (MotionEvent.ACTION_MOVE == ev.getAction()) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void update() {
        // scrollBy is relative, so the state is a pixel delta added to the current scroll, not an
        // absolute position.
        this.scrollBy(this.subject.getState(), 0);
    }

    @Override
    public void reset() {
        if ((null == (ProgramsAdapter) getAdapter())) {
            Log.e("Epg", "adapter is null");
        } else {
            final List<Playbill> list = ((ProgramsAdapter) getAdapter()).getList();
            // Binary search over the adapter list, which therefore has to be sorted by start time.
            int item = EpgUtils.getInitialPositionInList(subject.getSystemTime(), list);
            // The -1 returned for a time before the first entry goes to the log.
            if (item >= 0 && (item < list.size()) && null != list.get(item)) {
                // Pixels for the time between the entry's start and the system time, e.g. 30
                // minutes at 4 px per minute gives 120.
                float itemOffset = EpgUtils.getInitialProgramOffsetPx(
                        DateUtils.getDateFromVivacomDate(list.get(item).getStartTime()).getTime(),
                        subject.getSystemTime(),
                        this.getContext());
                ((LinearLayoutManager) this.getLayoutManager()).scrollToPositionWithOffset(
                        item, -((int) (itemOffset + this.subject.getInitialPosition())));
            } else {
                Log.e("Epg", "wrong item position calculation");
            }
        }
    }
}
