package com.huawei.bulgaria.components.main.navigation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.components.live_tv.LiveTvFragment;
import com.huawei.bulgaria.components.my_tv.MyTvFragment;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllFragment;
import com.huawei.bulgaria.components.search.SearchFragment;
import com.huawei.bulgaria.components.search.results.ResultsFragment;
import com.huawei.bulgaria.components.sport.category.SportCategoriesFragment;
import com.huawei.bulgaria.components.sport.details.main.MainDetailsFragment;
import com.huawei.bulgaria.components.sport.overview.SportOverviewFragment;
import com.huawei.bulgaria.components.vod.VodFragment;
import com.huawei.bulgaria.components.vod.catalogues.VodCataloguesFragment;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.ws.AppParameters;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps four tabs (My TV, Live TV, VOD, Sport), each in its own NavHostFragment with its own
 * NavController, so every tab keeps a separate back stack. Dialogs are shown on the activity's
 * FragmentManager and tracked by tag in mDialogNames.
 */
public class MainNavigation {

    private static final int MY_TV_POSITION = 0;
    private static final int LIVE_TV_POSITION = 1;
    private static final int VOD_POSITION = 2;
    private static final int SPORT_POSITION = 3;

    private FragmentManager mFragmentManager;

    private NavHostFragment mMyTvNavHostFragment;
    private NavController mMyTvNavController;
    private NavHostFragment mLiveTvNavHostFragment;
    private NavController mLiveTvNavController;
    private NavHostFragment mVodNavHostFragment;
    private NavController mVodNavController;
    private NavHostFragment mSportNavHostFragment;
    private NavController mSportNavController;

    /**
     * Used as a stack of dialog tags. The last entry is treated as the topmost visible dialog.
     */
    private List<String> mDialogNames = new ArrayList<>();
    /**
     * Indexed by tab position 0..3. It is pre-filled with nulls so that set() works for every tab
     * before any state is stored.
     */
    private List<PlayerState> mPlayerStates = new ArrayList<>();

    /**
     * True only while onTabChange switches tabs, so that shouldStartPlayer refuses fragments
     * resumed during the switch.
     */
    private boolean mIsChangingTab;
    private int mCurrentTabPosition;

    @Inject
    public MainNavigation() {
        // one player state slot per tab
        for (int i = 0; i <= SPORT_POSITION; i++) {
            mPlayerStates.add(null);
        }
    }

    /**
     * Create Nav Controllers for Main Screen, they will be tied to each tab
     * @param fragmentManager used to find the specific Nav Host Fragments
     */
    public void createNavControllers(FragmentManager fragmentManager) {
        // Must be assigned before setCurrentItem, which commits hide and show transactions on this
        // manager.
        mFragmentManager = fragmentManager;
        mMyTvNavHostFragment = (NavHostFragment) mFragmentManager.findFragmentById(R.id.my_tv_nav_fragment);
        mLiveTvNavHostFragment = (NavHostFragment) mFragmentManager.findFragmentById(R.id.live_tv_nav_fragment);
        mVodNavHostFragment = (NavHostFragment) mFragmentManager.findFragmentById(R.id.vod_nav_fragment);
        mSportNavHostFragment = (NavHostFragment) mFragmentManager.findFragmentById(R.id.sport_nav_fragment);

        // Graphs are created before the first tab is shown. The screen always starts on My TV.
        createNavControllersGraphs();

        setCurrentItem(MY_TV_POSITION);
    }

    /**
     * Create the Nav Controllers and their graphs for each Nav Host Fragment
     */
    private void createNavControllersGraphs() {
        if (mMyTvNavHostFragment != null) {
            mMyTvNavController = createNavControllerGraph(mMyTvNavHostFragment, R.id.my_tv_fragment);
        }
        if (mLiveTvNavHostFragment != null) {
            mLiveTvNavController = createNavControllerGraph(mLiveTvNavHostFragment, R.id.live_tv_fragment);
        }
        if (mVodNavHostFragment != null) {
            mVodNavController = createNavControllerGraph(mVodNavHostFragment, R.id.vod_catalogues_fragment);
        }
        if (mSportNavHostFragment != null) {
            mSportNavController = createNavControllerGraph(mSportNavHostFragment,
                    R.id.sport_fragment);
        }
    }

