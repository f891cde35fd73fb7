/*
 * Holds and drives the state of a three-step reservation flow made of a top screen, a confirm
 * screen and a complete screen. It reads the launching intent, loads reservation history and then
 * the top-screen data from use cases, and keeps the selected staff, menus, date and time, coupon
 * and points in step with each other. Each selection is stored twice: in plain fields
 * (selectedStaffId, serviceIds, visitDate/visitTime and the totals) that build the resource
 * filter, and in the uiStateFlow snapshot that the screens observe. A selection change posts
 * refreshEvent, rechecks the coupon conditions when a coupon is set, asks the server to validate
 * the resources and may drop a reservation-bound coupon or the chosen points. Server results
 * become errors or screens shown through the navigator, which the navigation calls cast to
 * FavoritesActionListener, so the navigator must implement that interface.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.CustomParams
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.MemberInformation
import jp.co.valvilio.beauty.android.domain.model.ReservationScreenTransition
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.ReservationTop
import jp.co.valvilio.beauty.android.domain.model.RoktData
import jp.co.valvilio.beauty.android.domain.model.getDefaultPhoneNumber
import jp.co.valvilio.beauty.android.domain.model.hasRequestFromSalon
import jp.co.valvilio.beauty.android.domain.model.usablePointInt
import jp.co.valvilio.beauty.android.domain.model.reservation.CouponData
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationHistory
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationStep
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon
import jp.co.valvilio.beauty.android.domain.model.reservation.price
import jp.co.valvilio.beauty.android.io.dto.Errors
import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationcomplete.ReservationCompleteFragment
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppColors.gray_828282
import unnamed.AppColors.gray_D1D1D1
import unnamed.AppColors.pink_cc577
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/** The name the reservation screens give the steps' view model. */
typealias ReservationStepsViewModel = ReservationViewModel2

/**
 * salonFlowEnabled is only returned by isNominationEnabled. homeManager supplies isFirstTime and
 * the app master response read by getRoktData. getLoginUseCase is the source of member information
 * for init, refreshMemberInfo and validateMember.
 */
