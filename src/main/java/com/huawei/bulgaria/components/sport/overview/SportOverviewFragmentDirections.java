/*
 * Gives the sport overview screen named access to navigation actions. Each method returns the
 * matching action from NavigationGraphMainDirections unchanged, and none takes arguments.
 */
package com.huawei.bulgaria.components.sport.overview;

import androidx.navigation.NavDirections;

import com.huawei.bulgaria.NavigationGraphMainDirections;

public class SportOverviewFragmentDirections {
  /**
   * Private constructor, because only the static methods are used.
   */
  private SportOverviewFragmentDirections() {
  }

  /**
   * These delegate to the main graph's actions, so this screen gets the same NavDirections any
   * other user of NavigationGraphMainDirections would.
   */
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
