/*
 * Connects the title, price and description TextViews of a package row to the fields of
 * PackageProductAdapter.ViewHolder, then disconnects them again. The constructor finds each view
 * by id inside the row view. unbind clears the holder reference and sets the three fields to null.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class PackageProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageProductAdapter.ViewHolder target;

  @UiThread
  public PackageProductAdapter$ViewHolder_ViewBinding(PackageProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required, so a row layout missing any of these ids fails while the
    // binding is being built.
    target.packageTitleTextView = Utils.findRequiredViewAsType(source, R.id.package_title_text_view, "field 'packageTitleTextView'", TextView.class);
    target.packagePriceTextView = Utils.findRequiredViewAsType(source, R.id.package_price_text_view, "field 'packagePriceTextView'", TextView.class);
    target.packageDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.package_description_text_view, "field 'packageDescriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageProductAdapter.ViewHolder target = this.target;
    // unbind works only once. The reference is cleared first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageTitleTextView = null;
    target.packagePriceTextView = null;
    target.packageDescriptionTextView = null;
  }
}
