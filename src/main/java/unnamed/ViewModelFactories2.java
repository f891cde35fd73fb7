/*
 * Static helper that passes a fixed set of 22 dependencies, including the isMen flag and a session
 * manager, to the given provider's createViewModelFactory. It returns the resulting
 * ViewModelProvider.Factory through Preconditions.e. The abstract class declares no fields or
 * instance methods of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public abstract class ViewModelFactories2 implements Provider2 {

    /**
     * @return The created view model factory.
     */
  public static ViewModelProvider.Factory createViewModelFactory(ReservationViewModelFactoryProvider instance, ReservationTopUseCase accountNotificationService, ReservationStaffUseCase peopleCountUseCase, ReservationMenuMapper reservationMenuMapper, ReservationSlotLoader billingStatusService, TrackingManager systemMetricsTracker, BrowsingRepository browsingRepository, PreferenceProvider cloudMessagingTokenHandler, App hmCategoryService, CouponRepository hmSuperMenuService, PriceCalculator pricingService, ReservationRepository hmReservationService, AuthSessionHelper sessionIdGenerator, ShopReservationChecker shopReservationChecker, RatingPromptManager ratingService, Preferences menuPromotionService, SizeValidator menuRegisterValidator, ImageUrlProvider reservationDeletedMutator, ReservationRepository2 reservedService, ReservationDetailMapper dataUseCase, ShopDataRepository shopDataRepository, boolean isMen, SessionManager2 sessionManager) {
        // Arguments are forwarded by position in the order received, so any change to the provider
        // method's parameter order needs the same change here. The first parameter chooses which
        // provider builds the factory and is not itself forwarded.
        return Preconditions.e(instance.createViewModelFactory(accountNotificationService, peopleCountUseCase, reservationMenuMapper, billingStatusService, systemMetricsTracker, browsingRepository, cloudMessagingTokenHandler, hmCategoryService, hmSuperMenuService, pricingService, hmReservationService, sessionIdGenerator, shopReservationChecker, ratingService, menuPromotionService, menuRegisterValidator, reservationDeletedMutator, reservedService, dataUseCase, shopDataRepository, isMen, sessionManager));
  }
}
