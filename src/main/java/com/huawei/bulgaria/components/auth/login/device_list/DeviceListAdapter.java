/*
 * RecyclerView adapter that lists devices with a name, an online or offline status and a check
 * box, where only the row at mPosition is checked. A tap in CustomViewHolder updates mPosition,
 * reports the Device to the Callback and redraws the whole list so the old check clears. The list
 * is kept by reference as passed in.
 */
package com.huawei.bulgaria.components.auth.login.device_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.Device;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.CustomViewHolder> {

    private final List<Device> mDeviceList;
    private Context context;
    private final Callback mCallback;

    /**
     * Index of the checked row; it starts at 0, so the first device shows checked before any tap,
     * matching the fragment's default selection.
     */
    private int mPosition;

    public DeviceListAdapter(Context context, List<Device> deviceList, Callback callback) {
        this.context = context;
        this.mDeviceList = deviceList;
        this.mCallback = callback;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_devices, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {
        Device device = mDeviceList.get(i);
        if (device != null) {
            // The name falls back in order: device name, then terminal type, then device id; null
            // and empty strings both count as missing.
            if (device.getDeviceName() != null && !device.getDeviceName().equals("")) {
                customViewHolder.mDeviceNameTextView.setText(device.getDeviceName());
            } else {
                if (device.getTerminalType() != null && !device.getTerminalType().equals("")) {
                    customViewHolder.mDeviceNameTextView.setText(device.getTerminalType());
                } else {
                    customViewHolder.mDeviceNameTextView.setText(device.getDeviceId());
                }
            }

            if (device.getIsOnline()) {
                customViewHolder.mDeviceStatusTextView.setText(context.getString(R.string.word_online));
                customViewHolder.mDeviceStatusTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.orange, null));
            } else {
                customViewHolder.mDeviceStatusTextView.setText(context.getString(R.string.word_offline));
                customViewHolder.mDeviceStatusTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white_half_transparent, null));
            }

            // Set on every bind because recycled holders keep their previous checked state.
            customViewHolder.mDeviceCheckBox.setChecked(i == mPosition);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return mDeviceList != null ? mDeviceList.size() : 0;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_name_text_view)
        TextView mDeviceNameTextView;

        @BindView(R.id.device_status_text_view)
        TextView mDeviceStatusTextView;

        @BindView(R.id.device_check_box)
        CheckBox mDeviceCheckBox;

        CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.item_view)
        void onItemClick() {
            // NO_POSITION is reported while the holder is being removed or the data has just
            // changed; a tap in that window is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mPosition = getAdapterPosition();
            mCallback.onItemSelected(mDeviceList.get(mPosition));
            // Rebinds all rows so the previously checked box gets unchecked.
            notifyDataSetChanged();
        }
    }

    public interface Callback {
        void onItemSelected(Device device);
    }
}
