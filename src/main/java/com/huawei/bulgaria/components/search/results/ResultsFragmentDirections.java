/*
 * Gives this screen named navigation actions that all come from the main navigation graph. Each
 * static method delegates to NavigationGraphMainDirections and returns its NavDirections
 * unchanged, so a change to a global action shows up here too. The private constructor keeps the
 * class from being instantiated.
 */
package com.huawei.bulgaria.components.search.results;

import androidx.navigation.NavDirections;

import com.huawei.bulgaria.NavigationGraphMainDirections;

public class ResultsFragmentDirections {
  private ResultsFragmentDirections() {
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
