/*
 * Declares one method that turns a CalendarDay into a CharSequence.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayTitleFormatter {
    CharSequence format(CalendarDay calendarDay);
}
