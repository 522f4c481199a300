/*
 * Exposes eight navigation actions for the My TV screen. Each method returns, unchanged, the
 * NavDirections of the same-named action in NavigationGraphMainDirections, so callers can navigate
 * from here without going to the main graph class.
 */
package com.huawei.bulgaria.components.my_tv;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.huawei.bulgaria.NavigationGraphMainDirections;

public class MyTvFragmentDirections {
  /**
   * The private constructor stops instantiation from outside; the class offers only static
   * factories.
   */
  private MyTvFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToDetails() {
    return NavigationGraphMainDirections.actionToDetails();
  }

  @NonNull
  public static NavDirections actionLiveTvToDetails() {
    return NavigationGraphMainDirections.actionLiveTvToDetails();
  }

  @NonNull
  public static NavDirections actionCatalogueToVod() {
    return NavigationGraphMainDirections.actionCatalogueToVod();
  }

  @NonNull
  public static NavDirections actionToSeeAll() {
    return NavigationGraphMainDirections.actionToSeeAll();
  }

  @NonNull
  public static NavDirections actionToSearch() {
    return NavigationGraphMainDirections.actionToSearch();
  }

  @NonNull
  public static NavDirections actionToSearchResults() {
    return NavigationGraphMainDirections.actionToSearchResults();
  }

  @NonNull
  public static NavDirections actionToSportOverview() {
    return NavigationGraphMainDirections.actionToSportOverview();
  }

  @NonNull
  public static NavDirections actionToSportMainDetails() {
    return NavigationGraphMainDirections.actionToSportMainDetails();
  }
}