class ReservationViewModel2(
    private val app: App,
    private val getReservationTopUseCase: ReservationTopUseCase,
    private val trackingManager: TrackingManager,
    private val appRatingManager: RatingPromptManager,
    private val homeManager: BrowsingRepository,
    private val preferenceDataSource: PreferenceProvider,
    private val getLoginUseCase: AuthSessionHelper,
    private val getReservationErrorUseCase: ShopReservationChecker,
    private val reservationManager: Preferences,
    private val salonFlowEnabled: Boolean
) : BaseViewModel3() {

    // =====================================================
    // RESERVATION STATE
    // =====================================================
    private var hasBeautyReservation = false
    /**
     * hasBeautyReservation and this flag are copied from the top result in applyTopResult.
     * trackComplete sends each one as "1" when true and as an empty string otherwise.
     */
    private var hasSalonReservation = false
    var isReservationCompleteScreen = false
    var isValidationExecuted = false
    /**
     * Zero means no staff is selected, and getResource then sends a null staff id. Only
     * setSelectedStaff, applyTopResult and applyReservationInformation write it, and
     * resetStaffSelection writes it back to 0.
     */
    var selectedStaffId = 0
        private set
    /**
     * genreId comes from the intent and is put in the bundle under "shopgenre". shopGenreId below
     * comes from the top result and is used for tracking and the coupon data.
     */
    var genreId = 0
    var shopId = 0
    /**
     * visitDate and visitTime are set and cleared together. getResource passes both to the server
     * check, and updateCouponState joins them as "date time" when it checks the coupon's end
     * limit.
     */
    var visitDate: String? = null
    var visitTime: String? = null
    var spuFlag: Int? = null
    var shopGenreId = 0
    private var areaId = 0
    /**
     * updateMenuTotals keeps these three totals by adding or subtracting each menu's values, and
     * setReservationSelectedMenu sets them to zero before it rebuilds them from the new list.
     */
    var totalMenuPrice = 0
    var totalMenuDuration = 0
    var totalMenuPointBackRate = 0
    /**
     * Taken from the selected staff. updateCouponState adds it to the menu total only when a
     * selected menu requires a staff selection fee.
     */
    private var nominationFee = 0
    /**
     * Time of the last staff tap that was accepted. onStaffSelected compares it with
     * clickThrottleMillis.
     */
    private var lastClickTime = 0L
    /**
     * Menu passed in by the intent. applyTopResult applies it after the top data loads, so it
     * replaces any autofill menus.
     */
    private var preselectedMenu: ReservationSelectedMenu? = null
    /**
     * Minimum total price from the coupon's conditions. The value 0 means there is no minimum, and
     * getFormattedCouponMinAmountWithPostFix then returns an empty string.
     */
    var couponConditionMinAmount = 0
    private var couponVisitEndLimit: String? = null
    var isRequireToShowConfirmDialog = false
    /**
     * Once this is true, resetPointsIfNeeded returns at once. The "selection reset" warning is
     * therefore shown at most once until validateCouponFlags sets the flag back to false.
     */
    var isDataResetRequire = false
    /**
     * True while the user has chosen points above zero (see setUsablePoints). validateMember and
     * validateCoupon warn when this is set, and refreshPointUsage does nothing while it is false.
     */
    private var pointResetPending = false
    /**
     * Points the user chose to use. It is compared with the member's current usable points in
     * refreshMemberInfo and validateMember.
     */
    private var usablePoints = 0

    // =====================================================
    // TOOLBAR ICONS
    // =====================================================
    private val stepTopIconRes = R.drawable.ic_reservation_step_top
    /**
     * These drawable ids are picked by getToolbarIconRes, getNextIconRes and getNavigateHomeCount
     * according to currentStep and the error state.
     */
    private val stepTopAltIconRes = R.drawable.ic_reservation_step_top_alt
    private val confirmIconRes = R.drawable.ic_reservation_step_done
    private val completeIconRes = R.drawable.ic_reservation_step_pending
    private val errorIconRes = R.drawable.ic_reservation_step_error
    private val defaultIconRes = R.drawable.ic_reservation_step_current

    /**
     * Current screen of the flow. The icon and colour helpers read it, and updateStep writes it.
     */
    val currentStep = ObservableField(ReservationStepState.RESERVATION_TOP)

    // =====================================================
    // FLOW FIELDS
    // =====================================================
    val isFirstTime = homeManager.isDevicePreferenceEnabled()
    /**
     * One immutable snapshot of the screen state. Every change goes through update with copy, so
     * fields a call does not name keep their values.
     */
    private val uiStateFlow = MutableStateFlow(ReservationStepScreenState())
    private val memberInfoFlow = MutableStateFlow(MemberInformation())
    /**
     * Written only by updateReservableState. It gates openSalonVisitPage and one case of
     * getNextIconRes.
     */
    private val hasValidMenuFlow = MutableStateFlow(false)
    val hasValidMenuState: StateFlow<Boolean> = hasValidMenuFlow
    /**
     * Set by setReservationConfirmCompleteStatus. On the confirm step it chooses between
     * confirmIconRes and stepTopAltIconRes in getNavigateHomeCount.
     */
    private val reservationConfirmCompleteFlow = MutableStateFlow(false)
    /**
     * Posted with true after each selection change. postValue lets the callers run off the main
     * thread.
     */
    val refreshEvent = MutableLiveData<Boolean>()
    /**
     * Holds three flags (menu, under-amount, date/time) that updateCouponState fills.
     * reservationReadyFlow is true only when all three are false.
     */
    private val couponErrorFlow = MutableStateFlow(CouponError())
    /**
     * Starts true, so the flow is ready before any coupon check has run. isCouponReservable also
     * treats "no coupon selected" as reservable.
     */
    private val reservationReadyFlow = MutableStateFlow(true)
    val reservationReadyState: StateFlow<Boolean> = reservationReadyFlow

    // =====================================================
    // OBSERVABLE STATES
    // =====================================================
    val observablesUiState = ObservablesUiStateHolder()
    /**
     * setToolbarTitle maps each navigation destination to a title string. Unknown destinations
     * fall back to this default.
     */
    val toolbarTitle = ObservableInt(R.string.title_reservation)
    val reservationId = ObservableField("")
    val toolbarIconVisible = ObservableBoolean(true)
    val backIconVisibility = ObservableBoolean(false)
    val staffSelected = ObservableBoolean(false)
    val toolbarVisible = ObservableBoolean(true)
    val validationLoading = ObservableBoolean(false)
    val progressVisible = ObservableBoolean(false)
    /**
     * Set to true while errors from the server are being handled. proceedIfReservable does not
     * open the confirm screen while it is true.
     */
    private val errorVisible = ObservableBoolean(false)

    /**
     * shopGenre is not changed in the code shown. deselectType is changed only by
     * setDeselectPopupType.
     */
    var shopGenre = ShopGenre.HAIR
    var deselectType = DeselectType.STAFF
    var apiRetryType = ReservationStepTop.RESERVATION_TOP
    /**
     * The shop's external id from the intent. applyReservationInformation derives shopId from it,
     * and the coupon check, KPI URL and tracking use it.
     */
    var shopExId = ""
    /**
     * Service ids of the selected menus. A menu without an id is stored as 0. They feed the
     * resource filter, the bundle and the coupon menu check.
     */
    val serviceIds: MutableList<Int> = ArrayList()
    var rsvId = ""
    /**
     * Staff taps that come 200 ms or less after the last accepted tap are ignored.
     */
    private val clickThrottleMillis = 200L
    /**
     * These three keys are compared with otherCondTypeCd in saveCouponConditions to pick the menu,
     * minimum-price or visit-date condition.
     */
    private val couponMenuIdKey = "menuId"
    private val couponMinTotalPriceKey = "minTotalPrice"
    private val couponVisitDateKey = "visitDate"
    /**
     * Menu ids that the coupon allows. When the list is empty, updateCouponState treats any menu
     * selection as satisfying the coupon.
     */
    private val couponMenuIds: MutableList<Int> = ArrayList()
    /**
     * Shared by setNotReservable and setResourceNotAvailableError, which pass it to
     * setReservationErrorData.
     */
    private val errorList: MutableList<ReservationError> = ArrayList()
    /**
     * Empty string, or "1" once a top result reports a fixed plan. It is sent as-is in completion
     * tracking.
     */
    private var hasFixedPlan = ""
    val confirmationDialogShown = ObservableBoolean(false)
    /**
     * Kept equal to confirmationDialogShown by setConfirmationDialogStatus. The flow serves
     * observers, and the observable serves binding and the progress state.
     */
    private val confirmationDialogFlow = MutableStateFlow(false)

    // =====================================================
    // ANALYTICS
    // =====================================================
    private val buttonTrackingEvents = mapOf(
        R.id.menuSelection to "booking:select_menu.close",
        R.id.staffSelection to "booking:select_staff.close",
        R.id.slotFragment to "booking:select_datetime.close",
        R.id.setPoint to "booking:set_point.close",
        R.id.requestFromSalon to "booking:request_from_salon.close",
        R.id.requestToSalon to "booking:request_to_salon.close",
        R.id.visitorInfo to "booking:set_visitor_info.close",
        R.id.couponSelection to "booking:select_coupon.close"
    )

    /**
     * Kotlin runs initializers in declaration order, so this block may use only the properties
     * declared above it; stepsLiveData is not yet set here. Both callbacks recompute
     * progressVisible so that it is true while the loading flag or the confirm dialog is on.
     */
    init {
        observablesUiState.flag.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateProgress()
            }
        })
        confirmationDialogShown.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateProgress()
            }
        })
        // Seeds the member flow from cached auth data, if there is any, before any network refresh
        // runs.
        getLoginUseCase.getAuthDataMemberInfo()?.let {
            memberInfoFlow.value = it
        }
    }

    // =====================================================
    // LIVE DATA
    // =====================================================
    private val stepsLiveData = MutableLiveData(
        listOf(
            ReservationStep(app.getString(R.string.reservation_first_step), ReservationStepState.RESERVATION_TOP),
            ReservationStep(app.getString(R.string.reservation_second_step), ReservationStepState.RESERVATION_CONFIRM),
            ReservationStep(app.getString(R.string.reservation_third_step), ReservationStepState.RESERVATION_COMPLETE)
        )
    )

    /**
     * Read-only view of the snapshot. Writes go through the methods of this class.
     */
    val uiState: StateFlow<ReservationStepScreenState>
        get() = uiStateFlow.asStateFlow()

    val memberInfo: StateFlow<MemberInformation>
        get() = memberInfoFlow.asStateFlow()

    val couponError: StateFlow<CouponError>
        get() = couponErrorFlow.asStateFlow()

    /**
     * Returns the mutable flow typed as a StateFlow, without asStateFlow.
     */
    val showConfirmationDialog: StateFlow<Boolean>
        get() = confirmationDialogFlow

    val steps: LiveData<List<ReservationStep>>
        get() = stepsLiveData

    /**
     * Read from the current snapshot on each access. validateResources passes this same list to
     * the server check.
     */
    val selectedMenuList: List<ReservationSelectedMenu>
        get() = uiStateFlow.value.reservationMenu

    val selectedStaff: ReservationStaff?
        get() = uiStateFlow.value.reservationTop?.reservationStaff

    // =====================================================
    // NAVIGATION
    // =====================================================
    fun navigateByTransition(type: ReservationScreenTransition) {
        // RESERVATION_CONFIRM does not open the confirm screen directly. It runs validateResources
        // with the RESERVATION_TOP step, and that chain (coupon or member check, then
        // proceedIfReservable) opens the screen only if everything passes. API_RETRY repeats the
        // step saved in apiRetryType by the last failed validation. Other transition types do
        // nothing.
        when (type) {
            ReservationScreenTransition.CHANGE_STAFF -> openStaffSelection()
            ReservationScreenTransition.RESERVATION_CONFIRM -> {
                validateResources(ReservationStepTop.RESERVATION_TOP)
            }

            ReservationScreenTransition.RESERVATION_COMPLETE -> openCompletePage()
            ReservationScreenTransition.CHANGE_MENU -> openMenuSelection()
            ReservationScreenTransition.CHANGE_TIME_SLOT -> openTimeSlotSelection()
            // Passes defaultStaff as true so that resources are validated again after the staff is
            // removed.
            ReservationScreenTransition.REMOVE_STAFF -> {
                resetStaffSelection(true)
            }

            ReservationScreenTransition.CHANGE_COUPON -> openCouponList()
            ReservationScreenTransition.REMOVE_COUPON -> clearCoupon()
            ReservationScreenTransition.REMOVE_DATE -> clearDate()
            ReservationScreenTransition.CHANGE_VISITOR_INFO -> openVisitorInfo()
            ReservationScreenTransition.API_RETRY -> {
                validateResources(apiRetryType)
            }

            else -> {}
        }
    }

    // =====================================================
    // CORE LOGIC
    // =====================================================
    private fun setNotReservable() {
        // Appends to errorList without clearing it first, unlike setResourceNotAvailableError.
        errorList.add(
            ReservationError(
                messageId = R.string.message_shop_not_reservable,
                type = ValidationLevel.ERROR,
                subType = ReservationErrorSubType.SHOP_NOT_RESERVABLE
            )
        )
        setReservationErrorData(ReservationStepTop.RESERVATION_CONFIRM, errorList)
    }

    /**
     * Handles each error in order. SHOP_NOT_RESERVABLE only sends the user to the top screen when
     * the step is confirm. Other errors are shown, mark errorVisible, and may reset the
     * selections. On the confirm step the first such error ends the loop. Example: one
     * create-reservation VALIDATION_ERROR at confirm shows message_resource_not_available, resets
     * the staff, menus and date, then clears the errors and returns to the top screen.
     */
    private fun setReservationErrorData(
        step: ReservationStepTop,
        errors: List<ReservationError>
    ) {
        for (error in errors) {
            // This error is never shown as a message. On any step other than confirm it is
            // skipped.
            if (error.subType == ReservationErrorSubType.SHOP_NOT_RESERVABLE) {
                if (step == ReservationStepTop.RESERVATION_CONFIRM) {
                    navigateHome()
                }
                continue
            }

            // VALIDATION_ERROR is not shown with its own message. Every other subtype is shown
            // with the message and level it came with.
            if (error.subType != ReservationErrorSubType.VALIDATION_ERROR) {
                setReservationError(
                    ReservationError(
                        messageId = error.messageId,
                        type = error.type,
                        subType = error.subType
                    )
                )
            }

            errorVisible.set(true)
            // Blocking resource errors reset the selections. Errors that did not come from
            // creating a reservation always reset. Errors from creating a reservation reset only
            // on the confirm or top step.
            if (error.type == ValidationLevel.ERROR &&
                (error.subType == ReservationErrorSubType.RESOURCE_NOT_AVAILABLE ||
                        error.subType == ReservationErrorSubType.VALIDATION_ERROR)
            ) {
                if (error.isCreateReservation == true) {
                    if (step == ReservationStepTop.RESERVATION_CONFIRM || step == ReservationStepTop.RESERVATION_TOP) {
                        // Only a validation error gets this replacement message. A
                        // RESOURCE_NOT_AVAILABLE error was already shown above with its own
                        // message.
                        if (error.isCreateReservation == true && error.subType == ReservationErrorSubType.VALIDATION_ERROR) {
                            setReservationError(
                                ReservationError(
                                    messageId = R.string.message_resource_not_available,
                                    type = error.type,
                                    subType = error.subType
                                )
                            )
                        }
                        setResetResourceLoading(true)
                    }
                } else {
                    setResetResourceLoading(true)
                }
            }

            // Steps other than confirm go on to the next error, so all of their errors are shown.
            if (step != ReservationStepTop.RESERVATION_CONFIRM) {
                continue
            }
            // On the confirm screen only the first error is handled before returning to the top screen
            errorVisible.set(false)
            // Emptying the shared list here means later calls do not handle these entries again.
            errorList.clear()
            clearValidationLoading()
            navigateHome()
            break
        }
    }

    /**
     * The error is marked as coming from creating a reservation or not. This decides the reset and
     * message branches in setReservationErrorData. The step defaults to confirm, which also
     * returns the user to the top screen.
     */
    private fun setResourceNotAvailableError(
        isCreateReservation: Boolean,
        errorLoc: ReservationStepTop = ReservationStepTop.RESERVATION_CONFIRM
    ) {
        // errorList is cleared before each new entry, so earlier entries are not processed again.
        errorList.clear()
        errorList.add(
            ReservationError(
                messageId = R.string.message_resource_not_available,
                type = ValidationLevel.ERROR,
                subType = ReservationErrorSubType.RESOURCE_NOT_AVAILABLE,
                isCreateReservation = isCreateReservation
            )
        )
        setReservationErrorData(errorLoc, errorList)
    }

    /**
     * The class name is compared with the complete fragment's name. That screen closes through
     * finishFromComplete, and every other screen closes through finishScreen.
     */
    fun forceCloseScreen(className: String) {
        AppLogger.d("Forcefully closing from $className")
        if (className == ReservationCompleteFragment::class.java.name) {
            (navigator as FavoritesActionListener).finishFromComplete()
        } else {
            (navigator as FavoritesActionListener).finishScreen()
        }
    }

    /**
     * Counts the staff entries whose isReservable flag is true. An empty list gives 0.
     */
    fun countReservableStaff(data: List<ReservationStaff>): Int = data.count { it.isReservable }

    fun clearAuthData() {
        getLoginUseCase.clearAuthData()
    }

    /**
     * Step numbers 2, 3 and 4 get their own drawable. Any other number, including 0 and 1, gets
     * the default drawable.
     */
    fun mapIconRes(step: Int): Int = when (step) {
        2 -> R.drawable.ic_reservation_step_two
        3 -> R.drawable.ic_reservation_step_three
        4 -> R.drawable.ic_reservation_step_four
        else -> R.drawable.ic_reservation_step_default
    }

    /**
     * On the top step an error shows completeIconRes and no error shows defaultIconRes. The
     * complete step shows confirmIconRes. Confirm, or a null step, shows completeIconRes.
     */
    fun getToolbarIconRes(isError: Boolean): Int = when (currentStep.get()) {
        ReservationStepState.RESERVATION_TOP -> if (isError) completeIconRes else defaultIconRes
        ReservationStepState.RESERVATION_COMPLETE -> confirmIconRes
        else -> completeIconRes
    }

    /**
     * On the top step with an error, the result depends on the menu check: a valid selection gives
     * confirmIconRes and an invalid one gives errorIconRes. Every other step gives confirmIconRes.
     */
    fun getNextIconRes(isError: Boolean): Int = when (currentStep.get()) {
        ReservationStepState.RESERVATION_TOP -> if (isError) {
            if (hasValidMenuFlow.value) confirmIconRes else errorIconRes
        } else {
            defaultIconRes
        }

        else -> confirmIconRes
    }

    /**
     * Returns a drawable id. On the confirm step, the confirm-complete flag chooses between the
     * done icon and the alternate top icon.
     */
    fun getNavigateHomeCount(isError: Boolean): Int = when (currentStep.get()) {
        ReservationStepState.RESERVATION_TOP -> if (isError) stepTopIconRes else defaultIconRes
        ReservationStepState.RESERVATION_CONFIRM ->
            if (reservationConfirmCompleteFlow.value) confirmIconRes else stepTopAltIconRes

        else -> confirmIconRes
    }

    /**
     * A null current step counts as 0. Without a selection the colour is always the light grey.
     * Otherwise step 0 is pink up to and including the complete step, step 1 is pink after the top
     * step, and any other step is pink only on the complete step. Example: step 1 while on confirm
     * gives pink; step 2 while on confirm gives the dark grey.
     */
    fun getStepColor(step: Int, hasSelection: Boolean): Color {
        val currentStepValue = currentStep.get()?.step ?: 0
        return if (!hasSelection) gray_D1D1D1
        else if (step == 0 && currentStepValue <= ReservationStepState.RESERVATION_COMPLETE.step) pink_cc577
        else if (step == 1 && currentStepValue > ReservationStepState.RESERVATION_TOP.step) pink_cc577
        else if (step != 1 && step != 0 && currentStepValue == ReservationStepState.RESERVATION_COMPLETE.step) pink_cc577
        else gray_828282
    }

    /**
     * Clears loading in both the flow and the binding observable, because screens may watch either
     * one.
     */
    fun clearValidationLoading() {
        uiStateFlow.update { it.copy(isDataLoading = false, isValidationLoading = false) }
        validationLoading.set(false)
    }

    /**
     * Every step item is copied with the same current state, so each one can compare itself with
     * it. currentStep is set after the list.
     */
    fun updateStep(currentStepState: ReservationStepState) {
        stepsLiveData.value = stepsLiveData.value?.map { it.copy(step = currentStepState) }
        currentStep.set(currentStepState)
    }

    /**
     * Gives the prefix, a space, and the end date converted to the device time zone. If the
     * conversion returns null, only the prefix and the space remain.
     */
    fun getVisitEndDateText(visitEndDate: String): String {
        val prefix = app.getString(R.string.coupon_visit_end_prefix)
        val date = DateUtils.convertDateTimeToDeviceTimezone(
            visitEndDate,
            DateUtils.SERVER_DATE_TIME_FORMAT,
            DateUtils.DISPLAY_DATE_TIME_FORMAT
        )
        return "$prefix ${date.orEmpty()}"
    }

    /**
     * Packs the current selection for another screen. An empty staff choice is sent as staff id 0,
     * and the phone number is added only once the top data has loaded.
     */
    fun buildReservationBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("shopId", shopId)
        bundle.putInt("shopgenre", genreId)
        uiStateFlow.value.reservationTop?.let {
            bundle.putString("shopphone", it.phoneNumber)
        }
        bundle.putString("shopExId", shopExId)
        bundle.putBoolean("isFromReservation", true)
        bundle.putInt("staffId", selectedStaffId)
        bundle.putIntegerArrayList("serviceIds", ArrayList(serviceIds))
        bundle.putString("visitedDate", visitDate)
        bundle.putString("visitedTime", visitTime)
        return bundle
    }

    /**
     * Each call overwrites all four flags. Arguments left out reset their field: for example,
     * updateCouponStatus(isCouponDeleted = true) also sets isCouponValidated to null and
     * isCouponValidationError to false.
     */
    fun updateCouponStatus(
        isCouponDeleted: Boolean? = null,
        isMemberInfoUpdated: Boolean = false,
        isCouponValidated: Boolean? = null,
        isCouponValidationError: Boolean = false
    ) {
        uiStateFlow.update { s ->
            s.copy(
                isMemberInfoUpdated = isMemberInfoUpdated,
                isCouponDeleted = isCouponDeleted,
                isCouponValidated = isCouponValidated,
                isCouponValidationError = isCouponValidationError
            )
        }
    }

    /**
     * Shows validation loading, refreshes the member from the server, then publishes it. The
     * callback runs only if member information is available afterwards. Example: with usablePoints
     * 500 and the member now holding 300 points, the callback receives true.
     */
    fun refreshMemberInfo(pointExceedsCouponMinimumAmount: ((Boolean) -> Unit)?) {
        validationLoading.set(true)
        uiStateFlow.update {
            it.copy(
                errorMessage = "",
                isValidationLoading = true
            )
        }
        var pointExceedsCouponAmount = false
        // If no member information comes back, the loading flags set above stay on.
        viewModelScope.launch {
            getLoginUseCase.updateMemberInfo()
            getLoginUseCase.getAuthDataMemberInfo()?.let {
                if (it.usablePointInt < usablePoints) pointExceedsCouponAmount = true
                memberInfoFlow.value = it
                validationLoading.set(false)
                uiStateFlow.update { c ->
                    c.copy(
                        isDataLoading = false,
                        errorMessage = "",
                        isValidationLoading = false,
                        isMemberInfoUpdated = true
                    )
                }
                pointExceedsCouponMinimumAmount?.invoke(pointExceedsCouponAmount)
            }
        }
    }

    /**
     * Only forwards to the navigator, which decides how the error is shown.
     */
    fun setReservationError(error: ReservationError) {
        (navigator as FavoritesActionListener).showReservationError(error)
    }

    // Clears staff, menus, date and reservation-bound coupon after a resource error
    fun setResetResourceLoading(isUserSelected: Boolean) {
        // The flag is set before resetStaffSelection so that its resetPointsIfNeeded call returns
        // early and shows no separate selection-reset warning.
        isDataResetRequire = true
        resetStaffSelection(isUserSelected = isUserSelected)
        val selectedCoupon = uiStateFlow.value.reservationSelectedCoupon
        if (selectedCoupon != null && selectedCoupon.isSelectedFromReservation) {
            clearCoupon()
        }
        // Only the selection is cleared here. The duration and point-back totals are left as they
        // were.
        uiStateFlow.update { it.copy(reservationMenu = emptyList()) }
        serviceIds.clear()
        visitDate = null
        visitTime = null
        totalMenuPrice = 0
        nominationFee = 0
        uiStateFlow.update { it.copy(reservationTimeSlot = null) }
        // A coupon that was not bound to the reservation stays selected, so its conditions are
        // checked again against the now empty selection.
        if (uiStateFlow.value.reservationSelectedCoupon != null) {
            updateCouponState()
        }
    }

    /**
     * A history reuses its menus and staff but leaves out the date and time. Menus without a
     * service id are dropped. Without a history the current selection is used.
     */
    fun buildResource(history: ReservationHistory?): LocationFilter {
        return if (history != null) {
            val serviceIds = history.menuList.mapNotNull { it.menuServiceId?.toInt() }
            LocationFilter.builder()
                .setMenuIds(serviceIds)
                .setStaffId(history.selectedStaff?.id)
                .setVisitDate(null)
                .setVisitTime(null)
                .build()
        } else {
            getResource()
        }
    }

    // Load initial data
    fun loadInitialData() {
        // When nothing was preselected (no staff, menus, date or coupon menus), the past
        // reservation history is loaded first and passed on to the top load. Otherwise the top is
        // loaded with the current selection.
        if (selectedStaffId <= 0 && serviceIds.isEmpty() && visitDate == null && couponMenuIds.isEmpty()) {
            loadHistoryData()
        } else {
            loadReservationData(null)
        }
    }

    // Load reservation data
    private fun loadReservationData(history: ReservationHistory?) {
        // Each emitted result updates the state. The collection runs in viewModelScope and stops
        // when the view model is cleared.
        getReservationTopUseCase.loadReservationTop(
            shopId, isFirstTime, buildResource(history), history
        ).onEach { result ->
            when (result) {
                is Outcome.ValueOutcome -> {
                    // A success that carries no data is shown as a generic error with an empty
                    // message.
                    val reservationTop = result.data as ReservationTop?
                    if (reservationTop == null) {
                        uiStateFlow.update { state ->
                            state.copy(
                                isDataLoading = false,
                                isErrorOccurred = true,
                                errorMessage = ""
                            )
                        }
                    } else {
                        applyTopResult(reservationTop)
                    }
                    // The page view is tracked only when the top data actually arrived.
                    if (result.data != null) {
                        (navigator as FavoritesActionListener).trackPageViewEvent()
                    }
                }

                is Outcome.MessageOutcome -> {
                    // A null message is replaced by a fixed English fallback.
                    uiStateFlow.update { state ->
                        state.copy(
                            isDataLoading = false,
                            errorMessage = result.message ?: "API Error Occurred"
                        )
                    }
                }

                is Outcome.DataOutcome -> {
                    // This outcome is treated as loading.
                    uiStateFlow.update { it.copy(isDataLoading = true) }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun loadHistoryData() {
        // The history result, which may be null, is passed straight to loadReservationData. A null
        // history makes buildResource use the current selection.
        getReservationTopUseCase.loadReservationHistory(
            emptyList(),
            reservationId.get() ?: "",
            shopId,
            isFirstTime
        ).onEach { result ->
            when (result) {
                is Outcome.ValueOutcome -> {
                    loadReservationData(result.data as ReservationHistory?)
                }

                is Outcome.MessageOutcome -> {
                    uiStateFlow.update {
                        it.copy(
                            isDataLoading = false,
                            errorMessage = result.message ?: "API Error Occurred"
                        )
                    }
                }

                is Outcome.DataOutcome -> {
                    uiStateFlow.update { it.copy(isDataLoading = true) }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * True if any selected menu requires a staff selection fee. An empty menu list gives false.
     */
    fun hasStaffFeeMenu(): Boolean {
        return uiStateFlow.value.reservationMenu.any { it.isStaffSelectionFeeRequired }
    }

    fun getResource(): LocationFilter {
        // A staff id of 0 or less is sent as null, meaning no staff filter.
        val staffId = if (selectedStaffId > 0) selectedStaffId else null
        return LocationFilter.builder()
            .setMenuIds(serviceIds)
            .setStaffId(staffId)
            .setVisitDate(visitDate)
            .setVisitTime(visitTime)
            .build()
    }

    fun getResourceForStaffSelection(): LocationFilter {
        // Same as getResource but without the staff, so the staff list covers everyone available
        // for the chosen menus and slot.
        return LocationFilter.builder()
            .setMenuIds(serviceIds)
            .setStaffId(null)
            .setVisitDate(visitDate)
            .setVisitTime(visitTime)
            .build()
    }

    /**
     * A leading space and the yen sign come before the helper's grouped number. Example: a total
     * of 5000 becomes " ¥" followed by the grouped 5000.
     */
    fun getMenuFormattedTotalPrice(): String = " \u00A5" + StringUtils.formatStringNumberWithComma(
        totalMenuPrice.toString()
    )

    fun getReservationPitariKpiUr(): String {
        // The URL is logged at error level under the GA_OUT_LINK tag before it is returned.
        val reservationPitariKpiUrl = BeautyUrlUtils.createReservationPitariKpiUrl(shopExId)
        AppLogger.e(GA_OUT_LINK, "Pitari kpi url $reservationPitariKpiUrl")
        return reservationPitariKpiUrl
    }

    fun getFormattedCouponMinAmount() = "\u00A5" + StringUtils.formatNumberWithComma(couponConditionMinAmount)

    fun getFormattedCouponMinAmountWithPostFix(): String {
        // With no minimum set, nothing is shown. Example: 3000 gives "¥" plus the grouped 3000,
        // followed by the postfix string.
        if (couponConditionMinAmount <= 0) {
            return ""
        }
        val postfix = app.getString(R.string.str_coupon_amount_postfix)
        return getFormattedCouponMinAmount() + postfix
    }

    fun getDoNotAskAgain(): Boolean {
        return preferenceDataSource.getDevicePreference().isRsvDoNotAskAgain()
    }

    fun hasShopId(): Boolean {
        return shopId > 0
    }

    fun isNominationEnabled(): Boolean {
        return salonFlowEnabled
    }

    fun isRatingPromptEnabled(): Boolean {
        // Returns the rating manager's result. Whatever that call does to the manager's own state
        // happens on each call.
        return appRatingManager.updateRatingPrompt()
    }

    fun hasValidMenu(): Boolean {
        return hasValidMenuFlow.value
    }

    fun clearCoupon() {
        // Leaves couponErrorFlow and reservationReadyFlow as they were. isCouponReservable ignores
        // them while no coupon is selected.
        uiStateFlow.update {
            it.copy(isDataLoading = false, reservationSelectedCoupon = null)
        }
    }

    fun validateCouponFlags() {
        // Clears all three points and reset markers, so the next selection change can warn and
        // reset again.
        isDataResetRequire = false
        pointResetPending = false
        usablePoints = 0
    }

    fun setUsablePoints(points: Int) {
        // Example: 300 points makes a later reset pending, and 0 clears it.
        usablePoints = points
        pointResetPending = points > 0
    }

    fun setReservationErrors(data: ReservationErrorData?) {
        // Reservable and staff-nomination flags are applied to the top before the errors are
        // handled as if on the confirm step.
        applyErrorResult(data)
        val error = data?.errors ?: emptyList()
        setReservationErrorData(ReservationStepTop.RESERVATION_CONFIRM, error)
    }

    fun setCreateReservationErrors(list: List<Errors>?) {
        // The first error code that matches decides the outcome and returns. The exception is
        // STAFF_IS_REQUIRED, which handles its error and moves on to the next code. A null or
        // empty list does nothing.
        list?.forEach {
            when (it.code) {
                ReservationErrorCode.NOT_ALLOWED_REALTIME_YOYAKU.value -> {
                    setNotReservable()
                    return
                }

                ReservationErrorCode.STAFF_IS_REQUIRED.value -> setResourceNotAvailableError(true)
                ReservationErrorCode.UNAUTHORIZED_SHOP.value,
                ReservationErrorCode.NONEXISTENT_SHOP_CONFIG.value -> {
                    showShopNotAvailable()
                    return
                }

                else -> {
                    setResourceNotAvailableError(false)
                    return
                }
            }
        }
    }

    fun updateCouponState() {
        // A coupon chosen as part of the reservation skips the condition checks and counts as
        // ready.
        val selectedCoupon = uiState.value.reservationSelectedCoupon
        if (selectedCoupon != null && selectedCoupon.isSelectedFromReservation) {
            reservationReadyFlow.value = true
            return
        }
        // Example: a menu total of 4000 plus a 1000 staff fee gives 5000. With a minimum of 5000
        // there is no under-amount error, because the check is strict.
        val totalPrice = if (hasStaffFeeMenu()) {
            totalMenuPrice + nominationFee
        } else {
            totalMenuPrice
        }
        couponErrorFlow.update { it.copy(isUnderAmountError = totalPrice < couponConditionMinAmount) }

        // If the coupon lists menu ids, at least one of them must be among the selected service
        // ids.
        val containsCouponMenuId = if (couponMenuIds.isNotEmpty()) {
            couponMenuIds.any { menuId -> serviceIds.contains(menuId) }
        } else {
            true
        }

        couponErrorFlow.update { it.copy(isMenuError = !containsCouponMenuId) }

        // With no visit date the date check always fails. With a date but no end limit,
        // isDateTimeError is cleared.
        val date = visitDate
        if (date != null) {
            // A null visitTime becomes the text "null" in this string.
            val dateTimeString = "$date $visitTime"
            val locale = Locale.JAPAN
            // The coupon limit is parsed with slashes and the visit with dashes, both as "HH:mm"
            // in the Japan locale.
            val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm", locale)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
            val endLimitDate = couponVisitEndLimit?.let { formatter.parse(it) }
            val dateTime = outputFormat.parse(dateTimeString)
            // Only a visit strictly after the limit is an error. If there is no limit, or a date
            // does not parse to a value, the error is cleared.
            val isAfterLimit = endLimitDate != null && dateTime != null && dateTime.after(endLimitDate)
            couponErrorFlow.update { it.copy(isDateTimeError = isAfterLimit) }
        } else {
            couponErrorFlow.update { it.copy(isDateTimeError = true) }
        }

        // The coupon is usable only when none of the three errors is set.
        reservationReadyFlow.value = !couponError.value.isMenuError &&
                !couponError.value.isUnderAmountError &&
                !couponError.value.isDateTimeError
    }

    fun isCouponReservable(): Boolean {
        // True when no coupon is selected, or when the last coupon check passed.
        return uiState.value.reservationSelectedCoupon == null ||
                reservationReadyState.value
    }

    fun isBackEnabled(): Boolean {
        // Back navigation is blocked while anything is loading or the confirm dialog is open.
        return !observablesUiState.flag.get() &&
                !uiStateFlow.value.isDataLoading &&
                !confirmationDialogShown.get() &&
                !validationLoading.get()
    }

    /**
     * Tracking
     */

    fun trackEvent(event: String) {
        trackingManager.trackEvent(event)
    }

    fun hasSalonRequest(): Boolean {
        // A missing top is treated as having no request from the salon.
        return uiStateFlow.value.reservationTop?.hasRequestFromSalon() ?: false
    }

    fun getRoktData(amount: Int): RoktData? {
        // Returns null unless the app master response exists and enables this feature. Otherwise
        // the data is built from the current member, the genre, the menus and the reservation id.
        val appMasterResponse = homeManager.appMasterResponse
        if (appMasterResponse == null || !appMasterResponse.IsRoktEnabled) {
            return null
        }
        return RoktData(
            memberInfoFlow.value.email,
            memberInfoFlow.value.getDefaultPhoneNumber(),
            memberInfoFlow.value.gender,
            amount.toString(),
            shopGenreId,
            uiStateFlow.value.reservationMenu,
            rsvId
        )
    }

    fun setSelectedCoupon(selectedCoupon: SelectedCoupon, isReservationCompleted: Boolean = false) {
        // The coupon is stored and checked before the top screen is shown and the server check
        // starts. The top screen is not opened when the reservation is already completed.
        uiStateFlow.update {
            it.copy(reservationSelectedCoupon = selectedCoupon)
        }
        updateCouponState()
        if (!isReservationCompleted) {
            navigateHome()
        }
        validateCoupon(true, ReservationStepTop.COUPON_VALIDATION)
    }

    fun updateMenuTotals(data: ReservationSelectedMenu, isAdd: Boolean = true) {
        // The same menu values are added or subtracted. Null values count as 0. Example: removing
        // a 3000 menu from a 7000 total leaves 4000.
        if (isAdd) {
            totalMenuPrice += data.sellingPrice ?: 0
            totalMenuDuration += data.operationTime ?: 0
            totalMenuPointBackRate += data.pointBackRate ?: 0
        } else {
            totalMenuPrice -= data.sellingPrice ?: 0
            totalMenuDuration -= data.operationTime ?: 0
            totalMenuPointBackRate -= data.pointBackRate ?: 0
        }
    }

    fun toSelectedCoupon(couponData: CouponData): SelectedCoupon {
        // Numbers are passed as text. The last argument is true only when memberCondType converts
        // to 1.
        return SelectedCoupon(
            couponData.couponName,
            couponData.couponCd,
            couponData.couponImage,
            couponData.discountFactor.toString(),
            couponData.usageRemainingDays.toString(),
            couponData.usageRemainingCount.toString(),
            couponData.couponStartDate,
            couponData.couponEndDate,
            couponData.visitStartDate,
            couponData.visitEndDate,
            couponData.usageCondition,
            couponData.usageDescription,
            couponData.pcRedirectUrl,
            couponData.memberCondType.toInt() == 1
        )
    }

    fun onStaffSelected(isSelected: Boolean, staff: ReservationStaff? = null) {
        // Example: after a tap accepted at 1000 ms, a tap at 1150 is ignored (150 is not above
        // 200), and a tap at 1201 is accepted.
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated taps within the throttle interval
        if (currentTimeMillis - lastClickTime > clickThrottleMillis) {
            lastClickTime = currentTimeMillis
            if (isSelected) {
                if (staff != null) {
                    setSelectedStaff(staff)
                }
                trackEvent("booking:select_staff.set")
            } else {
                // The removal runs only if a staff member is actually set. The "no staff" event is
                // tracked and the top screen is shown either way.
                if (uiStateFlow.value.reservationTop?.reservationStaff != null) {
                    navigateByTransition(ReservationScreenTransition.REMOVE_STAFF)
                }
                trackEvent("booking:select_staff.no_staff")
                navigateHome()
            }
        }
    }

    fun openTermsConsent() {
        (navigator as FavoritesActionListener).openTermsConsent()
    }

    fun setDoNotAskAgain() {
        preferenceDataSource.getDevicePreference().setRsvDoNotAskAgain(true)
    }

    fun setToolbarTitle(navId: Int) {
        // Each known destination gets its own title. Any other destination gets the generic
        // reservation title.
        when (navId) {
            R.id.couponPointAbout -> toolbarTitle.set(R.string.title_coupon_point_about)
            R.id.couponSelection -> toolbarTitle.set(R.string.title_coupon_selection)
            R.id.slotFragment -> toolbarTitle.set(R.string.title_date_time_selection)
            R.id.menuFilter -> toolbarTitle.set(R.string.title_menu_filter)
            R.id.menuSelection -> toolbarTitle.set(R.string.title_menu_selection)
            R.id.requestFromSalon -> toolbarTitle.set(R.string.title_request_from_salon)
            R.id.requestToSalon -> toolbarTitle.set(R.string.title_request_to_salon)
            R.id.reservationComplete -> toolbarTitle.set(R.string.title_reservation_complete)
            R.id.reservationConfirm -> toolbarTitle.set(R.string.title_reservation_confirm)
            R.id.destination_up_comming -> toolbarTitle.set(R.string.title_reservation_details)
            R.id.setPoint -> toolbarTitle.set(R.string.title_set_point)
            R.id.staffSelection -> toolbarTitle.set(R.string.title_staff_selection)
            R.id.visitorInfo -> toolbarTitle.set(R.string.title_visitor_info)
            else -> toolbarTitle.set(R.string.title_reservation)
        }
    }

    fun setToolbarIconVisibility(navId: Int) {
        // The icon shows only on the top, confirm, complete and details screens. The back icon
        // shows on the same screens except complete.
        val isIconVisible = navId == R.id.reservationTop ||
                navId == R.id.reservationConfirm ||
                navId == R.id.reservationComplete ||
                navId == R.id.destination_up_comming

        toolbarIconVisible.set(isIconVisible)
        backIconVisibility.set(navId != R.id.reservationComplete && isIconVisible)
    }

    fun setToolbarVisibility(navId: Int) {
        // The toolbar is hidden only on the calendar destination.
        toolbarVisible.set(navId != R.id.calendar)
    }

    fun setSelectedDate(userSelectedDate: ReservationSelectedDate) {
        // True when the same non-empty date and time are chosen again. In that case validation and
        // the coupon check still run, but the points are not reset.
        val isTimeSlotUpdate =
            !visitDate.isNullOrEmpty() &&
                    visitDate == userSelectedDate.date && visitTime == userSelectedDate.time
        visitDate = userSelectedDate.date
        visitTime = userSelectedDate.time
        uiStateFlow.update {
            it.copy(isDataLoading = false, reservationTimeSlot = userSelectedDate)
        }
        validateResources(ReservationStepTop.RESOURCE_VALIDATION)
        updateCouponState()
        if (isTimeSlotUpdate) {
            return
        }
        resetPointsIfNeeded()
    }

    // UI STATE HELPERS

    fun setSelectedStaff(selectedStaff: ReservationStaff) {
        // Picking the staff member who is already selected does not reset the coupon or points
        // later on.
        val reservationStaff = uiStateFlow.value.reservationTop?.reservationStaff
        val isSameStaff = reservationStaff != null && reservationStaff.id == selectedStaff.id

        // If the top has not loaded, reservationTop stays null and only the plain fields change.
        val updatedTop = uiStateFlow.value.reservationTop?.copy(reservationStaff = selectedStaff)
        uiStateFlow.update { state ->
            state.copy(reservationTop = updatedTop)
        }

        selectedStaffId = selectedStaff.id
        staffSelected.set(true)
        refreshEvent.postValue(true)
        nominationFee = selectedStaff.nominationFee ?: 0

        if (uiState.value.reservationSelectedCoupon != null) {
            updateCouponState()
        }
        // The coupon is rechecked first, with the new nomination fee, and then the server check
        // runs for the new staff.
        validateResources(ReservationStepTop.RESOURCE_VALIDATION)

        if (!isSameStaff) {
            resetPointsIfNeeded()
        }

        navigateHome()
    }

    fun removeMenu(menu: ReservationSelectedMenu) {
        // Works on a copy so the snapshot list is not changed in place. Only the first equal menu
        // is removed.
        val updatedMenuList = ArrayList<ReservationSelectedMenu>()
        updatedMenuList.addAll(uiStateFlow.value.reservationMenu)
        updatedMenuList.remove(menu)

        // Update menu totals
        updateMenuTotals(menu, false)

        // Remove menu service ID
        serviceIds.remove(menu.menuServiceId)

        // Update UI state
        uiStateFlow.update { it.copy(isDataLoading = false, reservationMenu = updatedMenuList) }

        // Post UI updates
        refreshEvent.postValue(true)
        if (uiState.value.reservationSelectedCoupon != null) {
            updateCouponState()
        }

        // Validate and reset
        validateResources(ReservationStepTop.RESOURCE_VALIDATION)
        // Removing a menu always attempts the points and coupon reset, unlike adding the same
        // menus again.
        resetPointsIfNeeded()
    }

    fun setReservationSelectedMenu(
        menuList: List<ReservationSelectedMenu>,
        isValidate: Boolean = false
    ) {
        // The id sets are compared, so order and duplicates do not matter. Example: [3, 5] against
        // menus 5 and 3 counts as the same menu, and no reset happens.
        val isSameMenu = serviceIds.isNotEmpty() &&
                serviceIds.toSet() == menuList.map { it.menuServiceId }.toSet()

        // Reset totals
        totalMenuDuration = 0
        totalMenuPrice = 0
        totalMenuPointBackRate = 0

        // Update service IDs and totals in one pass
        serviceIds.clear()
        menuList.forEach {
            // A menu without a service id is stored as 0.
            serviceIds.add(it.menuServiceId ?: 0)
            updateMenuTotals(it)
        }

        uiStateFlow.update { res ->
            res.copy(
                reservationMenu = menuList,
            )
        }

        // Post updates and validation
        refreshEvent.postValue(true)
        if (uiState.value.reservationSelectedCoupon != null) {
            updateCouponState()
        }

        // Validation is optional here. applyTopResult calls without it, and setSelectedDate then
        // validates when a date is set.
        if (isValidate) {
            validateResources(ReservationStepTop.RESOURCE_VALIDATION)
        }

        if (!isSameMenu) {
            resetPointsIfNeeded()
        }
    }

    fun resetStaffSelection(defaultStaff: Boolean = false, isUserSelected: Boolean = false) {
        // Works only on the staff. Menus, date and coupon are left as they are.
        val reservationTop = uiStateFlow.value.reservationTop
        if (reservationTop != null) {
            val updatedTop = reservationTop.copy(reservationStaff = null)
            uiStateFlow.update { state ->
                state.copy(reservationTop = updatedTop)
            }
        }
        // Reset staff state
        selectedStaffId = 0
        staffSelected.set(false)
        nominationFee = 0
        // Post UI updates
        refreshEvent.postValue(true)
        if (uiState.value.reservationSelectedCoupon != null) {
            updateCouponState()
        }
        // Validate if needed
        if (defaultStaff) {
            validateResources(ReservationStepTop.RESOURCE_VALIDATION)
        }
        // isUserSelected is passed as isFromDate, so when it is true the coupon or points are
        // dropped without the warning message.
        resetPointsIfNeeded(isUserSelected)
    }

    fun clearDate() {
        // The deletion is tracked before the slot is cleared. The coupon is then rechecked, and
        // with no date it always gets a date error.
        trackEvent("booking:reservation_top.delete.select_schedule")

        uiStateFlow.update {
            it.copy(reservationTimeSlot = null)
        }
        visitDate = null
        visitTime = null
        refreshEvent.postValue(true)
        if (uiState.value.reservationSelectedCoupon != null) {
            updateCouponState()
        }
        validateResources(ReservationStepTop.RESOURCE_VALIDATION)
        resetPointsIfNeeded()
    }

    fun setFreeReservation(isFree: Boolean) {
        // Without loaded top data this leaves reservationTop null. The refresh event is posted
        // anyway.
        val updatedTop = uiStateFlow.value.reservationTop?.copy(isFreeReservation = isFree)
        uiStateFlow.update {
            it.copy(reservationTop = updatedTop)
        }
        refreshEvent.postValue(true)
    }

    fun updateReservableState() {
        val reservationTop = uiState.value.reservationTop
        val isFreeReservation = reservationTop?.isFreeReservation ?: true
        val isMenuEmpty = uiState.value.reservationMenu.isEmpty()
        val hasTime = uiState.value.reservationTimeSlot != null
        // A reservation is valid with at least one menu, a time slot, and either free reservation
        // or a selected staff member. Missing top data counts as free. Example: menus and a slot
        // with no staff on a non-free shop give false.
        hasValidMenuFlow.value = !isMenuEmpty && (isFreeReservation || staffSelected.get()) && hasTime
    }

    fun setConfirmationDialogStatus(isOpened: Boolean) {
        // Both the flow and the observable are written, and the observable's callback updates
        // progressVisible.
        confirmationDialogFlow.value = isOpened
        confirmationDialogShown.set(isOpened)
    }

    fun clearErrors() {
        // Besides clearing the error and loading flags, this marks the top as not reservable
        // before returning to the top screen.
        uiStateFlow.update { res ->
            res.copy(
                isDataLoading = false,
                isErrorOccurred = false,
                errorMessage = "",
                reservationTop = res.reservationTop?.copy(isReservable = false),
                isValidationLoading = false
            )
        }
        navigateHome()
    }

    fun setCouponListLoading(isLoading: Boolean) {
        // Only the coupon list's own loading flag is set here. The main data-loading flag is not
        // touched.
        uiStateFlow.update { it.copy(isCouponListLoading = isLoading) }
    }

    fun validateCoupon(isSelected: Boolean = false, step: ReservationStepTop) {
        // Checks whether the selected coupon is still among the user's available coupons.
        // isSelected records the result in the coupon status, and the step decides whether the
        // member check follows.
        getReservationErrorUseCase.fetchShopReservationState(shopExId).onEach { result ->
            if (result is ResourceState.Success2) {
                uiStateFlow.update {
                    it.copy(
                        isDataLoading = false,
                        errorMessage = "",
                        isValidationLoading = false
                    )
                }
                // The response is cast to the coupon-error query data. A missing response or
                // coupon list leaves couponsList null.
                val response = result.data as ApiResponse<*>?
                val couponsList = (response?.data as ReservationCouponErrorQuery.Data?)?.userCoupons?.availableCoupons
                val selectedCouponCd = uiState.value.reservationSelectedCoupon?.couponCd
                // A null list counts as valid. An empty list makes a selected coupon invalid.
                val isValid = couponsList?.any { it.couponCd == selectedCouponCd } ?: true

                // Runs before the invalid-coupon handling, so the member check reads
                // pointResetPending before it may be changed here.
                if (step == ReservationStepTop.COUPON_VALIDATION || step == ReservationStepTop.RESERVATION_TOP) {
                    validateMember(step, isValid)
                }

                if (!isValid) {
                    // The coupon is dropped and a warning shown. A second warning follows if
                    // points were also chosen.
                    clearCoupon()
                    setReservationError(
                        ReservationError(
                            messageId = R.string.message_coupon_not_usable,
                            type = ValidationLevel.WARNING,
                            subType = ReservationErrorSubType.RESET_POINTS
                        )
                    )

                    if (pointResetPending) {
                        isDataResetRequire = true
                        setReservationError(
                            ReservationError(
                                messageId = R.string.message_points_reset_with_coupon,
                                type = ValidationLevel.WARNING,
                                subType = ReservationErrorSubType.RESET_POINTS
                            )
                        )
                    }
                    updateCouponStatus(isCouponDeleted = true)
                }

                if (isSelected) {
                    // Overwrites the deleted flag set just above with the same value and marks the
                    // coupon as validated.
                    updateCouponStatus(isCouponDeleted = !isValid, isCouponValidated = true)
                }
            } else if (result is ResourceState.Failure) {
                uiStateFlow.update {
                    it.copy(
                        isDataLoading = false,
                        errorMessage = "",
                        isValidationLoading = false
                    )
                }
                // A failed check is treated as valid: the member check proceeds and only the
                // validation-error flag is recorded.
                if (step == ReservationStepTop.COUPON_VALIDATION || step == ReservationStepTop.RESERVATION_TOP) {
                    validateMember(step, true)
                }

                if (isSelected) {
                    updateCouponStatus(isCouponValidated = true, isCouponValidationError = true)
                }
            } else if (result is ResourceState.Loading && step == ReservationStepTop.COUPON_VALIDATION) {
                uiStateFlow.update {
                    it.copy(
                        isDataLoading = true,
                        errorMessage = "",
                        isValidationLoading = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the current selection to the server. Data errors end here with loading off. Otherwise
     * errors are shown, and for steps other than RESOURCE_VALIDATION with no unavailable resource
     * the chain continues to the coupon check (if a coupon is set) or straight to the member
     * check. A request failure saves the step for API_RETRY.
     */
    fun validateResources(step: ReservationStepTop) {
        isValidationExecuted = true
        val useCase = getReservationErrorUseCase
        // Copies of shopId, the filter and the top are taken when the call is made, so later
        // changes do not affect this request.
        val shopId = shopId
        val resource = getResource()
        val reservationTop = uiState.value.reservationTop
        useCase.fetchReservationStatus(
            shopId,
            resource,
            reservationTop?.reservationStaff,
            selectedMenuList,
            step
        ).onEach { checkData ->
            if (checkData is ResourceState.Success2) {
                val errorData = checkData.data as ReservationErrorData?
                uiStateFlow.update {
                    // A missing result makes the top not reservable.
                    val updatedTop = it.reservationTop?.copy(
                        isReservable = errorData?.isResourceAvailable ?: false
                    )
                    it.copy(
                        isDataLoading = false,
                        isErrorOccurred = errorData?.isErrorOccurred ?: false,
                        errorMessage = "",
                        reservationTop = updatedTop
                    )
                }
                // When the data reports an error or no available resource, the flow stops here: no
                // error list, coupon or member step. A null result carries on.
                if (errorData != null && errorData.isErrorOccurred || errorData != null && !errorData.isResourceAvailable) {
                    uiStateFlow.update { res ->
                        res.copy(isValidationLoading = false)
                    }
                    return@onEach
                }
                applyErrorResult(checkData.data as ReservationErrorData?)
                val errors = (checkData.data as ReservationErrorData?)?.errors ?: emptyList()
                val containsResourceNotAvailable: Boolean
                // With no errors, the error marker is cleared so that proceedIfReservable may go
                // on.
                if (errors.isEmpty()) {
                    errorVisible.set(false)
                    containsResourceNotAvailable = false
                } else {
                    containsResourceNotAvailable = errors.any {
                        it.subType == ReservationErrorSubType.RESOURCE_NOT_AVAILABLE
                    }
                    setReservationErrorData(step, errors)
                }
                // RESOURCE_VALIDATION only checks the selection. Other steps go on unless a
                // resource was unavailable.
                if (step != ReservationStepTop.RESOURCE_VALIDATION && !containsResourceNotAvailable) {
                    if (uiStateFlow.value.reservationSelectedCoupon?.couponCd != null) {
                        validateCoupon(step = step)
                    } else {
                        validateMember(step)
                    }
                } else {
                    uiStateFlow.update {
                        it.copy(isValidationLoading = false)
                    }
                }
            } else if (checkData is ResourceState.Failure) {
                uiStateFlow.update { res ->
                    res.copy(
                        isDataLoading = false,
                        errorMessage = checkData.error,
                        isValidationLoading = false
                    )
                }
                // Saved so that API_RETRY repeats this same step.
                apiRetryType = step
            } else if (checkData is ResourceState.Loading) {
                uiStateFlow.update { res ->
                    res.copy(
                        errorMessage = "",
                        isValidationLoading = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Refreshes the member from the server. If chosen points now exceed the usable points, it
     * warns and does not proceed. Otherwise, except on RESOURCE_VALIDATION, it goes on toward the
     * confirm screen when isProceed is true. Example: usablePoints 500 against 300 available gives
     * the warning.
     */
    private fun validateMember(step: ReservationStepTop, isProceed: Boolean = true) {
        viewModelScope.launch {
            getLoginUseCase.updateMemberInfo()
            val memberInfo = getLoginUseCase.getAuthDataMemberInfo()
            if (memberInfo != null) {
                if (pointResetPending && memberInfo.usablePointInt < usablePoints) {
                    val error = ReservationError(
                        messageId = R.string.message_points_below_selection,
                        type = ValidationLevel.WARNING,
                        subType = ReservationErrorSubType.RESET_POINTS
                    )
                    // The warning is raised once, and later selection changes do not trigger
                    // another reset.
                    pointResetPending = false
                    isDataResetRequire = true
                    setReservationError(error)
                } else if (step != ReservationStepTop.RESOURCE_VALIDATION && isProceed) {
                    proceedIfReservable()
                }
                // The member is published after the decision above. If no member comes back,
                // validation loading stays on.
                memberInfoFlow.value = memberInfo
                uiStateFlow.update {
                    it.copy(
                        isValidationLoading = false,
                        isMemberInfoUpdated = true
                    )
                }
            }
        }
    }

    fun refreshPointUsage() {
        // Nothing happens unless points were chosen. Otherwise the member is refreshed before the
        // points are recorded as used.
        if (!pointResetPending) {
            return
        }
        viewModelScope.launch {
            getLoginUseCase.updateMemberInfo()
            reservationManager.setPointUsed(true)
        }
    }

    private fun proceedIfReservable() {
        val reservationTop = uiStateFlow.value.reservationTop
        // Opens the confirm screen only when the top is reservable and no error is on screen.
        // openSalonVisitPage also requires a valid menu.
        if (reservationTop != null && reservationTop.isReservable && !errorVisible.get()) {
            openSalonVisitPage()
        }
    }

    fun onResourceNotAvailable() {
        // The top screen is shown first, then the error is handled as a top-step error, so the
        // selections reset without navigating again.
        navigateHome()
        setResourceNotAvailableError(false, ReservationStepTop.RESERVATION_TOP)
    }

    fun resetDataState() {
        // Marks an error and stops all loading before showing the top screen.
        uiStateFlow.update {
            it.copy(
                isDataLoading = false,
                isErrorOccurred = true,
                errorMessage = "",
                isValidationLoading = false
            )
        }
        navigateHome()
    }

    fun showShopNotAvailable() {
        // Navigation happens before the error state is set, unlike resetDataState.
        navigateHome()
        uiStateFlow.update {
            it.copy(
                isDataLoading = false,
                isErrorOccurred = true,
                errorMessage = ""
            )
        }
    }

    /**
     * isForce is passed to the navigator unchanged.
     */
    fun navigateHome(isForce: Boolean = false) {
        (navigator as FavoritesActionListener).navigateToTop(isForce)
    }

    /**
     * Tracking Analytics
     */

    fun trackFirstTimeReservation() {
        trackingManager.trackReservation()
        // The conversion event is sent only when the rating manager reports this as the first
        // reservation.
        val isFirstTimeReservation = appRatingManager.markFirstReservation()
        if (isFirstTimeReservation) {
            trackingManager.trackConversion("hx8a9c")
        }
        AppLogger.e(GA_OUT_LINK, "isFirstTimeReservation: $isFirstTimeReservation")
    }

    fun trackSalonTop(siteSection: String, pageName: String) {
        // Uses the genre and area taken from the top result, so it depends on applyTopResult
        // having run.
        val salonTopCp = CustomParams.salonTopCp(shopExId, shopGenreId, areaId)
        trackingManager.trackSalonTop(siteSection, pageName, shopGenreId, salonTopCp)
    }

    fun setIntentData(intent: Intent) {
        // The upcoming-details destination only stores the reservation id. Any other destination
        // applies the full information and starts loading.
        val destId = intent.getIntExtra("startDestination", 0)
        val reservationInformation = extractReservationInfo(intent)

        if (destId != R.id.destination_up_comming) {
            applyReservationInformation(reservationInformation)
            loadInitialData()
        } else {
            applyReservationId(reservationInformation)
        }
    }

    fun set(intent: Intent) {
        // Takes only the reservation id from the intent.
        applyReservationId(extractReservationInfo(intent))
    }

    fun setReservationConfirmCompleteStatus(isReservationConfirmed: Boolean) {
        reservationConfirmCompleteFlow.value = isReservationConfirmed
    }

    fun trackComplete(rsvStatus: Int, siteSection: Int) {
        // Coupon code and price are sent as one-item lists of the form "shopExId/couponCd" when a
        // coupon is set, and as null when none is set.
        val coupon = uiState.value.reservationSelectedCoupon
        val couponCode: List<String>?
        val couponPrice: List<String>?
        if (coupon != null) {
            couponCode = listOf("$shopExId/${coupon.couponCd}")
            couponPrice = listOf(coupon.price.toString())
        } else {
            couponCode = null
            couponPrice = null
        }
        val reservationComplete = CustomParams.reservationCompleteCp(
            shopExId,
            shopGenreId,
            areaId,
            visitDate,
            spuFlag,
            couponCode,
            couponPrice,
            hasFixedPlan,
            if (hasBeautyReservation) "1" else "",
            if (hasSalonReservation) "1" else ""
        )
        // Ids and prices come from two separate sources, serviceIds and the snapshot menus. A
        // missing price counts as 0.
        val selectedMenuIds = serviceIds.map { it.toString() }
        val selectedMenuPrices = selectedMenuList.map { it.sellingPrice ?: 0 }
        val reservationCompleteGeneral = CustomParams.reservationCompleteGeneralParam(
            rsvId,
            shopExId,
            selectedMenuIds,
            selectedMenuPrices,
            listOf(rsvStatus)
        )
        trackingManager.trackReservationComplete(
            "booking",
            "complete",
            shopGenreId,
            siteSection,
            reservationComplete,
            reservationCompleteGeneral
        )
    }

    fun trackSection(siteSection: String, pageName: String) {
        trackingManager.trackSection(siteSection, pageName, shopGenreId)
    }

    fun trackScreen(activity: FragmentActivity?, pageName: String) {
        // A null activity sends nothing, and the genre id is mapped to the tracking genre first.
        if (activity != null) {
            trackingManager.trackScreen(
                activity,
                pageName,
                GenreUtils.salonTopApiGenreIdToGAGenre(shopGenreId)
            )
        }
    }

    fun trackScreenEvent(activity: FragmentActivity?, pageName: String) {
        if (activity != null) {
            trackingManager.trackScreenView(pageName, activity)
        }
    }

    fun trackButtonClick(id: Int?) {
        // A null or unmapped id sends no event.
        buttonTrackingEvents[id]?.let { event ->
            trackEvent(event)
        }
    }

    fun openCouponList() {
        (navigator as FavoritesActionListener).openCouponList()
    }

    fun openUrl(url: String) {
        (navigator as FavoritesActionListener).openUrl(url)
    }

    fun openMenuSelection() {
        (navigator as FavoritesActionListener).openMenuSelection()
    }

    fun openTimeSlotSelection() {
        (navigator as FavoritesActionListener).openTimeSlotSelection()
    }

    fun openVisitorInfo() {
        (navigator as FavoritesActionListener).openVisitorInfo()
    }

    fun openPhoneDialer() {
        // Nothing happens when the top or its phone number is missing.
        uiState.value.reservationTop?.phoneNumber?.let { (navigator as FavoritesActionListener).openPhoneDialer(it) }
    }

    fun openStaffSelection() {
        (navigator as FavoritesActionListener).openStaffSelection()
    }

    fun openVisitorCheck() {
        (navigator as FavoritesActionListener).openVisitorCheck()
    }

    fun openPointSetting() {
        (navigator as FavoritesActionListener).openPointSetting()
    }

    fun openSalonVisitPage() {
        // The confirm screen opens only after updateReservableState has marked the selection
        // valid.
        if (hasValidMenu()) {
            (navigator as FavoritesActionListener).openReservationConfirm()
        }
    }

    fun openCompletePage() {
        (navigator as FavoritesActionListener).openReservationComplete()
    }

    private fun updateProgress() {
        // The progress indicator shows while loading or while the confirm dialog is open.
        progressVisible.set(
            observablesUiState.flag.get() ||
                    confirmationDialogShown.get()
        )
    }

    fun setLoading(isLoading: Boolean) {
        // Setting the flag triggers the callback registered in init, which updates
        // progressVisible.
        observablesUiState.flag.set(isLoading)
    }

    /** Shows or hides the top screen's deselect popup (its type is deselectType). */
    fun setMenuLoading(isShown: Boolean) {
        uiStateFlow.update { it.copy(showDeselectPopup = isShown) }
    }

    /** With no top data the reservation counts as free, as in updateReservableState. */
    fun isFreeReservation(): Boolean = uiStateFlow.value.reservationTop?.isFreeReservation ?: true

    /** On the completion screen: the host sends the KPI, tracking, points refresh and rating prompt. */
    fun openSalonInfo() {
        (navigator as FavoritesActionListener).showEmptyState()
    }

    // Drops a reservation-bound coupon or used points once the selection changes
    fun resetPointsIfNeeded(isFromDate: Boolean = false) {
        // Points are not cleared here; the reset is only marked as done and a warning is shown.
        // Example: with 300 points chosen and no coupon, the first change warns, and later changes
        // stay silent until validateCouponFlags.
        if (isDataResetRequire) return
        val selectedCoupon = uiState.value.reservationSelectedCoupon
        val hasReservationCoupon = selectedCoupon != null && selectedCoupon.isSelectedFromReservation
        if (hasReservationCoupon || pointResetPending) {
            if (hasReservationCoupon) {
                clearCoupon()
            }
            isDataResetRequire = true
            // Resets that come from a date or a user choice show no warning message.
            if (!isFromDate) {
                setReservationError(
                    ReservationError(
                        messageId = R.string.message_selection_reset,
                        type = ValidationLevel.WARNING,
                        subType = ReservationErrorSubType.RESET_POINTS
                    )
                )
            }
        }
    }

    private fun applyErrorResult(data: ReservationErrorData?) {
        // The server's reservable flag becomes isFreeReservation. Missing data counts as
        // reservable and as not nominated.
        val isReservable: Boolean = data?.isReservable ?: true
        val isStaffNominated: Boolean = data?.isStaffNominated ?: false

        val isSameFreeReservation = uiStateFlow.value.reservationTop?.isFreeReservation == isReservable
        if (!isSameFreeReservation) {
            val updatedTop = uiStateFlow.value.reservationTop?.copy(isFreeReservation = isReservable)
            uiStateFlow.update {
                it.copy(reservationTop = updatedTop)
            }
        }

        // The nomination flag is always written, even when the free-reservation flag was
        // unchanged.
        val updatedTop = uiStateFlow.value.reservationTop?.copy(isStaffNominated = isStaffNominated)
        uiStateFlow.update {
            it.copy(reservationTop = updatedTop)
        }
    }

    private fun applyTopResult(topResult: ReservationTop) {
        // Publishes the top and member first. The later selection calls then read the loaded top.
        uiStateFlow.update {
            it.copy(
                isDataLoading = false,
                errorMessage = "",
                reservationTop = topResult
            )
        }
        memberInfoFlow.value = topResult.memberInformation
        shopGenreId = topResult.genreId
        areaId = topResult.areaId
        // The marker is only ever set to "1" and is not cleared afterwards.
        if (topResult.hasFixedPlan) {
            hasFixedPlan = "1"
        }
        val reservationStaff = topResult.reservationStaff
        if (reservationStaff != null) {
            selectedStaffId = reservationStaff.id
            // An id of 0 or less keeps staffSelected as it was.
            if (selectedStaffId > 0) {
                staffSelected.set(true)
            }
        }
        if (topResult.autoFillMenuList.isNotEmpty()) {
            setReservationSelectedMenu(topResult.autoFillMenuList)
        }
        // Applied after any autofill list, so a preselected menu replaces it.
        preselectedMenu?.let {
            setReservationSelectedMenu(listOf(it))
        }
        val date = visitDate
        if (date != null) {
            val time = visitTime
            // Re-applying a date that was preselected triggers resource validation and the coupon
            // check through setSelectedDate.
            if (time != null) {
                setSelectedDate(ReservationSelectedDate(date, time, ""))
            }
        }
        hasBeautyReservation = topResult.hasBeautyReservation
        hasSalonReservation = topResult.hasSalonReservation
        // Top-screen warnings and the coupon check run only when the shop is reservable.
        if (topResult.isReservable) {
            if (topResult.isResourceReset) {
                setResourceNotAvailableError(false, ReservationStepTop.RESERVATION_TOP)
            }
            if (topResult.isAutofill) {
                setReservationError(
                    ReservationError(
                        messageId = R.string.message_autofill_resources,
                        type = ValidationLevel.AUTOFILL,
                        subType = ReservationErrorSubType.AUTOFILL_RESOURCES
                    )
                )
            }
            if (uiStateFlow.value.reservationSelectedCoupon != null) {
                // Uses RESOURCE_VALIDATION, so no member check or navigation follows the coupon
                // check.
                validateCoupon(step = ReservationStepTop.RESOURCE_VALIDATION)
            }
        }
    }

    fun extractReservationInfo(intent: Intent): ReservationInformation? {
        // The typed getParcelableExtra exists from API 33 on. Older versions use the deprecated
        // untyped call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("reservationData", ReservationInformation::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("reservationData")
        }
    }

    fun applyReservationId(information: ReservationInformation?) {
        // A null information or id leaves rsvId as it was.
        information?.reservationId?.let {
            rsvId = it
        }
    }

    fun applyReservationInformation(information: ReservationInformation?) {
        // Copies what the intent preselected into the fields. Nothing loads here; loadInitialData
        // reads these values afterwards.
        if (information != null) {
            shopExId = information.shopExId
            shopId = StringUtils.getShopIdFromExId(shopExId).toInt()
            genreId = information.genreId ?: 0
            information.reservationId?.let {
                reservationId.set(it)
            }
            val staffId = information.staffId
            if (staffId != null) {
                selectedStaffId = staffId.toInt()
                if (selectedStaffId > 0) {
                    staffSelected.set(true)
                }
            }
            // The menu's service id is added right away, so loadInitialData skips the history
            // load.
            information.menu?.let { menu ->
                serviceIds.add(menu.menuServiceId ?: 0)
                preselectedMenu = menu
            }
            // The coupon's conditions are saved before it is checked. A slot applied below is not
            // seen by this first check, so it reports a date error.
            information.selectedCoupon?.let { coupon ->
                uiStateFlow.update { res ->
                    res.copy(reservationSelectedCoupon = coupon)
                }
                saveCouponConditions(coupon)
                updateCouponState()
            }
            information.slot?.let {
                visitDate = it.date
                visitTime = it.time
            }
        }
    }

    /**
     * Each condition is matched by its type key. Menu ids accumulate, and the minimum price and
     * end limit take the last matching value. Example: a menu condition with startValue "12" adds
     * 12 to couponMenuIds.
     */
    fun saveCouponConditions(coupon: SelectedCoupon) {
        coupon.otherCondition?.forEach {
            when (it.otherCondTypeCd) {
                couponMenuIdKey -> {
                    couponMenuIds.add(Integer.parseInt(it.startValue))
                }

                couponMinTotalPriceKey -> {
                    couponConditionMinAmount = Integer.parseInt(it.startValue)
                }

                couponVisitDateKey -> {
                    couponVisitEndLimit = it.endValue
                }
            }
        }
    }

    /**
     * Only records the type. setMenuLoading shows or hides the popup itself.
     */
    fun setDeselectPopupType(type: DeselectType) {
        deselectType = type
    }
}
