/*
 * Builds the app's view models for a ViewModelProvider from one set of dependencies held in final
 * fields. create compares the requested class against each supported view model in turn. On a
 * match it constructs a new instance, passing only the dependencies that view model's constructor
 * takes. Any class it does not list raises IllegalArgumentException. Every view model built by one
 * factory receives the same repository, preference and helper objects, so those objects are shared
 * among them.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewModel;

public class AppViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Passed only to FavoritesViewModel.
     */
    public final App app;
    public final BrowsingRepository browsingRepository;
    public final SearchQueryRepository searchQueryRepository;
    public final SearchRepository searchRepository;
    public final RewardsManager rewardsManager;
    public final Preferences preferences;
    /**
     * Forwarded only to SearchScreenViewModel; the factory itself never reads it.
     */
    public final boolean useDevicePreference;
    /**
     * Used only by CommonViewModel.
     */
    public final SchedulerProvider schedulerProvider;
    /**
     * Used only by HairTopViewModel, so every HairTopViewModel built here gets this same instance.
     */
    public final PitariViewModel pitariViewModel;
    public final AppLinkHandler appLinkHandler;
    public final LocationProvider locationProvider;
    public final AuthSessionHelper authSessionHelper;

    public AppViewModelFactory(
            App app,
            BrowsingRepository browsingRepository,
            SearchQueryRepository searchQueryRepository,
            SearchRepository searchRepository,
            RewardsManager rewardsManager,
            Preferences preferences,
            boolean useDevicePreference,
            SchedulerProvider schedulerProvider,
            PitariViewModel pitariViewModel,
            AppLinkHandler appLinkHandler,
            LocationProvider locationProvider,
            AuthSessionHelper authSessionHelper) {
        this.app = app;
        this.browsingRepository = browsingRepository;
        this.searchQueryRepository = searchQueryRepository;
        this.searchRepository = searchRepository;
        this.rewardsManager = rewardsManager;
        this.preferences = preferences;
        this.useDevicePreference = useDevicePreference;
        this.schedulerProvider = schedulerProvider;
        this.pitariViewModel = pitariViewModel;
        this.appLinkHandler = appLinkHandler;
        this.locationProvider = locationProvider;
        this.authSessionHelper = authSessionHelper;
    }

    /**
     * Matches with == on Class objects rather than isAssignableFrom, so a subclass of a listed
     * view model falls through to the exception. Every matched branch returns a new object, and
     * nothing is cached here.
     */
    @Override
    public ViewModel create(Class modelClass) {
        if (modelClass == SearchScreenViewModel.class) {
            // Takes eight of the twelve dependencies, in an order that differs from the field
            // order. Check a constructor change against this call, not against the field list.
            return new SearchScreenViewModel(
                    searchRepository, browsingRepository, rewardsManager, useDevicePreference,
                    appLinkHandler, locationProvider, authSessionHelper, preferences);
        }
        if (modelClass == SalonTabViewModel.class) {
            // SalonTabViewModel, SearchViewModel, ReservationViewModel, SettingsViewModel and
            // ReservationItemViewModel take no dependencies from this factory.
            return new SalonTabViewModel();
        }
        if (modelClass == HairTopViewModel.class) {
            return new HairTopViewModel(browsingRepository, searchQueryRepository, pitariViewModel);
        }
        if (modelClass == LoginViewModel.class) {
            return new LoginViewModel(searchQueryRepository);
        }
        if (modelClass == SearchViewModel.class) {
            return new SearchViewModel();
        }
        if (modelClass == ReservationViewModel.class) {
            return new ReservationViewModel();
        }
        if (modelClass == CommonViewModel.class) {
            return new CommonViewModel(browsingRepository, searchRepository, schedulerProvider,
                    authSessionHelper);
        }
        if (modelClass == FavoritesViewModel.class) {
            return new FavoritesViewModel(app);
        }
        if (modelClass == SettingsViewModel.class) {
            return new SettingsViewModel();
        }
        if (modelClass == MemberInfoViewModel.class) {
            return new MemberInfoViewModel(authSessionHelper);
        }
        if (modelClass == NotificationViewModel.class) {
            return new NotificationViewModel(preferences, searchRepository);
        }
        if (modelClass == ReservationItemViewModel.class) {
            return new ReservationItemViewModel();
        }
        // Reached for any class not matched above; a new view model needs its own branch before
        // this line.
        throw new IllegalArgumentException(
                "Requested viewmodel is not meant to be initialized from this factory");
    }
}
