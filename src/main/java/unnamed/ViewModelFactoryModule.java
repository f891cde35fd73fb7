/*
 * Builds the app's ViewModelProvider.Factory by passing twelve dependencies, in the same order, to
 * ViewModelModule.createFactory and rejecting a null result through ProvisionChecks. The class is
 * abstract and declares only this static method, so it is called without an instance.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;

public abstract class ViewModelFactoryModule implements ValueSupplier {
    public static ViewModelProvider.Factory provideViewModelFactory(ViewModelModule viewModelModule, App app, BrowsingRepository browsingRepository, SearchQueryRepository searchQueryRepository, SearchRepository searchRepository, RewardsManager rewardsManager, Preferences preferences, boolean isOneTimeShopListEnabled, SchedulerProvider schedulerProvider, PitariViewModel pitariViewModel, AppLinkHandler appLinkHandler, LocationProvider locationProvider, AuthSessionHelper authSessionHelper) {
        return ProvisionChecks.requireNonNull(viewModelModule.createFactory(app, browsingRepository, searchQueryRepository, searchRepository, rewardsManager, preferences, isOneTimeShopListEnabled, schedulerProvider, pitariViewModel, appLinkHandler, locationProvider, authSessionHelper));
    }
}
