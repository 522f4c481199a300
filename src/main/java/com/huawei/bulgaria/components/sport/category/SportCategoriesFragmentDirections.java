/*
 * Supplies the navigation actions for the sport categories screen. Each of the eight methods
 * forwards to the method of the same name on NavigationGraphMainDirections and returns its
 * NavDirections unchanged. None of these actions takes arguments here, and they change only where
 * that class changes.
 */
package com.huawei.bulgaria.components.sport.category;

import androidx.navigation.NavDirections;

import com.huawei.bulgaria.NavigationGraphMainDirections;

public class SportCategoriesFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private SportCategoriesFragmentDirections() {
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
