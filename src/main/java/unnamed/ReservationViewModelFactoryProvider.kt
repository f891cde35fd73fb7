/*
 * Builds a ViewModelProvider.Factory and a Calendar from dependencies the caller supplies, keeping
 * no state of its own. createViewModelFactory passes every argument, unchanged and in the same
 * order, to ReservationViewModelFactory3 and returns it typed only as the factory interface.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

class ReservationViewModelFactoryProvider {
    /**
     * Returns a new instance on each call, set to the current time in the default time zone and
     * locale, so callers never share one mutable calendar.
     */
    fun createCalendar() : Calendar{
        return Calendar.getInstance()
    }

    /**
     * A new factory is built on every call, and isCancellationFeatureEnabled is handed on as a
     * plain flag.
     */
    fun createViewModelFactory(
        getReservationTopUseCase : ReservationTopUseCase,
        getStaffSelectionUseCase : ReservationStaffUseCase,
        getReservationMenuUseCase : ReservationMenuMapper,
        getReservationSlotUseCase : ReservationSlotLoader,
        trackingManager : TrackingManager,
        homeManager : BrowsingRepository,
        preferenceDataSource : PreferenceProvider,
        app : App,
        getCouponSelectionUseCase : CouponRepository,
        getReservationConfirmUseCase : PriceCalculator,
        getCreateReservationUseCase : ReservationRepository,
        getLoginUseCase : AuthSessionHelper,
        getReservationErrorUseCase : ShopReservationChecker,
        appRatingManager : RatingPromptManager,
        reservationManager : Preferences,
        getPointUseCase : SizeValidator,
        getImagesUseCase : ImageUrlProvider,
        getCancelReservationUseCase : ReservationRepository2,
        getReservationDetailUseCase : ReservationDetailUseCase,
        favoritesManager : ShopDataRepository,
        isCancellationFeatureEnabled : Boolean,
        authManager : SessionManager2
    ) : ViewModelProvider.Factory {
        // Arguments go by position, so this list must follow the constructor's parameter order
        // exactly.
        return ReservationViewModelFactory3(
            getReservationTopUseCase,
            getStaffSelectionUseCase,
            getReservationMenuUseCase,
            getReservationSlotUseCase,
            trackingManager,
            homeManager,
            preferenceDataSource,
            app,
            getCouponSelectionUseCase,
            getReservationConfirmUseCase,
            getCreateReservationUseCase,
            getLoginUseCase,
            getReservationErrorUseCase,
            appRatingManager,
            reservationManager,
            getPointUseCase,
            getImagesUseCase,
            getCancelReservationUseCase,
            getReservationDetailUseCase,
            favoritesManager,
            isCancellationFeatureEnabled,
            authManager
        )
    }
}
