/*
 * Renders a calendar day as just its day-of-month number, for use as a day label in the calendar
 * view.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

/**
 * Formats a calendar day as its day of month only.
 */
public class DayOfMonthTitleFormatter implements DayFormatter {

  /**
   * The pattern "d" gives no zero padding, so the 5th prints as "5". The locale is fixed when the
   * formatter is built.
   */
  public final DateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());

  @Override public String format(CalendarDay day) {
    return dayFormat.format(day.getDate());
  }
}
