/*
 * Reads a CalendarSource's value, passes it through Checks.requireNonNull and returns it cast to
 * Calendar.
 */
package unnamed;

import java.util.Calendar;

public abstract class CalendarUtils2 implements ValueSupplier {
    public static Calendar toCalendar(CalendarSource source) {
        return (Calendar) Checks.requireNonNull(source.getValue());
    }
}
