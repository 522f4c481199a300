/*
 * Lists programs for a reminder dialog, one row per Playbill, showing the channel name and the
 * program name. The channel name comes from ChannelsManager, looked up by the playbill's channel
 * id. Pressing a row's play image calls onSwitchChannel, on the listener passed to the
 * constructor, with that row's channel id.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.managers.ChannelsManager;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.ReminderContent;

import java.util.Date;
import java.util.List;

public class RemindersAdapter extends RecyclerView.Adapter<RemindersAdapter.ViewHolder> {

    /**
     * Stored as the caller passed it, not copied, so the caller's later changes appear only once
     * the adapter is notified of them.
     */
    private List<Playbill> playbillList;
    private OnReminderDialogClickListener onReminderDialogClickListener;

    /**
     * Callbacks for the reminder dialog. Rows call onSwitchChannel with a channel id. onCancel
     * takes the reminders to cancel, and onSnooze takes them along with the date to snooze until.
     */
    public interface OnReminderDialogClickListener {
        void onCancel(List<ReminderContent> remindersList);

        void onSnooze(List<ReminderContent> remindersList, Date snoozeUntilDate);

        void onSwitchChannel(String channelId);
    }

    public RemindersAdapter(List<Playbill> playbillList, OnReminderDialogClickListener onClickListener) {
        this.playbillList = playbillList;
        onReminderDialogClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reminder_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Playbill playbill = playbillList.get(position);
        Channel channel = ChannelsManager.getChannel(playbill.getChannelid());
        // An unknown channel id clears the channel text, because holders are reused.
        if (channel != null) {
            String channelName = channel.getName();
            holder.channelTextView.setText(channelName);
        } else {
            holder.channelTextView.setText("");
        }
        holder.programTextView.setText(playbill.getName());
        // The click listener is set again on every bind, so a reused holder switches to the
        // channel of its current playbill and not to the channel of an earlier one.
        holder.bind(playbill, onReminderDialogClickListener);
    }

    @Override
    public int getItemCount() {
        return playbillList.size();
    }

    /**
     * Row holder in which only the play image reacts to taps. Unlike the profile row, the whole
     * row is not clickable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.play_channel_image_view)
        protected ImageView playImageView;
        @BindView(R.id.channel_name_text_view)
        protected TextView channelTextView;
        @BindView(R.id.program_text_view)
        protected TextView programTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Playbill playbill, OnReminderDialogClickListener listener) {
            // The lambda captures this bind's playbill and listener and replaces any listener left
            // from an earlier bind.
            playImageView.setOnClickListener(v -> listener.onSwitchChannel(playbill.getChannelid()));
        }
    }

}
