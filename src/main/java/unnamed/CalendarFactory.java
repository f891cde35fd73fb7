/*
 * Static helper that obtains a Calendar from the given provider and rejects a null result through
 * Preconditions.checkNotNull.
 */
package unnamed;

import java.util.Calendar;

public abstract class CalendarFactory implements ValueSupplier {
    public static Calendar createCalendar(ReservationViewModelFactoryProvider reservationViewModelFactoryProvider) {
        return Preconditions.checkNotNull(reservationViewModelFactoryProvider.createCalendar());
    }
}
