/*
 * Shows details of either a catch-up Playbill or a Vod in a dialog fragment. newInstance stores
 * the item in the arguments, onCreate injects dependencies, and onCreateView binds views, gets a
 * ProgramDetailsViewModel through the injected factory and hands it the arguments before observing
 * its two LiveData streams. A Playbill update fills the name, introduction and start to end time.
 * A Vod update fills name and introduction, hides the time and, when episodes exist, lists them in
 * a three-column grid with the first one highlighted.
 */
package com.huawei.bulgaria.components.details.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseDialogFragment;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

import javax.inject.Inject;

/**
 * This fragment shows the details of a catch-up playbill or a vod
 */
public class ProgramDetailsFragment extends BaseDialogFragment {

    public static final String TAG = "programDetailsFragmentTag";
    /**
     * Column count of the episode grid.
     */
    private static final int NUMBER_OF_EPISODES = 3;
    @BindView(R.id.rvEpisodes)
    RecyclerView mRvEpisodes;
    @Inject
    ViewModelFactory mViewModelFactory;
    private Unbinder mUnbinder;
    private ProgramDetailsViewModel mViewModel;
    @BindView(R.id.playbill_intro_text_view)
    TextView mTvPlaybillIntro;
    @BindView(R.id.playbill_hour_program_details)
    TextView mTvHour;
    @BindView(R.id.playbill_name_program_details)
    TextView mTvProgramName;

    /**
     * item must be a Playbill or a Vod; any other type fails the Vod cast in
     * getProgramDetailsArguments.
     */
    public static ProgramDetailsFragment newInstance(Object item) {
        ProgramDetailsFragment fragment = new ProgramDetailsFragment();

        fragment.setArguments(getProgramDetailsArguments(item));

        return fragment;
    }

    private static Bundle getProgramDetailsArguments(Object catchUpVideo) {
        Bundle args = new Bundle();

        // These keys must match the ones ProgramDetailsViewModel.subscribe reads.
        if (catchUpVideo instanceof Playbill) {
            args.putParcelable("catchUpPlaybill", (Playbill) catchUpVideo);
        } else {
            args.putParcelable("vod", (Vod) catchUpVideo);
        }
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onCreateView uses mViewModelFactory.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_details, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The view model is scoped to this fragment, so a recreated view gets the same instance.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ProgramDetailsViewModel.class);
        // subscribe runs before the observers are added; LiveData hands its latest value to a new
        // observer, so values set here still reach initObservables.
        mViewModel.subscribe(getArguments());

        initObservables();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    private void initObservables() {
        // Tied to the view lifecycle, so these observers stop before onDestroyView clears the
        // bound views.
        mViewModel.getPlaybillData().observe(getViewLifecycleOwner(), playbill -> {
            if (playbill != null) {
                mTvPlaybillIntro.setText(playbill.getIntroduce());
                mTvProgramName.setText(playbill.getName());
                // Both times are formatted with the current locale from mLocaleUtils, which the
                // base class holds.
                mTvHour.setText(getContext().getString(R.string.playbill_run_time, DateUtils.getTime(playbill.getStartDate(), mLocaleUtils.getCurrentLocale()),
                        DateUtils.getTime(playbill.getEndDate(), mLocaleUtils.getCurrentLocale())));
            }
        });

        mViewModel.getVodData().observe(getViewLifecycleOwner(), vod -> {
            if (vod != null) {
                mTvPlaybillIntro.setText(vod.getIntroduce());
                mTvProgramName.setText(vod.getName());
                mTvHour.setVisibility(View.GONE);

                if (vod.getEpisodesList() != null && !vod.getEpisodesList().isEmpty()) {
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), NUMBER_OF_EPISODES, RecyclerView.VERTICAL, false);
                    mRvEpisodes.setLayoutManager(layoutManager);
                    mRvEpisodes.setVisibility(View.VISIBLE);

                    EpisodesAdapter episodesAdapter = new EpisodesAdapter(vod.getEpisodesList(),
                            ((DetailsFragment) getParentFragment()));
                    // Highlights the first episode before the adapter is attached.
                    episodesAdapter.highlightEpisode(vod.getEpisodesList().get(0));

                    mRvEpisodes.setAdapter(episodesAdapter);
                } else {
                    mRvEpisodes.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Publishes the playbill straight to the view model's LiveData, skipping the detail lookup in
     * subscribe; onCreateView must have run first so mViewModel exists.
     */
    public void setPlaybill(Playbill playbill) {
        mViewModel.setPlaybill(playbill);
    }

    @Override
    public boolean shouldShowUpArrow() {
        return true;
    }
}
