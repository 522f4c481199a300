/*
 * RecyclerView whose items can be swiped sideways, with a delete hint drawn behind them. addSwipe
 * stores the listener and attaches an ItemTouchHelper driven by simpleItemTouchCallback. Each
 * finished swipe reports the item's adapter position to the listener. While a swipe is in
 * progress, onChildDraw paints an orange strip and the delete word on the uncovered side.
 */
package com.huawei.bulgaria.widgets.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.listeners.OnItemSwipeListener;

import org.mightyfrog.widget.CenteringRecyclerView;

public class SwipeableRecyclerView extends CenteringRecyclerView {

    /**
     * Only set by addSwipe; onSwiped dereferences it, so swipes work only after addSwipe.
     */
    private OnItemSwipeListener onItemSwipeListener;

    public SwipeableRecyclerView(Context context) {
        super(context);
    }

    public SwipeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The constructor's swipe directions are replaced by getMovementFlags below.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false means a drag never reports a move, so items keep their order.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Only reports the position; updating the adapter is left to the listener.
            onItemSwipeListener.onItemSwiped(viewHolder.getAdapterPosition());
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Vertical drags through long press and horizontal swipes on either side.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        // Paints a "delete" background behind the item while it is being swiped
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Drawing happens only for swipes; other states draw nothing here.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                View itemView = viewHolder.itemView;

                final Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.vivacom_orange));

                String text = getContext().getString(R.string.word_delete);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTextSize(getContext().getResources().getDimensionPixelOffset(R.dimen.text_size_4));

                if (dX > 0) {
                    // A right swipe uncovers the left side: the strip spans from the item's left
                    // edge to dX and the text sits one padding in from the left.
                    c.drawRect(new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom()), backgroundPaint);
                    // The y is the item's vertical middle, used as the text baseline.
                    c.drawText(text, getContext().getResources().getDimensionPixelOffset(R.dimen.swipeable_list_item_padding), (itemView.getTop() + itemView.getBottom()) * 0.5f, textPaint);
                } else {
                    // A left swipe uncovers the right side: dX is negative, so the strip runs from
                    // right + dX to right.
                    c.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), backgroundPaint);
                    // For example, with a right edge of 1080 and a height of 150, the text starts
                    // at x = 930.
                    c.drawText(text, itemView.getRight() - itemView.getHeight(), (itemView.getTop() + itemView.getBottom()) * 0.5f, textPaint);
                }

                // The background is painted first, so the item drawn by the superclass at its
                // swiped offset covers it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
    };

    public void addSwipe(OnItemSwipeListener listener) {
        this.onItemSwipeListener = listener;
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(this);
    }
}
