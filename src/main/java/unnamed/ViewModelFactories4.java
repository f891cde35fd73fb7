/*
 * Provision helper that asks ViewModelFactoryModule for the ViewModelProvider.Factory. It passes
 * the app, an enabled flag and the repositories, use cases and helpers the module needs. It
 * declares ValueSupplier but has only this static method.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public abstract class ViewModelFactories4 implements ValueSupplier {
   public static ViewModelProvider.Factory createViewModelFactory(ViewModelFactoryModule module, App app, boolean enabled, ViewModelDependency dependency, TrackingManager trackingManager, ShopDataRepository shopDataRepository, BrowsingRepository browsingRepository, AppLinkHandler appLinkHandler, SalonReviewUseCase salonReviewUseCase, TokushuDetailsProvider tokushuDetailsProvider, StaffDetailsFetcher staffDetailsFetcher, CatalogDetailsFetcher catalogDetailsFetcher, AuthSessionHelper authSessionHelper, ReservationSlotLoader reservationSlotLoader) {
      // checkNotNullFromProvides fails fast on a null from the module, and its result is cast back
      // to ViewModelProvider.Factory.
      return (ViewModelProvider.Factory)Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(app, enabled, dependency, trackingManager, shopDataRepository, browsingRepository, appLinkHandler, salonReviewUseCase, tokushuDetailsProvider, staffDetailsFetcher, catalogDetailsFetcher, authSessionHelper, reservationSlotLoader));
   }
}
