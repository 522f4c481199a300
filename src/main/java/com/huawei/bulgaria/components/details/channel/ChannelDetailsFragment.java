/*
 * Shows one channel's programme guide as a dialog fragment, with a list of days and the programme
 * list for the chosen day. The channel id and reminder ids come from the fragment's arguments.
 * They are handed, with the listeners found in onAttach, to ChannelDetailsViewModel through
 * subscribe. After that the fragment only renders what the view model publishes on its two
 * LiveData streams. Injection in onCreate must come before onCreateView uses the view model
 * factory, and day taps come back through onDaySelected.
 */
package com.huawei.bulgaria.components.details.channel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseDialogFragment;
import com.huawei.bulgaria.components.details.DaysAdapter;
import com.huawei.bulgaria.components.details.adapter.ProgramListAdapter;
import com.huawei.bulgaria.components.main.MainActivity;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.ws.beans.Playbill;

import javax.inject.Inject;

public class ChannelDetailsFragment extends BaseDialogFragment implements DaysAdapter.IDayDetailsClick {

    public static final String TAG = "channelDetailsFragmentTag";

    @BindView(R.id.details_program_recycler_view)
    RecyclerView mProgramRecyclerView;

    @BindView(R.id.details_days_recycler_view)
    RecyclerView mDaysRecyclerView;

    @BindView(R.id.progress_bar_channel_details)
    ProgressBar mProgressBar;

    @Inject
    ViewModelFactory mViewModelFactory;

    private Unbinder mUnbinder;
    private ChannelDetailsViewModel mViewModel;
    private OnChannelDetailsClickListener mChannelClickListener;
    private ProgramListAdapter.ProgramListClick mProgramListClickListener;


    public ChannelDetailsFragment() {

    }

    /**
     * These arguments are the only input subscribe reads; with no arguments subscribe returns
     * early and no channel id is set.
     */
    public static ChannelDetailsFragment newInstance(String channelId,
                                                     String[] reminders) {
        ChannelDetailsFragment fragment = new ChannelDetailsFragment();
        Bundle bundle = getChannelDetailsArguments(channelId, reminders);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The key names must match the ones ChannelDetailsViewModel.subscribe reads; a null reminders
     * array reaches the view model as null.
     */
    public static Bundle getChannelDetailsArguments(String channelId,
                                                    String[] reminders) {
        Bundle b = new Bundle();
        b.putString("channel", channelId);
        b.putStringArray("playbillIdReminders", reminders);
        return b;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the first cast fails, neither listener is set; if only the second fails, the
            // parent listener stays set. In both cases the exception is only printed.
            mChannelClickListener = (OnChannelDetailsClickListener) getParentFragment();
            mProgramListClickListener = (MainActivity) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads mViewModelFactory.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_channel_details, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        mViewModel = mViewModelFactory.create(ChannelDetailsViewModel.class);
        mViewModel.subscribe(getArguments(), this,
                mChannelClickListener,
                mProgramListClickListener);
        // The localized word for today becomes the label of the current day, so day taps must send
        // back that same string.
        mViewModel.loadDays(getString(R.string.word_today));
        setupObservers();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    private void setupObservers() {
        mViewModel.getDaysData().observe(getViewLifecycleOwner(), result -> {
            mDaysRecyclerView.setAdapter(result.getAdapter());
            // Puts the selected day about two items from the start; for example, selected 6
            // scrolls to 4, while 0 or 1 clamp to 0.
            int position = result.getSelectedPosition() - 2 < 0 ? 0 : result.getSelectedPosition() - 2;
            mDaysRecyclerView.scrollToPosition(position);
        });
        mViewModel.getPlaybillsData().observe(getViewLifecycleOwner(), result -> {
            // The progress bar is hidden on the first result, even an empty one, and nothing here
            // shows it again.
            mProgressBar.setVisibility(View.GONE);
            mProgramRecyclerView.setAdapter(result.getProgramListAdapter());
            mProgramRecyclerView.scrollToPosition(result.getSelectedPosition());
        });
    }

    @Override
    public void onDaySelected(String date) {
        mViewModel.onDaySelected(date);
    }

    /**
     * Repeats the setup from view creation without adding observers; mViewModel is assigned in
     * onCreateView, so that must have run first.
     */
    public void refreshModel() {
        mViewModel.subscribe(getArguments(), this,
                mChannelClickListener,
                mProgramListClickListener);
        mViewModel.loadDays(getString(R.string.word_today));
    }

    @Override
    public boolean shouldShowUpArrow() {
        return true;
    }

    public interface OnChannelDetailsClickListener {
        void onProgramClick(Playbill playbill);

        void onSelectedProgramClick(Playbill playbill);
    }
}
