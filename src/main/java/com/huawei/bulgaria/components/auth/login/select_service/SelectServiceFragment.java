/*
 * Shows a dialog with no title, where the user picks one subscriber from a list and confirms with
 * OK. newInstance stores the subscribers and the preselected id in the fragment arguments.
 * onCreate injects the adapter and reads both values back; if no id was given, it uses the first
 * subscriber's id. onCreateView gives these to the adapter, whose callback keeps
 * mSelectedSubscriberId up to date as rows are tapped. OK dismisses the dialog and passes the
 * subscriber that matches that id to the callback set through setSubscribersListOnOkClickCallback,
 * while close only dismisses.
 */
package com.huawei.bulgaria.components.auth.login.select_service;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.listeners.SubscribersListClickCallback;
import com.huawei.bulgaria.ws.beans.VivacomSubscriber;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SelectServiceFragment extends DialogFragment {

    /**
     * The key gets the class's simple name as a prefix, giving
     * "SelectServiceFragment_subscribers_arg_key".
     */
    private static final String SUBSCRIBERS_ARG_KEY = SelectServiceFragment.class.getSimpleName() + "_subscribers_arg_key";
    private static final String SELECTED_SUBSCRIBER_ARG = "selectedSubscriber";

    @BindView(R.id.service_recycler_view)
    RecyclerView mServicesRecyclerView;

    @Inject
    SelectServiceAdapter mAdapter;

    /**
     * This callback is held only in this field, while the subscribers and the selected id are
     * carried in the arguments bundle.
     */
    private SubscribersListClickCallback subscribersListOnOkClickCallback;
    private VivacomSubscriber[] mVivacomSubscribers;
    private Unbinder mUnbinder;
    private String mSelectedSubscriberId;

    public static SelectServiceFragment newInstance(List<VivacomSubscriber> vivacomSubscribers, String selectedSubscriberId) {
        // The list is copied into an array so it can be stored with putParcelableArray, which
        // needs the elements to be Parcelable.
        VivacomSubscriber[] subscribers = new VivacomSubscriber[vivacomSubscribers.size()];
        vivacomSubscribers.toArray(subscribers);
        Bundle arguments = new Bundle();
        arguments.putParcelableArray(SUBSCRIBERS_ARG_KEY, subscribers);
        arguments.putString(SELECTED_SUBSCRIBER_ARG, selectedSubscriberId);
        SelectServiceFragment fragment = new SelectServiceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setSubscribersListOnOkClickCallback(SubscribersListClickCallback subscribersListOnOkClickCallback) {
        this.subscribersListOnOkClickCallback = subscribersListOnOkClickCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Injection has to happen before onCreateView, because that method uses mAdapter.
        BaseApplication.getBaseComponent().inject(this);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        
        if (getArguments() != null) {
            if (getArguments().getParcelableArray(SUBSCRIBERS_ARG_KEY) != null) {
                Parcelable[] parcelables = getArguments().getParcelableArray(SUBSCRIBERS_ARG_KEY);
                // The bundle returns a Parcelable[]. Arrays.copyOf with VivacomSubscriber[].class
                // builds an array of the right type, whereas casting the returned array itself
                // would throw a ClassCastException.
                mVivacomSubscribers = Arrays.copyOf(parcelables, parcelables.length, VivacomSubscriber[].class);
                String selectedSubscriberId = getArguments().getString(SELECTED_SUBSCRIBER_ARG);
                if (mVivacomSubscribers != null) {
                    // A null or empty id falls back to the first subscriber. For example, with ids
                    // "A" and "B" and a selected id of "", the value becomes "A".
                    if (!TextUtils.isEmpty(selectedSubscriberId)) {
                        mSelectedSubscriberId = selectedSubscriberId;
                    } else {
                        mSelectedSubscriberId = mVivacomSubscribers[0].getSubscriberId();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_service, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        mServicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Taps only update mSelectedSubscriberId, and nothing is reported outside the fragment
        // until OK is pressed.
        mAdapter.setItems(mVivacomSubscribers, mSelectedSubscriberId, subscriberId -> {
            mSelectedSubscriberId = subscriberId;
        });
        
        mServicesRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
                // The width is set to the spacing_giant dimension and the height wraps the list.
                // This is done in onResume, when the dialog and its window exist.
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.spacing_giant);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getDialog().getWindow().setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is still null if onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick(R.id.ok_button)
    void onOkClick() {
        dismiss();
        if (subscribersListOnOkClickCallback != null) {
            VivacomSubscriber selectedSubscriber = null;
            // This is a linear search by id, and if no subscriber matches, null is passed to the
            // callback.
            for (VivacomSubscriber subscriber : mVivacomSubscribers) {
                if (subscriber.getSubscriberId().equals(mSelectedSubscriberId)) {
                    selectedSubscriber = subscriber;
                    break;
                }
            }
            subscribersListOnOkClickCallback.onOkClickSubscriber(selectedSubscriber);
        }
    }

    @OnClick(R.id.close_button)
    void onCancelClick() {
        dismiss();
    }
}
