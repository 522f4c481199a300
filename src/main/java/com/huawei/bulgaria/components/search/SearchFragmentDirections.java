/*
 * Exposes navigation actions for the search screen. Each static method returns the matching action
 * from NavigationGraphMainDirections unchanged, so the destinations are defined there.
 */
package com.huawei.bulgaria.components.search;

import androidx.navigation.NavDirections;

import com.huawei.bulgaria.NavigationGraphMainDirections;

public class SearchFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private SearchFragmentDirections() {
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
