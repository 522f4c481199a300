/*
 * Binds the three TextView fields of an InfoFragment to views in an inflated layout and clears
 * them again on unbind.
 */
package com.huawei.bulgaria.components.sport.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  /**
   * findRequiredViewAsType fails if an id is missing from source or its view is not a TextView, so
   * the layout must contain all three.
   */
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.tvTimeInfo = Utils.findRequiredViewAsType(source, R.id.tvTimeInfo, "field 'tvTimeInfo'", TextView.class);
    target.tvMatchInfo = Utils.findRequiredViewAsType(source, R.id.tvMatchInfo, "field 'tvMatchInfo'", TextView.class);
    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tvItemInfo, "field 'tvItemInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // Unbinding works only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeInfo = null;
    target.tvMatchInfo = null;
    target.tvItemInfo = null;
  }
}
