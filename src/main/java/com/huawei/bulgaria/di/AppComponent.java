/*
 * Declares the Dagger graph root for the app as one component built from the five listed modules.
 * It is singleton-scoped, so any @Singleton binding in those modules yields one instance per
 * component. The inject methods fill the @Inject fields of existing activities, fragments,
 * adapters, dialogs, views, the media player, a receiver and services. The getter methods hand
 * single dependencies, such as Gson, the HTTP client and the managers, to callers holding the
 * component. Each inject call must happen before the target reads its injected fields, and it
 * injects by the parameter's declared type, not by the runtime subclass.
 */
package com.huawei.bulgaria.di;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.base.BaseDetailsFragment;
import com.huawei.bulgaria.base.BaseUtils;
import com.huawei.bulgaria.base.RebornBaseActivity;
import com.huawei.bulgaria.components.adapters.LevelsRecyclerAdapter;
import com.huawei.bulgaria.components.adapters.ManageDevicesAdapter;
import com.huawei.bulgaria.components.adapters.MyTvGoFavoriteVodsAdapter;
import com.huawei.bulgaria.components.auth.SplashScreenActivity;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.components.auth.login.select_service.SelectServiceFragment;
import com.huawei.bulgaria.components.auth.select_profile.SelectProfileFragment;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.components.details.channel.ChannelDetailsFragment;
import com.huawei.bulgaria.components.details.program.ProgramDetailsFragment;
import com.huawei.bulgaria.components.dialogs.PinDialog;
import com.huawei.bulgaria.components.dialogs.ReminderDialog;
import com.huawei.bulgaria.components.fragments.PlaylistChannelsFragment;
import com.huawei.bulgaria.components.live_tv.LiveTvFragment;
import com.huawei.bulgaria.components.main.MainActivity;
import com.huawei.bulgaria.components.more.ChangePinActivity;
import com.huawei.bulgaria.components.more.ChooseLevelActivity;
import com.huawei.bulgaria.components.more.manage_device.ManageDevicesFragment;
import com.huawei.bulgaria.components.more.master_detail_flow.SettingsTabletActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementFragment;
import com.huawei.bulgaria.components.more.profile_management.avatar.ChooseAvatarFragment;
import com.huawei.bulgaria.components.more.profile_management.create_profile.CreateProfileFragment;
import com.huawei.bulgaria.components.more.profile_management.edit_profile.EditProfileFragment;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementLandingFragment;
import com.huawei.bulgaria.components.more.profile_management.navigation.SettingsNavigationActivity;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorFragment;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;
import com.huawei.bulgaria.components.my_tv.MyTvFragment;
import com.huawei.bulgaria.components.my_tv.channels_dialog.ChannelsDialogFragment;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllFragment;
import com.huawei.bulgaria.components.player.BaseFloatingPlayerActivity;
import com.huawei.bulgaria.components.player.MediaPlayerActivity;
import com.huawei.bulgaria.components.search.SearchFragment;
import com.huawei.bulgaria.components.search.results.ResultsFragment;
import com.huawei.bulgaria.components.sport.category.SportCategoriesFragment;
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsFragment;
import com.huawei.bulgaria.components.sport.details.incident.IncidentDetailsFragment;
import com.huawei.bulgaria.components.sport.details.main.MainDetailsFragment;
import com.huawei.bulgaria.components.sport.details.squads.SquadsFragment;
import com.huawei.bulgaria.components.sport.details.standings.StandingsFragment;
import com.huawei.bulgaria.components.sport.details.stats.StatisticFragment;
import com.huawei.bulgaria.components.sport.info.InfoFragment;
import com.huawei.bulgaria.components.sport.overview.SportOverviewFragment;
import com.huawei.bulgaria.components.subscription.SubscriptionActivity;
import com.huawei.bulgaria.components.subscription.details.OffersDetailsActivity;
import com.huawei.bulgaria.components.subscription.offers.OffersActivity;
import com.huawei.bulgaria.components.vod.VodFragment;
import com.huawei.bulgaria.components.vod.catalogues.VodCataloguesFragment;
import com.huawei.bulgaria.di.factory.MyWorkerFactory;
import com.huawei.bulgaria.di.modules.ApiModule;
import com.huawei.bulgaria.di.modules.AppModule;
import com.huawei.bulgaria.di.modules.AssistedWorkerInjectModule;
import com.huawei.bulgaria.di.modules.ViewModelModule;
import com.huawei.bulgaria.di.modules.WorkerBindingModule;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ProfilesManager;
import com.huawei.bulgaria.multimedia.EventLogger;
import com.huawei.bulgaria.multimedia.MediaControllerView;
import com.huawei.bulgaria.multimedia.MediaPlayerView;
import com.huawei.bulgaria.multimedia.player.MediaPlayer;
import com.huawei.bulgaria.receivers.ConnectivityBroadcastReceiver;
import com.huawei.bulgaria.services.HeartBeatService;
import com.huawei.bulgaria.services.PlayerService;
import com.huawei.bulgaria.services.SessionIntentService;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.ApiResponses;
import com.huawei.bulgaria.ws.infrastructure.HttpClient;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Dagger checks, when the project builds, that every dependency reachable from these methods is
 * bound in one of the five modules; a missing or duplicate binding fails the build instead of
 * failing at runtime.
 */
