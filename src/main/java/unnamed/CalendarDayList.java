/*
 * Indexed list contract over CalendarDay values: position lookup, item count and item access by
 * position.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface CalendarDayList {
    int indexOf(CalendarDay date);

    int getCount();

    CalendarDay getItem(int position);
}
