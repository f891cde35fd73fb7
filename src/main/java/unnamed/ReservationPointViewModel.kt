package unnamed

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The points step (SetPointScreen): no points, some points (typed, up to the booking's maximum) or
 * all of the price in points. The maximum is the confirmation step's usable points for the
 * booking (the least of the member's usable points, the price after the coupon and the limits).
 */
class ReservationPointViewModel(
    private val trackingManager: TrackingManager,
    private val getPointUseCase: SizeValidator
) : BaseViewModel3() {

    private var maximumPoint = 0

    private val inputPointAmountMutable = MutableStateFlow("")
    val inputPointAmount: StateFlow<String> get() = inputPointAmountMutable

    private val isFullPaymentEligibleMutable = MutableStateFlow(false)
    val isFullPaymentEligible: StateFlow<Boolean> get() = isFullPaymentEligibleMutable

    private val isPartialPaymentEligibleMutable = MutableStateFlow(false)
    val isPartialPaymentEligible: StateFlow<Boolean> get() = isPartialPaymentEligibleMutable

    private val pointPaymentTypeMutable = MutableStateFlow(PointsUsage.USE_NO_POINTS)
    val pointPaymentType: StateFlow<PointsUsage> get() = pointPaymentTypeMutable

    /**
     * Points can be used from 100 up to [maximumPoint]; paying all of [priceAfterCoupon] in points
     * needs a maximum that covers it. The current choice is shown again.
     */
    fun setPointLimits(maximumPoint: Int, priceAfterCoupon: Int, paymentType: PointsUsage, selectedPoints: Int) {
        this.maximumPoint = maximumPoint
        isPartialPaymentEligibleMutable.value = getPointUseCase.isValidSize(maximumPoint)
        isFullPaymentEligibleMutable.value = getPointUseCase.isValidAndAtLeast(maximumPoint, priceAfterCoupon)
        pointPaymentTypeMutable.value = paymentType
        inputPointAmountMutable.value = if (paymentType == PointsUsage.USE_SOME_POINTS) selectedPoints.toString() else ""
    }

    fun setPointPaymentType(type: PointsUsage) {
        pointPaymentTypeMutable.value = type
    }

    /** Takes digits only; an amount above the maximum is refused, so the field keeps its amount. */
    fun updateInputPointAmount(value: String) {
        if (value.any { !it.isDigit() }) return
        if ((value.toLongOrNull() ?: 0L) > maximumPoint) return
        inputPointAmountMutable.value = value
    }

    fun getMaximumPointToBeUsed(): String = StringUtils.formatNumberWithComma(maximumPoint)

    /** The points of the choice: none, the amount typed, or the maximum. */
    fun getSelectedPoints(): Int = when (pointPaymentType.value) {
        PointsUsage.USE_SOME_POINTS -> inputPointAmount.value.toIntOrNull() ?: 0
        PointsUsage.USE_FULL_POINTS -> maximumPoint
        else -> 0
    }
}
