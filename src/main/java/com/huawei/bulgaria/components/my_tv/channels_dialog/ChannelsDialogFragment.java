/*
 * Lists every channel in a dialog whose title shows the favourite count, and passes each tap to
 * the view model's toggleFavorite. The view model's LiveData then brings the new count and list
 * back through the observer set up in onCreateView. Injection in onCreate sets mViewModel, so it
 * must run before onCreateView reads it. A favourite-management error gets its own alert, while
 * every other error code goes to the base class's handleErrorResponse.
 */
package com.huawei.bulgaria.components.my_tv.channels_dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseDialogFragment;
import com.huawei.bulgaria.components.adapters.AllChannelsGalleryAdapter;
import com.huawei.bulgaria.data.enums.MemResponseCodes;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.ws.beans.Channel;

import java.util.List;

import javax.inject.Inject;

/**
 * Dialog with all channels: a tap adds a channel to the favourites or removes it, and the title
 * tells how many favourites there are. The favourite lanes follow through ApiFactory's channel
 * list.
 */
public class ChannelsDialogFragment extends BaseDialogFragment implements AllChannelsGalleryAdapter.OnAllChannelDialogClickListener {

    @BindView(R.id.title_text_view)
    TextView mTitleTextView;
    @BindView(R.id.channels_recycler)
    RecyclerView mChannelsRecycler;
    @BindDimen(R.dimen.channels_dialog_height)
    int mDialogHeight;

    private ChannelDialogViewModel mViewModel;
    private Unbinder mUnbinder;
    /**
     * The list the adapter shows. A new adapter is made only when ApiFactory hands a new list.
     */
    private List<Channel> mShownChannels;

    public static ChannelsDialogFragment newInstance() {
        ChannelsDialogFragment fragment = new ChannelsDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Inject
    void getVm(ViewModelFactory viewModelFactory) {
        // Scoping the provider to this fragment returns the same ChannelDialogViewModel for the
        // fragment's lifetime; Dagger calls this method during the inject call in onCreate.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(ChannelDialogViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_channels, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Reset on every new view, so the first emission for this view always builds an adapter
        // for the new RecyclerView, even when the view model still holds the same list object.
        mShownChannels = null;

        mViewModel.getChannelsDialogViewData().observe(getViewLifecycleOwner(), channelsDialogView -> {
            mTitleTextView.setText(getString(R.string.channels_dialog_title, channelsDialogView.getFavoriteCount()));
            // A reference comparison, not equals: when a toggle brings back the same list object,
            // only the title changes and the adapter is kept; a new list object gets a new
            // adapter.
            if (channelsDialogView.getAllChannels() != mShownChannels) {
                mShownChannels = channelsDialogView.getAllChannels();
                mChannelsRecycler.setAdapter(new AllChannelsGalleryAdapter(mShownChannels, this));
            }
        });
        mViewModel.getApiErrorResponse().observe(getViewLifecycleOwner(), response -> {
            if (response.getErrorCode() == MemResponseCodes.FAVORITE_MANAGEMENT_85983254.getCode()) {
                showAlertDialog(getString(R.string.error_title), getString(MemResponseCodes.FAVORITE_MANAGEMENT_85983254.getResourceId()));
            } else {
                handleErrorResponse(response);
            }
        });
        // Runs on each onCreateView, after both observers are registered, so a recreated view
        // calls subscribe again.
        mViewModel.subscribe();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base class gives dialogs the full display height; this one keeps its own.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Keeps the window's current width and sets only the height.
            setLayout(getDialog().getWindow().getAttributes().width, mDialogHeight);
        }
    }

    @Override
    public void onDestroyView() {
        // Null only when onCreateView never ran for this fragment.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onMakeFavoriteChannel(Channel channel) {
        mViewModel.toggleFavorite(channel);
    }

    @OnClick(R.id.ok_button)
    void onOkClick() {
        dismiss();
    }
}