@Singleton
@Component(modules = { AppModule.class, ApiModule.class, ViewModelModule.class, WorkerBindingModule.class, AssistedWorkerInjectModule.class })
public interface AppComponent {
    // Members-injection method: Dagger sets the @Inject fields and calls the @Inject methods
    // declared on BaseApplication and its superclasses, and returns nothing.
    void inject(BaseApplication baseApplication);

    // Injection follows the declared parameter type, so a subclass instance passed here gets only
    // the members declared on BaseActivity and its parents, not the fields the subclass adds.
    void inject(BaseActivity baseActivity);

    // The same rule applies here: a details fragment with @Inject fields of its own needs an
    // overload taking its own type.
    void inject(BaseDetailsFragment baseDetailsFragment);

    void inject(RebornBaseActivity rebornBaseActivity);

    // Adapters get their fields only when some code calls this, so the call must come before the
    // adapter reads them.
    void inject(LevelsRecyclerAdapter levelsRecyclerAdapter);

    void inject(ManageDevicesAdapter manageDevicesAdapter);

    void inject(MyTvGoFavoriteVodsAdapter myTvGoFavoriteVodsAdapter);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(LoginActivity loginActivity);

    void inject(SelectServiceFragment selectServiceFragment);

    void inject(SelectProfileFragment selectProfileFragment);

    void inject(DetailsFragment detailsFragment);

    void inject(ChannelDetailsFragment channelDetailsFragment);

    void inject(ProgramDetailsFragment programDetailsFragment);

    // Dialogs follow the same rule: their injected fields keep their default values until this
    // call.
    void inject(PinDialog pinDialog);

    void inject(ReminderDialog reminderDialog);

    void inject(PlaylistChannelsFragment playlistChannelsFragment);

    void inject(LiveTvFragment liveTvFragment);

    void inject(MainActivity mainActivity);

    void inject(ChangePinActivity changePinActivity);

    void inject(ChooseLevelActivity chooseLevelActivity);

    void inject(ManageDevicesFragment manageDevicesFragment);

    void inject(SettingsTabletActivity settingsTabletActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(ProfileManagementFragment profileManagementFragment);

    void inject(ChooseAvatarFragment chooseAvatarFragment);

    void inject(CreateProfileFragment createProfileFragment);

    void inject(EditProfileFragment editProfileFragment);

    void inject(ProfileManagementLandingFragment profileManagementLandingFragment);

    void inject(SettingsNavigationActivity settingsNavigationActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(SettingsSelectorFragment settingsSelectorFragment);

    void inject(SettingsTypeActivity settingsTypeActivity);

    void inject(MyTvFragment myTvFragment);

    void inject(ChannelsDialogFragment channelsDialogFragment);

    void inject(SeeAllFragment seeAllFragment);

    // A player activity held in a BaseFloatingPlayerActivity variable resolves to this overload,
    // so fields declared only on the subclass would stay unset; Java chooses the overload from the
    // static type.
    void inject(BaseFloatingPlayerActivity baseFloatingPlayerActivity);

    void inject(MediaPlayerActivity mediaPlayerActivity);

    void inject(SearchFragment searchFragment);

    void inject(ResultsFragment resultsFragment);

    void inject(SportCategoriesFragment sportCategoriesFragment);

    void inject(HighlightsFragment highlightsFragment);

    void inject(IncidentDetailsFragment incidentDetailsFragment);

    void inject(MainDetailsFragment mainDetailsFragment);

    void inject(SquadsFragment squadsFragment);

    void inject(StandingsFragment standingsFragment);

    void inject(StatisticFragment statisticFragment);

    void inject(InfoFragment infoFragment);

    void inject(SportOverviewFragment sportOverviewFragment);

    void inject(SubscriptionActivity subscriptionActivity);

    void inject(OffersDetailsActivity offersDetailsActivity);

    void inject(OffersActivity offersActivity);

    void inject(VodFragment vodFragment);

    // VodCataloguesFragment has its own overload, separate from VodFragment, so each type's
    // members are filled by its own call.
    void inject(VodCataloguesFragment vodCataloguesFragment);

    // Plain views and player classes join the graph through these calls; because Java picks the
    // overload from the static type, the variable passed must carry the exact class.
    void inject(EventLogger eventLogger);

    void inject(MediaControllerView mediaControllerView);

    void inject(MediaPlayerView mediaPlayerView);

    void inject(MediaPlayer mediaPlayer);

    // Injected fields belong to each receiver instance, so every new instance needs its own call.
    void inject(ConnectivityBroadcastReceiver connectivityBroadcastReceiver);

    // Android creates service instances itself, so each one needs this call before it uses its
    // injected fields.
    void inject(HeartBeatService heartBeatService);

    void inject(PlayerService playerService);

    void inject(SessionIntentService sessionIntentService);

    // Provision methods: each returns the instance the modules bind for its type, a single shared
    // instance if that binding is @Singleton-scoped. This lets code without an inject overload
    // fetch dependencies straight from the component.
    Gson getGson();

    // Same lookup, for the HttpClient binding.
    HttpClient getHttpClient();

    ApiResponses getApiResponses();

    // Returns the SharedPreferencesManager binding; whether repeated calls share one instance
    // depends on the scope of its module binding.
    SharedPreferencesManager getSharedPreferencesManager();

    ProfilesManager getProfilesManager();

    NetworkInfoManager getNetworkInfoManager();

    BaseUtils getBaseUtils();

    ApiFactory getApiFactory();

    // Returns the MyWorkerFactory binding from the component's modules.
    MyWorkerFactory getWorkerFactory();
}
