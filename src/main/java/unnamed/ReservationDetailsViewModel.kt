package unnamed

import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The reservation details screen: loads one reservation through the detail use case, and cancels
 * it through the cancel repository, then reloads it and tells the home screen's lists.
 */
class ReservationDetailsViewModel(
    private val trackingManager: TrackingManager,
    private val getReservationDetailUseCase: ReservationDetailMapper,
    private val getCancelReservationUseCase: ReservationRepository2,
    private val favoritesManager: ShopDataRepository,
    private val reservationManager: Preferences
) : BaseViewModel3() {

    private val uiStateFlow = MutableStateFlow(ReservationDetailUiState())
    val uiState: StateFlow<ReservationDetailUiState> get() = uiStateFlow.asStateFlow()

    fun loadReservation(reservationId: String) {
        getReservationDetailUseCase.observeReservation(reservationId).onEach { result ->
            when (result) {
                is ResourceState.Loading -> uiStateFlow.update { it.copy(isLoading = true) }
                is ResourceState.Success2 -> {
                    val item = getReservationDetailUseCase.toReservationUiModel(result.data)
                    uiStateFlow.update {
                        if (item == null) it.copy(isLoading = false, errorMessage = "API Error Occurred") else toUiState(it, item)
                    }
                }
                is ResourceState.Failure -> uiStateFlow.update { it.copy(isLoading = false, errorMessage = result.error) }
            }
        }.launchIn(viewModelScope)
    }

    private fun toUiState(state: ReservationDetailUiState, item: ReservationDetailItem) = state.copy(
        isLoading = false,
        isCancelling = false,
        errorMessage = null,
        reservationId = item.id,
        shopId = item.shopId,
        shopExId = item.shopCode,
        shopName = item.salonName,
        shopImage = item.salonImageUrl,
        shopPhone = item.phoneNumber,
        closestStation = item.station,
        stationList = item.stationList,
        accessList = item.stationAccessList.map { it.toString() },
        salonType = item.salonType,
        isFavorite = item.isSalonFavorite,
        visitDateTime = item.dateInfo,
        visitDate = item.visitDateOnly,
        startTime = item.visitStartTime,
        endTime = item.visitEndTime.orEmpty(),
        cancelLine = item.cancelLineMinutes,
        cancelDeadlineText = item.cancelDeadline,
        menuItems = item.menuItems,
        shopAdjustOpenTime = item.changeTime,
        staffName = item.staff,
        totalAmount = item.menuTotalAmount,
        staffNominationFee = item.selectionFee,
        couponDiscount = item.couponDiscount,
        pointsUsed = item.pointUsed,
        pointsToBeEarned = item.pointToBeGranted,
        finalAmount = item.totalAmount,
        termsOfUse = item.termsOfUse,
        isCancellable = item.isApiCancellable,
        reservationStatus = item.reservationStatus,
        hasReview = item.hasReview,
        isShopPublished = item.isShopPublished,
        isAvailableWithinReservationAdvanceDays = item.requestToSalon,
        favoriteSalonTotalCount = item.totalFavoriteShops,
        visitorName = item.visitorName,
        visitorNameKana = item.visitorNameKana,
        visitorGender = item.visitorSex,
        visitorTel = item.visitorTel,
        visitorEmail = item.visitorMailAddress,
        noticeForVisit = item.note,
        queryFromSalon = item.questionToVisitor,
        userReply = item.answerFromVisitor,
        requestToSalon = item.requestToShop,
        couponName = item.couponName,
        couponDiscountAmount = item.couponAmount,
        couponPeriod = item.couponPeriod,
        couponVisitPeriod = item.couponEndDate,
        couponConditions = item.couponDescription,
        isPhoneCancellable = item.canRequestCancel,
        canPostReview = item.canCheckIn,
        canCancelReservation = item.canCancelNow,
        isBeforeVisitTime = item.isVisitTimeFuture,
        isBeforeApril2022 = item.isBeforeApril2022,
        isForgetCoupon = item.isForgetCoupon,
        genreId = item.genreCode,
        reservationDetails = item.googleMap
    )

    fun showCancelDialog(show: Boolean) {
        uiStateFlow.update { it.copy(showCancelDialog = show) }
    }

    /** Cancels the shown reservation on the backend (the salon's id goes as X-Shop-Id). */
    fun cancelReservation() {
        val state = uiStateFlow.value
        uiStateFlow.update { it.copy(showCancelDialog = false) }
        getCancelReservationUseCase.observeReservationStatus(state.reservationId, state.shopId).onEach { result ->
            when (result) {
                is ResourceState.Loading -> uiStateFlow.update { it.copy(isCancelling = true) }
                is ResourceState.Success2 -> {
                    val response = result.data
                    if (response.isSuccessful) {
                        reservationManager.updateReservationStatus(ReservationStatus2.CANCELLED)
                        uiStateFlow.update { it.copy(showCancelSuccessToast = true, refreshKey = System.currentTimeMillis()) }
                        loadReservation(state.reservationId)
                    } else {
                        val error = getCancelReservationUseCase.parseErrorResponse(response).errors?.firstOrNull()?.message
                        uiStateFlow.update { it.copy(isCancelling = false, errorMessage = error ?: "API Error Occurred") }
                    }
                }
                is ResourceState.Failure -> uiStateFlow.update { it.copy(isCancelling = false, errorMessage = result.error) }
            }
        }.launchIn(viewModelScope)
    }

    fun onCancelToastShown() {
        uiStateFlow.update { it.copy(showCancelSuccessToast = false) }
    }
}
