package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Days off beside the weekly ones: the holidays HolidayStore holds.
 */
public final class WeekendChecker {

	private WeekendChecker() {
	}

	/** The calendar's day is a holiday in HolidayStore. */
	public static boolean isWeekend(Calendar calendar) {
		return HolidayStore.holidays.containsKey(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()));
	}
}
