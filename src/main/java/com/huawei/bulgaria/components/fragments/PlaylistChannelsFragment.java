/*
 * Fragment that requests every channel through ApiFactory once its view exists, shows them in a
 * RecyclerView, and scrolls to the channel id kept in its arguments. The id starts as the
 * newInstance argument and is overwritten by every scrollToChannel call. A view built again later
 * therefore scrolls to the last channel asked for. The request's subscription sits in a
 * CompositeDisposable that onDestroyView clears, so a response arriving after the view is gone
 * does not reach it.
 */
package com.huawei.bulgaria.components.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.adapters.PlaylistChannelsAdapter;
import com.huawei.bulgaria.listeners.ChannelSelectedListener;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The playlist of the full-screen player: every channel, the current one scrolled into view and
 * focused. A picked channel goes to the hosting activity, which must be a ChannelSelectedListener.
 */
public class PlaylistChannelsFragment extends Fragment {
    /**
     * Bundle key for the channel to show; it is read and rewritten throughout the fragment's life.
     */
    private static final String CHANNEL_ID_ARG = "channel_id_arg";

    @Inject
    ApiFactory mApiFactory;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private RecyclerView mChannelsRecycler;
    private PlaylistChannelsAdapter mAdapter;

    public static PlaylistChannelsFragment newInstance(String channelId) {
        PlaylistChannelsFragment fragment = new PlaylistChannelsFragment();
        Bundle args = new Bundle();
        args.putString(CHANNEL_ID_ARG, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that mApiFactory is set before onCreateView uses it.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist_channels, container, false);
        mChannelsRecycler = view.findViewById(R.id.playlist_recycler);
        mDisposables.add(mApiFactory.getAllChannels().subscribe(response -> {
            // A missing body, an unsuccessful result or a null channel list is only logged;
            // mAdapter then stays null and scrollToChannel does nothing.
            if (response.body() == null || !response.body().isSuccess() || response.body().getChannelList() == null) {
                Log.e("ApiCall", "getAllChannels fail with body: " + response.body());
                return;
            }
            // The cast throws ClassCastException if the host activity does not implement
            // ChannelSelectedListener.
            mAdapter = new PlaylistChannelsAdapter(response.body().getChannelList(), (ChannelSelectedListener) requireActivity());
            mChannelsRecycler.setAdapter(mAdapter);
            // Reads the id back from the arguments, because a scrollToChannel call made while the
            // request was running may have replaced it.
            scrollToChannel(getArguments() == null ? null : getArguments().getString(CHANNEL_ID_ARG));
        }, e -> Log.e("ApiCall", "getAllChannels fail message: " + e.getMessage())));
        return view;
    }

    /**
     * Scrolls to the given channel and focuses its row; an unknown channel leaves the list as it is.
     */
    public void scrollToChannel(String channelId) {
        // The id is stored before the adapter check, so a call made before the list loads takes
        // effect once it arrives.
        if (getArguments() != null) {
            getArguments().putString(CHANNEL_ID_ARG, channelId);
        }
        if (mAdapter == null) {
            return;
        }
        int position = mAdapter.findChannelPosition(channelId);
        if (position != -1) {
            mChannelsRecycler.scrollToPosition(position);
            // Rebinds that row so the adapter can draw it as the current one; scrolling alone does
            // not rebind a row that is already visible.
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable for the subscription added when the
        // view is created again.
        mDisposables.clear();
        super.onDestroyView();
    }
}
