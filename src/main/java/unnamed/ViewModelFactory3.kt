/*
 * Builds a fixed set of view models for ViewModelProvider from one shared set of dependencies.
 * create walks a chain of isAssignableFrom checks and constructs the first match with just the
 * dependencies it needs. It throws IllegalArgumentException for any other class. Each result is
 * held as BaseViewModel3 and cast back to the requested type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

/**
 * Each dependency is kept for the factory's lifetime, and the same instance goes to every view
 * model built, so view models from one factory share them. featureEnabled reaches only
 * ReservationViewModel2.
 */
class ViewModelFactory3(
    private val getReservationTopUseCase: ReservationTopUseCase,
    private val getStaffSelectionUseCase: ReservationStaffUseCase,
    private val getReservationMenuUseCase: ReservationMenuMapper,
    private val getReservationSlotUseCase: ReservationSlotLoader,
    private val trackingManager: TrackingManager,
    private val homeManager: BrowsingRepository,
    private val preferenceDataSource: PreferenceProvider,
    private val app: App,
    private val getCouponSelectionUseCase: CouponRepository,
    private val getReservationConfirmUseCase: PriceCalculator,
    private val getCreateReservationUseCase: ReservationRepository,
    private val getLoginUseCase: AuthSessionHelper,
    private val getReservationErrorUseCase: ShopReservationChecker,
    private val appRatingManager: RatingPromptManager,
    private val reservationManager: Preferences,
    private val getPointUseCase: SizeValidator,
    private val getImagesUseCase: ImageUrlProvider,
    private val getCancelReservationUseCase: ReservationRepository2,
    private val getReservationDetailUseCase: ReservationDetailUseCase,
    private val favoritesManager: ShopDataRepository,
    private val featureEnabled: Boolean,
    private val authManager: SessionManager2
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when it has no stored instance for the key, so each call
     * builds a new view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val baseViewModel: BaseViewModel3
        // isAssignableFrom also holds when modelClass is a supertype, so requesting BaseViewModel3
        // itself returns a ReservationViewModel2 from this first branch. The order of the branches
        // decides such cases.
        if (modelClass.isAssignableFrom(ReservationViewModel2::class.java)) {
            baseViewModel = ReservationViewModel2(
                app,
                getReservationTopUseCase,
                trackingManager,
                appRatingManager,
                homeManager,
                preferenceDataSource,
                getLoginUseCase,
                getReservationErrorUseCase,
                reservationManager,
                featureEnabled
            )
        } else if (modelClass.isAssignableFrom(ReservationConfirmViewModel::class.java)) {
            // Shares getReservationErrorUseCase and trackingManager with ReservationViewModel2,
            // and getPointUseCase with ReservationPointViewModel.
            baseViewModel = ReservationConfirmViewModel(
                getCouponSelectionUseCase,
                getReservationConfirmUseCase,
                getCreateReservationUseCase,
                getPointUseCase,
                getReservationErrorUseCase,
                trackingManager
            )
        } else if (modelClass.isAssignableFrom(MemberInfoViewModel::class.java)) {
            baseViewModel = MemberInfoViewModel(getLoginUseCase)
        } else if (modelClass.isAssignableFrom(ReservationStaffViewModel::class.java)) {
            baseViewModel = ReservationStaffViewModel(getStaffSelectionUseCase)
        } else if (modelClass.isAssignableFrom(MenuSelectionViewModel::class.java)) {
            // MenuSelectionViewModel takes trackingManager before homeManager, while
            // ReservationSlotViewModel below takes them the other way round.
            baseViewModel =
                MenuSelectionViewModel(getReservationMenuUseCase, trackingManager, homeManager)
        } else if (modelClass.isAssignableFrom(ReservationSlotViewModel::class.java)) {
            baseViewModel =
                ReservationSlotViewModel(getReservationSlotUseCase, homeManager, trackingManager)
        } else if (modelClass.isAssignableFrom(FavoritesViewModel::class.java)) {
            baseViewModel = FavoritesViewModel(app)
        } else if (modelClass.isAssignableFrom(CouponPresenter::class.java)) {
            // This branch, like the ones for VisitorInfoFormState and RatingDialogViewModel,
            // builds its view model with no dependencies.
            baseViewModel = CouponPresenter()
        } else if (modelClass.isAssignableFrom(ReservationPointViewModel::class.java)) {
            baseViewModel = ReservationPointViewModel(trackingManager, getPointUseCase)
        } else if (modelClass.isAssignableFrom(ReservationNotePresenter::class.java)) {
            baseViewModel = ReservationNotePresenter(trackingManager)
        } else if (modelClass.isAssignableFrom(VisitorRequestViewModel::class.java)) {
            baseViewModel = VisitorRequestViewModel(trackingManager)
        } else if (modelClass.isAssignableFrom(VisitorInfoFormState::class.java)) {
            baseViewModel = VisitorInfoFormState()
        } else if (modelClass.isAssignableFrom(ReservationCompletePresenter::class.java)) {
            baseViewModel = ReservationCompletePresenter(trackingManager)
        } else if (modelClass.isAssignableFrom(RatingDialogViewModel::class.java)) {
            baseViewModel = RatingDialogViewModel()
        } else if (modelClass.isAssignableFrom(ReservationDetailsViewModel::class.java)) {
            baseViewModel = ReservationDetailsViewModel(
                trackingManager,
                getReservationDetailUseCase,
                getCancelReservationUseCase,
                favoritesManager,
                reservationManager
            )
        } else {
            // Any unmatched class ends here, including other ViewModel types, and the exception
            // propagates out of the provider's get call.
            throw IllegalArgumentException("Requested view model is not meant to be initialized from this factory")
        }
        // The cast is unchecked under erasure. It holds because the branch taken built an object
        // whose class modelClass is assignable from.
        return baseViewModel as T
    }
}
