/*
 * Shows the device list in a RecyclerView and lets the user rename a device from a popup dialog.
 * onCreateView binds the views, injects fields, gets the view model, adds the divider and the
 * LiveData observer, and then starts the load. The observer installs the adapter with a click
 * handler that opens the dialog. The dialog reports back through onDeviceRename, which passes the
 * device id and the new name to the view model.
 */
package com.huawei.bulgaria.components.more.manage_device;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.more.dialogs.SettingsPopUpDialog;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.ws.beans.Device;

import javax.inject.Inject;

public class ManageDevicesFragment extends BaseFragment implements SettingsPopUpDialog.OnRenameListener {

  private ManageDeviceViewModel mViewModel;

  @BindView(R.id.rvDevices) RecyclerView mDevicesRecyclerView;

  @BindDrawable(R.drawable.recycler_item_divider) Drawable mDividerDrawable;

  @Inject ViewModelFactory mViewModelFactory;

  @Inject SettingsPopUpDialog mRenameDeviceDialog;

  private Unbinder mUnbinder;


  public ManageDevicesFragment() {
    // Required empty public constructor
  }

  public static ManageDevicesFragment newInstance() {
    return new ManageDevicesFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_manage_devices, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    // Injection must come before the ViewModelProviders call, which needs mViewModelFactory, and
    // binding must come before initLayout and the observer, which use the bound views.
    BaseApplication.getBaseComponent().inject(this);

    // Scoped to the fragment rather than its view, so the same view model and adapter outlive a
    // recreated view; subscribe below fetches again each time a view is made.
    mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ManageDeviceViewModel.class);

    initLayout();
    initObservers();

    mViewModel.subscribe();

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
  }

  private void initLayout() {
    // Without a context no divider is added, but the list still shows.
    if (getContext() == null) {
      return;
    }

    DividerItemDecoration itemDecoration = new DividerItemDecoration
        (getContext(), DividerItemDecoration.VERTICAL);
    itemDecoration.setDrawable(mDividerDrawable);
    mDevicesRecyclerView.addItemDecoration(itemDecoration);
  }

  private void initObservers() {
    mViewModel.getDevicesAdapterMutableLiveData()
        .observe(getViewLifecycleOwner(), manageDevicesAdapter -> {
          manageDevicesAdapter.setOnItemClickListener(device -> showRenameDialog(device));
          mDevicesRecyclerView.setAdapter(manageDevicesAdapter);
        });
  }

  public static void startActivity(Activity activity) {
    SettingsTypeActivity.startActivity(activity, R.string.settings_manage_device, null);
  }

  private void showRenameDialog(Device device) {
    if (getActivity() == null) {
      return;
    }
    // The one injected dialog is reused for every device; its listener and device are set after
    // show is called.
    mRenameDeviceDialog.show(getActivity().getSupportFragmentManager(), "deviceSettingsDialogPopup");
    mRenameDeviceDialog.setListener(this);
    mRenameDeviceDialog.setDevice(device);
  }

  @Override
  public void onProfileRename(String newProfileName) {

  }

  @Override
  public void onPinChange(String oldPin, String newPin, String newPinRepeat) {

  }

  @Override
  public void onDeviceRename(String newDeviceName, Device device) {
    mViewModel.renameDevice(device.getDeviceId(), newDeviceName);
  }
}
