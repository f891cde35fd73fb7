/*
 * Builds a BeautyWebViewClient by forwarding seven arguments, in order, to
 * ReservationViewModelModule.createReservationConfirmViewModel, and passes the result through
 * NullChecks.checkNotNull. Argument position, not parameter name, decides which value each module
 * parameter receives.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public abstract class ViewModelProviderFactory
    implements ValueSupplier<BeautyWebViewClient> {
  public static BeautyWebViewClient create(
      ReservationViewModelModule module,
      UrlActionResolver jsonUtils,
      EventBus flowRedirectManager,
      TrackingManager pitariViewModel,
      boolean qnV2FlagManager,
      App featureToggleManager,
      RewardsManager version32WebViewManager,
      Preferences apksAvailability) {
    return NullChecks.checkNotNull(module.createReservationConfirmViewModel(jsonUtils,flowRedirectManager,pitariViewModel,qnV2FlagManager,featureToggleManager,version32WebViewManager,apksAvailability));
  }
}
