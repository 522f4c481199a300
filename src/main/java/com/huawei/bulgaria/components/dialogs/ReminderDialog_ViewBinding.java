/*
 * ButterKnife binding that, when constructed, looks up ReminderDialog's views in the inflated
 * layout, assigns them to its fields and attaches the cancel and snooze click handlers. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may only be called once.
 */
package com.huawei.bulgaria.components.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ReminderDialog_ViewBinding implements Unbinder {
  private ReminderDialog target;

  private View view7f090080;

  private View view7f0902e9;

  public ReminderDialog_ViewBinding(final ReminderDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has the wrong type. The optional lookups and
    // the plain findViewById calls leave the field null instead, which is why ReminderDialog
    // checks those fields for null.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_to_channel_button, "field 'switchButton'", Button.class);
    target.singleItemInfoView = source.findViewById(R.id.single_item_layout);
    target.programNameTextView = Utils.findOptionalViewAsType(source, R.id.program_name_text_view, "field 'programNameTextView'", TextView.class);
    target.channelTextView = Utils.findOptionalViewAsType(source, R.id.channel_text_view, "field 'channelTextView'", TextView.class);
    target.timeToStartTextView = Utils.findOptionalViewAsType(source, R.id.time_to_start_text_view, "field 'timeToStartTextView'", TextView.class);
    target.multipleItemsInfoView = source.findViewById(R.id.multiple_items_layout);
    target.startTimeTextView = Utils.findOptionalViewAsType(source, R.id.start_date_text_view, "field 'startTimeTextView'", TextView.class);
    target.programsRecyclerView = Utils.findOptionalViewAsType(source, R.id.programs_recycler_view, "field 'programsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_text_view, "method 'onCancelClick'");
    // The clicked views are kept in these fields only so that unbind can remove their listeners.
    view7f090080 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap reaches the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.snooze_text_view, "method 'onSnoozeClick'");
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSnoozeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReminderDialog target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.singleItemInfoView = null;
    target.programNameTextView = null;
    target.channelTextView = null;
    target.timeToStartTextView = null;
    target.multipleItemsInfoView = null;
    target.startTimeTextView = null;
    target.programsRecyclerView = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
  }
}
