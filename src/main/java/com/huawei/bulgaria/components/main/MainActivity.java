/*
 * Hosts the main tabbed screen and routes callbacks from child fragments into the injected
 * MainNavigation. It wires injected managers and a MainViewModel and builds per-tab navigation.
 * Search text flows from the toolbar's auto-complete view into the view model, whose live data
 * sends hot-key suggestions back to the same view. Starting a channel, program or VOD first calls
 * the floating-player base class, then shows a DetailsFragment for the current tab. Fragments
 * toggle two flags through hideActions and showFilter; each call rebuilds the options menu. A
 * heartbeat service is started in onCreate and stopped in onDestroy.
 */
package com.huawei.bulgaria.components.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.RebornBaseActivity;
import com.huawei.bulgaria.base.listeners.BaseToolbarCallback;
import com.huawei.bulgaria.components.adapters.RemindersAdapter;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.components.details.adapter.ProgramListAdapter;
import com.huawei.bulgaria.components.main.navigation.MainNavigation;
import com.huawei.bulgaria.components.more.AboutUsActivity;
import com.huawei.bulgaria.components.more.master_detail_flow.SettingsTabletActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;
import com.huawei.bulgaria.components.my_tv.see_all.FilterMenuListener;
import com.huawei.bulgaria.components.player.BaseFloatingPlayerActivity;
import com.huawei.bulgaria.components.search.SearchFragment;
import com.huawei.bulgaria.components.subscription.SubscriptionActivity;
import com.huawei.bulgaria.data.enums.ChannelPermissionStatus;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.listeners.MediaPlayerHandler;
import com.huawei.bulgaria.managers.ChannelsManager;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.services.HeartBeatService;
import com.huawei.bulgaria.utils.MediaScreenshotsManager;
import com.huawei.bulgaria.widgets.views.CompoundAutoComplete;
import com.huawei.bulgaria.widgets.views.MainTabsView;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.ReminderContent;
import com.huawei.bulgaria.ws.beans.Vod;
import com.huawei.bulgaria.xmpp.XmppManager;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends
    BaseFloatingPlayerActivity implements MediaPlayerHandler, BaseToolbarCallback,
    ProgramListAdapter.ProgramListClick,
    RemindersAdapter.OnReminderDialogClickListener {

  /**
   * Minimum number of typed characters before the search field shows suggestions; passed to
   * setThreshold in initSearchView.
   */
  public static final int SEARCH_THRESHOLD = 3;

  @Inject
  protected PinSessionManager pinSessionManager;

  @Inject
  protected XmppManager xmppManager;

  @Inject
  protected ChannelsManager channelsManager;

  @Inject
  protected LogoutManager logoutManager;

  @Inject
  protected ViewModelFactory viewModelFactory;

  @Inject
  protected MediaScreenshotsManager mediaScreenshotsManager;

  @Inject
  MainNavigation mNavController;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  @BindView(R.id.tabs)
  MainTabsView tabs;

  @BindView(R.id.dummy_toolbar_sort_image_view)
  ImageView mSortImageView;

  /**
   * Set only from hideActions and read in onCreateOptionsMenu for the search item, the settings
   * group and the subscription item. It starts false, so those items stay hidden until a fragment
   * calls hideActions(false).
   */
  private boolean mShowActions;

  /**
   * Set only from showFilter and read in onCreateOptionsMenu for the sort item alone.
   */
  private boolean mShowFilter;

  private Menu mMenu;

  /**
   * Id of the last sort option picked in the popup; 0 means none yet. A non-zero value is coloured
   * orange the next time openPopup runs.
   */
  private int mPreviousSortItemId;

  private MainViewModel mMainViewModel;

  /**
   * NEW_TASK with CLEAR_TOP plus finishing the caller means the calling activity does not stay
   * behind the main screen.
   */
  public static void startActivity(Activity activity) {
    final Intent intent = new Intent(activity, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // Injection has to come before the ViewModelProvider call and initMainSections, because
    // viewModelFactory and mNavController are injected fields used right after.
    BaseApplication.getBaseComponent().inject(this);
    BaseApplication.getBaseComponent().getWorkerFactory().setActivityContext(this);
    xmppManager.setContext(getApplicationContext());

    ButterKnife.bind(this);

    // The provider scopes the view model to this activity, so the same instance is returned across
    // configuration changes.
    mMainViewModel = new ViewModelProvider(this, viewModelFactory)
        .get(MainViewModel.class);

    // Runs after ButterKnife.bind because it uses the bound tabs view and the toolbar title view.
    initMainSections();

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      // The action bar title is cleared because the separate toolbarTitle view carries the text.
      getSupportActionBar().setTitle(null);
    }

    startHeartBitService();

    // Paired with unsubscribe in onDestroy.
    mMainViewModel.subscribe();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // When the view model asks for it, the activity is rebuilt. Otherwise the current tab's child
    // fragments are resumed and fragments of the other tabs are paused.
    if (mMainViewModel.shouldRecreateActivity()) {
      recreate();
    } else {
      setToolbarTitleOnStart();
      mNavController.pauseInvisibleFragments(mNavController.getCurrentTabPosition());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    stopHeartBitService();

    mMainViewModel.unsubscribe();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.d("channel", "stasa " + resultCode);
    if (requestCode == 225) {
      Log.d("channel", "result " + resultCode);
      Log.d("channel", "result " + getIntent().getStringExtra("channelId"));

    }
    // Every result is passed to the fragment currently visible in navigation, looked up with the
    // tablet flag, before the base class sees it. If no fragment is visible, nothing is forwarded.
    if (mNavController.getCurrentVisibleFragment(AppParameters.isTablet(this)) != null) {
      mNavController.getCurrentVisibleFragment(AppParameters.isTablet(this))
          .onActivityResult(requestCode, resultCode, data);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Clearing the bundle after the base class has written to it means a recreated activity
    // receives an empty saved state, including no saved fragment state.
    outState.clear();
  }

  @Override
  public void onBackPressed() {
    // Back goes first to a dialog handled by navigation, then to navigation's own back handling.
    // Only when neither consumes it does the exit prompt appear.
    if (!mNavController.shouldHandleDialogOnBackPress() && !mNavController.onBackPress()) {
      exitApp();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    // On non-tablet devices, turning to landscape forces the requested orientation back to
    // portrait.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (!AppParameters.isTablet()) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
    }
    super.onConfigurationChanged(configuration);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    mMenu = menu;
    getMenuInflater().inflate(R.menu.menu_more, menu);
    MenuItem searchItem = menu.findItem(R.id.menu_search);
    CompoundAutoComplete mAutoCompleteTextView = (CompoundAutoComplete) searchItem.getActionView();

    // A null tag means initSearchView has not yet set up this view; it sets the tag as its last
    // step. Only then are the listeners and the suggestion observer attached.
    if (mAutoCompleteTextView.getTag() == null) {
      initSearchView(mAutoCompleteTextView);
      subscribeToSearch(mAutoCompleteTextView);
    }
    // Visibility is reapplied from the two flags on every rebuild.
    mMenu.setGroupVisible(R.id.menu_group_settings, mShowActions);
    searchItem.setVisible(mShowActions);

    mMenu.findItem(R.id.menu_sort).setVisible(mShowFilter);
    mMenu.findItem(R.id.menu_subscription).setVisible(mShowActions);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handled ids return true; any other id falls through to the base class.
    switch (item.getItemId()) {
      case R.id.menu_search:
        item.collapseActionView();
        break;
      case R.id.menu_settings:
        if (AppParameters.isTablet()) {
          SettingsTabletActivity.startActivity(this);
        } else {
          SettingsActivity.startActivity(this);
        }
        break;
      case R.id.menu_subscription:
        SubscriptionActivity.startActivity(this);
        break;
      case R.id.menu_sort:
        // The sort popup is anchored to mSortImageView, not to the menu item itself.
        openPopup(mSortImageView);
        break;
      case R.id.menu_about:
        AboutUsActivity.startActivity(this);
        break;
      case R.id.menu_help:
        OnboardingActivity.Companion.startActivity(this, true);
        break;
      case R.id.menu_logout:
        // Logout runs only after the user confirms. The view model's logout runs before
        // LogoutManager's.
        dialogManager.showPromptDialog(this, R.string.logout_prompt, true, v -> {
          dialogManager.hidePromptDialog();
          mMainViewModel.logout();
          logoutManager.logout(this, LogoutManager.LogoutType.MANUAL);
        }, null);
        break;
      case android.R.id.home:
        this.onBackPressed();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  private void openPopup(View sortMenuItem) {
    // The themed wrapper applies the CustomPopUp style to the popup.
    ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.CustomPopUp);
    PopupMenu popup = new PopupMenu(wrapper, sortMenuItem, 0);
    // A pick is forwarded only when the visible fragment implements FilterMenuListener. Otherwise
    // the click is still consumed, but the remembered id is left unchanged.
    popup.setOnMenuItemClickListener(item -> {
      if (mNavController.getCurrentVisibleFragment() instanceof FilterMenuListener) {
        ((FilterMenuListener) mNavController.getCurrentVisibleFragment())
            .onItemWithIdClick(item.getItemId());
        mPreviousSortItemId = item.getItemId();
      }
      return true;
    });
    popup.inflate(R.menu.menu_filter);
    // Re-marks the previously chosen option. The span covers the whole title, from 0 to its
    // length.
    if (mPreviousSortItemId != 0) {
      MenuItem itemMenu = popup.getMenu().findItem(mPreviousSortItemId);
      String menuTitle = itemMenu.getTitle().toString();
      SpannableString s = new SpannableString(menuTitle);
      s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 0,
          menuTitle.length(), 0);
      itemMenu.setTitle(s);
    }

    popup.show();
  }

  @Override
  public void playChannel(Channel item) {
    // Any other status starts the channel with no program timestamp and both EPG flags false.
    if (item.getStatus() == 3) {
      // Channel not authorized for playback
      showAlertDialog(getString(R.string.error_channel_info_label),
          getString(R.string.error_unauthorized_channel_label));
    } else {
      startChannel(item, false, 0, false);
    }
  }

  /**
   * A confirmed exit clears the temporary cache and the API cache before finishing. A negative
   * answer only closes the prompt.
   */
  public void exitApp() {
    View.OnClickListener positiveListener = view -> {
      dialogManager.hidePromptDialog();
      logoutManager.clearTemporaryCache();
      mApiFactory.clearCache();
      finish();
    };
    dialogManager.showPromptDialog(this, R.string.exit_prompt, true, positiveListener, null);
  }

  private void initMainSections() {
    mNavController.createNavControllers(getSupportFragmentManager());
    tabs.setTabSelectedListener((position, tab) -> {
      // Runs when a different tab is selected, and also when tab position 2 is selected again.
      // Each run frees screenshot resources and hides the floating player before navigation
      // switches tabs.
      if (position != mNavController.getCurrentTabPosition() || position == 2) {

        mediaScreenshotsManager.freeResources();
        hideFloatingPlayer();
        mNavController.onTabChange(position);
      }
    });
    setToolbarTitleOnStart();
  }

  private void setToolbarTitleOnStart() {
    // Posted through the title view with a 10 ms delay, so resuming the current tab's children
    // runs later on the UI thread rather than inside onCreate or onResume.
    toolbarTitle.postDelayed(() -> mNavController
        .onTabChangeResumeChildFragments(mNavController.getCurrentTabPosition()), 10);
  }

  private void initSearchView(CompoundAutoComplete searchView) {
    searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    searchView.setSingleLine(true);

    searchView.setDropDownBackgroundResource(R.drawable.search_dropdown_background);
    // -1 is the MATCH_PARENT constant, so the dropdown takes the full available width.
    searchView.setDropDownWidth(-1);
    searchView.setThreshold(SEARCH_THRESHOLD);
    searchView.setMaxLines(1);

    // Picking a suggestion hides the keyboard and opens SearchFragment for that string, without
    // adding to the back stack.
    searchView.setOnItemClickListener((adapterView, v, position, id) -> {
          RebornBaseActivity.hideKeyboard(this);
          updateFragment(SearchFragment
                  .newInstance((String) adapterView.getItemAtPosition(position)),
              false);
        }
    );

    searchView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1,
          int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every text change goes to the view model; the suggestions it produces come back through
        // subscribeToSearch.
        mMainViewModel.queryTextChanged(charSequence);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });

    searchView.setOnEditorActionListener((v, actionId, event) -> {
      // The search action is consumed even for empty text, which does nothing. Other actions
      // return false and are left to default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (searchView.getText() != null && searchView.getText().length() > 0) {
          RebornBaseActivity.hideKeyboard(this);
          updateFragment(SearchFragment.newInstance(searchView.getText().toString()), false);
        }

        return true;
      }
      return false;
    });

    // Tapping the field's drawable clears the typed text.
    searchView.setOnDrawableClickListener(target -> searchView.setText(""));

    searchView.setTag("initialized");
  }

  private void startHeartBitService() {
    startService(new Intent(getApplicationContext(), HeartBeatService.class));
  }

  private void stopHeartBitService() {
    stopService(new Intent(getApplicationContext(), HeartBeatService.class));
  }

  private void subscribeToSearch(AutoCompleteTextView searchView) {
    // Removing this activity's earlier observers first means only one observer from this activity
    // stays on the live data.
    mMainViewModel.getMainViewMutableLiveData().removeObservers(this);
    mMainViewModel.getMainViewMutableLiveData()
        .observe(this, mainViewModelResource -> {
          // A null or empty hot-key array keeps whatever adapter the view already has.
          if (mainViewModelResource.getHotKeys() != null &&
              (mainViewModelResource.getHotKeys().length != 0)) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.item_username, mainViewModelResource.getHotKeys());
            searchView.setAdapter(adapter);
          }
        });
  }

  @Override
  public void showHomeAsUp(boolean value) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(value);
      getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(value);
    }
  }

  @Override
  public void hideActions(boolean hide) {
    // The flag is inverted: hide=true sets mShowActions to false. invalidateOptionsMenu makes
    // onCreateOptionsMenu run again with the new value.
    mShowActions = !hide;
    invalidateOptionsMenu();
  }

  @Override
  public void showFilter(boolean show) {
    mShowFilter = show;
    invalidateOptionsMenu();
  }

  @Override
  public void setToolbarTitle(int resourceId) {
    // Resource ids 0 and -1 are ignored, so the title keeps its previous text.
    if (toolbarTitle != null && resourceId != 0 && resourceId != -1) {
      toolbarTitle.setText(resourceId);
    }
  }

  @Override
  public void setToolbarTitle(String title) {
    if (toolbarTitle != null && title != null) {
      toolbarTitle.setText(title);
    }
  }

  @Override
  public void changeBackground(Drawable res) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setBackgroundDrawable(res);
    }
  }

  @Override
  public void updateFragment(Fragment fragment, boolean addToBackstack) {
    // Every fragment change through this activity also hides the floating player.
    mNavController.updateFragment(fragment, addToBackstack);
    hideFloatingPlayer();
  }

  @Override
  public void startChannel(Channel channel,
      boolean fromVerticalEpg, long selectedProgramTimestamp, boolean isFromProgramOnVodEpg) {
    // The base class handles playback first, then the details screen is shown. Channel data is
    // passed as gson JSON. The tablet flag decides add-to-back-stack, so only tablets keep the
    // previous fragment on the back stack.
    super.startChannel(channel, fromVerticalEpg, selectedProgramTimestamp, isFromProgramOnVodEpg);
    updateFragment(DetailsFragment
        .newInstance(gson.toJson(channel), null,
            mMainViewModel.getReminders(), false, selectedProgramTimestamp,
            mNavController.getCurrentTabPosition(), isFromProgramOnVodEpg), AppParameters.isTablet());
  }

  @Override
  public void startProgram(Channel channelEntity, Playbill program,
      boolean fromVerticalEpg, long selectedProgramTimestamp, boolean isFromProgramOnVodEpg) {
    super
        .startProgram(channelEntity, program, fromVerticalEpg, selectedProgramTimestamp,
            isFromProgramOnVodEpg);
    // The last argument is true only when the channel is non-null and its permission status is
    // AVAILABLE.
    updateFragment(DetailsFragment
        .newInstance(gson.toJson(channelEntity), gson.toJson(program),
            mMainViewModel.getReminders(), fromVerticalEpg, selectedProgramTimestamp,
            mNavController.getCurrentTabPosition(), isFromProgramOnVodEpg, channelEntity != null &&
                channelEntity.getChannelPermissionStatus() == ChannelPermissionStatus.AVAILABLE), AppParameters.isTablet());
  }

  @Override
  public void startVod(Vod vodEntity, long selectedProgramTimestamp,
      boolean isFromProgramOnVodEpg) {
    super.startVod(vodEntity, selectedProgramTimestamp, isFromProgramOnVodEpg);

    // Same pattern as startChannel, but the Vod object is passed directly instead of as JSON.
    updateFragment(DetailsFragment
        .newInstance(vodEntity, mMainViewModel.getReminders(), selectedProgramTimestamp,
            mNavController.getCurrentTabPosition(), isFromProgramOnVodEpg), AppParameters.isTablet());
  }

  @Override
  public boolean shouldStartPlayer(Fragment fragment) {
    // Player and tab-state questions are answered by navigation, which keeps a player state per
    // tab position.
    return mNavController.shouldStartPlayer(fragment);
  }

  @Override
  public PlayerState getCurrentTabPlayerState() {
    return mNavController.getPlayerStateFromCurrentTab();
  }

  @Override
  public void setPlayerStateForTab(int tabPosition, PlayerState state) {
    mNavController.setPlayerStateForTab(tabPosition, state);
  }

  @Override
  public int getCurrentTabPosition() {
    return mNavController.getCurrentTabPosition();
  }

  @Override
  public void addReminder(String programId) {
    // Reminder changes go to the view model. Its getReminders() result is what the details screens
    // above receive.
    mMainViewModel.addReminder(programId);
  }

  @Override
  public void removeReminder(String programId) {
    mMainViewModel.removeReminder(programId);
  }

  @Override
  public void onSetReminderFailed() {
    // Shown when setting a reminder fails.
    mDialogManager.showInfoDialog(this, R.string.error_reminder_within_time_span);
  }

  @Override
  public void onSwitchChannel(String channelId) {
    // The channel is looked up by id in mApiFactory. If a DetailsFragment is visible and already
    // shows this channel from a reminder, nothing restarts; in every other case startChannel runs.
    Channel channel = mApiFactory.getChannel(channelId);
    Log.d("ReminderDialog", "ReminderDialog: onSwitchChannel");
    if (mNavController.getCurrentVisibleFragment() instanceof DetailsFragment) {
      if (!((DetailsFragment) mNavController.getCurrentVisibleFragment())
          .isShowingChannelFromReminder(channelId)) {
        startChannel(channel, false, 0L, false);
      }
    } else {
      startChannel(channel, false, 0L, false);
    }

  }

  @Override
  public void onSnooze(List<ReminderContent> reminders, Date snoozeTime) {
    // Only logs; the reminders and the snooze time are not used here.
    Log.d("ReminderDialog", "ReminderDialog: onSnooze");

  }

  @Override
  public void onCancel(List<ReminderContent> reminders) {
    Log.d("ReminderDialog", "ReminderDialog: onCancel");

  }

  /**
   * Removes the entry for the given channel id from the navigation's stack.
   */
  public void removeDialogFromNavigation(String channelId) {
    mNavController.removeDialogFromStack(channelId);
  }

}
