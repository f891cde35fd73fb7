package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject

import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.ReservationScreenTransition
import jp.co.valvilio.beauty.android.io.dto.Errors

import unnamed.AppLog
import unnamed.FragmentInjector2
import unnamed.Navigation
import unnamed.ReservationConfirmContainerScreen
import unnamed.ReservationConfirmationNavigator
import unnamed.ReservationErrorCode
import unnamed.ReservationError
import unnamed.ReservationStepScreenState
import unnamed.ReservationViewModel2
import unnamed.ReservationConfirmViewModel
import unnamed.DeselectPopup
import unnamed.DeselectType

class ReservationConfirmationFragment : Fragment(), ReservationConfirmationNavigator {

    // injected dependencies
    @Inject
    lateinit var reservationStepsViewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so every reservation step shares this instance. The factory is read lazily
     * on first access, so injection must run before anything touches this property.
     */
    private val reservationStepsViewModel: ReservationViewModel2 by activityViewModels {
        reservationStepsViewModelFactory
    }

    private lateinit var reservationConfirmViewModel: ReservationConfirmViewModel

    val viewModel: ReservationConfirmViewModel
        get() = reservationConfirmViewModel

    /**
     * Key in the back stack entry's saved state.
     */
    private val backStackRestoredKey = "isFragmentRestored"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // init viewModel
        initConfirmViewModel()

        // populate the confirm view model once for this back stack entry
        setupBackStackListener()

        // observe complete status coming from confirm view model
        observeCompleteStatus()

