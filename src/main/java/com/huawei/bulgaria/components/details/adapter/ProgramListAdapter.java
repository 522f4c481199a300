/*
 * Shows a channel's programs as rows. Each bind compares the current time with a program's start
 * and end. A running program gets a selected row with a progress bar, a finished one gets a
 * catch-up icon when available, and an upcoming one gets a reminder toggle. Toggling schedules or
 * cancels WorkManager work tagged with the program id and reports the change through
 * ProgramListClick. Focus on a row reports the program through the channel-details listener, so
 * setListeners must run before rows gain focus.
 */
package com.huawei.bulgaria.components.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.details.channel.ChannelDetailsFragment;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.ReminderUtils;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.CustomViewHolder> {
    /**
     * Holds the caller's list object itself; setItems also sets reminder flags on its elements.
     */
    private List<Playbill> mPlaybillList;
    private ChannelDetailsFragment.OnChannelDetailsClickListener mListener;
    private ProgramListClick mProgramListClickListener;
    private final ReminderUtils mReminderUtils;
    private final ApiFactory mApiFactory;
    private final LocaleUtils mLocaleUtils;
    private final WorkManager mWorkManager;

    @Inject
    public ProgramListAdapter(ReminderUtils reminderUtils, ApiFactory apiFactory,
                              LocaleUtils localeUtils, WorkManager workManager) {
        mReminderUtils = reminderUtils;
        mApiFactory = apiFactory;
        mLocaleUtils = localeUtils;
        mWorkManager = workManager;
        // Starts empty so the list shows nothing until setItems is called.
        mPlaybillList = new ArrayList<>();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_playbill, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        Playbill playbill = mPlaybillList.get(position);
        String programName = playbill.getName();
        holder.playbillNameTextView.setText(programName);
        // Read once per bind, so every comparison for this row uses the same instant.
        Date currentDate = Calendar.getInstance().getTime();

        // Holders are reused, so the selection, progress bar and icon left from an earlier row are
        // reset before the branches below.
        holder.playbillParent.setSelected(false);
        holder.playbillProgressBar.setVisibility(View.GONE);
        holder.playbillIconImageButton.setVisibility(View.GONE);

        // Running means strictly between start and end. For a program from 20:00 to 21:00, a bind
        // at exactly 20:00 matches none of the three branches, so the row keeps the reset state. A
        // program lacking either date is never treated as running.
        if (playbill.getStartDate() != null && currentDate.after(playbill.getStartDate()) && playbill.getEndDate() != null && currentDate.before(playbill.getEndDate())) {
            holder.playbillParent.setSelected(true);
            setupPlaybillProgressBar(holder, playbill.getStartDate(), playbill.getEndDate(), currentDate);
        } else if (playbill.getEndDate() != null && currentDate.after(playbill.getEndDate())) {
            handlePastPlaybill(holder, playbill);
        } else if (playbill.getStartDate() != null && currentDate.before(playbill.getStartDate())) {
            handleFuturePlaybill(holder, playbill, position);
        }

        // Fills the run-time format with the start and end times formatted for the current locale.
        holder.playbillTimeTextView.setText(String.format(holder.playbillRunTime,
                DateUtils.getTime(playbill.getStartDate(), mLocaleUtils.getCurrentLocale()),
                DateUtils.getTime(playbill.getEndDate(), mLocaleUtils.getCurrentLocale())));
    }

    @Override
    public int getItemCount() {
        return mPlaybillList != null ? mPlaybillList.size() : 0;
    }

    public void setListeners(ProgramListClick listener, ChannelDetailsFragment.OnChannelDetailsClickListener detailsClickListener) {
        mListener = detailsClickListener;
        mProgramListClickListener = listener;
    }

    /**
     * For every id in playbillIdsWithReminders, every program with that id is flagged. Flags are
     * only ever set to true here, never cleared, and a null array leaves them as they came. The
     * whole list is then redrawn.
     */
    public void setItems(List<Playbill> items, final String[] playbillIdsWithReminders) {
        mPlaybillList = items;
        if (playbillIdsWithReminders != null) {
            for (String eachId : playbillIdsWithReminders) {
                for (Playbill each : mPlaybillList) {
                    if (each.getId().equals(eachId)) {
                        each.setReminderSet(true);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null only when the list itself is null; an index outside the list throws.
     */
    private Playbill getPlaybill(int position) {
        if (mPlaybillList != null) {
            return mPlaybillList.get(position);
        } else
            return null;
    }

    private void clearPlaybillList() {
        mPlaybillList.clear();
    }

    /**
     * Returns the first program whose start is before now and whose end is after now, or -1 when
     * none matches or the list is null.
     */
    public int getCurrentPlaybillIndex() {
        Calendar calendar = Calendar.getInstance();
        if (mPlaybillList != null) {
            for (int i = 0; i < mPlaybillList.size(); i++) {
                Playbill playbill = mPlaybillList.get(i);
                if (playbill.getStartDate() != null
                        && playbill.getStartDate().before(calendar.getTime())
                        && playbill.getEndDate() != null &&
                        playbill.getEndDate().after(calendar.getTime())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public Playbill getCurrentPlaybill() {
        int currentIndex = getCurrentPlaybillIndex();
        if (currentIndex != -1) {
            return mPlaybillList.get(currentIndex);
        } else {
            return null;
        }
    }

    /**
     * Progress is the elapsed share of the program in percent: for 20:00 to 21:00 at 20:15, 900000
     * / 3600000 × 100 gives 25. A zero-length program shows 0 instead of dividing by zero.
     */
    private void setupPlaybillProgressBar(CustomViewHolder holder, Date startDate, Date endDate, Date currentTime) {
        long diff = endDate.getTime() - startDate.getTime();
        long oldDiff = currentTime.getTime() - startDate.getTime();
        float percentage = diff != 0 ? (((float) oldDiff) / diff) * 100 : 0;
        holder.playbillProgressBar.setVisibility(View.VISIBLE);
        holder.playbillProgressBar.setProgress((int) percentage);
    }

    private void handlePastPlaybill(CustomViewHolder holder, Playbill playbill) {
        holder.playbillProgressBar.setVisibility(View.GONE);
        holder.playbillTimeTextView.setTextColor(holder.quaternaryTextColor);
        // Status 1 shows the playback icon; any other value hides it with INVISIBLE, which keeps
        // its space in the row.
        if (playbill.getTvodStatus() == 1) {
            holder.playbillIconImageButton.setVisibility(View.VISIBLE);
            holder.playbillIconImageButton.setImageResource(R.drawable.ic_playback_gray_icon);
        } else {
            holder.playbillIconImageButton.setVisibility(View.INVISIBLE);
        }
        // The click handler is attached even when the icon is invisible.
        holder.startCatchUp(playbill);
    }

    private void handleFuturePlaybill(CustomViewHolder holder, Playbill playbill, int position) {
        holder.playbillTimeTextView.setTextColor(holder.mainTextColor);
        holder.playbillIconImageButton.setVisibility(View.VISIBLE);
        holder.playbillProgressBar.setVisibility(View.GONE);
        if (playbill.isReminderSet()) {
            holder.playbillIconImageButton.setImageResource(R.drawable.ic_reminder_highlight);
        } else {
            holder.playbillIconImageButton.setImageResource(R.drawable.ic_reminder);
        }
        // The click flips the flag, schedules or cancels the reminder, then redraws using the
        // position captured at bind time.
        holder.playbillIconImageButton.setOnClickListener(view -> {
            playbill.setReminderSet(!playbill.isReminderSet());
            createReminderForPlaybill(playbill);
            notifyItemChanged(position);
        });
    }

    /**
     * Acts on the flag that was just flipped. A null work request undoes the flag and reports
     * failure; otherwise the work is enqueued and the id is reported as added. Turning the flag
     * off cancels all work tagged with the program id. mProgramListClickListener must have been
     * set through setListeners.
     */
    private void createReminderForPlaybill(Playbill playbill) {
        if (playbill.isReminderSet()) {
            OneTimeWorkRequest worker = mReminderUtils.createWorkRequest(playbill, mApiFactory.getCurrentProfile(), false);
            if (worker == null) {
                playbill.setReminderSet(false);
                mProgramListClickListener.onSetReminderFailed();
            } else {
                mWorkManager.enqueue(worker);
                mProgramListClickListener.addReminder(playbill.getId());
            }
        } else {
            mWorkManager.cancelAllWorkByTag(playbill.getId());
            mProgramListClickListener.removeReminder(playbill.getId());
        }
    }

    /**
     * Receives the outcome of each reminder toggle from createReminderForPlaybill.
     */
    public interface ProgramListClick {
        void onSetReminderFailed();

        void addReminder(String playbillId);

        void removeReminder(String playbillId);
    }

    /**
     * Non-static so it can read the adapter's list, listener and getCurrentPlaybillIndex.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_playbill_row_parent)
        RelativeLayout playbillParent;
        @BindView(R.id.playbill_name_text_view)
        TextView playbillNameTextView;
        @BindView(R.id.playbill_time_text_view)
        TextView playbillTimeTextView;
        @BindView(R.id.playbill_icon_image_button)
        ImageButton playbillIconImageButton;
        @BindView(R.id.current_playbill_progress)
        ProgressBar playbillProgressBar;

        @BindColor(R.color.quaternary_text_color)
        int quaternaryTextColor;
        @BindColor(R.color.main_text_color)
        int mainTextColor;
        @BindString(R.string.playbill_run_time)
        String playbillRunTime;

        CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnFocusChange(R.id.rl_playbill_row_parent)
        void onFocusChange(boolean hasFocus) {
            // Focus loss and holders no longer tied to a position are ignored.
            if (!hasFocus || getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // Focusing any row other than the running program drops focus again and reports that
            // program with onProgramClick. The running program's row keeps focus and is reported
            // with onSelectedProgramClick. Each check rescans the list for the running program.
            if (getAdapterPosition() != getCurrentPlaybillIndex()) {
                itemView.clearFocus();
                mListener.onProgramClick(mPlaybillList.get(getAdapterPosition()));
            } else if (getAdapterPosition() == getCurrentPlaybillIndex()) {
                mListener.onSelectedProgramClick(mPlaybillList.get(getAdapterPosition()));
            }
        }

        /**
         * Clicking the icon opens the program through onProgramClick; nothing happens when no
         * listener is set.
         */
        private void startCatchUp(Playbill playbill) {
            playbillIconImageButton.setOnClickListener(view -> {
                if (mListener != null)
                    mListener.onProgramClick(playbill);
            });
        }
    }
}
