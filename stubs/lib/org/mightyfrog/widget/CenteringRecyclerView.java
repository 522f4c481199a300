/*
 * Replacement for org.mightyfrog.widget.CenteringRecyclerView (not served): a RecyclerView that can
 * scroll an item to its centre. Written from this app's callers; not the library's code.
 */
package org.mightyfrog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenteringRecyclerView extends RecyclerView {

    public CenteringRecyclerView(Context context) {
        super(context);
    }

    public CenteringRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scrolls so that the item at the given position sits in the middle of the list, along the
     * orientation of its LinearLayoutManager. An item not laid out yet is taken to be as large as
     * the first one shown.
     */
    public void center(int position) {
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            scrollToPosition(position);
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        boolean horizontal = linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        View item = linearLayoutManager.findViewByPosition(position);
        if (item == null && getChildCount() > 0) {
            item = getChildAt(0);
        }
        int itemSize = item == null ? 0 : (horizontal ? item.getWidth() : item.getHeight());
        int listSize = horizontal
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        linearLayoutManager.scrollToPositionWithOffset(position, (listSize - itemSize) / 2);
    }
}
