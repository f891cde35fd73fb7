package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Japan's national holidays from last year to two years ahead, keyed by date ("yyyy-MM-dd").
 * The map is shared and callers may drop dates from it, e.g. holidays that were moved.
 */
public final class HolidayStore {

	public static final Map<String, Date> holidays = new HashMap<>();

	static {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Calendar day = Calendar.getInstance();
		int year = day.get(Calendar.YEAR);
		day.clear();
		day.set(year - 1, Calendar.JANUARY, 1);
		while (day.get(Calendar.YEAR) <= year + 2) {
			if (DateUtils.Checker.INSTANCE.isNationalHoliday(day)) {
				holidays.put(format.format(day.getTime()), day.getTime());
			}
			day.add(Calendar.DAY_OF_YEAR, 1);
		}
	}

	private HolidayStore() {
	}
}
