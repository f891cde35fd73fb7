/*
 * Holds the state of a reservation confirmation screen and drives the booking request built from
 * it. The hosting steps view model feeds shop, menu, staff, time slot and member data in through
 * loadShopInfo, setMenuInfo, setStaff, setTimeSlot and setMemberInfoPointService. Coupon and point
 * choices then pass through refreshReservationTotals, which derives totalResourcePrice, the
 * payable total, returned points and the usable point ceiling. Submitting runs
 * onReservationStepsReady, then startReservationConfirm, then checkCouponAvailability when a
 * coupon is chosen, then submitReservation, then the retryReservation and checkReservationStatus
 * polling loop, ending in navigateToComplete or an error state. Plain fields and MutableStateFlows
 * are shared across these steps, and every screen action goes through a
 * ReservationConfirmationNavigator cast of the base navigator.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.Coupon
import jp.co.valvilio.beauty.android.domain.model.MemberInformation
import jp.co.valvilio.beauty.android.domain.model.Menus
import jp.co.valvilio.beauty.android.domain.model.Points
import jp.co.valvilio.beauty.android.domain.model.ReservationModel
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.ShopInfo
import jp.co.valvilio.beauty.android.domain.model.Staff
import jp.co.valvilio.beauty.android.domain.model.Tos
import jp.co.valvilio.beauty.android.domain.model.User
import jp.co.valvilio.beauty.android.domain.model.Visitor
import jp.co.valvilio.beauty.android.domain.model.getDefaultPhoneNumber
import jp.co.valvilio.beauty.android.domain.model.getFullName
import jp.co.valvilio.beauty.android.domain.model.getFullNameKana
import jp.co.valvilio.beauty.android.domain.model.getPhoneNumber
import jp.co.valvilio.beauty.android.domain.model.getRemainingUsablePointPerMonth
import jp.co.valvilio.beauty.android.domain.model.isPointServiceAvailable
import jp.co.valvilio.beauty.android.domain.model.maxSuperPointOrderToInt
import jp.co.valvilio.beauty.android.domain.model.usablePointInt
import jp.co.valvilio.beauty.android.domain.model.reservation.CouponData
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon
import jp.co.valvilio.beauty.android.domain.model.reservation.VisitorInfo
import jp.co.valvilio.beauty.android.domain.model.reservation.getDiscountValue
import jp.co.valvilio.beauty.android.domain.model.reservation.getRemainingCouponCount
import jp.co.valvilio.beauty.android.domain.model.reservation.getTelephoneNumber
import jp.co.valvilio.beauty.android.domain.model.reservation.getVisitorName
import jp.co.valvilio.beauty.android.domain.model.reservation.getVisitorNameKana
import jp.co.valvilio.beauty.android.domain.model.reservation.price
import jp.co.valvilio.beauty.android.io.dto.Errors
import jp.co.valvilio.beauty.android.io.dto.getCompletionCode
import jp.co.valvilio.beauty.android.io.dto.getReservationId
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collaborators supply coupons, price math, reservation creation and status, point limits, shop
 * state checks and click tracking. Every flow they return is collected with
 * launchIn(viewModelScope), so collection is cancelled when the view model is cleared.
 */
