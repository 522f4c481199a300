/*
 * Turns a layout resource id into its binding object. A static SparseIntArray maps each of the two
 * known layouts to a private code, and getDataBinder checks the root view's tag before building
 * the binding class for that code. Layouts missing from the table yield null.
 */
package com.huawei.bulgaria;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.bulgaria.databinding.FragmentSportCataloguesBindingImpl;
import com.huawei.bulgaria.databinding.FragmentVodCataloguesBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the layout
   * is not in the table.
   */
  private static final int LAYOUT_FRAGMENTSPORTCATALOGUES = 1;

  private static final int LAYOUT_FRAGMENTVODCATALOGUES = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_catalogues, LAYOUT_FRAGMENTSPORTCATALOGUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_catalogues, LAYOUT_FRAGMENTVODCATALOGUES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout in the table must have a tagged root view; an untagged view throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSPORTCATALOGUES: {
          // Only the exact tag string for this layout is accepted; any other tag throws.
          if ("layout/fragment_sport_catalogues_0".equals(tag)) {
            return new FragmentSportCataloguesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_catalogues is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODCATALOGUES: {
          if ("layout/fragment_vod_catalogues_0".equals(tag)) {
            return new FragmentVodCataloguesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_catalogues is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id not in the table.
    return null;
  }
}