        return ComposeView(requireContext()).apply {
            setContent {
                // Held with remember, so the flag lasts only as long as this composition.
                var isCouponPointDeselect: Boolean by remember { mutableStateOf(false) }
                val rsvConfirmationState = reservationConfirmViewModel.uiState.collectAsState()
                val rsvTopUiState = reservationStepsViewModel.uiState.collectAsState()

                bindUiState(rsvTopUiState)

                ReservationConfirmContainerScreen(
                    uiState = rsvConfirmationState,
                    rsvTopUiState = rsvTopUiState,
                    reservationStepsViewModel = reservationStepsViewModel,
                    reservationConfirmViewModel = reservationConfirmViewModel,
                    onInfoButtonClick = { navigateToCouponPointAboutAge() },
                    onChangeCouponClick = {
                        reservationStepsViewModel.navigateByTransition(ReservationScreenTransition.CHANGE_COUPON)
                    },
                    onChangePointClick = { navigateToSetPoint() },
                    onRequestFromSalonChangeClick = { navigateToRequestFromSalon() },
                    onRequestToSalonChangeClick = { navigateToRequestToSalon() },
                    onVisitorInfoChangeClick = {
                        reservationStepsViewModel.navigateByTransition(ReservationScreenTransition.CHANGE_VISITOR_INFO)
                    },
                    onReserveButtonClick = {
                        reservationConfirmViewModel.startReservationConfirm(reservationStepsViewModel)
                    },
                    onPrivacyPolicyClick = { reservationConfirmViewModel.openPrivacyPolicy() },
                    onTermsOfUseClick = { reservationConfirmViewModel.openTerms() },
                    onRemoveCouponClick = {
                        // Removing the coupon is confirmed in the deselect popup below.
                        reservationStepsViewModel.setDeselectPopupType(DeselectType.COUPON)
                        isCouponPointDeselect = true
                    },
                    onMailMagazineClick = { reservationConfirmViewModel.setMailMagazineChecked(it) }
                )

                // This block runs on every recomposition while the flag is true, so loading is set
                // again each time until a popup button clears the flag.
                if (isCouponPointDeselect) {
                    reservationStepsViewModel.setLoading(true)
                    DeselectPopup(
                        type = reservationStepsViewModel.deselectType,
                        onDismiss = {
                            isCouponPointDeselect = false
                            reservationStepsViewModel.setLoading(false)
                        },
                        onConfirm = { _, type ->
                            isCouponPointDeselect = false
                            reservationStepsViewModel.setLoading(false)
                            if (type == DeselectType.COUPON) {
                                reservationStepsViewModel.navigateByTransition(ReservationScreenTransition.REMOVE_COUPON)
                                reservationConfirmViewModel.resetCoupon()
                            }
                            checkPointStatus(false)
                        },
                    )
                }
            }
        }
    }

    private fun initConfirmViewModel() {
        // Must run first: the factory is lateinit, and both the provider below and the
        // activityViewModels delegate would throw if it were not set yet.
        FragmentInjector2.inject(this)
        // Scoped to the activity rather than the fragment, so a recreated view gets the same
        // instance and the data it already holds.
        reservationConfirmViewModel =
            ViewModelProvider(requireActivity(), reservationStepsViewModelFactory)[ReservationConfirmViewModel::class.java]
        reservationConfirmViewModel.setNavigator(this)
        // The steps view model holds no shop once its state is lost; the screen then closes.
        if (reservationStepsViewModel.hasShopId()) {
            return
        }
        reservationStepsViewModel.forceCloseScreen(ReservationConfirmationFragment::class.java.name)
    }

    /*
    * Handles the one-shot events of the steps screen state and resets each one
    * after it has been applied.
    */
    fun bindUiState(rsvTopUiState: State<ReservationStepScreenState>) {
        // Runs on every recomposition. Each consumeConfirmEvents call clears its flag, so the
        // event is handled once even though the composable reads the state again.
        val uiState = rsvTopUiState.value
        if (uiState.memberInfoRefreshRequested) {
            refreshMemberInfo()
            reservationConfirmViewModel.refreshReservationTotals()
            reservationStepsViewModel.updateCouponStatus(isMemberInfoUpdated = false)
        }
        // The flag is nullable, and null counts as not requested.
        if (uiState.couponResetRequested == true) {
            reservationConfirmViewModel.resetCoupon()
            reservationStepsViewModel.updateCouponStatus(isCouponDeleted = false)
        }
        uiState.pointUsageUpdate?.let {
            reservationConfirmViewModel.setCouponValidationResult(it)
            reservationStepsViewModel.updateCouponStatus(isCouponValidated = null)
        }
        if (uiState.confirmResetRequested == true) {
            reservationConfirmViewModel.resetCouponCounts()
            reservationStepsViewModel.updateCouponStatus(isCouponValidationError = false)
        }
    }

    fun navigateToCouponPointAboutAge() {
        val directions = ReservationConfirmDirections.openCouponPointAboutAge()
        findNavController().navigate(directions)
    }

    fun navigateToRequestFromSalon() {
        val directions = ReservationConfirmDirections.openRequestFromSalonPage()
        findNavController().navigate(directions)
    }

    fun navigateToRequestToSalon() {
        // Passes the current visitor request text as the navigation argument.
        val directions = ReservationConfirmDirections.openRequestToSalonPage(
            reservationConfirmViewModel.visitorRequestToSalon.value
        )
        findNavController().navigate(directions)
    }

    fun navigateToSetPoint() {
        val directions = ReservationConfirmDirections.openSetPointFragment()
        findNavController().navigate(directions)
    }

    override fun openWebView(url: String) {
        Navigation.openWebViewScreen(requireActivity(), url)
    }

    override fun onGetReservationConfirmationError(error: ReservationError) {
        reservationStepsViewModel.setReservationError(error)
    }

    override fun onReservationSalonStatus(isUnpublished: Boolean) {
        if (isUnpublished) {
            reservationStepsViewModel.showShopNotAvailable()
        } else {
            reservationStepsViewModel.clearErrors()
        }
    }

    override fun onHandleBackPress() {
        // Loading is cleared before leaving the screen.
        reservationStepsViewModel.clearValidationLoading()
        reservationStepsViewModel.navigateHome()
    }

    override fun openCompleteScreen(reservationId: String, spuFlag: Int?) {
        // Set before the transition so the complete screen can read them.
        reservationStepsViewModel.rsvId = reservationId
        reservationStepsViewModel.spuFlag = spuFlag
        reservationStepsViewModel.navigateByTransition(ReservationScreenTransition.RESERVATION_COMPLETE)
        reservationStepsViewModel.openSalonInfo()
    }

    override fun updateUserPoint() {
        reservationStepsViewModel.setUsablePoints(0)
    }

    override fun trackPageViewEvent() {
        reservationStepsViewModel.trackScreen(
            activity = activity,
            pageName = "app_booking_confirm"
        )
        reservationStepsViewModel.trackSalonTop(
            siteSection = "booking",
            pageName = "confirm"
        )
    }

    /*
    * Refreshes member info and reservation totals, then loads the coupon list
    * in the confirmation view model.
    */
    override fun fetchPointAndCoupon() {
        // The point-fetch result is ignored; totals are refreshed either way.
        reservationStepsViewModel.refreshMemberInfo { isPointFetched ->
            // update member info data on confirm view model.
            refreshMemberInfo()
            // Update reservation totals
            reservationConfirmViewModel.refreshReservationTotals()
        }
        // Coupon fetch from confirmation view model
        reservationConfirmViewModel.loadCouponList()
    }

    /*
   * Forwards the completed status of the confirm view model
   * to the steps view model.
   */
    private fun observeCompleteStatus() {
        // LiveData replays its last value to each new observer. Without the reset to false below,
        // a recreated view would forward completion again.
        reservationConfirmViewModel.getCouponLiveData().observe(viewLifecycleOwner) { isComplete ->
            if (isComplete) {
                /** here we are updating activityViewModel for complete status. **/
                reservationStepsViewModel.setReservationConfirmCompleteStatus(isComplete)
                /* Reset the completed status so that it is
              * not handled again.
              * */
                reservationConfirmViewModel.getCouponLiveData().postValue(false)
            }
        }
    }

    /*
  * Populates the confirm view model only the first time this back stack entry is set up
  * and then refreshes point and coupon.
  * */
    private fun setupBackStackListener() {
        try {
            val backStackEntry = findNavController().getBackStackEntry(R.id.reservationConfirmation)
            val savedStateHandle = backStackEntry.savedStateHandle

            // A missing key reads as false, so only the first setup of this back stack entry
            // populates the view model. Returning from a child screen keeps the flag and skips it.
            val isFragmentRestored = savedStateHandle.get<Boolean>(backStackRestoredKey) ?: false

            // a restored entry keeps its data, so it is populated only once
            if (!isFragmentRestored) {
                // The flag is set before populating, so if population throws, it is not retried
                // for this entry.
                savedStateHandle[backStackRestoredKey] = true
                populateConfirmViewModel()
                // Now refresh point and coupon
                reservationConfirmViewModel.fetchCoupons()
            }
        } catch (exception: Exception) {
            AppLog.recordException(exception)
        }
    }

    /**
     * If any error is not a coupon or point error, only those other errors are shown and coupon or
     * point errors are dropped. For example, [COUPON_NOT_AVAILABLE, X] sets only X. An empty list
     * does nothing.
     */
    override fun setReservationError(errors: List<Errors>) {
        if (errors.isEmpty()) return
        // Filter out errors that are related to coupons or insufficient points
        val filteredErrors = errors.filterNot { error ->
            error.code == ReservationErrorCode.COUPON_NOT_AVAILABLE.value ||
                    error.code == ReservationErrorCode.INSUFFICIENT_POINTS.value
        }

        if (filteredErrors.isNotEmpty()) {
            // If there are other errors, set them as active errors
            reservationStepsViewModel.setCreateReservationErrors(filteredErrors)
            return
        }
        // Reached only when every error is a coupon or point error. A repeated code is handled
        // once per occurrence.
        errors.forEach { error ->
            when (error.code) {
                // Reset coupon-related state and show error message
                ReservationErrorCode.COUPON_NOT_AVAILABLE.value -> {
                    reservationConfirmViewModel.setCouponNotAvailableError(
                        reservationStepsViewModel
                    )
                }
                // Show error for insufficient points
                ReservationErrorCode.INSUFFICIENT_POINTS.value -> {
                    reservationConfirmViewModel.setPointError(R.string.ERROR_POINT_LATER)
                }
            }
        }
    }

    override fun setCouponResetError(couponError: ReservationError) {
        /** clear coupon selection details **/
        reservationConfirmViewModel.resetCoupon()
        /* Reset time slot of appointment made by user.
         * */
        reservationStepsViewModel.clearDate()
        reservationStepsViewModel.setReservationError(couponError)
    }

    fun refreshMemberInfo() {
        reservationConfirmViewModel.setMemberInfoPointService(
            reservationStepsViewModel.memberInfo.value
        )
    }

    /*
    * Method to copy the selections of the reservation flow
    * into the confirmation view model
    * */
    private fun populateConfirmViewModel() {
        reservationConfirmViewModel.loadShopInfo(reservationStepsViewModel)
        /*
        * loading member information into confirmation view model.*/
        refreshMemberInfo()
        reservationStepsViewModel.uiState.value.reservationTop?.let{
            reservationConfirmViewModel.setReservationNoteAndQuestion(
                note = it.reservationNote,
                question = it.reservationQuestion,
                isVisitorAgreement = reservationStepsViewModel.hasSalonRequest(),
                agreementStatus = it.configChangeNo
            )
            reservationConfirmViewModel.setStaff(it.reservationStaff)
        }
        // reservation menu selected by user into confirmation view model.
        reservationConfirmViewModel.setMenuInfo(
            totalPrice = reservationStepsViewModel.totalMenuPrice,
            totalDuration = reservationStepsViewModel.totalMenuDuration,
            totalPointRate = reservationStepsViewModel.totalMenuPointBackRate,
            hasNominationFee = reservationStepsViewModel.hasStaffFeeMenu(),
            reservationMenu = reservationStepsViewModel.uiState.value.reservationMenu)
        // apply the coupon selected by user
        reservationConfirmViewModel.applyCoupon(
            coupon = reservationStepsViewModel.uiState.value.reservationSelectedCoupon
        )
        /*
        * Time selected by user into confirmation view model.*/
        reservationStepsViewModel.uiState.value.reservationTimeSlot?.let {
            reservationConfirmViewModel.setTimeSlot(timeSlot = it)
        }
        /*
        *  reset the point and coupon selection
        *  when the steps view model requires it.
        */
        if (reservationStepsViewModel.isDataResetRequire) {
            // reset data state of activity view model
            reservationStepsViewModel.resetDataState()
            // clear point data
            reservationConfirmViewModel.resetPointSelection()
            // clear coupon data
            reservationConfirmViewModel.clearCouponSelection()
        }

        /* Setting visitor info into confirm view model from
        * view model component.
        */
        reservationConfirmViewModel.setVisitorInfo(
            memberInfo = reservationStepsViewModel.memberInfo.value
        )
        // Runs last, after every field above is set.
        reservationConfirmViewModel.updateAgreementStatus()
    }

    override fun checkPointStatus(
        isHandleBackPressAllow: Boolean,
    ) {
        // On failure, all points are reset. On success, the screen goes back only when the member
        // has no fixed point. In both cases back navigation happens only when
        // isHandleBackPressAllow is true.
        reservationStepsViewModel.refreshMemberInfo { isPointFailed ->
            if (isPointFailed) {
                // reset the all point status
                reservationConfirmViewModel.resetPoints(false)
                if (isHandleBackPressAllow) onHandleBackPress()
            } else {
                val memberInfo = reservationStepsViewModel.memberInfo.value
                /* go back when the member has no fixed point
                */
                if (memberInfo.fixedPoint == null && isHandleBackPressAllow)
                    onHandleBackPress()
            }
        }
    }

}
