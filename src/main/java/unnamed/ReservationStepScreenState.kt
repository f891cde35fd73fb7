package unnamed

import jp.co.valvilio.beauty.android.domain.model.ReservationTop
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationHistory
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon

/**
 * Starts in the loading state with nothing selected. isCouponRemoveRequired and
 * isCouponFetchSuccessOnConfirmScreen default to null, a third state apart from true and false;
 * isCouponCountReset is nullable but starts false.
 */
data class ReservationStepScreenState(
    val isLoading: Boolean = true,
    val isUnpublishedSalon: Boolean = false,
    val error: String = "",
    val reservationTop: ReservationTop? = null,
    val reservationMenu: List<ReservationSelectedMenu> = emptyList(),
    val reservationSelectedCoupon: SelectedCoupon? = null,
    val reservationTimeSlot: ReservationSelectedDate? = null,
    val reservationHistory: ReservationHistory? = null,
    val isCheckingValidation: Boolean = false,
    val showDeselectPopup: Boolean = false,
    val isPointUpdated: Boolean = false,
    val isCouponRemoveRequired: Boolean? = null,
    val isCouponFetchSuccessOnConfirmScreen: Boolean? = null,
    val isCouponCountReset: Boolean? = false
)