    /**
     * Show the given tab and hide the others.
     * @param tabPosition (0 -> MyTv, 1 LiveTv, 2 Vod, 3 Sport)
     */
    private void setCurrentItem(int tabPosition) {
        mCurrentTabPosition = tabPosition;
        // All four hosts are hidden first, then only the selected one is shown. A position outside
        // 0..3 leaves every tab hidden.
        mFragmentManager.beginTransaction().hide(mMyTvNavHostFragment).commit();
        mFragmentManager.beginTransaction().hide(mLiveTvNavHostFragment).commit();
        mFragmentManager.beginTransaction().hide(mVodNavHostFragment).commit();
        mFragmentManager.beginTransaction().hide(mSportNavHostFragment).commit();

        switch (tabPosition) {
            case MY_TV_POSITION:
                mFragmentManager.beginTransaction().show(mMyTvNavHostFragment).commit();
                break;
            case LIVE_TV_POSITION:
                mFragmentManager.beginTransaction().show(mLiveTvNavHostFragment).commit();
                break;
            case VOD_POSITION:
                mFragmentManager.beginTransaction().show(mVodNavHostFragment).commit();
                break;
            case SPORT_POSITION:
                mFragmentManager.beginTransaction().show(mSportNavHostFragment).commit();
                break;
        }
    }

