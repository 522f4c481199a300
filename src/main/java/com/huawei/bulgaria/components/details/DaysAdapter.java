/*
 * Shows a list of day labels in a RecyclerView and tracks one selected position. setItems replaces
 * the list, the selected index and a listener, then redraws. Binding marks the row at
 * selectedIndex as selected. A row click moves selectedIndex, reports the clicked day's text to
 * each listener that is set, and redraws every row so the old highlight clears.
 */
package com.huawei.bulgaria.components.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;

import java.util.List;

import javax.inject.Inject;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DaysViewHolder> {

    /**
     * Null until setItems runs; getItemCount and binding read it unchecked, so setItems must be
     * called before the adapter is attached.
     */
    private List<String> days;
    /**
     * An index outside the list, such as -1, just leaves no row marked selected.
     */
    private int selectedIndex;
    private IDayDetailsClick listener;

    public interface IDayDetailsClick {
        void onDaySelected(String selectedDay);
    }

    private DayClickListener mDayClickListener;

    public interface DayClickListener {
        void onDaySelected(String selectedDay);
    }

    @Inject
    public DaysAdapter() { }

    /**
     * Each overload sets only its own listener kind; a listener left by the other overload stays,
     * so both can fire on one click.
     */
    public void setItems(List<String> days, int selectedIndex, IDayDetailsClick listener) {
        this.days = days;
        this.selectedIndex = selectedIndex;
        this.listener = listener;

        notifyDataSetChanged();
    }

    public void setItems(List<String> days, int selectedIndex, DayClickListener listener) {

        this.days = days;
        this.selectedIndex = selectedIndex;
        this.mDayClickListener = listener;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DaysAdapter.DaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DaysAdapter.DaysViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tab_indicator_day_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DaysAdapter.DaysViewHolder holder, int position) {
        holder.tvDay.setText(days.get(position));
        // Example: with selectedIndex 2, only the third row's text view gets the selected state.
        holder.tvDay.setSelected(position == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    class DaysViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day_row_title)
        TextView tvDay;

        DaysViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.day_row_layout)
        void onDayClick() {
            // A holder has no position once it has been removed or the data changed before layout;
            // such a click is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Writes the outer adapter's field before the listeners run, so getSelectedIndex
            // called from a callback already returns the clicked row.
            selectedIndex = getAdapterPosition();

            if (listener != null) {
                listener.onDaySelected(days.get(getAdapterPosition()));
            }

            if (mDayClickListener != null) {
                mDayClickListener.onDaySelected(days.get(getAdapterPosition()));
            }

            // A full redraw is needed so the previously selected row loses its selected state.
            notifyDataSetChanged();
        }
    }
}
