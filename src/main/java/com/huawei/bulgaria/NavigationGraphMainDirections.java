/*
 * Each static method returns a new ActionOnlyNavDirections for one global action id of the main
 * navigation graph. The class keeps no state, and the destination of each action is set by the
 * graph for that id.
 */
package com.huawei.bulgaria;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The global actions of navigation_graph_main. None takes arguments; callers pass a Bundle to
 * NavController.navigate themselves.
 */
public class NavigationGraphMainDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private NavigationGraphMainDirections() {
  }

  @NonNull
  public static NavDirections actionToDetails() {
    // A fresh object on each call, holding only the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_to_details);
  }

  @NonNull
  public static NavDirections actionLiveTvToDetails() {
    return new ActionOnlyNavDirections(R.id.action_live_tv_to_details);
  }

  @NonNull
  public static NavDirections actionCatalogueToVod() {
    return new ActionOnlyNavDirections(R.id.action_catalogue_to_vod);
  }

  @NonNull
  public static NavDirections actionToSeeAll() {
    return new ActionOnlyNavDirections(R.id.action_to_see_all);
  }

  @NonNull
  public static NavDirections actionToSearch() {
    return new ActionOnlyNavDirections(R.id.action_to_search);
  }

  @NonNull
  public static NavDirections actionToSearchResults() {
    return new ActionOnlyNavDirections(R.id.action_to_search_results);
  }

  @NonNull
  public static NavDirections actionToSportOverview() {
    return new ActionOnlyNavDirections(R.id.action_to_sport_overview);
  }

  @NonNull
  public static NavDirections actionToSportMainDetails() {
    return new ActionOnlyNavDirections(R.id.action_to_sport_main_details);
  }
}