    /**
     * Create the Nav Controller for the specified Nav Host Fragment
     * @param navHostFragment that will be populated with the Nav controller
     * @param startDestinationId for the Nav Controller
     * @return the created Nav Controller
     */
    private NavController createNavControllerGraph(NavHostFragment navHostFragment, int startDestinationId) {
        NavController navController = navHostFragment.getNavController();
        // The same graph is inflated separately for each host. Only the start destination differs,
        // so each tab starts on its own root screen.
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.navigation_graph_main);
        navGraph.setStartDestination(startDestinationId);
        navController.setGraph(navGraph);
        return navController;
    }

    /**
     * Update the Nav Controller graph and the corresponding fragment for current tab
     * @param fragment to navigate to
     * @param isDialog whether the fragment is a dialog fragment
     */
    public void updateFragment(Fragment fragment,  boolean isDialog) {
        // With isDialog true, the fragment must be a DialogFragment or the cast throws. Its tag is
        // pushed onto the dialog stack before it is shown.
        if (isDialog) {
            ((DialogFragment) fragment).show(mFragmentManager, createDialogName(fragment));
            return;
        }
        // For full-size screens the given instance is never added itself. Its class only picks the
        // navigation action, and its arguments are passed to the destination the NavController
        // creates. Types a tab does not handle are ignored.
        switch (mCurrentTabPosition) {
            case MY_TV_POSITION:
                updateMyTvFragment(fragment);
                break;
            case LIVE_TV_POSITION:
                updateLiveTvFragment(fragment);
                break;
            case VOD_POSITION:
                updateVodFragment(fragment);
                break;
            case SPORT_POSITION:
                updateSportFragment(fragment);
                break;
        }
    }

    /**
     * Check if the BackPress involves a dialog and handle it
     * @return whether the BackPress is handled
     * */
    public boolean shouldHandleDialogOnBackPress() {
        // On tablets the details screen is a dialog, and on phones it is a full-size fragment.
        // Details get the first chance at the back press in either case.
        if (shouldHandleDetailsOnBackPress(AppParameters.isTablet())) return true;

        DialogFragment dialogFragment = getCurrentVisibleDialogFragment();
        if (dialogFragment != null) {
            // The tag leaves the stack before dismissing, so the next dialog down becomes the
            // current visible one.
            removeDialogFromStack(dialogFragment.getTag());
            dialogFragment.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Handle the back press if it was pressed while a details fragment is visible
     *
     * @param isDialog indicates if the details fragment is dialog or not
     * @return whether the BackPress is handled
     */
    private boolean shouldHandleDetailsOnBackPress(boolean isDialog) {
        DetailsFragment detailsFragment = null;
        if (isDialog && getCurrentVisibleDialogFragment() instanceof DetailsFragment) {
            detailsFragment = (DetailsFragment) getCurrentVisibleDialogFragment();
        } else if (!isDialog && getCurrentVisibleFullSizeFragment() instanceof DetailsFragment) {
            detailsFragment = (DetailsFragment) getCurrentVisibleFullSizeFragment();
        }
        if (detailsFragment != null) {
            // The details screen may consume back internally first. Otherwise it closes, and a
            // floating player may take over playback.
            if (detailsFragment.shouldHandleBackPress()) {
                detailsFragment.backPressed();
            } else {
                if (isDialog) {
                    detailsFragment.dismiss();
                    detailsFragment.startFloatingPlayer();
                } else {
                    // The floating player only starts when the details screen is the root child of
                    // the current tab's host.
                    if (shouldStartFloatingPlayer()) {
                        detailsFragment.startFloatingPlayer();
                    }
                    onBackPress();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Get the currently visible fragment according to the device and current UI
     *
     * @return current visible fragment. It can be either a dialog or full size fragment
     */
    public Fragment getCurrentVisibleFragment() {
        // Any tracked dialog name makes the dialog path win over the full-size fragment.
        return getCurrentVisibleFragment(getCurrentVisibleDialogFragment() != null);
    }

    /**
     * Get the currently visible dialog fragment or full size fragment
     *
     * @param isDialog whether to look for a dialog fragment
     * @return current visible fragment. It can be either a dialog or full size fragment
     */
    public Fragment getCurrentVisibleFragment(boolean isDialog) {
        return isDialog ? getCurrentVisibleDialogFragment() : getCurrentVisibleFullSizeFragment();
    }

    /**
     * Get the currently visible dialog fragment
     *
     * @return current visible dialog fragment
     */
    private DialogFragment getCurrentVisibleDialogFragment() {
        // Null when no dialog is tracked. Otherwise the fragment whose tag was added last.
        return mDialogNames.isEmpty() ? null :
                (DialogFragment) mFragmentManager.findFragmentByTag(mDialogNames.get(mDialogNames.size() - 1));
    }

    /**
     * Get the currently visible fragment (full screen, no dialog)
     *
     * @return current visible fragment
     */
    private Fragment getCurrentVisibleFullSizeFragment() {
        switch (mCurrentTabPosition) {
            case MY_TV_POSITION:
                // The first child of the tab's host is taken as the visible screen. Null when the
                // host has no child yet.
                return !mMyTvNavHostFragment.getChildFragmentManager().getFragments().isEmpty() ?
                        mMyTvNavHostFragment.getChildFragmentManager().getFragments().get(0) : null;
            case LIVE_TV_POSITION:
                return !mLiveTvNavHostFragment.getChildFragmentManager().getFragments().isEmpty() ?
                        mLiveTvNavHostFragment.getChildFragmentManager().getFragments().get(0) : null;
            case VOD_POSITION:
                return !mVodNavHostFragment.getChildFragmentManager().getFragments().isEmpty() ?
                        mVodNavHostFragment.getChildFragmentManager().getFragments().get(0) : null;
            case SPORT_POSITION:
                return !mSportNavHostFragment.getChildFragmentManager().getFragments().isEmpty() ?
                        mSportNavHostFragment.getChildFragmentManager().getFragments().get(0) : null;
            default:
                return null;
        }
    }

    /**
     * Handles back press according to application's current state
     * @return whether the back press was handled
     */
    public boolean onBackPress() {
        // Returning false on a tab's root screen leaves the back press to the caller.
        if (isMainFragment()) { // Main fragment doesn't navigate to anything else
            return false;
        }

        switch (mCurrentTabPosition) {
            case MY_TV_POSITION:
                mMyTvNavController.popBackStack();
                return true;
            case LIVE_TV_POSITION:
                mLiveTvNavController.popBackStack();
                return true;
            case VOD_POSITION:
                mVodNavController.popBackStack();
                return true;
            case SPORT_POSITION:
                mSportNavController.popBackStack();
                return true;
            default:
                return false;
        }
    }

    /**
     * Check if we are inside the main fragment (i.e. one of the fragments that appear
     * in bottom navigation bar when clicked)
     * @return boolean if we are inside the main fragment or not
     */
    private boolean isMainFragment() {
        switch (mCurrentTabPosition) {
            case MY_TV_POSITION:
                // Reads the first child of the tab's host, so that host must already hold at least
                // one child fragment.
                return MyTvFragment.class.isAssignableFrom(
                        mMyTvNavHostFragment.getChildFragmentManager().getFragments().get(0).getClass());
            case LIVE_TV_POSITION:
                return LiveTvFragment.class.isAssignableFrom(
                        mLiveTvNavHostFragment.getChildFragmentManager().getFragments().get(0).getClass());
            case VOD_POSITION:
                return VodCataloguesFragment.class.isAssignableFrom(
                        mVodNavHostFragment.getChildFragmentManager().getFragments().get(0).getClass());
            case SPORT_POSITION:
                return SportCategoriesFragment.class.isAssignableFrom(
                        mSportNavHostFragment.getChildFragmentManager().getFragments().get(0).getClass());
            default:
                return false;
        }
    }

    /**
     * Update the Nav Controller graph for My TV tab
     * @param fragment to navigate to
     */
    private void updateMyTvFragment(Fragment fragment) {
        if (fragment instanceof DetailsFragment) {
            mMyTvNavController.navigate(R.id.action_to_details, fragment.getArguments());
        } else if (fragment instanceof SeeAllFragment) {
            mMyTvNavController.navigate(R.id.action_to_see_all, fragment.getArguments());
        } else if (fragment instanceof SearchFragment) {
            mMyTvNavController.navigate(R.id.action_to_search, fragment.getArguments());
        } else if (fragment instanceof ResultsFragment) {
            mMyTvNavController.navigate(R.id.action_to_search_results, fragment.getArguments());
        }
    }

    /**
     * Update the Nav Controller graph for Live TV tab
     * @param fragment to navigate to
     */
    private void updateLiveTvFragment(Fragment fragment) {
        if (fragment instanceof DetailsFragment) {
            mLiveTvNavController.navigate(R.id.action_to_details, fragment.getArguments());
        } else if (fragment instanceof SearchFragment) {
            mLiveTvNavController.navigate(R.id.action_to_search, fragment.getArguments());
        } else if (fragment instanceof ResultsFragment) {
            mLiveTvNavController.navigate(R.id.action_to_search_results, fragment.getArguments());
        }
    }

    /**
     * Update the Nav Controller graph for VOD tab
     * @param fragment to navigate to
     */
    private void updateVodFragment(Fragment fragment) {
        if (fragment instanceof VodFragment) {
            mVodNavController.navigate(R.id.action_catalogue_to_vod, fragment.getArguments());
        } else if (fragment instanceof DetailsFragment) {
            mVodNavController.navigate(R.id.action_to_details, fragment.getArguments());
        } else if (fragment instanceof SeeAllFragment) {
            mVodNavController.navigate(R.id.action_to_see_all, fragment.getArguments());
        } else if (fragment instanceof SearchFragment) {
            mVodNavController.navigate(R.id.action_to_search, fragment.getArguments());
        } else if (fragment instanceof ResultsFragment) {
            mVodNavController.navigate(R.id.action_to_search_results, fragment.getArguments());
        }
    }

    /**
     * Update the Nav Controller graph for Sport tab
     * @param fragment to navigate to
     */
    private void updateSportFragment(Fragment fragment) {
        if (fragment instanceof  SportOverviewFragment) {
            mSportNavController.navigate(R.id.action_to_sport_overview, fragment.getArguments());
        } else if (fragment instanceof MainDetailsFragment) {
            mSportNavController.navigate(R.id.action_to_sport_main_details, fragment.getArguments());
        }
    }

    /**
     * Pause fragments from inactive tabs
     * @param tabToResume the tab that is currently visible to the user
     */
    public void pauseInvisibleFragments(int tabToResume) {
        // Lifecycle callbacks are invoked directly on the first child of each hidden tab. The
        // FragmentManager is not involved.
        if (tabToResume != MY_TV_POSITION && mMyTvNavHostFragment.getChildFragmentManager()
                .getFragments().get(0) != null) {
            mMyTvNavHostFragment.getChildFragmentManager().getFragments().get(0).onPause();
        }
        if (tabToResume != LIVE_TV_POSITION && mLiveTvNavHostFragment.getChildFragmentManager()
                .getFragments().get(0) != null) {
            mLiveTvNavHostFragment.getChildFragmentManager().getFragments().get(0).onPause();
        }
        if (tabToResume != VOD_POSITION && mVodNavHostFragment.getChildFragmentManager()
                .getFragments().get(0) != null) {
            mVodNavHostFragment.getChildFragmentManager().getFragments().get(0).onPause();
        }
        if (tabToResume != SPORT_POSITION && mSportNavHostFragment.getChildFragmentManager()
                .getFragments().get(0) != null) {
            mSportNavHostFragment.getChildFragmentManager().getFragments().get(0).onPause();
        }
    }

    /**
     * Check if a floating player should be started
     *
     * @return true if a details fragment is visible and is the first fragment of the current tab
     */
    private boolean shouldStartFloatingPlayer() {
        // The dialog path is chosen whenever any dialog tag is tracked.
        Fragment fragment = getCurrentVisibleFragment(!mDialogNames.isEmpty());
        if (fragment instanceof DetailsFragment) {
            switch (mCurrentTabPosition) {
                case MY_TV_POSITION:
                    return DetailsFragment.class.isAssignableFrom(mMyTvNavHostFragment.getChildFragmentManager()
                            .getFragments().get(0).getClass());
                case LIVE_TV_POSITION:
                    return DetailsFragment.class.isAssignableFrom(mLiveTvNavHostFragment.getChildFragmentManager()
                            .getFragments().get(0).getClass());
                case VOD_POSITION:
                    return DetailsFragment.class.isAssignableFrom(mVodNavHostFragment.getChildFragmentManager()
                            .getFragments().get(0).getClass());
                case SPORT_POSITION:
                    return DetailsFragment.class.isAssignableFrom(mSportNavHostFragment.getChildFragmentManager()
                            .getFragments().get(0).getClass());
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Create name for dialog fragment and add it to the active dialogs stack
     *
     * @param fragment the dialog fragment
     * @return the name assigned to the fragment
     */
    private String createDialogName(Fragment fragment) {
        // Tag is the simple class name plus current milliseconds, for example
        // "DetailsFragment_123456". getCurrentVisibleDialogFragment later looks the dialog up by
        // this tag.
        String dialogName = fragment.getClass().getSimpleName() + "_" +
                Calendar.getInstance().getTimeInMillis();
        mDialogNames.add(dialogName);
        return dialogName;
    }

    /**
     * Remove dialog from the active dialogs stack
     *
     * @param dialogName the name of the dialog
     */
    public void removeDialogFromStack(String dialogName) {
        // Removes the first entry equal to the name. An unknown name leaves the stack unchanged.
        mDialogNames.remove(dialogName);
    }

    /**
     * Check if player should be started: the fragment must be the currently visible one
     * and no tab change may be in progress
     * @param fragment to start the player
     * @return whether the player should be started
     */
    public boolean shouldStartPlayer(Fragment fragment) {
        // Tablets compare against the top dialog, and phones compare against the current tab's
        // full-size fragment. It is always false while a tab change is in progress.
        return fragment.equals(getCurrentVisibleFragment(AppParameters.isTablet())) && !mIsChangingTab;
    }

    /**
     * Return the current tab position
     * @return tab position (0 -> MyTv, 1 LiveTv, 2 Vod, 3 Sport)
     */
    public int getCurrentTabPosition() {
        return mCurrentTabPosition;
    }

    /**
     * Resume the first child fragment of the given tab when tab is changed
     * @param tabToResume the tab that is currently visible to the user
     *
     */
    public void onTabChangeResumeChildFragments(int tabToResume) {
        // Only the first child of the selected tab is resumed. Positions outside 0..3 do nothing.
        switch (tabToResume) {
            case MY_TV_POSITION:
                mMyTvNavHostFragment.getChildFragmentManager().getFragments().get(0).onResume();
                break;
            case LIVE_TV_POSITION:
                mLiveTvNavHostFragment.getChildFragmentManager().getFragments().get(0).onResume();
                break;
            case VOD_POSITION:
                mVodNavHostFragment.getChildFragmentManager().getFragments().get(0).onResume();
                break;
            case SPORT_POSITION:
                mSportNavHostFragment.getChildFragmentManager().getFragments().get(0).onResume();
                break;
        }
    }

    /**
     * Called when tab is selected
     * @param tabToBeVisible the tab that is currently visible to the user
     *
     */
    public void onTabChange(int tabToBeVisible) {
        // Reselecting the current tab pops one level from the VOD back stack, and only when the
        // VOD host's first child is a VodFragment.
        if (tabToBeVisible == mCurrentTabPosition) {
            if (mVodNavHostFragment.getChildFragmentManager().getFragments().get(0) instanceof VodFragment) {
                mVodNavController.popBackStack();
            }
        } else {
            // Order matters. The new tab is shown first, then other tabs are paused, then the new
            // tab's root is resumed. The flag is cleared only after all three steps.
            mIsChangingTab = true;
            setCurrentItem(tabToBeVisible);
            pauseInvisibleFragments(tabToBeVisible);
            onTabChangeResumeChildFragments(tabToBeVisible);
            mIsChangingTab = false;
        }
    }

    /**
     * Sets a player state for a specific tab
     * @param pos represents which tab this state is for (0 -> myTv, 1-> LiveTv, 2 -> Vod, 3 -> Sport)
     * @param playerState the player state of the specific tab
     */
    public void setPlayerStateForTab(int pos, PlayerState playerState) {
        // pos must be 0..3, since set() throws for any index the constructor did not pre-fill.
        mPlayerStates.set(pos, playerState);
    }

    /** Get the player state for the current tab
     *
     * @return the player state
     */
    public PlayerState getPlayerStateFromCurrentTab() {
        // Null until a state has been stored for the current tab.
        return mPlayerStates.get(mCurrentTabPosition);
    }
}
