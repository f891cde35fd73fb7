/*
 * Creates a PreferenceHolder from a preference provider, and a ViewModelFactory from the
 * scheduler, holder, PnpManager, tracking and app-link dependencies. The holder made by the first
 * method is a parameter of the second.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public class ViewModelFactories6 {
  public PreferenceHolder createStateHolder(PreferenceProvider preferenceProvider) {
    return new PreferenceHolder(preferenceProvider);
  }

  public ViewModelProvider.Factory createViewModelFactory(SchedulerProvider schedulerProvider,
      PreferenceHolder stateHolder, PnpManager pnpManager, TrackingManager trackingManager,
      AppLinkHandler appLinkHandler) {
    return new ViewModelFactory(schedulerProvider, stateHolder, pnpManager, trackingManager, appLinkHandler);
  }
}
