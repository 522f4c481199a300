/*
 * Static wrappers that forward to NavigationGraphMainDirections, so the details screen exposes the
 * graph's global actions under its own class. Each method returns the matching action's
 * NavDirections and adds no arguments.
 */
package com.huawei.bulgaria.components.details;

import androidx.navigation.NavDirections;

import com.huawei.bulgaria.NavigationGraphMainDirections;

/**
 * The private constructor prevents instantiation; the class offers only static methods.
 */
public class DetailsFragmentDirections {
    private DetailsFragmentDirections() {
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
