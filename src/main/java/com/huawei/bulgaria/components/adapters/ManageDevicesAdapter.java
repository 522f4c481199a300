/*
 * Lists devices using two row layouts, chosen per device. Devices flagged custom are drawn as
 * header rows whose name comes from a string resource. All other devices are item rows whose
 * content depends on the device type. OTT rows show online status in orange or half-transparent
 * white plus a name; STB rows show a name with fallbacks, and every item row gets a rename click
 * handler that passes its device to the listener. The list comes in through setDeviceList and the
 * listener through setOnItemClickListener; setDeviceName renames matching devices in place and
 * redraws.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.data.enums.DeviceTypes;
import com.huawei.bulgaria.ws.beans.Device;

import java.util.List;

import javax.inject.Inject;

public class ManageDevicesAdapter extends RecyclerView.Adapter<ManageDevicesAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. The two
     * values must stay distinct.
     */
    private static final int ITEM = 0;
    private static final int HEADER = 1;

    private OnItemClickListener onItemClickListener;

    /**
     * Kept by reference and null until setDeviceList runs; getItemCount treats null as an empty
     * list.
     */
    private List<Device> deviceList;

    public interface OnItemClickListener {
        void onRenameClicked(Device device);
    }

    @Inject
    public ManageDevicesAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutType;
        // Header and item rows share one ViewHolder class, so both layouts must contain
        // device_name_text_view, which its binding requires.
        switch (viewType){
            case ITEM:
                layoutType = R.layout.item_device;
                break;
            case HEADER:
                layoutType = R.layout.item_device_header;
                break;
            default:
                layoutType = -1;
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutType, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        Device currentDevice = deviceList.get(position);
        // Example: a device whose isCustom() is true gets HEADER (1) and is inflated from
        // item_device_header; any other device gets ITEM (0).
        if (currentDevice.isCustom()) {
            return HEADER;
        } else {
            return ITEM;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Device device = deviceList.get(position);

        // Header rows only get a name from a string resource id. They never get status text or a
        // click handler.
        if (getItemViewType(position) == HEADER) {
            holder.mDeviceNameTextView.setText(device.getDeviceNameRes());
        } else {
            // equals is called on the device's type, so a null type throws here. A type matching
            // neither id gets no name or status, only the listener.
            if (device.getDeviceType().equals(DeviceTypes.OTT.getId())) {
                bindOttDevice(holder, device);
            } else if (device.getDeviceType().equals(DeviceTypes.STB.getId())) {
                bindStbDevice(holder, device);
            }
            // Set on every bind, so a recycled holder's click handler always refers to the device
            // it now shows.
            holder.bindListener(device, onItemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    private void bindStbDevice(ViewHolder holder, Device device) {
        // Name fallback order: the stored name if it is non-empty, then the terminal type for an
        // OTT-typed device, otherwise the physical device id.
        if (device.getDeviceName() != null && !device.getDeviceName().isEmpty()) {
            holder.mDeviceNameTextView.setText(device.getDeviceName());
        } else {
            if (device.getDeviceType() != null && device.getDeviceType().equals(DeviceTypes.OTT.getId())) {
                holder.mDeviceNameTextView.setText(device.getTerminalType());
            } else {
                holder.mDeviceNameTextView.setText(device.getPhysicalDeviceId());
            }
        }
    }

    private void bindOttDevice(ViewHolder holder, Device device) {
        // Online status sets both the word and its color, so a recycled row never keeps the
        // previous device's color.
        if (device.getIsOnline()) {
            holder.mAvailabilityDeviceTextView.setText(R.string.word_online);
            holder.mAvailabilityDeviceTextView.setTextColor(holder.mOrangeColor);
        } else {
            holder.mAvailabilityDeviceTextView.setText(R.string.word_offline);
            holder.mAvailabilityDeviceTextView.setTextColor(holder.mWhiteTransparentColor);
        }
        // With no name and a null terminal type, the name text is left unchanged.
        if (device.getDeviceName() != null && !device.getDeviceName().isEmpty()) {
            holder.mDeviceNameTextView.setText(device.getDeviceName());
        } else if (device.getTerminalType() != null) {
            holder.mDeviceNameTextView.setText(device.getTerminalType());
        }
    }

    /**
     * Renames every device in the list whose id equals deviceId, then redraws all rows. A null
     * deviceId changes nothing but still redraws. setDeviceList must have run first, because the
     * loop reads deviceList.
     */
    public void setDeviceName(String deviceId, String deviceName) {
        for (Device device : deviceList) {
            if (deviceId != null && deviceId.equals(device.getDeviceId())) {
                device.setDeviceName(deviceName);
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_name_text_view)
        TextView mDeviceNameTextView;
        @BindView(R.id.device_availability_text_view)
        TextView mAvailabilityDeviceTextView;
        @BindView(R.id.rename_image_view)
        ImageView mRenameImageView;

        @BindColor(R.color.orange)
        int mOrangeColor;
        @BindColor(R.color.white_half_transparent)
        int mWhiteTransparentColor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindListener(final Device device, OnItemClickListener listener) {
            // Replaces any earlier handler on the rename icon. The listener is captured at bind
            // time, so a listener set later only reaches a row once that row is bound again.
            mRenameImageView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRenameClicked(device);
                }
            });
        }
    }

    public void setDeviceList(List<Device> deviceList) {
        // Does not notify, so the caller must trigger a refresh. setDeviceName later changes the
        // Device objects in this same list in place.
        this.deviceList = deviceList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
