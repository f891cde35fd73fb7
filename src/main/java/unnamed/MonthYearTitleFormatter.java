/*
 * Formats a calendar day as its full stand-alone month name and four-digit year, using the locale
 * that is the default when the formatter is created.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MonthYearTitleFormatter implements DayTitleFormatter {
    public final DateFormat monthYearFormat = new SimpleDateFormat("LLLL yyyy",
            Locale.getDefault());

    @Override
    public CharSequence format(CalendarDay day) {
        return monthYearFormat.format(day.getDate());
    }
}
