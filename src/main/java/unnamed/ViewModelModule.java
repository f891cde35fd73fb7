/*
 * Builds view-model related objects: an AuthWebViewClient from the App and an EventBus, a
 * SingleViewModelFactory, and an AppViewModelFactory from twelve arguments. Each call creates a
 * new instance, and the class keeps no state between calls.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;

public class ViewModelModule {

    /**
     * A new client is made per call, so callers wanting one shared instance must hold it
     * themselves.
     */
    public AuthWebViewClient provideViewModel(App application, EventBus eventBus) {
        return new AuthWebViewClient(application, eventBus);
    }

    public ViewModelProvider.Factory provideViewModelFactory() {
        return new SingleViewModelFactory();
    }

    /**
     * The factory of the top screen, its genre tabs and the settings screen.
     */
    public ViewModelProvider.Factory createFactory(App app, BrowsingRepository browsingRepository,
                                                   SearchQueryRepository searchQueryRepository,
                                                   SearchRepository searchRepository, RewardsManager rewardsManager,
                                                   Preferences preferences, boolean isOneTimeShopListEnabled,
                                                   SchedulerProvider schedulerProvider, PitariViewModel pitariViewModel,
                                                   AppLinkHandler appLinkHandler, LocationProvider locationProvider,
                                                   AuthSessionHelper authSessionHelper) {
        // The twelve arguments, including the isOneTimeShopListEnabled flag, go to the constructor
        // in parameter order.
        return new AppViewModelFactory(app, browsingRepository, searchQueryRepository, searchRepository,
                rewardsManager, preferences, isOneTimeShopListEnabled, schedulerProvider, pitariViewModel,
                appLinkHandler, locationProvider, authSessionHelper);
    }
}
