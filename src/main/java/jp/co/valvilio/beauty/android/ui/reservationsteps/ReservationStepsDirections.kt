/*
 * Builds the NavDirections for the reservation steps graph: each factory call returns an action id
 * plus a Bundle of arguments that NavController.navigate reads. Actions with an argument use small
 * classes whose arguments getter builds a Bundle on each read, and whose equals and hashCode
 * compare only that argument. The date-time action uses ActionOnlyNavDirections and carries no
 * arguments. Defaults let callers omit arguments: shopId becomes 0 and reservationInfo is stored
 * as null.
 */
package jp.co.valvilio.beauty.android.ui.reservationsteps

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.valvilio.beauty.android.R

/**
 * Serves only as a namespace for the companion factory and the nested direction classes; none of
 * them extends it.
 */
sealed class ReservationStepsDirections {
    companion object DirectionsFactory {
        /** Action to display menu selection page */
        @CheckResult
        fun openMenuSelectionPage(shopId: Int = 0): NavDirections =
            OpenMenuSelectionPageDirections(shopId)

        /** Action to display staff list screen */
        @CheckResult
        fun openStaffSelectionPage(reservationInfo: String? = null): NavDirections =
            OpenStaffSelectionPageDirections(reservationInfo)

        /** Action to display date and time selection page */
        @CheckResult
        fun openDateTimeSelectionPage(): NavDirections =
            ActionOnlyNavDirections(R.id.open_date_time_selection_page)

        /** Action to display Reservation confirmation page */
        @CheckResult
        fun openReservationConfirmationPage(reservationInfo: String? = null): NavDirections =
            OpenReservationConfirmationPageDirections(reservationInfo)
    }

    /**
     * Carries the shop id under the key shopId, which the destination must read with the same key.
     */
    class OpenMenuSelectionPageDirections(val shopId: Int) :
        NavDirections {
        override val actionId: Int = R.id.open_menu_selection_page

        /**
         * A getter, so each access returns a new Bundle; changes made to a returned Bundle do not
         * show up in later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("shopId", shopId)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OpenMenuSelectionPageDirections) return false

            // actionId is fixed per class, so comparing shopId is enough: two instances with
            // shopId 5 are equal.
            return shopId == other.shopId
        }

        override fun hashCode(): Int = shopId.hashCode()

        override fun toString(): String = "OpenMenuSelectionPage(shopId=$shopId)"
    }

    /**
     * putString stores a null reservationInfo under its key, so the destination sees the key
     * present with a null value.
     */
    class OpenStaffSelectionPageDirections(val reservationInfo: String?) :
        NavDirections {
        override val actionId: Int = R.id.open_staff_selection_page

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("reservationInfo", reservationInfo)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OpenStaffSelectionPageDirections) return false

            return reservationInfo == other.reservationInfo
        }

        /**
         * hashCode on a nullable String is the Kotlin extension, which returns 0 for null, so a
         * null argument hashes to 0.
         */
        override fun hashCode(): Int = reservationInfo.hashCode()

        override fun toString(): String = "OpenStaffSelectionPage(reservationInfo=$reservationInfo)"
    }

    /**
     * Uses the same reservationInfo key as the staff direction but a different action id, and
     * equals checks the class, so instances of the two classes are never equal.
     */
    class OpenReservationConfirmationPageDirections(val reservationInfo: String?) :
        NavDirections {
        override val actionId: Int = R.id.open_reservation_confirmation_page

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("reservationInfo", reservationInfo)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OpenReservationConfirmationPageDirections) return false

            return reservationInfo == other.reservationInfo
        }

        override fun hashCode(): Int = reservationInfo.hashCode()

        override fun toString(): String =
            "OpenReservationConfirmationPage(reservationInfo=$reservationInfo)"
    }

}
