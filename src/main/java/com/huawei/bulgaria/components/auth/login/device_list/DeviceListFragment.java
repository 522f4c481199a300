/*
 * Dialog that shows a list of devices, with an optional message above it, and hands one chosen
 * Device to DeviceListOnItemClickCallback when OK is pressed. The devices and the message resource
 * travel in the arguments Bundle. onCreate reads them and preselects the first device, the
 * adapter's selection callback updates mSelectedDevice, and onOkClick dismisses the dialog and
 * passes that device on. The callback is held only in a field set by newInstance or setCallback,
 * not in the arguments.
 */
package com.huawei.bulgaria.components.auth.login.device_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.listeners.DeviceListOnItemClickCallback;
import com.huawei.bulgaria.ws.beans.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceListFragment extends DialogFragment {

    private static final String DEVICES_ARG_KEY = DeviceListFragment.class.getSimpleName() + "_devices_arg_key";
    private static final String MESSAGE_ARG_KEY = DeviceListFragment.class.getSimpleName() + "_message_arg_key";
    @BindView(R.id.tvInfo)
    protected TextView mTvInfo;
    @BindView(R.id.rvDevices)
    protected RecyclerView mRvDevices;
    private Unbinder mUnbinder;

    /*
        Data and callbacks
     */
    private List<Device> mDeviceList;
    private String mErrorMessage;
    private Device mSelectedDevice;
    private DeviceListOnItemClickCallback mCallback;


    /**
     * Copies the list into an ArrayList because putParcelableArrayList needs one; stringResId is
     * turned into text later in onCreate.
     */
    public static DeviceListFragment newInstance(List<Device> devices, int stringResId, DeviceListOnItemClickCallback callback) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(DEVICES_ARG_KEY, new ArrayList<>(devices));
        arguments.putInt(MESSAGE_ARG_KEY, stringResId);

        DeviceListFragment deviceListFragment = new DeviceListFragment();
        deviceListFragment.setArguments(arguments);
        deviceListFragment.setCallback(callback);

        return deviceListFragment;
    }

    /**
     * Same as the three-argument form but without a message, so getInt later falls back to 0 and
     * no text is shown.
     */
    public static DeviceListFragment newInstance(List<Device> devices, DeviceListOnItemClickCallback callback) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(DEVICES_ARG_KEY, new ArrayList<>(devices));

        DeviceListFragment deviceListFragment = new DeviceListFragment();
        deviceListFragment.setArguments(arguments);
        deviceListFragment.setCallback(callback);

        return deviceListFragment;
    }

    public void setCallback(DeviceListOnItemClickCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme argument 0 keeps the default dialog theme and only drops the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        // When the list argument is absent nothing is read, leaving mDeviceList null so
        // onCreateView hides the RecyclerView.
        if (getArguments() != null && getArguments().getParcelableArrayList(DEVICES_ARG_KEY) != null) {
            mDeviceList = getArguments().getParcelableArrayList(DEVICES_ARG_KEY);

            int messageRes = getArguments().getInt(MESSAGE_ARG_KEY, 0); // 0 means no message
            if (messageRes != 0) mErrorMessage = getString(messageRes);

            // Preselects the first device so OK returns it even without a tap; an empty list
            // leaves mSelectedDevice null.
            if (mDeviceList != null && mDeviceList.size() > 0)
                mSelectedDevice = mDeviceList.get(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_device_list, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        if (!TextUtils.isEmpty(mErrorMessage)) {
            mTvInfo.setText(mErrorMessage);
            mTvInfo.setVisibility(View.VISIBLE);
        }

        if (mDeviceList != null) {
            // The adapter only updates mSelectedDevice; nothing reaches the caller until OK is
            // pressed.
            DeviceListAdapter deviceListAdapter = new DeviceListAdapter(getContext(), mDeviceList, selectedDevice -> {
                this.mSelectedDevice = selectedDevice;
            });

            mRvDevices.setAdapter(deviceListAdapter);
        } else mRvDevices.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // mUnbinder is null only when onCreateView never bound the views.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @OnClick(R.id.close_button)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.ok_button)
    public void onOkClick() {
        // The dialog is dismissed before the callback runs, and the callback may receive null when
        // the list was empty or absent.
        dismiss();
        if (mCallback != null)
            mCallback.OnItemClickDevice(mSelectedDevice);
    }
}
