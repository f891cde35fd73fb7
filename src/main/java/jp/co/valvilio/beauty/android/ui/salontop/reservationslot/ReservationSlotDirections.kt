/*
 * Provides the navigation action from the reservation slot screen to the calendar fragment; the
 * private constructor leaves the companion as the only entry point.
 */
package jp.co.valvilio.beauty.android.ui.salontop.reservationslot

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.valvilio.beauty.android.R

abstract class ReservationSlotDirections private constructor() {
    companion object {
        @CheckResult
        fun openCalendarFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.open_calendar_fragment)
    }
}
