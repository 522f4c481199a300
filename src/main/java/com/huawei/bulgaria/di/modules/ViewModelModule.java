/*
 * Registers the app's ViewModel classes with Dagger so that they can be looked up by class. The
 * factory binding supplies ViewModelFactory wherever a ViewModelProvider.Factory is injected. Each
 * @IntoMap method adds one entry to a single Dagger map. That entry's key is the class named in
 * @ViewModelKey, and its value is that ViewModel. Dagger builds each instance from that class's
 * own binding, so supporting another screen means adding one method here whose key and parameter
 * type match.
 */
package com.huawei.bulgaria.di.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.bulgaria.components.auth.login.LoginViewModel;
import com.huawei.bulgaria.components.auth.select_profile.SelectProfileViewModel;
import com.huawei.bulgaria.components.details.DetailsViewModel;
import com.huawei.bulgaria.components.details.channel.ChannelDetailsViewModel;
import com.huawei.bulgaria.components.details.program.ProgramDetailsViewModel;
import com.huawei.bulgaria.components.live_tv.LiveTvViewModel;
import com.huawei.bulgaria.components.main.MainViewModel;
import com.huawei.bulgaria.components.more.manage_device.ManageDeviceViewModel;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementViewModel;
import com.huawei.bulgaria.components.more.profile_management.avatar.ChooseAvatarViewModel;
import com.huawei.bulgaria.components.more.profile_management.create_profile.CreateProfileViewModel;
import com.huawei.bulgaria.components.more.profile_management.edit_profile.EditProfileViewModel;
import com.huawei.bulgaria.components.more.settings.SettingsViewModel;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorViewModel;
import com.huawei.bulgaria.components.my_tv.MyTvViewModel;
import com.huawei.bulgaria.components.my_tv.channels_dialog.ChannelDialogViewModel;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllViewModel;
import com.huawei.bulgaria.components.search.SearchViewModel;
import com.huawei.bulgaria.components.search.results.SearchResultsViewModel;
import com.huawei.bulgaria.components.sport.category.SportCategoryViewModel;
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsViewModel;
import com.huawei.bulgaria.components.sport.details.incident.IncidentDetailsViewModel;
import com.huawei.bulgaria.components.sport.details.main.MainDetailsViewModel;
import com.huawei.bulgaria.components.sport.details.squads.SquadsViewModel;
import com.huawei.bulgaria.components.sport.details.standings.StandingsViewModel;
import com.huawei.bulgaria.components.sport.details.stats.StatisticsViewModel;
import com.huawei.bulgaria.components.sport.info.InfoViewModel;
import com.huawei.bulgaria.components.sport.overview.SportOverviewViewModel;
import com.huawei.bulgaria.components.subscription.SubscriptionViewModel;
import com.huawei.bulgaria.components.subscription.details.OffersDetailsViewModel;
import com.huawei.bulgaria.components.subscription.offers.OffersViewModel;
import com.huawei.bulgaria.components.vod.VodViewModel;
import com.huawei.bulgaria.components.vod.catalogues.VodCataloguesViewModel;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.di.utils.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    /**
     * Aliases ViewModelFactory to the framework factory type. No new object is built by this
     * method itself: Dagger delegates to ViewModelFactory's own binding, including any scope
     * declared there.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);

    @Binds
    @IntoMap
    @ViewModelKey(LiveTvViewModel.class)
    abstract ViewModel bindAllChannelsViewModel(LiveTvViewModel liveTvViewModel);

    /**
     * Each key may appear only once. Dagger reports a duplicate map key as a compile-time error,
     * so binding the same ViewModel class twice, even under different method names, breaks the
     * build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChannelDetailsViewModel.class)
    abstract ViewModel bindChannelDetailsViewModel(ChannelDetailsViewModel channelDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyTvViewModel.class)
    abstract ViewModel bindMyTvModel(MyTvViewModel myTvViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChannelDialogViewModel.class)
    abstract ViewModel bindChannelDialogModel(ChannelDialogViewModel channelDialogViewModel);

    /**
     * Map entries have no order or priority. Moving this or any other method within the module
     * does not change which ViewModel a lookup returns.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SelectProfileViewModel.class)
    abstract ViewModel bindSelectProfileViewModel(SelectProfileViewModel selectProfileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ProgramDetailsViewModel.class)
    abstract ViewModel bindProgramDetailsViewModel(ProgramDetailsViewModel programDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VodCataloguesViewModel.class)
    abstract ViewModel bindVodCataloguesViewModel(VodCataloguesViewModel vodCataloguesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VodViewModel.class)
    abstract ViewModel bindVodViewModel(VodViewModel vodViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SportOverviewViewModel.class)
    abstract ViewModel bindSportOverviewViewModel(SportOverviewViewModel sportOverviewViewModel);

    /**
     * Lookup uses the exact Class object as the key. DetailsViewModel, ChannelDetailsViewModel and
     * ProgramDetailsViewModel each need their own entry and are never found under one another's
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailsViewModel.class)
    abstract ViewModel bindDetailsViewModel(DetailsViewModel detailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    abstract ViewModel bindSearchViewModel(SearchViewModel searchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultsViewModel.class)
    abstract ViewModel bindSearchResultsViewModel(SearchResultsViewModel searchResultsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InfoViewModel.class)
    abstract ViewModel bindInfoViewModel(InfoViewModel infoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StatisticsViewModel.class)
    abstract ViewModel bindStatisticsViewModel(StatisticsViewModel statisticsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StandingsViewModel.class)
    abstract ViewModel bindStandingsViewModel(StandingsViewModel standingsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HighlightsViewModel.class)
    abstract ViewModel bindHighlightsViewModel(HighlightsViewModel highlightsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(IncidentDetailsViewModel.class)
    abstract ViewModel bindIncidentsViewModel(IncidentDetailsViewModel incidentDetailsViewModel);

    /**
     * The parameter name does not match the bound type. Only the type SportCategoryViewModel and
     * its key decide which entry is added.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SportCategoryViewModel.class)
    abstract ViewModel bindSportCategoryViewModel(SportCategoryViewModel liveEventsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel settingsViewModel);

    /**
     * The method and parameter names differ from the type. The entry is keyed and typed by
     * SettingsSelectorViewModel, and the names have no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsSelectorViewModel.class)
    abstract ViewModel bindRadioButtonChooserViewModel(SettingsSelectorViewModel radioButtonChooserViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MainDetailsViewModel.class)
    abstract ViewModel bindMainDetailsViewModel(MainDetailsViewModel mainDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SquadsViewModel.class)
    abstract ViewModel bindSquadsViewModel(SquadsViewModel squadsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ProfileManagementViewModel.class)
    abstract ViewModel bindProfileManagementViewModel(ProfileManagementViewModel profileManagementViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CreateProfileViewModel.class)
    abstract ViewModel bindCreateProfileViewModel(CreateProfileViewModel createProfileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel.class)
    abstract ViewModel bindEditProfileViewModel(EditProfileViewModel editProfileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChooseAvatarViewModel.class)
    abstract ViewModel bindChooseAvatarViewModel(ChooseAvatarViewModel chooseAvatarViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ManageDeviceViewModel.class)
    abstract ViewModel bindManageDeviceViewModel(ManageDeviceViewModel manageDeviceViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionViewModel.class)
    abstract ViewModel bindSubscriptionViewModel(SubscriptionViewModel subscriptionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SeeAllViewModel.class)
    abstract ViewModel bindSeeAllViewModel(SeeAllViewModel mySeeAllViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OffersViewModel.class)
    abstract ViewModel bindOffersViewModel(OffersViewModel offersViewModel);

    /**
     * Removing any method in this module drops that class from the map, so a later lookup by that
     * class finds no entry. Dagger does not flag that absence at compile time, because nothing
     * here declares which keys must exist.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OffersDetailsViewModel.class)
    abstract ViewModel bindOffersDetailsViewModel(OffersDetailsViewModel offersDetailsViewModel);
}
