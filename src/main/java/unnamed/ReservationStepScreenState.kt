/*
 * Holds the whole state of the reservation step screen as one immutable value. Being a data class,
 * it compares by value and is changed through copy. The getters after the constructor expose the
 * same fields under other names and keep no state of their own.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.ReservationTop
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationHistory
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon

/**
 * Starts in the loading state with nothing selected. isCouponDeleted and isCouponValidated
 * default to null, a third state apart from true and false; isCouponValidationError is nullable
 * but starts false.
 */
data class ReservationStepScreenState(
    val isDataLoading: Boolean = true,
    val isErrorOccurred: Boolean = false,
    val errorMessage: String = "",
    val reservationTop: ReservationTop? = null,
    val reservationMenu: List<ReservationSelectedMenu> = emptyList(),
    val reservationSelectedCoupon: SelectedCoupon? = null,
    val reservationTimeSlot: ReservationSelectedDate? = null,
    val reservationHistory: ReservationHistory? = null,
    val isValidationLoading: Boolean = false,
    val showDeselectPopup: Boolean = false,
    val isMemberInfoUpdated: Boolean = false,
    val isCouponDeleted: Boolean? = null,
    val isCouponValidated: Boolean? = null,
    val isCouponValidationError: Boolean? = false,
    val isCouponListLoading: Boolean = false
) {
    // The names the screens read.
    val isLoading: Boolean get() = isDataLoading
    /**
     * True whenever isErrorOccurred is true, whatever the error was.
     */
    val isUnpublishedSalon: Boolean get() = isErrorOccurred
    /**
     * An empty string here means no error message is set.
     */
    val error: String get() = errorMessage
    val isCheckingValidation: Boolean get() = isValidationLoading
    val memberInfoRefreshRequested: Boolean get() = isMemberInfoUpdated
    /**
     * Carries isCouponDeleted through unchanged, null included, so readers must handle three
     * cases.
     */
    val couponResetRequested: Boolean? get() = isCouponDeleted
    /**
     * Mirrors isCouponValidated with its null state intact.
     */
    val pointUsageUpdate: Boolean? get() = isCouponValidated
    /**
     * Reads false rather than null at start, because isCouponValidationError defaults to false.
     */
    val confirmResetRequested: Boolean? get() = isCouponValidationError
}
