/*
 * Exposes navigation actions for the main details screen by forwarding each call to the matching
 * method of NavigationGraphMainDirections. This lets the screen reach the main graph's global
 * actions under its own class name. No method takes arguments or changes the returned
 * NavDirections.
 */
package com.huawei.bulgaria.components.sport.details.main;

import androidx.navigation.NavDirections;

import com.huawei.bulgaria.NavigationGraphMainDirections;

public class MainDetailsFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, because it only holds static
   * methods.
   */
  private MainDetailsFragmentDirections() {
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
