package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.ReservationConfirmationFragment
import jp.co.valvilio.beauty.android.ui.salontop.reservationslot.ReservationSlotFragment

/**
 * The reservation steps' part of the hand-wired graph: the use cases AppModule provides, the
 * factory of the steps' view models, and the injection of the steps' fragments (and the slot grid,
 * which the salon pages host too).
 */
class ReservationStepsGraph(
    private val module: AppModule,
    private val app: App,
    private val apiDataSource: ServiceLocator,
    private val dispatcherProvider: DispatcherProvider,
    private val trackingManager: TrackingManager,
    private val homeManager: BrowsingRepository,
    private val preferenceDataSource: PreferenceProvider,
    private val getLoginUseCase: AuthSessionHelper,
    private val reservationManager: Preferences,
    private val authManager: SessionManager2,
) {
    private val repository = module.provideReservationTopRepository(apiDataSource)
    private val getReservationErrorUseCase = module.provideGetReservationErrorUseCase(repository, dispatcherProvider)
    private val getImagesUseCase = module.provideGetImagesUseCase(module.provideFeatureFlag(), homeManager)

    /** The view models of the steps, as the reservation screens ask for them. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            ReservationViewModel2::class.java -> ReservationViewModel2(
                app,
                module.provideMemberInfoUseCase(repository, dispatcherProvider, getImagesUseCase,
                    module.provideGetMemberInfoUseCase(apiDataSource), getReservationErrorUseCase),
                trackingManager,
                module.provideLocalPreferences(preferenceDataSource),
                homeManager,
                preferenceDataSource,
                getLoginUseCase,
                getReservationErrorUseCase,
                reservationManager,
                module.provideFeatureFlag()
            )
            ReservationConfirmViewModel::class.java -> ReservationConfirmViewModel(
                module.provideFavoritesDataSource(apiDataSource),
                module.provideReservationTopUseCase(dispatcherProvider, repository),
                module.provideReservationDataSource(apiDataSource, dispatcherProvider),
                module.provideNoOpUseCase(),
                getReservationErrorUseCase,
                trackingManager
            )
            MemberInfoViewModel::class.java -> MemberInfoViewModel(getLoginUseCase)
            ReservationStaffViewModel::class.java -> ReservationStaffViewModel(
                module.provideReservationDetailUseCase(repository, dispatcherProvider, getImagesUseCase, getReservationErrorUseCase))
            MenuSelectionViewModel::class.java -> MenuSelectionViewModel(
                module.provideReservationUseCase(app, module.provideTopRepository(apiDataSource), getImagesUseCase, getReservationErrorUseCase),
                trackingManager, homeManager)
            ReservationSlotViewModel::class.java -> ReservationSlotViewModel(
                module.provideReservationRepository(module.provideTrackingPageRepository(apiDataSource), dispatcherProvider, getReservationErrorUseCase),
                homeManager, trackingManager)
            CouponPresenter::class.java -> CouponPresenter()
            ReservationNotePresenter::class.java -> ReservationNotePresenter(trackingManager)
            VisitorRequestViewModel::class.java -> VisitorRequestViewModel(trackingManager)
            VisitorInfoFormState::class.java -> VisitorInfoFormState()
            ReservationCompletePresenter::class.java -> ReservationCompletePresenter(trackingManager)
            RatingDialogViewModel::class.java -> RatingDialogViewModel()
            ReservationPointViewModel::class.java -> ReservationPointViewModel(trackingManager, module.provideNoOpUseCase())
            ReservationDetailsViewModel::class.java -> ReservationDetailsViewModel(trackingManager, ReservationDetailMapper(repository, dispatcherProvider, getImagesUseCase, authManager), ReservationRepository2(apiDataSource, dispatcherProvider, authManager), module.provideFavoritesManager(apiDataSource, authManager), reservationManager)
            else -> throw IllegalArgumentException("Requested view model is not meant to be initialized from this factory")
        } as T
    }

    /** Fills a reservation fragment's factory; false for any other target. */
    fun inject(target: Any): Boolean {
        when (target) {
            is ReservationConfirmationFragment -> ReservationStepsFactoryInjector.setViewModelFactory(target, viewModelFactory)
            is ReservationSlotFragment -> {
                ReservationSlotFragmentInjector.injectViewModelFactory(target, viewModelFactory)
                ReservationSlotFragmentInjector.injectCalendar(target, java.util.Calendar.getInstance())
            }
            is jp.co.valvilio.beauty.android.ui.reservationsteps.reservationdetails.ReservationDetailsFragment -> ReservationDetailsFragmentInjector.injectReservationStepsViewModelFactory(target, viewModelFactory)
            is jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.setpoint.SetPointFragment -> SetPointFragmentInjector.setReservationStepsViewModelFactory(target, viewModelFactory)
            is ReservationStepFragment -> target.reservationStepsViewModelFactory = viewModelFactory
            else -> return false
        }
        return true
    }
}
