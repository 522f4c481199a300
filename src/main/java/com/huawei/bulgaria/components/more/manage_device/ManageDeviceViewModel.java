/*
 * Loads the current profile's devices of the two types named by DeviceTypes.STB and
 * DeviceTypes.OTT and groups them by type, with a title row heading each group. It hands the
 * result to an injected ManageDevicesAdapter, which it then publishes through a LiveData. A rename
 * goes through the same ApiFactory and, on success, patches the name in that same adapter. Nothing
 * loads until subscribe is called.
 */
package com.huawei.bulgaria.components.more.manage_device;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.adapters.ManageDevicesAdapter;
import com.huawei.bulgaria.data.enums.DeviceTypes;
import com.huawei.bulgaria.ws.beans.Device;
import com.huawei.bulgaria.ws.beans.GetDeviceListRequest;
import com.huawei.bulgaria.ws.beans.ModifyDeviceNameRequest;

import java.util.Collections;
import java.util.LinkedList;

import javax.inject.Inject;

public class ManageDeviceViewModel extends BaseViewModel {

  /**
   * Set by field injection after the constructor runs, not by the constructor itself; it is the
   * one adapter that every load and rename writes to.
   */
  @Inject ManageDevicesAdapter mDevicesAdapter;

  /**
   * Only ever set to mDevicesAdapter itself; each finished load sets it again so that observers
   * rebind the list.
   */
  private MutableLiveData<ManageDevicesAdapter> mAdapterData = new MutableLiveData<>();

  @Inject
  ManageDeviceViewModel(ApiFactory apiFactory) {
    super(apiFactory);
  }

  MutableLiveData<ManageDevicesAdapter> getDevicesAdapterMutableLiveData() {
    return mAdapterData;
  }

  void subscribe() {
    // getDevices reads the profile id without a check, so with no current profile no request is
    // made and the LiveData stays unset.
    if (mApiFactory.getCurrentProfile() == null) {
      return;
    }

    getDevices();
  }

  void renameDevice(String oldDeviceId, String newDeviceName) {
    // Only a successful response updates the name in the adapter; the body is also logged. Errors
    // leave the adapter unchanged.
    mDisposables.add(mApiFactory.callModifyDeviceName(new ModifyDeviceNameRequest(oldDeviceId, newDeviceName))
            .subscribe(
                    response -> {
                      Log.d("EXAMPLE-APP", "renameDevice: " + response.body());
                      if (response.body() != null && response.body().isSuccess()) {
                        mDevicesAdapter.setDeviceName(oldDeviceId, newDeviceName);
                      }
                    },
                    e -> Log.e("EXAMPLE-APP", "renameDevice: ", e)
            )
    );
  }

  private void getDevices() {
    mDisposables.add(
        mApiFactory.callGetDeviceList(
            new GetDeviceListRequest(mApiFactory.getCurrentProfile().getId(), DeviceTypes.STB.getId(), DeviceTypes.OTT.getId())
        )
            .subscribe(
                response -> {
                  if (response.body() != null && response.body().isSuccess()) {

                    LinkedList<Device> deviceList = new LinkedList<>(response.body().getDeviceList());
                    // Sorting by type puts each type's devices next to each other, so the first
                    // device seen of a type is where its group begins.
                    Collections.sort(deviceList, (one, two) -> one.getDeviceType().compareTo(two.getDeviceType()));

                    boolean isSTBListAdded = false;
                    boolean isOTTListAdded = false;

                    // Insert a section title before the first device of each type
                    for (int i = 0; i < deviceList.size(); i++) {
                      Device device = deviceList.get(i);
                      // Both inserts put the title at or before index i, which shifts the current
                      // device one place right, so the next pass sees that device again and its
                      // flag stops a second title.
                      if (device.getDeviceType().equals(DeviceTypes.STB.getId()) && !isSTBListAdded) {
                        isSTBListAdded = true;
                        Device title = new Device(R.string.stb_device_title, DeviceTypes.STB.getId());
                        deviceList.push(title);
                      } else if (device.getDeviceType().equals(DeviceTypes.OTT.getId()) && !isOTTListAdded) {
                        isOTTListAdded = true;
                        Device title = new Device(R.string.ott_device_title, DeviceTypes.OTT.getId());
                        deviceList.add(i, title);
                      }
                    }

                    mDevicesAdapter.setDeviceList(deviceList);
                    mDevicesAdapter.notifyDataSetChanged();
                  } else {
                    // A null or unsuccessful body clears the list, but the LiveData is still set
                    // below.
                    mDevicesAdapter.setDeviceList(Collections.EMPTY_LIST);
                  }

                  mAdapterData.setValue(mDevicesAdapter);
                },
                e -> Log.e("EXAMPLE-APP", "getDevices: ", e)
            )
    );
  }
}
