/*
 * Exposes the navigation actions reachable from the see-all screen as static methods. Each method
 * returns the matching action from NavigationGraphMainDirections unchanged, so callers can
 * navigate without naming the main graph class. The class holds no state and cannot be
 * instantiated, because its only constructor is private.
 */
package com.huawei.bulgaria.components.my_tv.see_all;

import androidx.navigation.NavDirections;

import com.huawei.bulgaria.NavigationGraphMainDirections;

public class SeeAllFragmentDirections {
  private SeeAllFragmentDirections() {
  }

  public static NavDirections actionToDetails() {
    return NavigationGraphMainDirections.actionToDetails();
  }

  public static NavDirections actionLiveTvToDetails() {
    return NavigationGraphMainDirections.actionLiveTvToDetails();
  }

  public static NavDirections actionCatalogueToVod() {
    return NavigationGraphMainDirections.actionCatalogueToVod();
  }

  public static NavDirections actionToSeeAll() {
    return NavigationGraphMainDirections.actionToSeeAll();
  }

  public static NavDirections actionToSearch() {
    return NavigationGraphMainDirections.actionToSearch();
  }

  public static NavDirections actionToSearchResults() {
    return NavigationGraphMainDirections.actionToSearchResults();
  }

  public static NavDirections actionToSportOverview() {
    return NavigationGraphMainDirections.actionToSportOverview();
  }

  public static NavDirections actionToSportMainDetails() {
    return NavigationGraphMainDirections.actionToSportMainDetails();
  }
}
