/*
 * Provides the ViewModelProvider.Factory that ViewModelFactories6 builds from the scheduler,
 * preference, PnpManager, tracking and app-link dependencies, passing the result through
 * checkNotNull before returning it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public abstract class TrackingViewModelFactories implements ValueSupplier {
    public static ViewModelProvider.Factory provideViewModelFactory(ViewModelFactories6 viewModelFactories, SchedulerProvider schedulerProvider, PreferenceHolder preferenceHolder, PnpManager pnpManager, TrackingManager trackingManager, AppLinkHandler appLinkHandler) {
        return Preconditions.checkNotNull(viewModelFactories.createViewModelFactory(schedulerProvider, preferenceHolder, pnpManager, trackingManager, appLinkHandler));
    }
}
