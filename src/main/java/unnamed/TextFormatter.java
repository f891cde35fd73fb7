/*
 * Turns an int into display text; DEFAULT delegates to a week-day formatter built on
 * CalendarUtils.getInstance().
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.format.CalendarWeekDayFormatter;

public interface TextFormatter {
  TextFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance())::format;

  CharSequence format(int i);
}
