package com.huawei.bulgaria.components.my_tv.see_all;

/** Listener for clicks on filter menu items. */
public interface FilterMenuListener {
  /**
   * Notify a click on the menu item with the given id.
   *
   * @param resId The id of the menu item which is pressed.
   */
  void onItemWithIdClick(int resId);
}