class ReservationConfirmViewModel(
    private val getCouponSelectionUseCase: CouponRepository,
    private val getReservationConfirmUseCase: PriceCalculator,
    private val getCreateReservationUseCase: ReservationRepository,
    private val getPointUseCase: SizeValidator,
    private val getReservationErrorUseCase: ShopReservationChecker,
    private val trackingManager: TrackingManager,
) : BaseViewModel3() {

    /**
     * Filled from the steps view model by loadShopInfo. shopId goes into the create request and
     * the shop check, and shopExId keys the coupon and shop-state queries.
     */
    var shopId: Int = 0
    /**
     * setTimeSlot must run before buildReservationRequestBody. Reading this property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var reservationSelectedDate: ReservationSelectedDate
    var shopName: String = ""
    var shopExId: String = ""
    var shopType: Int = 0
    /**
     * A non-empty note forces agreementStatus to 1 in the request body, whatever tos holds.
     */
    var reservationNote: String = ""
    var reservationQuestion: String = ""
    /**
     * Set by submitVisitorAnswer and sent as the Tos userAnswer only when non-empty.
     */
    var visitorAnswer: String = ""
    var visitorAgreementCheckStatus = false
    /**
     * Base menu price from setMenuInfo. It is sent unchanged as sumPrice, while
     * refreshReservationTotals adds the nomination fee to it to get totalResourcePrice.
     */
    var totalMenuPrice: Int = 0
    var totalMenuDuration: Int = 0
    var totalMenuPointBackRate: Int = 0
    /**
     * When false, the nomination fee is neither shown by staffNominationFee nor passed as enabled
     * to addNominationFee.
     */
    private var hasStaffNominationFee: Boolean = false
    var selectMenuList: List<ReservationSelectedMenu> = emptyList()
    var selectedStaff: ReservationStaff? = null
    var hasRequestFromSalon: Boolean = false
    var hasCouponValidationError: Boolean = false
    /**
     * Agreement status from setReservationNoteAndQuestion, wrapped into Tos when the request body
     * is built.
     */
    private var tos: Int = 0
    /**
     * Price left for points after the coupon, floored at 0. Recomputed by
     * getUsablePointForReservation on every totals refresh.
     */
    var totalPriceForPointSelection: Int = 0
    /**
     * This field and the date/time fields below are derived in loadShopInfo. They feed the coupon
     * queries, so loadShopInfo must run before fetchCoupons or loadCouponList.
     */
    private var serviceIdsText: String = ""
    private var reservationDateTime: String = ""
    private var serviceIds: List<Int> = emptyList()
    private var visitDate: String = ""
    private var visitTime: String = ""
    /**
     * Filled from the create response and used by every status poll. It stays empty if the
     * response carried no id.
     */
    private var reservationId = ""
    /**
     * Passed to the complete screen together with reservationId.
     */
    private var completionCode: Int? = null
    /**
     * Reset to false whenever a coupon fetch starts and set to true once startReservationConfirm
     * begins. onReservationStepsReady reads it to choose between confirming and refetching
     * coupons.
     */
    private var isCouponCheckInProgress = false
    /**
     * Reset to 0 by submitReservation. retryReservation stops polling once it reaches 30.
     */
    private var retryCount = 0
    /**
     * Null until setMemberInfoPointService. Until then the point limit calls receive null for
     * every member-based value.
     */
    private var memberInformation: MemberInformation? = null
    /**
     * Menu price plus any nomination fee, written by refreshReservationTotals. It stays 0 until
     * the first refresh, which hides coupons and points through hasAvailableCoupons and
     * isPointUsable.
     */
    var totalResourcePrice = 0
    var totalCouponCount = 0
    var totalUsableCouponCount = 0
    var availableCoupons = 0

    /**
     * Caps the coupon's discount at the reservation price. A discount of 3000 on a total of 2000
     * sends 2000, and a null discount sends 0.
     */
    private fun getCouponDisCount(): Int {
        return (selectedCoupon.value.discountValue?.toInt() ?: 0).coerceAtMost(totalResourcePrice)
    }

    /**
     * Mirrors couponValidityState through postValue in updateAgreementStatus. It starts false even
     * though the StateFlow starts true.
     */
    private val couponsLiveData = MutableLiveData(false)

    /**
     * Point choice and amount. Both return to USE_NO_POINTS and 0 through resetPoints,
     * resetPointSelection and setPointError.
     */
    private val preferredPaymentTypeMutable = MutableStateFlow(PointsUsage.USE_NO_POINTS)
    val preferredPaymentType: StateFlow<PointsUsage>
        get() = preferredPaymentTypeMutable
    private val selectedPointAmountMutable = MutableStateFlow(0)
    val selectedPointAmount: StateFlow<Int>
        get() = selectedPointAmountMutable

    /**
     * Loading flags, error text, coupon list and coupon-service availability. Each handler
     * replaces it with a copy so that untouched fields are kept.
     */
    private val uiStateMutable = MutableStateFlow(ReservationConfirmScreenState())
    val uiState: StateFlow<ReservationConfirmScreenState>
        get() = uiStateMutable.asStateFlow()

    private val visitorInfoMutable = MutableStateFlow(VisitorInfo())
    val visitorInfo: StateFlow<VisitorInfo>
        get() = visitorInfoMutable.asStateFlow()

    /**
     * Member identity sent as user in the request. It stays User() until setVisitorInfo fills it.
     */
    private val userInfo = MutableStateFlow(User())
    private val totalPriceMutable = MutableStateFlow(0)
    val totalPrice: StateFlow<Int>
        get() = totalPriceMutable
    /**
     * Points returned for the chosen coupon, from calculateCouponPoints in
     * refreshReservationTotals.
     */
    private val pointTobeReturnedMutable = MutableStateFlow(0)
    val pointTobeReturned: StateFlow<Int>
        get() = pointTobeReturnedMutable
    private val selectedCouponMutable = MutableStateFlow(SelectedCoupon())
    val selectedCoupon: StateFlow<SelectedCoupon>
        get() = selectedCouponMutable
    private val didUserAnswerMutable = MutableStateFlow(false)
    val didUserAnswer: StateFlow<Boolean>
        get() = didUserAnswerMutable
    private val visitorRequestToSalonMutable = MutableStateFlow("")
    val visitorRequestToSalon: StateFlow<String>
        get() = visitorRequestToSalonMutable
    /**
     * Starts true and is replaced by the member's isPointServiceAvailable() in
     * setMemberInfoPointService.
     */
    private val pointServiceAvailableMutable = MutableStateFlow(true)
    val pointServiceAvailable: StateFlow<Boolean>
        get() = pointServiceAvailableMutable
    /**
     * Starts checked and is sent as subscribeMailMagazine.
     */
    private val mailMagazineChecked = MutableStateFlow(true)
    val mailMagazineState: StateFlow<Boolean> = mailMagazineChecked
    /**
     * Holds the agreement result computed by updateAgreementStatus. It reads true until visitor
     * data is first applied.
     */
    private val couponValidityState = MutableStateFlow(true)
    val couponValidityFlow: StateFlow<Boolean> = couponValidityState
    /**
     * Point ceiling for this reservation, written only by getUsablePointForReservation.
     */
    private val usablePointForRsvMutable = MutableStateFlow(0)
    val usablePointForRsv: StateFlow<Int>
        get() = usablePointForRsvMutable

    /**
     * Formats 0 when the menus carry no fee flag or no staff is chosen, and otherwise formats the
     * staff's nominationFee through formatYenPrice.
     */
    val staffNominationFee: String
        get() {
            var fee = 0
            if (hasStaffNominationFee) {
                fee = selectedStaff?.nominationFee ?: 0
            }
            return formatNominationFee(fee)
        }

    /**
     * A request that is blank after trimming becomes "", so "   " is sent as empty. Any other text
     * is sent untrimmed.
     */
    private fun getRequestToSalon(): String {
        return if (visitorRequestToSalon.value.trim().isEmpty()) {
            ""
        } else {
            visitorRequestToSalon.value
        }
    }

    /**
     * Price left after the coupon is floored at 0. A total of 5000 with a coupon price of 6000
     * gives -1000, which becomes 0. That value and the member's point limits are then handed to
     * minOfThreeValid.
     */
    private fun getUsablePointForReservation() {
        val couponPrice = selectedCoupon.value.price
        val remainingPriceAfterCoupon = totalResourcePrice - couponPrice
        totalPriceForPointSelection = remainingPriceAfterCoupon.coerceAtLeast(0)
        usablePointForRsvMutable.value = getPointUseCase.minOfThreeValid(
            memberInformation?.usablePointInt,
            totalPriceForPointSelection,
            memberInformation?.getRemainingUsablePointPerMonth(),
            memberInformation?.maxSuperPointOrderToInt(),
        )
    }

    /**
     * A list of 5 with 2 available and 1 not selectable gives totalCouponCount 5, availableCoupons
     * 2 and totalUsableCouponCount 3.
     */
    private fun setCouponCount(data: List<CouponData>) {
        totalCouponCount = data.size
        availableCoupons = data.count { it.isAvailable }

        val countInvalid = data.count { it.isNotSelectableCoupon }
        totalUsableCouponCount = availableCoupons + countInvalid
    }

    /**
     * isError selects the message variant: true on a failed shop check, false when the coupon is
     * missing. If points were selected, setPointError runs first and sets USE_NO_POINTS, so the
     * resetPoints inside resetCoupon adds no second warning. The coupon is then cleared here and
     * in the steps view model.
     */
    fun setCouponNotAvailableError(
        reservationStepsViewModel: ReservationStepsViewModel,
        isError: Boolean = false,
    ) {
        val error = if (isError) {
            R.string.validation_error_message1
        } else {
            R.string.validation_error_message
        }
        navigator {
            onGetReservationConfirmationError(
                ReservationError(
                    error,
                    ValidationLevel.WARNING,
                    ReservationErrorSubType.RESET_POINTS
                )
            )
        }
        if (selectedPointAmount.value > 0) {
            setPointError(R.string.previous_points_not_available_without_message)
        }
        resetCoupon()
        reservationStepsViewModel.clearCoupon()
    }

    /**
     * Uses isRsvLoading instead of isLoading. Unlike fetchCoupons, it neither checks the selected
     * coupon nor tracks a page view, and any failure zeroes the counts.
     */
    fun loadCouponList() {
        isCouponCheckInProgress = false
        getCouponSelectionUseCase.fetchCoupons(
            true,
            shopExId,
            serviceIdsText,
            totalResourcePrice,
            reservationDateTime
        ).onEach { result ->
            when (result) {
                is ResourceState.Loading -> {
                    uiStateMutable.value = uiStateMutable.value.copy(isRsvLoading = true)
                }

                is ResourceState.Success2 -> {
                    // A null list becomes empty, so the counts drop to 0 rather than keeping stale
                    // values.
                    val data = result.data.orEmpty()
                    uiStateMutable.value = uiStateMutable.value.copy(
                        isRsvLoading = false,
                        error = "",
                        data = data,
                        isCouponServiceUnavailable = false
                    )
                    setCouponCount(data)
                }

                is ResourceState.Failure -> {
                    uiStateMutable.value = uiStateMutable.value.copy(
                        isRsvLoading = false,
                        error = "",
                        isCouponServiceUnavailable = true
                    )
                    resetCouponCounts()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Expects time without seconds. Time "10:30" produces "<date>T10:30:00".
     */
    fun buildReservationDateTime(date: String, time: String): String {
        return "${date}T${time}:00"
    }

    /**
     * Each run of newline characters becomes a single space, so "a\n\nb" gives "a b". Carriage
     * returns are left as they are.
     */
    fun removeNewlines(value: String): String {
        return value.replace(Regex("\\n+"), " ")
    }

    /**
     * The formatted number gets a leading minus and yen sign so it reads as a deduction.
     */
    fun formatPriceWithYen(price: Int): String {
        val formatted = StringUtils.formatStringNumberWithComma(price.toString())
        return "-¥$formatted"
    }

    /**
     * isFromCoupon is true when returning from coupon selection. The chosen coupon is then checked
     * against the fresh list and the popup error is used. With false, the page view is tracked and
     * a failure zeroes the counts.
     */
    fun fetchCoupons(isFromCoupon: Boolean = false) {
        isCouponCheckInProgress = false
        uiStateMutable.value =
            uiStateMutable.value.copy(
                isLoading = true
            )
        getCouponSelectionUseCase.fetchCoupons(
            true,
            shopExId,
            serviceIdsText,
            totalResourcePrice,
            reservationDateTime
        ).onEach { result ->
            when (result) {
                is ResourceState.Loading -> {
                    uiStateMutable.value =
                        uiStateMutable.value.copy(
                            isLoading = true
                        )
                }


                is ResourceState.Success2 -> {
                    val data = result.data.orEmpty()
                    uiStateMutable.value =
                        uiStateMutable.value.copy(
                            isLoading = false,
                            error = "",
                            couponPopupError = "",
                            data = data,
                            isCouponServiceUnavailable = false
                        )
                    setCouponCount(data)
                    // If the chosen code is absent from the fresh list, it is reported as
                    // COUPON_NOT_AVAILABLE, which also triggers fetchPointAndCoupon, and the
                    // screen goes back.
                    if (selectedCoupon.value.couponCd != null && isFromCoupon) {
                        val isCouponAvailable =
                            data.any { it.couponCd == selectedCoupon.value.couponCd }
                        if (!isCouponAvailable) {
                            val validationErrors =
                                Errors(
                                    code = ReservationErrorCode.COUPON_NOT_AVAILABLE.value,
                                    message = ""
                                )
                            handleReservationErrors(listOf(validationErrors))
                            (navigator as ReservationConfirmationNavigator).onHandleBackPress()
                        }
                    }
                    if (!isFromCoupon) {
                        trackPageView()
                    }
                }

                is ResourceState.Failure -> {
                    uiStateMutable.value =
                        uiStateMutable.value.copy(
                            isLoading = false,
                            error = "",
                            couponPopupError = if (isFromCoupon) "API Error Occurred" else "",
                            isCouponServiceUnavailable = true,
                        )
                    if (!isFromCoupon) {
                        resetCouponCounts()
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Every screen action requires the base navigator to be a ReservationConfirmationNavigator.
     * The cast throws ClassCastException otherwise.
     */
    private fun navigator(block: ReservationConfirmationNavigator.() -> Unit) =
        (navigator as ReservationConfirmationNavigator).block()

    fun formatPointDisplay(point: Int): String {
        return getReservationConfirmUseCase.formatPrice(point)
    }

    fun formatNominationFee(fee: Int?): String {
        return getReservationConfirmUseCase.formatYenPrice(fee)
    }

    /**
     * [1, 2, 3] becomes "1,2,3", and an empty list becomes "".
     */
    fun joinServiceIds(serviceIds: List<Int>): String {
        return serviceIds.joinToString(",")
    }

    /**
     * A zero-priced reservation reports no coupons even when some are available.
     */
    fun hasAvailableCoupons(): Boolean {
        return availableCoupons > 0 && totalResourcePrice > 0
    }

    /**
     * Only stores the values. Callers must run refreshReservationTotals afterwards for totals to
     * change.
     */
    fun setMenuInfo(
        totalPrice: Int,
        totalDuration: Int,
        totalPointRate: Int,
        hasNominationFee: Boolean,
        reservationMenu: List<ReservationSelectedMenu>,
    ) {
        totalMenuPrice = totalPrice
        totalMenuDuration = totalDuration
        totalMenuPointBackRate = totalPointRate
        hasStaffNominationFee = hasNominationFee
        selectMenuList = reservationMenu
    }

    /**
     * isVisitorAgreement becomes hasRequestFromSalon, which makes updateAgreementStatus wait for
     * submitVisitorAnswer.
     */
    fun setReservationNoteAndQuestion(
        note: String,
        question: String,
        isVisitorAgreement: Boolean,
        agreementStatus: Int,
    ) {
        reservationNote = note
        reservationQuestion = question
        hasRequestFromSalon = isVisitorAgreement
        tos = agreementStatus
    }

    fun setTimeSlot(timeSlot: ReservationSelectedDate) {
        reservationSelectedDate = timeSlot
    }

    /**
     * A null coupon clears the selection unless it came from the reservation itself. A coupon
     * applied outside the coupon screen also resets points. Totals are recomputed in every case.
     */
    fun applyCoupon(
        coupon: SelectedCoupon?,
        isFromCouponScreen: Boolean = true,
    ) {
        if (coupon == null) {
            if (!selectedCoupon.value.isSelectedFromReservation) {
                selectedCouponMutable.value = SelectedCoupon()
            }
        } else {
            selectedCouponMutable.value = coupon
            if (!isFromCouponScreen) {
                resetPoints()
            }
        }
        refreshReservationTotals()
    }

    /**
     * Null visit date or time becomes "", and the combined date-time is built from those strings.
     */
    fun loadShopInfo(reservationStepsViewModel: ReservationStepsViewModel) {
        shopName = reservationStepsViewModel.uiState.value.reservationTop?.shopName.orEmpty()
        shopId = reservationStepsViewModel.shopId
        shopExId = reservationStepsViewModel.shopExId
        shopType = reservationStepsViewModel.shopGenreId
        serviceIds = reservationStepsViewModel.serviceIds
        visitDate = reservationStepsViewModel.visitDate.orEmpty()
        visitTime = reservationStepsViewModel.visitTime.orEmpty()
        serviceIdsText = joinServiceIds(reservationStepsViewModel.serviceIds)
        reservationDateTime = buildReservationDateTime(visitDate, visitTime)
    }

    fun setStaff(staff: ReservationStaff?) {
        selectedStaff = staff
    }

    /**
     * Only stores data. The new point limits take effect on the next refreshReservationTotals.
     */
    fun setMemberInfoPointService(memberInfo: MemberInformation) {
        memberInformation = memberInfo
        pointServiceAvailableMutable.value = memberInfo.isPointServiceAvailable()
    }

    fun getCouponLiveData() = couponsLiveData

    /**
     * Points are offered only when the price is non-zero and the caller reports them available.
     */
    fun isPointUsable(isPointAvailable: Boolean): Boolean {
        return totalResourcePrice != 0 && isPointAvailable
    }

    fun isSelectedCoupon(coupon: CouponData): Boolean {
        return coupon.couponCd == selectedCoupon.value.couponCd
    }

    fun openPrivacyPolicy() {
        navigator { openWebView(BeautyUrlUtils.createFullWebUrl("privacy.salonapp.example/app")) }
    }

    /**
     * Clears loading and error before opening the complete screen with the polled id and code.
     */
    fun navigateToComplete() {
        uiStateMutable.value =
            uiStateMutable.value.copy(isRsvLoading = false, error = "")
        navigator { openCompleteScreen(reservationId, completionCode) }
    }

    fun openTerms() {
        navigator { openWebView(BeautyUrlUtils.createFullWebUrl("salonapp.example/cnt/terms")) }
    }

    /**
     * Collects the screen state into a ReservationModel, serializes it with Gson and wraps the
     * JSON in a RequestBody with no media type. It reads reservationSelectedDate, so setTimeSlot
     * must have run.
     */
    fun buildReservationRequestBody(): RequestBody {
        val shopInfo = ShopInfo(
            shopId = shopId,
            shopName = shopName,
            shopType = shopType,
            shopExId = shopExId,
            demandShop = getRequestToSalon()
        )
        // No staff gives null staffInfo.
        val getStaff = selectedStaff?.let {
            Staff(
                staffId = it.id,
                staffName = it.staffName,
                lastModifyDate = it.lastModifyDate,
                nominationFee = it.nominationFee
            )
        }
        val getMenu = selectMenuList.map { item ->
            Menus(
                serviceId = item.menuServiceId,
                reservationMenuId = item.menuId,
                lastModifyDate = item.lastModifyDate
            )
        }
        val getPoint = Points(selectedPointAmount.value)

        // A missing gender is sent as 0.
        val getVisitorInfo = Visitor(
            visitorName = visitorInfoMutable.value.getVisitorName(),
            visitorNameKana = visitorInfoMutable.value.getVisitorNameKana(),
            visitorMailAddress = visitorInfoMutable.value.mailAddress.orEmpty(),
            visitorSex = visitorInfoMutable.value.gender ?: 0,
            visitorTel = visitorInfoMutable.value.getTelephoneNumber()
        )
        // A coupon block is added only for a non-empty code. Its couponDiscount is capped at
        // totalResourcePrice while couponOriginalDiscount keeps the full value.
        val getCouponInfo = if (!selectedCoupon.value.couponCd.isNullOrEmpty()) {
            Coupon(
                couponOriginalDiscount = selectedCoupon.value.getDiscountValue(),
                couponDiscount = getCouponDisCount(),
                couponCode = selectedCoupon.value.couponCd.toString(),
                couponRemainingCount = selectedCoupon.value.getRemainingCouponCount(),
                couponName = selectedCoupon.value.couponName.toString()
            )
        } else null

        val tossContent = Tos(tos)
        if (reservationNote.isNotEmpty()) {
            tossContent.agreementStatus = 1
        }
        if (visitorAnswer.isNotEmpty()) {
            tossContent.userAnswer = visitorAnswer
        }

        val reservationBody =
            ReservationModel(
                visitDate = reservationSelectedDate.date,
                startTime = reservationSelectedDate.time.replace(":", ""),
                sumPrice = totalMenuPrice,
                totalOperationTime = totalMenuDuration,
                reservationDevice = 4,
                openId = "",
                shopInfo = shopInfo,
                menus = getMenu,
                staffInfo = getStaff,
                coupons = getCouponInfo,
                points = getPoint,
                user = userInfo.value,
                visitor = getVisitorInfo,
                tos = tossContent,
                subscribeMailMagazine = mailMagazineState.value
            )
        val gson = Gson()
        val json = gson.toJson(reservationBody)
        return json.toRequestBody()
    }

    /**
     * An empty list does nothing. If any error is a coupon or point error, fetchPointAndCoupon
     * runs before the errors are shown.
     */
    private fun handleReservationErrors(errors: List<Errors>) {
        if (errors.isNotEmpty()) {
            val hasError =
                errors.firstOrNull { it.code == ReservationErrorCode.COUPON_NOT_AVAILABLE.value || it.code == ReservationErrorCode.INSUFFICIENT_POINTS.value }
            hasError?.let {
                navigator {
                    fetchPointAndCoupon()
                }
            }
            navigator {
                setReservationError(errors)
            }
        }
    }

    /**
     * Returns early when no coupon is chosen, so points stay as they are in that case. Otherwise
     * points are reset and totals recomputed, and a call from the coupon screen also refetches
     * points and coupons.
     */
    fun resetCoupon(isFromCouponScreen: Boolean = false) {
        if (selectedCoupon.value.couponCd == null) {
            return
        }
        selectedCouponMutable.value = SelectedCoupon()
        if (isFromCouponScreen) {
            navigator { fetchPointAndCoupon() }
        }
        resetPoints()
        refreshReservationTotals()
    }

    fun resetCouponCounts() {
        totalCouponCount = 0
        availableCoupons = 0
        totalUsableCouponCount = 0
    }

    /**
     * The warning appears only when a point option was active, and isFromPoints picks its message.
     * The selection is then zeroed, the navigator's point display updated and totals recomputed.
     */
    fun resetPoints(isFromPoints: Boolean = true) {
        if (preferredPaymentType.value != PointsUsage.USE_NO_POINTS) {
            val error =
                if (isFromPoints) R.string.validation_error_message2 else R.string.validation_error_message3
            navigator {
                onGetReservationConfirmationError(
                    ReservationError(
                        error,
                        ValidationLevel.WARNING,
                        ReservationErrorSubType.RESET_POINTS
                    )
                )
            }
        }
        preferredPaymentTypeMutable.value = PointsUsage.USE_NO_POINTS
        selectedPointAmountMutable.value = 0
        navigator { updateUserPoint() }
        refreshReservationTotals()
    }

    /**
     * Only a coupon taken from the reservation is cleared. Totals are refreshed again even when
     * resetCoupon already did so.
     */
    fun clearCouponSelection() {
        if (selectedCoupon.value.isSelectedFromReservation) {
            resetCoupon(false)
        }
        refreshReservationTotals()
    }

    /**
     * After a confirm run has started, the flag is true and the confirm check runs again.
     * Otherwise coupons are fetched as on screen entry.
     */
    fun onReservationStepsReady(reservationStepsViewModel: ReservationStepsViewModel) {
        if (isCouponCheckInProgress) {
            startReservationConfirm(reservationStepsViewModel)
        } else {
            fetchCoupons(false)
        }
    }

    // Polls the reservation status once a second, giving up after 30 attempts.
    fun retryReservation(reservationStepsViewModel: ReservationStepsViewModel) {
        // After the thirtieth scheduled poll the loop stops, clearing loading and showing the
        // error text.
        if (retryCount >= 30) {
            reservationStepsViewModel.validationLoading.set(false)
            uiStateMutable.value =
                uiStateMutable.value.copy(isRsvLoading = false, error = "API Error Occurred")
            return
        }
        // The counter is incremented before the delayed poll launches, so it counts scheduled
        // polls.
        retryCount++
        viewModelScope.launch {
            delay(1000)
            checkReservationStatus(reservationStepsViewModel)
        }
    }

    fun trackPageView() {
        navigator { trackPageViewEvent() }
    }

    fun trackEvent(eventName: String) {
        trackingManager.trackRatClick(eventName)
    }

    /**
     * A failure sets both the error text and hasCouponValidationError, and a success clears both.
     */
    fun setCouponValidationResult(success: Boolean) {
        if (success) {
            uiStateMutable.value =
                uiStateMutable.value.copy(error = "")
            hasCouponValidationError = false
        } else {
            uiStateMutable.value =
                uiStateMutable.value.copy(error = "API Error Occurred")
            hasCouponValidationError = true
        }
    }

    /**
     * Marks the question answered so updateAgreementStatus can pass when the salon requires an
     * answer.
     */
    fun submitVisitorAnswer(answer: String) {
        visitorAnswer = answer
        visitorAgreementCheckStatus = true
        didUserAnswerMutable.value = true
        updateAgreementStatus()
    }

    /**
     * totalResourcePrice must be computed first, because every later step reads it. A total of 0
     * with a coupon still chosen raises a coupon reset warning.
     */
    fun refreshReservationTotals() {
        totalResourcePrice =
            getReservationConfirmUseCase.addNominationFee(totalMenuPrice, selectedStaff, hasStaffNominationFee)
        totalPriceMutable.value = getReservationConfirmUseCase.calculateRemainingPrice(
            totalResourcePrice,
            selectedCoupon.value,
            selectedPointAmount.value
        )
        pointTobeReturnedMutable.value =
            getReservationConfirmUseCase.calculateCouponPoints(totalResourcePrice, selectedCoupon.value)
        getUsablePointForReservation()
        if (totalResourcePrice == 0 && selectedCoupon.value.couponCd.isNullOrEmpty().not()) {
            val errorModel = ReservationError(
                R.string.validation_error_message,
                ValidationLevel.WARNING,
                ReservationErrorSubType.RESET_POINTS
            )
            navigator { setCouponResetError(errorModel) }
        }
    }

    /**
     * The full name is stored in lastName and firstName is left null. After going back, the
     * agreement state is recomputed with the new gender.
     */
    fun updateVisitorInfo(
        name: String,
        nameKana: String,
        gender: Int,
        phone: String,
        email: String,
    ) {
        visitorInfoMutable.value = VisitorInfo()
        visitorInfoMutable.value = VisitorInfo(
            lastName = name,
            fullNameKataKana = nameKana,
            gender = gender,
            telephoneNumber = phone,
            mailAddress = email
        )
        (navigator as ReservationConfirmationNavigator).onHandleBackPress()
        updateAgreementStatus()
    }

    /**
     * No gender gives false. With a gender and no salon request the result is true, and with a
     * salon request it follows didUserAnswer. The result is posted to the LiveData through
     * postValue, which delivers it on the main thread later.
     */
    fun updateAgreementStatus() {
        if (visitorInfoMutable.value.gender == null) {
            visitorRequestToSalonAgreement(false)
        } else {
            if (!hasRequestFromSalon) visitorRequestToSalonAgreement(true) else visitorRequestToSalonAgreement(
                didUserAnswer.value
            )
        }
        couponsLiveData.postValue(validityValue())
    }

    private fun visitorRequestToSalonAgreement(isAgree: Boolean) {
        couponValidityState.value = isAgree
    }

    private fun validityValue(): Boolean {
        return couponValidityState.value
    }

    fun setRequestToSalon(value: String) {
        visitorRequestToSalonMutable.value = value
    }

    fun requestPointCheck(hasAmountChanged: Boolean = false) {
        navigator { checkPointStatus(hasAmountChanged) }
    }

    fun setMailMagazineChecked(value: Boolean) {
        mailMagazineChecked.value = value
    }

    /**
     * Shows the warning, zeroes the point selection and recomputes totals.
     */
    fun setPointError(errorMessageInt: Int) {
        navigator {
            onGetReservationConfirmationError(
                ReservationError(
                    errorMessageInt,
                    ValidationLevel.WARNING,
                    ReservationErrorSubType.RESET_POINTS
                )
            )
        }
        resetPointSelection()
        refreshReservationTotals()
    }

    /**
     * Totals are updated for the new amount before the navigator is asked to check points.
     */
    fun setUserPointSelection(selectionType: PointsUsage, selectedPoints: Int) {
        preferredPaymentTypeMutable.value = selectionType
        selectedPointAmountMutable.value = selectedPoints
        refreshReservationTotals()
        requestPointCheck()
    }

    /**
     * Unlike resetPoints, this shows no warning and does not refresh totals.
     */
    fun resetPointSelection() {
        selectedPointAmountMutable.value = 0
        preferredPaymentTypeMutable.value = PointsUsage.USE_NO_POINTS
        navigator { updateUserPoint() }
    }

    /**
     * Null is passed on as an empty string, and a value that matches no Gender returns null.
     */
    fun toGenderCode(value: String?): Int? {
        return Gender.fromStringValue(value.orEmpty())?.intValue
    }

    /**
     * The local availableCoupons shadows the counter field. A response with no coupon list submits
     * directly, and a list containing the chosen code also submits. Otherwise the coupon is reset
     * with a warning, loading is cleared and points and coupons are refetched. A failure marks the
     * coupon service unavailable and uses the error message variant.
     */
    fun checkCouponAvailability(reservationStepsViewModel: ReservationStepsViewModel) {
        getReservationErrorUseCase.fetchShopReservationState(shopExId).onEach { result ->
            when (result) {
                is ResourceState.Loading -> {
                    reservationStepsViewModel.validationLoading.set(true)
                }

                is ResourceState.Success2 -> {
                    val data = result.data
                    val availableCoupons = data?.data?.userCoupons?.availableCoupons

                    val selectedCouponCd = selectedCoupon.value.couponCd
                    if (availableCoupons == null) {
                        submitReservation(reservationStepsViewModel)
                    } else {
                        if (availableCoupons.isNotEmpty() && availableCoupons.any {
                                it.couponCd == selectedCouponCd
                            }) {
                            submitReservation(reservationStepsViewModel)
                        } else {
                            setCouponNotAvailableError(reservationStepsViewModel, false)
                            reservationStepsViewModel.validationLoading.set(false)
                            uiStateMutable.value =
                                uiStateMutable.value.copy(isRsvLoading = false, error = "")
                            navigator { fetchPointAndCoupon() }
                        }
                    }
                }

                is ResourceState.Failure -> {
                    uiStateMutable.value =
                        uiStateMutable.value.copy(
                            isRsvLoading = false,
                            error = "",
                            isCouponServiceUnavailable = true
                        )
                    resetCouponCounts()
                    reservationStepsViewModel.validationLoading.set(false)
                    setCouponNotAvailableError(reservationStepsViewModel, true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null body, a network failure or a non-confirmed status without errors each schedule
     * another poll. A status of "RESERVATION_CONFIRMED" opens the complete screen, and a status
     * with errors goes to handleReservationResult.
     */
    fun checkReservationStatus(reservationStepsViewModel: ReservationStepsViewModel) {
        getCreateReservationUseCase.fetchReservationStatus(reservationId)
            .onEach { result ->
            when (result) {
                is ResourceState.Loading -> Unit
                is ResourceState.Success2 -> {
                    val data = result.data
                    if (data == null) {
                        retryReservation(reservationStepsViewModel)
                    } else {
                        if (data.reservationStatus == "RESERVATION_CONFIRMED") {
                            navigateToComplete()
                        } else {
                            val errors = data.errors
                            if (errors.isEmpty()) {
                                retryReservation(reservationStepsViewModel)
                            } else {
                                handleReservationResult(reservationStepsViewModel, errors)
                            }
                        }
                    }
                }
                is ResourceState.Failure -> {
                    retryReservation(reservationStepsViewModel)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * An accepted status keeps polling and a rejected one ends with the error text. Any other
     * errors clear loading and are shown through handleReservationErrors. Accepted is checked
     * first, so it wins when both codes appear.
     */
    fun handleReservationResult(
        reservationStepsViewModel: ReservationStepsViewModel,
        errors: List<Errors>,
    ) {
        val accepted =
            errors.find { it.code == ReservationErrorCode.RESERVATION_STATUS_ACCEPTED.value }
        val rejected =
            errors.find { it.code == ReservationErrorCode.RESERVATION_STATUS_REJECTED.value }
        if (accepted != null) {
            retryReservation(reservationStepsViewModel)
        } else if (rejected != null) {
            uiStateMutable.value =
                uiStateMutable.value.copy(isRsvLoading = false, error = "API Error Occurred")
            reservationStepsViewModel.validationLoading.set(false)
        } else {
            reservationStepsViewModel.validationLoading.set(false)
            uiStateMutable.value =
                uiStateMutable.value.copy(isRsvLoading = false, error = "")
            handleReservationErrors(errors)
        }
    }

    /**
     * A shop that cannot take reservations is reported before an unpublished one. Returned errors
     * go to the steps view model. With no errors, the flow goes to the coupon check or straight to
     * submission depending on whether a coupon code is chosen.
     */
    fun startReservationConfirm(reservationStepsViewModel: ReservationStepsViewModel) {
        isCouponCheckInProgress = true
        getReservationErrorUseCase.fetchReservationStatus(
            shopId,
            reservationStepsViewModel.getResource(),
            selectedStaff,
            selectMenuList,
            ReservationStepTop.RESERVATION_CONFIRM
        ).onEach { result ->
            when (result) {
                is ResourceState.Loading -> {
                    uiStateMutable.value =
                        uiStateMutable.value.copy(isRsvLoading = true, error = "")
                    reservationStepsViewModel.validationLoading.set(true)
                }

                is ResourceState.Success2 -> {
                    reservationStepsViewModel.validationLoading.set(false)
                    val data = result.data
                    when {
                        data != null && !data.isReservable -> {
                            navigator { onReservationSalonStatus(false) }
                        }

                        data != null && data.isUnpublished -> {
                            navigator { onReservationSalonStatus(true) }
                        }

                        else -> {
                            val hasErrors = data?.errors.orEmpty().isNotEmpty()
                            if (hasErrors) {
                                uiStateMutable.value =
                                    uiStateMutable.value.copy(isRsvLoading = false, error = "")
                                reservationStepsViewModel.setReservationErrors(data)
                            } else {
                                if (!selectedCoupon.value.couponCd.isNullOrEmpty()) {
                                    checkCouponAvailability(reservationStepsViewModel)
                                } else {
                                    submitReservation(reservationStepsViewModel)
                                }
                            }
                        }
                    }
                }

                is ResourceState.Failure -> {
                    uiStateMutable.value =
                        uiStateMutable.value.copy(isRsvLoading = false, error = "API Error Occurred")
                    reservationStepsViewModel.validationLoading.set(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each submission restarts the poll counter. Returned errors stop the flow. Otherwise the id
     * and code are stored and polling begins, and an empty id is logged but still polled.
     */
    fun submitReservation(reservationStepsViewModel: ReservationStepsViewModel) {
        retryCount = 0
        getCreateReservationUseCase.createReservation(buildReservationRequestBody(), shopId)
            .onEach { result ->
                when (result) {
                    is ResourceState.Loading -> {
                        reservationStepsViewModel.validationLoading.set(true)
                    }

                    is ResourceState.Success2 -> {
                        reservationStepsViewModel.validationLoading.set(false)
                        val data = result.data
                        if (data?.errors.orEmpty().isNotEmpty()) {
                            uiStateMutable.value =
                                uiStateMutable.value.copy(isRsvLoading = false, error = "")
                            data?.errors?.let { handleReservationErrors(it) }
                        } else {
                            reservationId = data?.getReservationId().orEmpty()
                            completionCode = data?.getCompletionCode()
                            if (reservationId.isEmpty()) {
                                getCreateReservationUseCase.logError("Reservation ID is Empty: ${data?.location}")
                            }
                            retryReservation(reservationStepsViewModel)
                        }
                    }

                    is ResourceState.Failure -> {
                        uiStateMutable.value =
                            uiStateMutable.value.copy(isRsvLoading = false, error = "API Error Occurred")
                        reservationStepsViewModel.validationLoading.set(false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Does nothing when a last name is already present, so values entered through
     * updateVisitorInfo are not overwritten. userSex falls back to 0 when no Gender matches, while
     * the visitor's gender is matched from the lowercased value.
     */
    fun setVisitorInfo(memberInfo: MemberInformation) {
        val hasExistingLastName = !visitorInfoMutable.value.lastName.isNullOrEmpty()
        if (hasExistingLastName) return

        val emailValue = memberInfo.email.orEmpty()
        val getGender = Gender.fromStringValue(memberInfo.gender.toString())
        userInfo.value = User(
            userName = memberInfo.getFullName(),
            userNameKana = memberInfo.getFullNameKana(),
            userMailAddress = emailValue,
            userSex = getGender?.intValue ?: 0,
            userTel = memberInfo.getPhoneNumber(),
            userBirthday = memberInfo.birthday.orEmpty()
        )
        visitorInfoMutable.value = VisitorInfo(
            lastName = memberInfo.lastName,
            firstName = memberInfo.firstName,
            fullNameKataKana = memberInfo.getFullNameKana(),
            gender = toGenderCode(memberInfo.gender?.lowercase()),
            telephoneNumber = memberInfo.getDefaultPhoneNumber(),
            mailAddress = memberInfo.email
        )
        updateAgreementStatus()
    }
}
