/*
 * Builds and holds the app's object graph: initialize creates one Provider field per dependency
 * and wraps most services in Dagger's DoubleCheck, so each resolves to one shared instance per
 * component. View models, LoginManager, Retrofit and several adapters are left unwrapped and are
 * rebuilt on every get(). The inject methods set members on activities, fragments, dialogs,
 * services and views by calling each class's MembersInjector helpers with values pulled from those
 * providers, and the getters hand the same memoized objects to callers that ask the component
 * directly. Providers are wired once, in dependency order, before the constructor returns, and the
 * only way to create the component is Builder, which requires an AppModule and falls back to a new
 * ApiModule.
 */
package com.huawei.bulgaria.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.api.ApiInterface;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.base.BaseActivity_MembersInjector;
import com.huawei.bulgaria.base.BaseDetailsFragment;
import com.huawei.bulgaria.base.BaseDetailsFragment_MembersInjector;
import com.huawei.bulgaria.base.BaseDialogFragment_MembersInjector;
import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.base.BaseUtils;
import com.huawei.bulgaria.base.RebornBaseActivity;
import com.huawei.bulgaria.base.RebornBaseActivity_MembersInjector;
import com.huawei.bulgaria.components.adapters.AvatarsGalleryAdapter;
import com.huawei.bulgaria.components.adapters.AvatarsGalleryAdapter_Factory;
import com.huawei.bulgaria.components.adapters.LevelsRecyclerAdapter;
import com.huawei.bulgaria.components.adapters.ManageDevicesAdapter;
import com.huawei.bulgaria.components.adapters.ManageDevicesAdapter_Factory;
import com.huawei.bulgaria.components.adapters.MyTvGoFavoriteVodsAdapter;
import com.huawei.bulgaria.components.adapters.MyTvGoFavoriteVodsAdapter_MembersInjector;
import com.huawei.bulgaria.components.adapters.ProfileManagementRecyclerAdapter;
import com.huawei.bulgaria.components.adapters.ProfileManagementRecyclerAdapter_Factory;
import com.huawei.bulgaria.components.auth.SplashScreenActivity;
import com.huawei.bulgaria.components.auth.SplashScreenActivity_MembersInjector;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.components.auth.login.LoginActivity_MembersInjector;
import com.huawei.bulgaria.components.auth.login.LoginViewModel;
import com.huawei.bulgaria.components.auth.login.LoginViewModel_Factory;
import com.huawei.bulgaria.components.auth.login.select_service.SelectServiceAdapter_Factory;
import com.huawei.bulgaria.components.auth.login.select_service.SelectServiceFragment;
import com.huawei.bulgaria.components.auth.login.select_service.SelectServiceFragment_MembersInjector;
import com.huawei.bulgaria.components.auth.select_profile.SelectProfileFragment;
import com.huawei.bulgaria.components.auth.select_profile.SelectProfileFragment_MembersInjector;
import com.huawei.bulgaria.components.auth.select_profile.SelectProfileViewModel;
import com.huawei.bulgaria.components.auth.select_profile.SelectProfileViewModel_Factory;
import com.huawei.bulgaria.components.details.DaysAdapter_Factory;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.components.details.DetailsFragment_MembersInjector;
import com.huawei.bulgaria.components.details.DetailsViewModel;
import com.huawei.bulgaria.components.details.DetailsViewModel_Factory;
import com.huawei.bulgaria.components.details.adapter.ProgramListAdapter;
import com.huawei.bulgaria.components.details.adapter.ProgramListAdapter_Factory;
import com.huawei.bulgaria.components.details.channel.ChannelDetailsFragment;
import com.huawei.bulgaria.components.details.channel.ChannelDetailsFragment_MembersInjector;
import com.huawei.bulgaria.components.details.channel.ChannelDetailsViewModel;
import com.huawei.bulgaria.components.details.channel.ChannelDetailsViewModel_Factory;
import com.huawei.bulgaria.components.details.program.ProgramDetailsFragment;
import com.huawei.bulgaria.components.details.program.ProgramDetailsFragment_MembersInjector;
import com.huawei.bulgaria.components.details.program.ProgramDetailsViewModel;
import com.huawei.bulgaria.components.details.program.ProgramDetailsViewModel_Factory;
import com.huawei.bulgaria.components.dialogs.PinDialog;
import com.huawei.bulgaria.components.dialogs.PinDialog_MembersInjector;
import com.huawei.bulgaria.components.dialogs.ReminderDialog;
import com.huawei.bulgaria.components.dialogs.ReminderDialog_MembersInjector;
import com.huawei.bulgaria.components.fragments.PlaylistChannelsFragment;
import com.huawei.bulgaria.components.fragments.PlaylistChannelsFragment_MembersInjector;
import com.huawei.bulgaria.components.details.DaysAdapter;
import com.huawei.bulgaria.components.live_tv.LiveTvFragment;
import com.huawei.bulgaria.components.live_tv.LiveTvFragment_MembersInjector;
import com.huawei.bulgaria.components.live_tv.LiveTvViewModel;
import com.huawei.bulgaria.components.live_tv.LiveTvViewModel_Factory;
import com.huawei.bulgaria.components.main.MainActivity;
import com.huawei.bulgaria.components.main.MainActivity_MembersInjector;
import com.huawei.bulgaria.components.main.MainViewModel;
import com.huawei.bulgaria.components.main.MainViewModel_Factory;
import com.huawei.bulgaria.components.main.navigation.MainNavigation;
import com.huawei.bulgaria.components.more.ChangePinActivity;
import com.huawei.bulgaria.components.more.ChooseLevelActivity;
import com.huawei.bulgaria.components.more.ChooseLevelActivity_MembersInjector;
import com.huawei.bulgaria.components.more.dialogs.SettingsPopUpDialog;
import com.huawei.bulgaria.components.more.manage_device.ManageDeviceViewModel;
import com.huawei.bulgaria.components.more.manage_device.ManageDeviceViewModel_Factory;
import com.huawei.bulgaria.components.more.manage_device.ManageDevicesFragment;
import com.huawei.bulgaria.components.more.manage_device.ManageDevicesFragment_MembersInjector;
import com.huawei.bulgaria.components.more.master_detail_flow.SettingsTabletActivity;
import com.huawei.bulgaria.components.more.master_detail_flow.SettingsTabletActivity_MembersInjector;
import com.huawei.bulgaria.components.more.master_detail_flow.content.SettingsTabletAdapter;
import com.huawei.bulgaria.components.more.master_detail_flow.content.SettingsTabletAdapter_Factory;
import com.huawei.bulgaria.components.more.master_detail_flow.content.SettingsTabletAdapter_MembersInjector;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity_MembersInjector;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementFragment;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementFragment_MembersInjector;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementViewModel;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementViewModel_Factory;
import com.huawei.bulgaria.components.more.profile_management.avatar.ChooseAvatarFragment;
import com.huawei.bulgaria.components.more.profile_management.avatar.ChooseAvatarFragment_MembersInjector;
import com.huawei.bulgaria.components.more.profile_management.avatar.ChooseAvatarViewModel;
import com.huawei.bulgaria.components.more.profile_management.avatar.ChooseAvatarViewModel_Factory;
import com.huawei.bulgaria.components.more.profile_management.create_profile.CreateProfileFragment;
import com.huawei.bulgaria.components.more.profile_management.create_profile.CreateProfileFragment_MembersInjector;
import com.huawei.bulgaria.components.more.profile_management.create_profile.CreateProfileViewModel;
import com.huawei.bulgaria.components.more.profile_management.create_profile.CreateProfileViewModel_Factory;
import com.huawei.bulgaria.components.more.profile_management.edit_profile.EditProfileFragment;
import com.huawei.bulgaria.components.more.profile_management.edit_profile.EditProfileFragment_MembersInjector;
import com.huawei.bulgaria.components.more.profile_management.edit_profile.EditProfileViewModel;
import com.huawei.bulgaria.components.more.profile_management.edit_profile.EditProfileViewModel_Factory;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementLandingFragment;
import com.huawei.bulgaria.components.more.profile_management.navigation.SettingsNavigationActivity;
import com.huawei.bulgaria.components.more.profile_management.navigation.SettingsNavigationActivity_MembersInjector;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;
import com.huawei.bulgaria.components.more.settings.SettingsActivity_MembersInjector;
import com.huawei.bulgaria.components.more.settings.SettingsViewModel;
import com.huawei.bulgaria.components.more.settings.SettingsViewModel_Factory;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorAdapter;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorAdapter_Factory;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorFragment;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorFragment_MembersInjector;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorViewModel;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorViewModel_Factory;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;
import com.huawei.bulgaria.components.my_tv.MyTvFragment;
import com.huawei.bulgaria.components.my_tv.MyTvFragment_MembersInjector;
import com.huawei.bulgaria.components.my_tv.MyTvViewModel;
import com.huawei.bulgaria.components.my_tv.MyTvViewModel_Factory;
import com.huawei.bulgaria.components.my_tv.PlaybillSwimlaneAdapter;
import com.huawei.bulgaria.components.my_tv.adapters.VodSwimLaneAdapter;
import com.huawei.bulgaria.components.my_tv.channels_dialog.ChannelDialogViewModel;
import com.huawei.bulgaria.components.my_tv.channels_dialog.ChannelDialogViewModel_Factory;
import com.huawei.bulgaria.components.my_tv.channels_dialog.ChannelsDialogFragment;
import com.huawei.bulgaria.components.my_tv.channels_dialog.ChannelsDialogFragment_MembersInjector;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllFragment;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllFragment_MembersInjector;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllViewModel;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllViewModel_Factory;
import com.huawei.bulgaria.components.player.BaseFloatingPlayerActivity;
import com.huawei.bulgaria.components.player.BaseFloatingPlayerActivity_MembersInjector;
import com.huawei.bulgaria.components.player.MediaPlayerActivity;
import com.huawei.bulgaria.components.player.MediaPlayerActivity_MembersInjector;
import com.huawei.bulgaria.components.search.SearchFragment;
import com.huawei.bulgaria.components.search.SearchFragment_MembersInjector;
import com.huawei.bulgaria.components.search.SearchViewModel;
import com.huawei.bulgaria.components.search.SearchViewModel_Factory;
import com.huawei.bulgaria.components.search.results.ResultsFragment;
import com.huawei.bulgaria.components.search.results.ResultsFragment_MembersInjector;
import com.huawei.bulgaria.components.search.results.SearchResultsViewModel;
import com.huawei.bulgaria.components.search.results.SearchResultsViewModel_Factory;
import com.huawei.bulgaria.components.sport.category.SportCategoriesFragment;
import com.huawei.bulgaria.components.sport.category.SportCategoriesFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.category.SportCategoryAdapter_Factory;
import com.huawei.bulgaria.components.sport.category.SportCategoryViewModel;
import com.huawei.bulgaria.components.sport.category.SportCategoryViewModel_Factory;
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsAdapter_Factory;
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsFragment;
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsViewModel;
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsViewModel_Factory;
import com.huawei.bulgaria.components.sport.details.incident.IncidentDetailsFragment;
import com.huawei.bulgaria.components.sport.details.incident.IncidentDetailsFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.details.incident.IncidentDetailsViewModel;
import com.huawei.bulgaria.components.sport.details.incident.IncidentDetailsViewModel_Factory;
import com.huawei.bulgaria.components.sport.details.incident.IncidentsAdapter_Factory;
import com.huawei.bulgaria.components.sport.details.main.MainDetailsFragment;
import com.huawei.bulgaria.components.sport.details.main.MainDetailsFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.details.main.MainDetailsViewModel;
import com.huawei.bulgaria.components.sport.details.main.MainDetailsViewModel_Factory;
import com.huawei.bulgaria.components.sport.details.squads.SquadsAdapter_Factory;
import com.huawei.bulgaria.components.sport.details.squads.SquadsFragment;
import com.huawei.bulgaria.components.sport.details.squads.SquadsFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.details.squads.SquadsViewModel;
import com.huawei.bulgaria.components.sport.details.squads.SquadsViewModel_Factory;
import com.huawei.bulgaria.components.sport.details.standings.StandingsAdapter_Factory;
import com.huawei.bulgaria.components.sport.details.standings.StandingsFragment;
import com.huawei.bulgaria.components.sport.details.standings.StandingsFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.details.standings.StandingsViewModel;
import com.huawei.bulgaria.components.sport.details.standings.StandingsViewModel_Factory;
import com.huawei.bulgaria.components.sport.details.stats.StatisticFragment;
import com.huawei.bulgaria.components.sport.details.stats.StatisticFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.details.stats.StatisticsAdapter_Factory;
import com.huawei.bulgaria.components.sport.details.stats.StatisticsViewModel;
import com.huawei.bulgaria.components.sport.details.stats.StatisticsViewModel_Factory;
import com.huawei.bulgaria.components.sport.info.InfoFragment;
import com.huawei.bulgaria.components.sport.info.InfoFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.info.InfoViewModel;
import com.huawei.bulgaria.components.sport.info.InfoViewModel_Factory;
import com.huawei.bulgaria.components.sport.overview.MatchAdapter_Factory;
import com.huawei.bulgaria.components.sport.overview.SportOverviewFragment;
import com.huawei.bulgaria.components.sport.overview.SportOverviewFragment_MembersInjector;
import com.huawei.bulgaria.components.sport.overview.SportOverviewViewModel;
import com.huawei.bulgaria.components.sport.overview.SportOverviewViewModel_Factory;
import com.huawei.bulgaria.components.subscription.SubscriptionActivity;
import com.huawei.bulgaria.components.subscription.SubscriptionActivity_MembersInjector;
import com.huawei.bulgaria.components.subscription.SubscriptionViewModel;
import com.huawei.bulgaria.components.subscription.SubscriptionViewModel_Factory;
import com.huawei.bulgaria.components.subscription.details.OffersDetailsActivity;
import com.huawei.bulgaria.components.subscription.details.OffersDetailsActivity_MembersInjector;
import com.huawei.bulgaria.components.subscription.details.OffersDetailsViewModel;
import com.huawei.bulgaria.components.subscription.details.OffersDetailsViewModel_Factory;
import com.huawei.bulgaria.components.subscription.offers.OffersActivity;
import com.huawei.bulgaria.components.subscription.offers.OffersActivity_MembersInjector;
import com.huawei.bulgaria.components.subscription.offers.OffersViewModel;
import com.huawei.bulgaria.components.subscription.offers.OffersViewModel_Factory;
import com.huawei.bulgaria.components.vod.VodCategoryAdapter_Factory;
import com.huawei.bulgaria.components.vod.VodFragment;
import com.huawei.bulgaria.components.vod.VodFragment_MembersInjector;
import com.huawei.bulgaria.components.vod.VodViewModel;
import com.huawei.bulgaria.components.vod.VodViewModel_Factory;
import com.huawei.bulgaria.components.vod.catalogues.CataloguesAdapter;
import com.huawei.bulgaria.components.vod.catalogues.VodCataloguesFragment;
import com.huawei.bulgaria.components.vod.catalogues.VodCataloguesFragment_MembersInjector;
import com.huawei.bulgaria.components.vod.catalogues.VodCataloguesViewModel;
import com.huawei.bulgaria.components.vod.catalogues.VodCataloguesViewModel_Factory;
import com.huawei.bulgaria.di.factory.ChildWorkerFactory;
import com.huawei.bulgaria.di.factory.MyWorkerFactory;
import com.huawei.bulgaria.di.factory.MyWorkerFactory_Factory;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.di.factory.ViewModelFactory_Factory;
import com.huawei.bulgaria.di.modules.ApiModule;
import com.huawei.bulgaria.di.modules.ApiModule_GetApiInterfaceFactory;
import com.huawei.bulgaria.di.modules.ApiModule_GetRetrofitFactory;
import com.huawei.bulgaria.di.modules.ApiModule_ProvideApiFactoryFactory;
import com.huawei.bulgaria.di.modules.ApiModule_ProvideCookieJarFactory;
import com.huawei.bulgaria.di.modules.ApiModule_ProvideGsonFactory;
import com.huawei.bulgaria.di.modules.ApiModule_ProvideGsonXmlFactory;
import com.huawei.bulgaria.di.modules.ApiModule_ProvideRetrofitOkHttpClientFactory;
import com.huawei.bulgaria.di.modules.AppModule;
import com.huawei.bulgaria.di.modules.AppModule_ProvideBaseUtilsFactory;
import com.huawei.bulgaria.di.modules.AppModule_ProvideContextFactory;
import com.huawei.bulgaria.di.modules.AppModule_ProvideDialogUtilsFactory;
import com.huawei.bulgaria.di.modules.AppModule_ProvideSecureSharedPreferencesFactory;
import com.huawei.bulgaria.di.modules.AppModule_ProvideWorkManagerFactory;
import com.huawei.bulgaria.managers.ChannelsManager;
import com.huawei.bulgaria.managers.ChannelsManager_Factory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.DialogManager_Factory;
import com.huawei.bulgaria.managers.HeartBitManager;
import com.huawei.bulgaria.managers.HeartBitManager_Factory;
import com.huawei.bulgaria.managers.LoginManager;
import com.huawei.bulgaria.managers.LoginManager_Factory;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.managers.LogoutManager_Factory;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.NetworkInfoManager_Factory;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.managers.PinSessionManager_Factory;
import com.huawei.bulgaria.managers.ProfilesManager;
import com.huawei.bulgaria.managers.ProfilesManager_Factory;
import com.huawei.bulgaria.managers.ReminderManager;
import com.huawei.bulgaria.managers.ReminderManager_Factory;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.managers.ReportManager_Factory;
import com.huawei.bulgaria.multimedia.EventLogger;
import com.huawei.bulgaria.multimedia.EventLogger_MembersInjector;
import com.huawei.bulgaria.multimedia.MediaControllerView;
import com.huawei.bulgaria.multimedia.MediaControllerView_MembersInjector;
import com.huawei.bulgaria.multimedia.MediaPlayerView;
import com.huawei.bulgaria.multimedia.MediaPlayerView_MembersInjector;
import com.huawei.bulgaria.multimedia.player.MediaPlayer;
import com.huawei.bulgaria.receivers.ConnectivityBroadcastReceiver;
import com.huawei.bulgaria.services.HeartBeatService;
import com.huawei.bulgaria.services.HeartBeatService_MembersInjector;
import com.huawei.bulgaria.services.PlayerService;
import com.huawei.bulgaria.services.PlayerService_MembersInjector;
import com.huawei.bulgaria.services.SessionIntentService;
import com.huawei.bulgaria.services.SessionIntentService_MembersInjector;
import com.huawei.bulgaria.utils.AvatarUtils;
import com.huawei.bulgaria.utils.AvatarUtils_Factory;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.LocaleUtils_Factory;
import com.huawei.bulgaria.utils.MediaScreenshotsManager;
import com.huawei.bulgaria.utils.MediaScreenshotsManager_Factory;
import com.huawei.bulgaria.utils.ReminderUtils;
import com.huawei.bulgaria.utils.ReminderUtils_Factory;
import com.huawei.bulgaria.utils.SecureSharedPreferences;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager_Factory;
import com.huawei.bulgaria.widgets.avatars.AvatarCarouselAdapter_Factory;
import com.huawei.bulgaria.widgets.carouselview.VodCarouselPagerAdapter;
import com.huawei.bulgaria.widgets.epg.adapter.EpgAdapter_Factory;
import com.huawei.bulgaria.widgets.epg.adapter.TimelineAdapter_Factory;
import com.huawei.bulgaria.workers.ReminderWorker;
import com.huawei.bulgaria.workers.ReminderWorker_AssistedFactory;
import com.huawei.bulgaria.workers.ReminderWorker_AssistedFactory_Factory;
import com.huawei.bulgaria.ws.ApiResponses;
import com.huawei.bulgaria.ws.ApiResponses_Factory;
import com.huawei.bulgaria.ws.infrastructure.HttpClient;
import com.huawei.bulgaria.ws.infrastructure.HttpClient_Factory;
import com.huawei.bulgaria.xmpp.XmppManager;
import com.huawei.bulgaria.xmpp.XmppManager_Factory;
import com.stanfy.gsonxml.GsonXml;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds a Provider for every binding rather than the objects themselves, so nothing beyond the
 * provider objects is created at construction; each value is built lazily on its first get().
 * DoubleCheck-wrapped values are then reused for the lifetime of this component instance, so two
 * components built from two Builders would each have their own separate singletons.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() runs the ApiModule method again and yields a new
   * Retrofit; in this class it is read only by the memoized ApiInterface provider.
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * Memoized, so the service interface is created from Retrofit once and then handed to ApiFactory
   * together with SharedPreferencesManager.
   */
  private Provider<ApiInterface> getApiInterfaceProvider;

  /**
   * Context comes from AppModule; secure preferences, the cookie jar, NetworkInfoManager,
   * WorkManager and every adapter or dialog that takes a Context in its constructor read it from
   * here.
   */
  private Provider<Context> provideContextProvider;

  /**
   * The same cookie jar instance goes into the OkHttp client and, directly, into
   * SessionIntentService, so both work with one cookie store.
   */
  private Provider<PersistentCookieJar> provideCookieJarProvider;

  /**
   * One client per component, built from the cookie jar and SharedPreferencesManager;
   * LoginManager, LogoutManager, HttpClient, MediaPlayerView, SessionIntentService and
   * SettingsSelectorViewModel all receive this same object.
   */
  private Provider<OkHttpClient> provideRetrofitOkHttpClientProvider;

  private Provider<SecureSharedPreferences> provideSecureSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Built from Gson and SecureSharedPreferences and memoized; it is one of the most widely
   * injected values, reaching activities, services, player views, LocaleUtils, the OkHttp client
   * and several managers.
   */
  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<LocaleUtils> localeUtilsProvider;

  private Provider<DialogManager> dialogManagerProvider;

  private Provider<NetworkInfoManager> networkInfoManagerProvider;

  /**
   * Every one of the 33 view model providers is built with this provider. The first get() pulls
   * the whole chain: Context, then secure preferences, SharedPreferencesManager, cookie jar and
   * OkHttp client, then Retrofit with Gson, then ApiInterface, and finally the ApiFactory itself.
   */
  private Provider<ApiFactory> provideApiFactoryProvider;

  private Provider<DialogUtils> provideDialogUtilsProvider;

  private Provider<GsonXml> provideGsonXmlProvider;

  /**
   * Memoized XmppManager built from ApiFactory, Gson and GsonXml; MainViewModel, DetailsViewModel,
   * LoginManager, LogoutManager, MainActivity and MediaPlayerActivity all share this one instance.
   */
  private Provider<XmppManager> xmppManagerProvider;

  /**
   * Unscoped: each get() constructs a new LoginManager, so every LoginViewModel built through the
   * map gets its own, separate from the one SessionIntentService receives.
   */
  private Provider<LoginManager> loginManagerProvider;

  /**
   * This and the other view model providers are unscoped: every get() returns a newly constructed
   * view model, and this class keeps no reference to any of them.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MyTvViewModel> myTvViewModelProvider;

  private Provider<LiveTvViewModel> liveTvViewModelProvider;

  private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  private Provider<OffersViewModel> offersViewModelProvider;

  private Provider<OffersDetailsViewModel> offersDetailsViewModelProvider;

  private Provider<ChannelDialogViewModel> channelDialogViewModelProvider;

  private Provider<SeeAllViewModel> seeAllViewModelProvider;

  private Provider<VodCataloguesViewModel> vodCataloguesViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  /**
   * Memoized ReportManager built only from ApiFactory; BaseActivity members, MediaPlayerActivity,
   * DetailsViewModel and MainDetailsViewModel all share it.
   */
  private Provider<ReportManager> reportManagerProvider;

  /**
   * Depends on DialogManager and ApiFactory; ProfilesManager is built on top of it, so it must be
   * assigned first in initialize.
   */
  private Provider<ReminderManager> reminderManagerProvider;

  /**
   * Built from ApiFactory and ReminderManager; PinSessionManager, HeartBitManager and
   * LogoutManager depend on it, which is why its assignment precedes theirs.
   */
  private Provider<ProfilesManager> profilesManagerProvider;

  /**
   * Built from ApiFactory and ProfilesManager, and shared by DetailsViewModel, DetailsFragment,
   * MainActivity, MediaPlayerActivity, PinDialog and LogoutManager.
   */
  private Provider<PinSessionManager> pinSessionManagerProvider;

  private Provider<DetailsViewModel> detailsViewModelProvider;

  /**
   * WorkManager comes from AppModule using the Context and is memoized; within this class its only
   * consumer is ProgramListAdapter.
   */
  private Provider<WorkManager> provideWorkManagerProvider;

  /**
   * Unscoped: each ChannelDetailsViewModel built through the map receives its own
   * ProgramListAdapter.
   */
  private Provider<ProgramListAdapter> programListAdapterProvider;

  private Provider<ChannelDetailsViewModel> channelDetailsViewModelProvider;

  private Provider<ProgramDetailsViewModel> programDetailsViewModelProvider;

  private Provider<SearchResultsViewModel> searchResultsViewModelProvider;

  private Provider<VodViewModel> vodViewModelProvider;

  /**
   * Memoized ChannelsManager built from ApiFactory; MainActivity, MediaPlayerActivity,
   * MyTvFragment and LogoutManager share it.
   */
  private Provider<ChannelsManager> channelsManagerProvider;

  private Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider;

  /**
   * Memoized LogoutManager holding nine shared services; it is handed to MainActivity,
   * SettingsActivity, SettingsTabletAdapter and two view models.
   */
  private Provider<LogoutManager> logoutManagerProvider;

  private Provider<AvatarUtils> avatarUtilsProvider;

  private Provider<SelectProfileViewModel> selectProfileViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<ProfileManagementRecyclerAdapter> profileManagementRecyclerAdapterProvider;

  private Provider<ProfileManagementViewModel> profileManagementViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<CreateProfileViewModel> createProfileViewModelProvider;

  private Provider<SettingsSelectorAdapter> settingsSelectorAdapterProvider;

  private Provider<SettingsSelectorViewModel> settingsSelectorViewModelProvider;

  private Provider<ManageDeviceViewModel> manageDeviceViewModelProvider;

  private Provider<AvatarsGalleryAdapter> avatarsGalleryAdapterProvider;

  private Provider<ChooseAvatarViewModel> chooseAvatarViewModelProvider;

  private Provider<SportCategoryViewModel> sportCategoryViewModelProvider;

  private Provider<SportOverviewViewModel> sportOverviewViewModelProvider;

  private Provider<MainDetailsViewModel> mainDetailsViewModelProvider;

  private Provider<StandingsViewModel> standingsViewModelProvider;

  private Provider<SquadsViewModel> squadsViewModelProvider;

  private Provider<StatisticsViewModel> statisticsViewModelProvider;

  private Provider<InfoViewModel> infoViewModelProvider;

  private Provider<IncidentDetailsViewModel> incidentDetailsViewModelProvider;

  private Provider<HighlightsViewModel> highlightsViewModelProvider;

  /**
   * Maps each ViewModel subclass to the provider that builds it; looking up a class and calling
   * get() on the result yields a new view model of that class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One ViewModelFactory per component, built over the map above; most screens receive this same
   * object under various member names.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<HeartBitManager> heartBitManagerProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<ApiResponses> apiResponsesProvider;

  private Provider<BaseUtils> provideBaseUtilsProvider;

  /**
   * Unscoped provider of the assisted factory for ReminderWorker; it is reachable only through the
   * worker map handed to MyWorkerFactory.
   */
  private Provider<ReminderWorker_AssistedFactory> reminderWorker_AssistedFactoryProvider;

  /**
   * Memoized MyWorkerFactory built over a one-entry worker map; getWorkerFactory returns it.
   */
  private Provider<MyWorkerFactory> myWorkerFactoryProvider;

  /**
   * Private, so Builder.build is the only route in; build has already checked the AppModule and
   * supplied an ApiModule, and all provider wiring in initialize finishes before any inject or
   * getter call.
   */
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam) {
    initialize(appModuleParam, apiModuleParam);

  }

  /**
   * Returns a Builder with neither module set; appModule must be called before build or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dialog on every call from the shared Context, so ManageDevicesFragment,
   * EditProfileFragment and CreateProfileFragment each get a dialog instance of their own.
   */
  private SettingsPopUpDialog getSettingsPopUpDialog() {
    return new SettingsPopUpDialog(provideContextProvider.get());
  }

  /**
   * Builds a new carousel adapter from the shared Context for each VodFragment injection.
   */
  private VodCarouselPagerAdapter getVodCarouselPagerAdapter() {
    return new VodCarouselPagerAdapter(provideContextProvider.get());
  }

  /**
   * Passes the same six values in the same order as loginManagerProvider; the result is a fresh
   * LoginManager used only by SessionIntentService and shared with no LoginViewModel.
   */
  private LoginManager getLoginManager() {
    return new LoginManager(provideDialogUtilsProvider.get(), provideRetrofitOkHttpClientProvider.get(), sharedPreferencesManagerProvider.get(), xmppManagerProvider.get(), networkInfoManagerProvider.get(), provideApiFactoryProvider.get());
  }

  /**
   * Constructs the adapter with ApiFactory first and then sets its three members via
   * injectSettingsTabletAdapter, so those members are unset while the constructor runs.
   */
  private SettingsTabletAdapter getSettingsTabletAdapter() {
    return injectSettingsTabletAdapter(SettingsTabletAdapter_Factory.newInstance(provideApiFactoryProvider.get()));
  }

  /**
   * Order matters here: each create call stores the Provider references it is given, so a field
   * must be assigned before any later line passes it, and moving a line above its dependency would
   * hand that factory null. DoubleCheck.provider caches the first value it builds and returns it
   * on every later get(); lines without the wrapper rebuild on each get().
   */
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam) {
    // Gson is assigned first because SharedPreferencesManager, Retrofit, XmppManager and many view
    // models all take it.
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModuleParam));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // Needs the Context provider from the line above; SharedPreferencesManager on the next line
    // needs this one.
    this.provideSecureSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSecureSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    this.sharedPreferencesManagerProvider = DoubleCheck.provider(SharedPreferencesManager_Factory.create(provideGsonProvider, provideSecureSharedPreferencesProvider));
    // LocaleUtils reads SharedPreferencesManager and is injected into nearly every base screen
    // class and several view models.
    this.localeUtilsProvider = DoubleCheck.provider(LocaleUtils_Factory.create(sharedPreferencesManagerProvider));
    // DialogManager takes no inputs; it is assigned early because ReminderManager and the
    // ReminderWorker assisted factory need it later.
    this.dialogManagerProvider = DoubleCheck.provider(DialogManager_Factory.create());
    this.networkInfoManagerProvider = DoubleCheck.provider(NetworkInfoManager_Factory.create(provideContextProvider));
    this.provideCookieJarProvider = DoubleCheck.provider(ApiModule_ProvideCookieJarFactory.create(apiModuleParam, provideContextProvider));
    // The OkHttp client needs both the cookie jar and SharedPreferencesManager, so it must come
    // after them.
    this.provideRetrofitOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitOkHttpClientFactory.create(apiModuleParam, provideCookieJarProvider, sharedPreferencesManagerProvider));
    // Left unwrapped, so Retrofit is built whenever this provider's get() runs; because its only
    // reader on the next line is memoized, that happens on the first ApiInterface request.
    this.getRetrofitProvider = ApiModule_GetRetrofitFactory.create(apiModuleParam, provideRetrofitOkHttpClientProvider, provideGsonProvider);
    this.getApiInterfaceProvider = DoubleCheck.provider(ApiModule_GetApiInterfaceFactory.create(getRetrofitProvider));
    // ApiFactory must be ready before XmppManager, LoginManager, every manager that takes it and
    // all 33 view model providers.
    this.provideApiFactoryProvider = DoubleCheck.provider(ApiModule_ProvideApiFactoryFactory.create(getApiInterfaceProvider, sharedPreferencesManagerProvider));
    // DialogUtils comes from AppModule alone, with no Context passed through this component.
    this.provideDialogUtilsProvider = DoubleCheck.provider(AppModule_ProvideDialogUtilsFactory.create(appModuleParam));
    this.provideGsonXmlProvider = DoubleCheck.provider(ApiModule_ProvideGsonXmlFactory.create(apiModuleParam));
    // XmppManager needs ApiFactory and GsonXml, so it is placed after both.
    this.xmppManagerProvider = DoubleCheck.provider(XmppManager_Factory.create(provideApiFactoryProvider, provideGsonProvider, provideGsonXmlProvider));
    // Unwrapped, so each LoginViewModel built below pulls a new LoginManager carrying the shared
    // DialogUtils, client, preferences, XmppManager, NetworkInfoManager and ApiFactory.
    this.loginManagerProvider = LoginManager_Factory.create(provideDialogUtilsProvider, provideRetrofitOkHttpClientProvider, sharedPreferencesManagerProvider, xmppManagerProvider, networkInfoManagerProvider, provideApiFactoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideApiFactoryProvider, sharedPreferencesManagerProvider, loginManagerProvider);
    this.mainViewModelProvider = MainViewModel_Factory.create(xmppManagerProvider, provideApiFactoryProvider, sharedPreferencesManagerProvider);
    this.myTvViewModelProvider = MyTvViewModel_Factory.create(provideApiFactoryProvider);
    // The Epg and Timeline adapter factories take no inputs and are unscoped, so each
    // LiveTvViewModel built here receives newly created adapters.
    this.liveTvViewModelProvider = LiveTvViewModel_Factory.create(provideApiFactoryProvider, EpgAdapter_Factory.create(), TimelineAdapter_Factory.create());
    this.subscriptionViewModelProvider = SubscriptionViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider);
    this.offersViewModelProvider = OffersViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider);
    this.offersDetailsViewModelProvider = OffersDetailsViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider);
    this.channelDialogViewModelProvider = ChannelDialogViewModel_Factory.create(provideApiFactoryProvider);
    this.seeAllViewModelProvider = SeeAllViewModel_Factory.create(provideApiFactoryProvider);
    this.vodCataloguesViewModelProvider = VodCataloguesViewModel_Factory.create(provideApiFactoryProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(provideApiFactoryProvider);
    // ReportManager is memoized and must exist before DetailsViewModel and MainDetailsViewModel
    // are wired.
    this.reportManagerProvider = DoubleCheck.provider(ReportManager_Factory.create(provideApiFactoryProvider));
    this.reminderManagerProvider = DoubleCheck.provider(ReminderManager_Factory.create(dialogManagerProvider, provideApiFactoryProvider));
    // Assigned after ReminderManager because ProfilesManager is constructed from it;
    // PinSessionManager on the next line needs ProfilesManager in turn.
    this.profilesManagerProvider = DoubleCheck.provider(ProfilesManager_Factory.create(provideApiFactoryProvider, reminderManagerProvider));
    this.pinSessionManagerProvider = DoubleCheck.provider(PinSessionManager_Factory.create(provideApiFactoryProvider, profilesManagerProvider));
    // DetailsViewModel is the only view model taking PinSessionManager, which is why it is wired
    // after the manager chain above.
    this.detailsViewModelProvider = DetailsViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider, reportManagerProvider, pinSessionManagerProvider, xmppManagerProvider);
    this.provideWorkManagerProvider = DoubleCheck.provider(AppModule_ProvideWorkManagerFactory.create(appModuleParam, provideContextProvider));
    // ProgramListAdapter needs WorkManager, assigned on the line above; ReminderUtils comes from
    // an input-free factory, so each adapter gets its own.
    this.programListAdapterProvider = ProgramListAdapter_Factory.create(ReminderUtils_Factory.create(), provideApiFactoryProvider, localeUtilsProvider, provideWorkManagerProvider);
    // This DaysAdapter factory is separate from the one created for SportOverviewViewModel; both
    // are unscoped, so each view model receives its own DaysAdapter.
    this.channelDetailsViewModelProvider = ChannelDetailsViewModel_Factory.create(provideApiFactoryProvider, DaysAdapter_Factory.create(), programListAdapterProvider, localeUtilsProvider);
    this.programDetailsViewModelProvider = ProgramDetailsViewModel_Factory.create(provideApiFactoryProvider);
    this.searchResultsViewModelProvider = SearchResultsViewModel_Factory.create(provideApiFactoryProvider, localeUtilsProvider);
    this.vodViewModelProvider = VodViewModel_Factory.create(provideApiFactoryProvider);
    this.channelsManagerProvider = DoubleCheck.provider(ChannelsManager_Factory.create(provideApiFactoryProvider));
    this.mediaScreenshotsManagerProvider = DoubleCheck.provider(MediaScreenshotsManager_Factory.create());
    // LogoutManager needs nine dependencies, including ChannelsManager and MediaScreenshotsManager
    // from the two lines above, so it cannot move any earlier.
    this.logoutManagerProvider = DoubleCheck.provider(LogoutManager_Factory.create(provideApiFactoryProvider, sharedPreferencesManagerProvider, channelsManagerProvider, reminderManagerProvider, profilesManagerProvider, pinSessionManagerProvider, provideRetrofitOkHttpClientProvider, xmppManagerProvider, mediaScreenshotsManagerProvider));
    this.avatarUtilsProvider = DoubleCheck.provider(AvatarUtils_Factory.create());
    // The first view model that needs LogoutManager; the avatar carousel adapter factory takes no
    // inputs, so each SelectProfileViewModel gets its own adapter.
    this.selectProfileViewModelProvider = SelectProfileViewModel_Factory.create(logoutManagerProvider, provideApiFactoryProvider, sharedPreferencesManagerProvider, avatarUtilsProvider, AvatarCarouselAdapter_Factory.create());
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideApiFactoryProvider, sharedPreferencesManagerProvider);
    // Unscoped adapter built from the Context, so each ProfileManagementViewModel receives a new
    // one.
    this.profileManagementRecyclerAdapterProvider = ProfileManagementRecyclerAdapter_Factory.create(provideContextProvider);
    this.profileManagementViewModelProvider = ProfileManagementViewModel_Factory.create(provideApiFactoryProvider, profileManagementRecyclerAdapterProvider, avatarUtilsProvider);
    this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider, avatarUtilsProvider);
    this.createProfileViewModelProvider = CreateProfileViewModel_Factory.create(provideApiFactoryProvider, avatarUtilsProvider);
    this.settingsSelectorAdapterProvider = SettingsSelectorAdapter_Factory.create(provideContextProvider);
    // Takes six inputs, including the shared OkHttp client and LogoutManager, together with a
    // fresh SettingsSelectorAdapter per view model.
    this.settingsSelectorViewModelProvider = SettingsSelectorViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider, settingsSelectorAdapterProvider, provideRetrofitOkHttpClientProvider, sharedPreferencesManagerProvider, logoutManagerProvider);
    this.manageDeviceViewModelProvider = ManageDeviceViewModel_Factory.create(provideApiFactoryProvider, ManageDevicesAdapter_Factory.create());
    // Unscoped, so each ChooseAvatarViewModel receives its own AvatarsGalleryAdapter built from
    // the shared Context.
    this.avatarsGalleryAdapterProvider = AvatarsGalleryAdapter_Factory.create(provideContextProvider);
    this.chooseAvatarViewModelProvider = ChooseAvatarViewModel_Factory.create(provideApiFactoryProvider, avatarsGalleryAdapterProvider, avatarUtilsProvider, provideGsonProvider);
    this.sportCategoryViewModelProvider = SportCategoryViewModel_Factory.create(SportCategoryAdapter_Factory.create(), provideApiFactoryProvider);
    this.sportOverviewViewModelProvider = SportOverviewViewModel_Factory.create(provideApiFactoryProvider, DaysAdapter_Factory.create(), MatchAdapter_Factory.create(), provideGsonProvider, localeUtilsProvider);
    this.mainDetailsViewModelProvider = MainDetailsViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider, reportManagerProvider, localeUtilsProvider);
    this.standingsViewModelProvider = StandingsViewModel_Factory.create(provideApiFactoryProvider, StandingsAdapter_Factory.create());
    this.squadsViewModelProvider = SquadsViewModel_Factory.create(provideApiFactoryProvider, SquadsAdapter_Factory.create());
    this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(provideApiFactoryProvider, StatisticsAdapter_Factory.create());
    this.infoViewModelProvider = InfoViewModel_Factory.create(provideApiFactoryProvider);
    this.incidentDetailsViewModelProvider = IncidentDetailsViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider, IncidentsAdapter_Factory.create(), localeUtilsProvider);
    this.highlightsViewModelProvider = HighlightsViewModel_Factory.create(provideApiFactoryProvider, provideGsonProvider, HighlightsAdapter_Factory.create());
    // Built only after all 33 view model providers exist; builder(33) presizes for exactly these
    // 33 puts. The raw Provider casts are needed because Provider of LoginViewModel is not a
    // Provider of ViewModel under Java generics. For example, looking up LoginViewModel.class
    // yields loginViewModelProvider, whose get() builds a new LoginViewModel from the memoized
    // ApiFactory, the memoized SharedPreferencesManager and a new LoginManager.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(33).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(MyTvViewModel.class, (Provider) myTvViewModelProvider).put(LiveTvViewModel.class, (Provider) liveTvViewModelProvider).put(SubscriptionViewModel.class, (Provider) subscriptionViewModelProvider).put(OffersViewModel.class, (Provider) offersViewModelProvider).put(OffersDetailsViewModel.class, (Provider) offersDetailsViewModelProvider).put(ChannelDialogViewModel.class, (Provider) channelDialogViewModelProvider).put(SeeAllViewModel.class, (Provider) seeAllViewModelProvider).put(VodCataloguesViewModel.class, (Provider) vodCataloguesViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(DetailsViewModel.class, (Provider) detailsViewModelProvider).put(ChannelDetailsViewModel.class, (Provider) channelDetailsViewModelProvider).put(ProgramDetailsViewModel.class, (Provider) programDetailsViewModelProvider).put(SearchResultsViewModel.class, (Provider) searchResultsViewModelProvider).put(VodViewModel.class, (Provider) vodViewModelProvider).put(SelectProfileViewModel.class, (Provider) selectProfileViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(ProfileManagementViewModel.class, (Provider) profileManagementViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(CreateProfileViewModel.class, (Provider) createProfileViewModelProvider).put(SettingsSelectorViewModel.class, (Provider) settingsSelectorViewModelProvider).put(ManageDeviceViewModel.class, (Provider) manageDeviceViewModelProvider).put(ChooseAvatarViewModel.class, (Provider) chooseAvatarViewModelProvider).put(SportCategoryViewModel.class, (Provider) sportCategoryViewModelProvider).put(SportOverviewViewModel.class, (Provider) sportOverviewViewModelProvider).put(MainDetailsViewModel.class, (Provider) mainDetailsViewModelProvider).put(StandingsViewModel.class, (Provider) standingsViewModelProvider).put(SquadsViewModel.class, (Provider) squadsViewModelProvider).put(StatisticsViewModel.class, (Provider) statisticsViewModelProvider).put(InfoViewModel.class, (Provider) infoViewModelProvider).put(IncidentDetailsViewModel.class, (Provider) incidentDetailsViewModelProvider).put(HighlightsViewModel.class, (Provider) highlightsViewModelProvider).build();
    // Memoized, so every screen that receives a ViewModelFactory gets the same factory, backed by
    // the same map of unscoped providers.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // HeartBitManager is built from ProfilesManager and is injected only into HeartBeatService.
    this.heartBitManagerProvider = DoubleCheck.provider(HeartBitManager_Factory.create(profilesManagerProvider));
    // HttpClient wraps the same OkHttp client every other consumer shares.
    this.httpClientProvider = DoubleCheck.provider(HttpClient_Factory.create(provideRetrofitOkHttpClientProvider));
    this.apiResponsesProvider = DoubleCheck.provider(ApiResponses_Factory.create());
    // BaseUtils comes from AppModule alone and is exposed only through getBaseUtils.
    this.provideBaseUtilsProvider = DoubleCheck.provider(AppModule_ProvideBaseUtilsFactory.create(appModuleParam));
    // Left unscoped; DialogManager, which it receives, is memoized, so every assisted factory it
    // produces holds the same DialogManager.
    this.reminderWorker_AssistedFactoryProvider = ReminderWorker_AssistedFactory_Factory.create(dialogManagerProvider);
    // The worker map has one entry, ReminderWorker, and is built inline rather than kept in a
    // field; the MyWorkerFactory built over it is memoized.
    this.myWorkerFactoryProvider = DoubleCheck.provider(MyWorkerFactory_Factory.create(MapProviderFactory.<Class<? extends ListenableWorker>, ChildWorkerFactory>builder(1).put(ReminderWorker.class, (Provider) reminderWorker_AssistedFactoryProvider).build()));
  }

  /**
   * Sets nothing on the application; calling it is a no-op.
   */
  @Override
  public void inject(final BaseApplication baseApplication) {
    
  }

  /**
   * Like every other non-empty inject override below, this forwards to a private helper and
   * ignores the return value, since members are set on the passed object in place.
   */
  @Override
  public void inject(final LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(final BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(final BaseDetailsFragment baseDetailsFragment) {
    injectBaseDetailsFragment(baseDetailsFragment);
  }

  @Override
  public void inject(final BaseFloatingPlayerActivity baseFloatingPlayerActivity) {
    injectBaseFloatingPlayerActivity(baseFloatingPlayerActivity);
  }

  @Override
  public void inject(final MediaPlayerActivity mediaPlayerActivity) {
    injectMediaPlayerActivity(mediaPlayerActivity);
  }

  @Override
  public void inject(final ChangePinActivity changePinActivity) {
    injectChangePinActivity(changePinActivity);
  }

  @Override
  public void inject(final SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  @Override
  public void inject(final LiveTvFragment liveTvFragment) {
    injectLiveTvFragment(liveTvFragment);
  }

  @Override
  public void inject(final SubscriptionActivity subscriptionActivity) {
    injectSubscriptionActivity(subscriptionActivity);
  }

  @Override
  public void inject(final ChooseLevelActivity chooseLevelActivity) {
    injectChooseLevelActivity(chooseLevelActivity);
  }

  /**
   * Sets nothing on the adapter; calling it is a no-op.
   */
  @Override
  public void inject(final LevelsRecyclerAdapter levelsRecyclerAdapter) {
    
  }

  @Override
  public void inject(final EventLogger eventLogger) {
    injectEventLogger(eventLogger);
  }

  @Override
  public void inject(final HeartBeatService heartBeatService) {
    injectHeartBeatService(heartBeatService);
  }

  @Override
  public void inject(final OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(final MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(final OffersActivity offersActivity) {
    injectOffersActivity(offersActivity);
  }

  @Override
  public void inject(final OffersDetailsActivity offersDetailsActivity) {
    injectOffersDetailsActivity(offersDetailsActivity);
  }

  /**
   * Sets nothing on the adapter; calling it is a no-op.
   */
  @Override
  public void inject(final ManageDevicesAdapter manageDevicesAdapter) {
    
  }

  @Override
  public void inject(final ManageDevicesFragment manageDevicesFragment) {
    injectManageDevicesFragment(manageDevicesFragment);
  }

  /**
   * Sets nothing on the player; calling it is a no-op.
   */
  @Override
  public void inject(final MediaPlayer mediaPlayer) {
    
  }

  /**
   * Sets nothing on the receiver; calling it is a no-op.
   */
  @Override
  public void inject(final ConnectivityBroadcastReceiver connectivityBroadcastReceiver) {
    
  }

  @Override
  public void inject(final MediaPlayerView mediaPlayerView) {
    injectMediaPlayerView(mediaPlayerView);
  }

  @Override
  public void inject(final MyTvGoFavoriteVodsAdapter myTvGoFavoriteVodsAdapter) {
    injectMyTvGoFavoriteVodsAdapter(myTvGoFavoriteVodsAdapter);
  }

  @Override
  public void inject(final PinDialog pinDialog) {
    injectPinDialog(pinDialog);
  }

  @Override
  public void inject(final PlayerService playerService) {
    injectPlayerService(playerService);
  }

  @Override
  public void inject(final PlaylistChannelsFragment playlistChannelsFragment) {
    injectPlaylistChannelsFragment(playlistChannelsFragment);
  }

  @Override
  public void inject(final SelectProfileFragment selectProfileFragment) {
    injectSelectProfileFragment(selectProfileFragment);
  }

  @Override
  public void inject(final ReminderDialog reminderDialog) {
    injectReminderDialog(reminderDialog);
  }

  @Override
  public void inject(final SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(final VodCataloguesFragment vodCataloguesFragment) {
    injectVodCataloguesFragment(vodCataloguesFragment);
  }

  @Override
  public void inject(final MediaControllerView mediaControllerView) {
    injectMediaControllerView(mediaControllerView);
  }

  @Override
  public void inject(final MyTvFragment myTvFragment) {
    injectMyTvFragment(myTvFragment);
  }

  @Override
  public void inject(final ChannelsDialogFragment channelsDialogFragment) {
    injectChannelsDialogFragment(channelsDialogFragment);
  }

  @Override
  public void inject(final SeeAllFragment seeAllFragment) {
    injectSeeAllFragment(seeAllFragment);
  }

  @Override
  public void inject(final SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(final DetailsFragment detailsFragment) {
    injectDetailsFragment(detailsFragment);
  }

  @Override
  public void inject(final ResultsFragment resultsFragment) {
    injectResultsFragment(resultsFragment);
  }

  @Override
  public void inject(final ChannelDetailsFragment channelDetailsFragment) {
    injectChannelDetailsFragment(channelDetailsFragment);
  }

  @Override
  public void inject(final ProgramDetailsFragment programDetailsFragment) {
    injectProgramDetailsFragment(programDetailsFragment);
  }

  @Override
  public void inject(final VodFragment vodFragment) {
    injectVodFragment(vodFragment);
  }

  @Override
  public void inject(final SessionIntentService sessionIntentService) {
    injectSessionIntentService(sessionIntentService);
  }

  @Override
  public void inject(final ProfileManagementFragment profileManagementFragment) {
    injectProfileManagementFragment(profileManagementFragment);
  }

  @Override
  public void inject(final EditProfileFragment editProfileFragment) {
    injectEditProfileFragment(editProfileFragment);
  }

  @Override
  public void inject(final SettingsSelectorFragment settingsSelectorFragment) {
    injectSettingsSelectorFragment(settingsSelectorFragment);
  }

  @Override
  public void inject(final SettingsTypeActivity settingsTypeActivity) {
    injectSettingsTypeActivity(settingsTypeActivity);
  }

  @Override
  public void inject(final ChooseAvatarFragment chooseAvatarFragment) {
    injectChooseAvatarFragment(chooseAvatarFragment);
  }

  @Override
  public void inject(final SettingsNavigationActivity settingsNavigationActivity) {
    injectSettingsNavigationActivity(settingsNavigationActivity);
  }

  @Override
  public void inject(final CreateProfileFragment createProfileFragment) {
    injectCreateProfileFragment(createProfileFragment);
  }

  @Override
  public void inject(final SettingsTabletActivity settingsTabletActivity) {
    injectSettingsTabletActivity(settingsTabletActivity);
  }

  @Override
  public void inject(final RebornBaseActivity rebornBaseActivity) {
    injectRebornBaseActivity(rebornBaseActivity);
  }

  @Override
  public void inject(final ProfileManagementLandingFragment profileManagementLandingFragment) {
    injectProfileManagementLandingFragment(profileManagementLandingFragment);
  }

  @Override
  public void inject(final SelectServiceFragment selectServiceFragment) {
    injectSelectServiceFragment(selectServiceFragment);
  }

  @Override
  public void inject(final SportCategoriesFragment sportCategoriesFragment) {
    injectSportCategoriesFragment(sportCategoriesFragment);
  }

  @Override
  public void inject(final SportOverviewFragment sportOverviewFragment) {
    injectSportOverviewFragment(sportOverviewFragment);
  }

  @Override
  public void inject(final StatisticFragment statisticFragment) {
    injectStatisticFragment(statisticFragment);
  }

  @Override
  public void inject(final MainDetailsFragment mainDetailsFragment) {
    injectMainDetailsFragment(mainDetailsFragment);
  }

  @Override
  public void inject(final StandingsFragment standingsFragment) {
    injectStandingsFragment(standingsFragment);
  }

  @Override
  public void inject(final SquadsFragment squadsFragment) {
    injectSquadsFragment(squadsFragment);
  }

  @Override
  public void inject(final InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @Override
  public void inject(final IncidentDetailsFragment incidentDetailsFragment) {
    injectIncidentDetailsFragment(incidentDetailsFragment);
  }

  @Override
  public void inject(final HighlightsFragment highlightsFragment) {
    injectHighlightsFragment(highlightsFragment);
  }

  /**
   * Each getter returns the memoized instance from its provider, so repeated calls, and any
   * members injected elsewhere, share one object per component.
   */
  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public HttpClient getHttpClient() {
    return httpClientProvider.get();
  }

  @Override
  public ApiFactory getApiFactory() {
    return provideApiFactoryProvider.get();
  }

  @Override
  public ApiResponses getApiResponses() {
    return apiResponsesProvider.get();
  }

  @Override
  public SharedPreferencesManager getSharedPreferencesManager() {
    return sharedPreferencesManagerProvider.get();
  }

  @Override
  public ProfilesManager getProfilesManager() {
    return profilesManagerProvider.get();
  }

  @Override
  public NetworkInfoManager getNetworkInfoManager() {
    return networkInfoManagerProvider.get();
  }

  @Override
  public BaseUtils getBaseUtils() {
    return provideBaseUtilsProvider.get();
  }

  /**
   * Returns the memoized MyWorkerFactory, whose worker map currently resolves only ReminderWorker.
   */
  @Override
  public MyWorkerFactory getWorkerFactory() {
    return myWorkerFactoryProvider.get();
  }

  /**
   * The RebornBaseActivity member is set first and LoginActivity's own four follow; none of the
   * eight BaseActivity members are set on this class.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    RebornBaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    LoginActivity_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    LoginActivity_MembersInjector.injectMSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    LoginActivity_MembersInjector.injectMNetworkInfoManager(instance, networkInfoManagerProvider.get());
    LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the eight BaseActivity members. The same eight calls open the helper of every
   * BaseActivity subtype below, so a new BaseActivity member has to be added to each of those
   * blocks to reach subclasses.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    return instance;
  }

  /**
   * Sets the BaseDialogFragment members first, then the DialogManager declared on
   * BaseDetailsFragment.
   */
  private BaseDetailsFragment injectBaseDetailsFragment(BaseDetailsFragment instance) {
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseDetailsFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    return instance;
  }

  /**
   * The eight BaseActivity members come first, then the floating player's own DialogManager and
   * DialogUtils, which hold the same singletons as the corresponding BaseActivity fields.
   */
  private BaseFloatingPlayerActivity injectBaseFloatingPlayerActivity(
      BaseFloatingPlayerActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    BaseFloatingPlayerActivity_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFloatingPlayerActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    return instance;
  }

  /**
   * Gson, ReportManager and ApiFactory are set both through BaseActivity and through
   * MediaPlayerActivity's own members, each time with the same memoized instance; the floating
   * player members are not set here.
   */
  private MediaPlayerActivity injectMediaPlayerActivity(MediaPlayerActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    MediaPlayerActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    MediaPlayerActivity_MembersInjector.injectPinSessionManager(instance, pinSessionManagerProvider.get());
    MediaPlayerActivity_MembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    MediaPlayerActivity_MembersInjector.injectReportManager(instance, reportManagerProvider.get());
    MediaPlayerActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    MediaPlayerActivity_MembersInjector.injectChannelsManager(instance, channelsManagerProvider.get());
    return instance;
  }

  /**
   * Only the eight BaseActivity members; ChangePinActivity adds no members of its own in this
   * helper.
   */
  private ChangePinActivity injectChangePinActivity(ChangePinActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    return instance;
  }

  /**
   * A RebornBaseActivity subtype, so it receives only LocaleUtils from that base and its own
   * SharedPreferencesManager.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    RebornBaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    SplashScreenActivity_MembersInjector.injectMSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * The DaysAdapter is constructed directly, so each LiveTvFragment injection gets a new adapter,
   * separate from any DaysAdapter a view model holds.
   */
  private LiveTvFragment injectLiveTvFragment(LiveTvFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    LiveTvFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LiveTvFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    LiveTvFragment_MembersInjector.injectMDaysAdapter(instance, new DaysAdapter());
    return instance;
  }

  /**
   * BaseActivity members first, then the shared ViewModelFactory.
   */
  private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * After the BaseActivity members, adds the shared ProfilesManager.
   */
  private ChooseLevelActivity injectChooseLevelActivity(ChooseLevelActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    ChooseLevelActivity_MembersInjector.injectProfilesManager(instance, profilesManagerProvider.get());
    return instance;
  }

  /**
   * Sets only SharedPreferencesManager.
   */
  private EventLogger injectEventLogger(EventLogger instance) {
    EventLogger_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Sets six members: HeartBitManager, ReminderManager, preferences, Gson, DialogManager and
   * ApiFactory, all memoized, so the service shares them with the rest of the component.
   */
  private HeartBeatService injectHeartBeatService(HeartBeatService instance) {
    HeartBeatService_MembersInjector.injectHeartBitManager(instance, heartBitManagerProvider.get());
    HeartBeatService_MembersInjector.injectReminderManager(instance, reminderManagerProvider.get());
    HeartBeatService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    HeartBeatService_MembersInjector.injectGson(instance, provideGsonProvider.get());
    HeartBeatService_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    HeartBeatService_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    return instance;
  }

  /**
   * SharedPreferencesManager goes into both the BaseActivity field and OnboardingActivity's own
   * field, as the same instance.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    OnboardingActivity_MembersInjector.injectMSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Sets the BaseActivity and floating player members, then six shared services and a new
   * MainNavigation created on each injection.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    BaseFloatingPlayerActivity_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFloatingPlayerActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    MainActivity_MembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    MainActivity_MembersInjector.injectChannelsManager(instance, channelsManagerProvider.get());
    MainActivity_MembersInjector.injectPinSessionManager(instance, pinSessionManagerProvider.get());
    MainActivity_MembersInjector.injectMediaScreenshotsManager(instance, mediaScreenshotsManagerProvider.get());
    MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MainActivity_MembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
    MainActivity_MembersInjector.injectMNavController(instance, new MainNavigation());
    return instance;
  }

  /**
   * BaseActivity members first, then the shared ViewModelFactory.
   */
  private OffersActivity injectOffersActivity(OffersActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    OffersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity members first, then the shared ViewModelFactory.
   */
  private OffersDetailsActivity injectOffersDetailsActivity(OffersDetailsActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    OffersDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The rename dialog comes from getSettingsPopUpDialog, so each injection builds a new dialog
   * with the shared Context.
   */
  private ManageDevicesFragment injectManageDevicesFragment(ManageDevicesFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    ManageDevicesFragment_MembersInjector.injectMRenameDeviceDialog(instance, getSettingsPopUpDialog());
    ManageDevicesFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the shared OkHttp client, preferences and screenshots manager; the view thus uses the
   * same client and cookie jar as the API calls.
   */
  private MediaPlayerView injectMediaPlayerView(MediaPlayerView instance) {
    MediaPlayerView_MembersInjector.injectOkHttpClient(instance, provideRetrofitOkHttpClientProvider.get());
    MediaPlayerView_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    MediaPlayerView_MembersInjector.injectMediaScreenshotsManager(instance, mediaScreenshotsManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the shared DialogManager.
   */
  private MyTvGoFavoriteVodsAdapter injectMyTvGoFavoriteVodsAdapter(
      MyTvGoFavoriteVodsAdapter instance) {
    MyTvGoFavoriteVodsAdapter_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the shared PinSessionManager, the same instance DetailsFragment and MainActivity
   * receive.
   */
  private PinDialog injectPinDialog(PinDialog instance) {
    PinDialog_MembersInjector.injectPinSessionManager(instance, pinSessionManagerProvider.get());
    return instance;
  }

  /**
   * Sets Gson, DialogManager and ApiFactory, all memoized.
   */
  private PlayerService injectPlayerService(PlayerService instance) {
    PlayerService_MembersInjector.injectGson(instance, provideGsonProvider.get());
    PlayerService_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    PlayerService_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only ApiFactory; no BaseFragment members are set on this fragment here.
   */
  private PlaylistChannelsFragment injectPlaylistChannelsFragment(
      PlaylistChannelsFragment instance) {
    PlaylistChannelsFragment_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    return instance;
  }

  /**
   * DialogUtils and LocaleUtils are set through BaseFragment and again through the fragment's own
   * members, each time with the same instance.
   */
  private SelectProfileFragment injectSelectProfileFragment(SelectProfileFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    SelectProfileFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    SelectProfileFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    SelectProfileFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    return instance;
  }

  /**
   * ReminderUtils is constructed directly, so each dialog gets a new one; the other three members
   * are shared.
   */
  private ReminderDialog injectReminderDialog(ReminderDialog instance) {
    ReminderDialog_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ReminderDialog_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    ReminderDialog_MembersInjector.injectMReminderUtils(instance, new ReminderUtils());
    ReminderDialog_MembersInjector.injectMSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * After the BaseActivity members, adds the shared LogoutManager and ViewModelFactory.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    SettingsActivity_MembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
    SettingsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * A new CataloguesAdapter per injection; the same ViewModelFactory goes into two different
   * members.
   */
  private VodCataloguesFragment injectVodCataloguesFragment(VodCataloguesFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    VodCataloguesFragment_MembersInjector.injectMAdapter(instance, new CataloguesAdapter());
    VodCataloguesFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    VodCataloguesFragment_MembersInjector.injectGetViewModel(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only SharedPreferencesManager.
   */
  private MediaControllerView injectMediaControllerView(MediaControllerView instance) {
    MediaControllerView_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Three separate VodSwimLaneAdapter objects are created, so the recommended, favorite and
   * continue-watching lanes never share an adapter; the catch-up adapter is also new per
   * injection.
   */
  private MyTvFragment injectMyTvFragment(MyTvFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    MyTvFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    MyTvFragment_MembersInjector.injectMChannelsManager(instance, channelsManagerProvider.get());
    MyTvFragment_MembersInjector.injectMCatchupsAdapter(instance, new PlaybillSwimlaneAdapter());
    MyTvFragment_MembersInjector.injectMVodRecommendedAdapter(instance, new VodSwimLaneAdapter());
    MyTvFragment_MembersInjector.injectMVodFavoriteAdapter(instance, new VodSwimLaneAdapter());
    MyTvFragment_MembersInjector.injectMVodContinueWatchingVodsAdapter(instance, new VodSwimLaneAdapter());
    return instance;
  }

  /**
   * Sets the BaseDialogFragment members, then the ViewModelFactory under the member name GetVm.
   */
  private ChannelsDialogFragment injectChannelsDialogFragment(ChannelsDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    ChannelsDialogFragment_MembersInjector.injectGetVm(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the BaseDialogFragment members, then the ViewModelFactory.
   */
  private SeeAllFragment injectSeeAllFragment(SeeAllFragment instance) {
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    SeeAllFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the three BaseFragment members, then the ViewModelFactory.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    SearchFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * After the BaseDialogFragment members, sets ViewModelFactory, DialogManager, PinSessionManager
   * and Gson, all shared.
   */
  private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    DetailsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    DetailsFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    DetailsFragment_MembersInjector.injectMPinSessionManager(instance, pinSessionManagerProvider.get());
    DetailsFragment_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Sets the three BaseFragment members, then the ViewModelFactory.
   */
  private ResultsFragment injectResultsFragment(ResultsFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    ResultsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the BaseDialogFragment members, then the ViewModelFactory.
   */
  private ChannelDetailsFragment injectChannelDetailsFragment(ChannelDetailsFragment instance) {
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    ChannelDetailsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the BaseDialogFragment members, then the ViewModelFactory.
   */
  private ProgramDetailsFragment injectProgramDetailsFragment(ProgramDetailsFragment instance) {
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    ProgramDetailsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The carousel adapter is built with the Context on each injection, and the category adapter
   * comes from its factory's newInstance, so neither is shared between fragments.
   */
  private VodFragment injectVodFragment(VodFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    VodFragment_MembersInjector.injectMCarouselPagerAdapter(instance, getVodCarouselPagerAdapter());
    VodFragment_MembersInjector.injectMCategoryAdapter(instance, VodCategoryAdapter_Factory.newInstance());
    VodFragment_MembersInjector.injectGetVodViewModel(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The only helper that hands out the cookie jar directly; it also receives its own fresh
   * LoginManager from getLoginManager, while the client and cookie jar match those inside that
   * LoginManager.
   */
  private SessionIntentService injectSessionIntentService(SessionIntentService instance) {
    SessionIntentService_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    SessionIntentService_MembersInjector.injectMSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    SessionIntentService_MembersInjector.injectMOkHttpClient(instance, provideRetrofitOkHttpClientProvider.get());
    SessionIntentService_MembersInjector.injectMCookieJar(instance, provideCookieJarProvider.get());
    SessionIntentService_MembersInjector.injectMLoginManager(instance, getLoginManager());
    SessionIntentService_MembersInjector.injectMNetworkInfoManager(instance, networkInfoManagerProvider.get());
    return instance;
  }

  /**
   * Sets the three BaseFragment members, then the ViewModelFactory.
   */
  private ProfileManagementFragment injectProfileManagementFragment(
      ProfileManagementFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    ProfileManagementFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The settings popup dialog is built new per injection; DialogManager is set through
   * BaseFragment and again through the fragment's own member, as one instance.
   */
  private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    EditProfileFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    EditProfileFragment_MembersInjector.injectMSettingsPopupDialog(instance, getSettingsPopUpDialog());
    EditProfileFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    return instance;
  }

  /**
   * LocaleUtils is set through BaseFragment and again through the fragment's own member, both with
   * the same instance.
   */
  private SettingsSelectorFragment injectSettingsSelectorFragment(
      SettingsSelectorFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    SettingsSelectorFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    SettingsSelectorFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    return instance;
  }

  /**
   * Only the eight BaseActivity members are set.
   */
  private SettingsTypeActivity injectSettingsTypeActivity(SettingsTypeActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    return instance;
  }

  /**
   * Sets the three BaseFragment members, then the ViewModelFactory.
   */
  private ChooseAvatarFragment injectChooseAvatarFragment(ChooseAvatarFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    ChooseAvatarFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Gson is set through BaseActivity and again through the activity's own member, as the same
   * instance.
   */
  private SettingsNavigationActivity injectSettingsNavigationActivity(
      SettingsNavigationActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, provideApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, reportManagerProvider.get());
    SettingsNavigationActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Mirrors the edit-profile helper: a new settings popup dialog per injection and the shared
   * DialogManager set twice.
   */
  private CreateProfileFragment injectCreateProfileFragment(CreateProfileFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    CreateProfileFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    CreateProfileFragment_MembersInjector.injectMSettingsPopupDialog(instance, getSettingsPopUpDialog());
    CreateProfileFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    return instance;
  }

  /**
   * Called from getSettingsTabletAdapter after construction, so these three shared members are
   * present only once the constructor has returned.
   */
  private SettingsTabletAdapter injectSettingsTabletAdapter(SettingsTabletAdapter instance) {
    SettingsTabletAdapter_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    SettingsTabletAdapter_MembersInjector.injectMLogoutManager(instance, logoutManagerProvider.get());
    SettingsTabletAdapter_MembersInjector.injectMSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Each injection builds a new SettingsTabletAdapter through getSettingsTabletAdapter, which in
   * turn pulls the memoized LogoutManager.
   */
  private SettingsTabletActivity injectSettingsTabletActivity(SettingsTabletActivity instance) {
    RebornBaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    SettingsTabletActivity_MembersInjector.injectMAdapter(instance, getSettingsTabletAdapter());
    SettingsTabletActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only LocaleUtils; RebornBaseActivity subtypes such as LoginActivity and
   * SplashScreenActivity repeat this call in their own helpers.
   */
  private RebornBaseActivity injectRebornBaseActivity(RebornBaseActivity instance) {
    RebornBaseActivity_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    return instance;
  }

  /**
   * Only the three BaseFragment members are set; the fragment receives no ViewModelFactory.
   */
  private ProfileManagementLandingFragment injectProfileManagementLandingFragment(
      ProfileManagementLandingFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    return instance;
  }

  /**
   * Sets only a new adapter from its factory; no base fragment members are set here.
   */
  private SelectServiceFragment injectSelectServiceFragment(SelectServiceFragment instance) {
    SelectServiceFragment_MembersInjector.injectMAdapter(instance, SelectServiceAdapter_Factory.newInstance());
    return instance;
  }

  /**
   * Sets the three BaseFragment members, then the ViewModelFactory.
   */
  private SportCategoriesFragment injectSportCategoriesFragment(SportCategoriesFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    SportCategoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the three BaseFragment members, then the ViewModelFactory.
   */
  private SportOverviewFragment injectSportOverviewFragment(SportOverviewFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    SportOverviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only the ViewModelFactory; no base fragment members are set on this fragment here.
   */
  private StatisticFragment injectStatisticFragment(StatisticFragment instance) {
    StatisticFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the BaseDialogFragment members, then the BaseDetailsFragment DialogManager, then its own
   * Gson and ViewModelFactory.
   */
  private MainDetailsFragment injectMainDetailsFragment(MainDetailsFragment instance) {
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    BaseDetailsFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    MainDetailsFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
    MainDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only the ViewModelFactory.
   */
  private StandingsFragment injectStandingsFragment(StandingsFragment instance) {
    StandingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only the ViewModelFactory.
   */
  private SquadsFragment injectSquadsFragment(SquadsFragment instance) {
    SquadsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The ViewModelFactory goes into a member named GetInfoViewModel, after the three BaseFragment
   * members.
   */
  private InfoFragment injectInfoFragment(InfoFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, provideDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, localeUtilsProvider.get());
    InfoFragment_MembersInjector.injectGetInfoViewModel(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only the ViewModelFactory.
   */
  private IncidentDetailsFragment injectIncidentDetailsFragment(IncidentDetailsFragment instance) {
    IncidentDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only the ViewModelFactory.
   */
  private HighlightsFragment injectHighlightsFragment(HighlightsFragment instance) {
    HighlightsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the two modules before the component exists; the constructor is private, so
   * DaggerAppComponent.builder() is the only way to obtain one.
   */
  public static final class Builder {
    /**
     * Mandatory; build throws if it is still null.
     */
    private AppModule appModule;

    /**
     * Optional; build falls back to a new ApiModule if it is still null.
     */
    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null, so a null module fails
     * here rather than later inside the factories; returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null with a NullPointerException; calling it again replaces the stored module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Each call returns a new component with its own singletons, even when the same modules are
     * reused.
     */
    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, because the Context, DialogUtils,
      // BaseUtils, secure preferences and WorkManager all come from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Because the setter rejects null, this branch runs only when apiModule was never called.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(appModule, apiModule);
    }
  }
}
