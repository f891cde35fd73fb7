/*
 * Colors calendar days when four things hold: the day lies strictly between startDate and endDate;
 * it is a Sunday, a WeekendChecker weekend or a listed special holiday; it is not a Saturday; and
 * it is not a salon day off. shouldDecorate decides this for each day, and decorate adds the color
 * span. The constructor also removes two entries from the static HolidayStore.holidays, so
 * creating a decorator changes that map for every other user.
 */
package unnamed;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SalonDayDecorator implements DayViewDecorator {

	public final Calendar  calendar;
	public final Context   context;
	public final Date      startDate;
	public final Date      endDate;
	public final ArrayList dayOffs;

	public SalonDayDecorator(Context context, Date startDate, Date endDate, ArrayList dayOffs) {
		this.calendar = Calendar.getInstance();
		this.context = context;
		this.startDate = startDate;
		this.endDate = endDate;
		this.dayOffs = dayOffs;

		// Drop these dates from the shared holiday map
		HolidayStore.holidays.remove("2021-07-19");
		HolidayStore.holidays.remove("2021-08-11");
	}

	@Override
	public void decorate(DayViewFacade view) {
		int color = ContextCompat.getColor(context, R.color.ce0b5be);
		view.addSpan(new ForegroundColorSpan(color));
	}

	@Override
	public boolean shouldDecorate(CalendarDay day) {
		// The one Calendar field is reused, so each call overwrites the fields left by the
		// previous day.
		day.copyTo(calendar);
		int     weekDay      = calendar.get(Calendar.DAY_OF_WEEK);
		boolean isHolidays   = isSpecialHoliday(day.getDate());
		boolean isAutoClosed = DateUtils.Checker.checkIfCalendarDateIsSalonDayOff(day, dayOffs);

		// Both comparisons are strict, so days equal to startDate or endDate are never decorated.
		if (day.getDate().compareTo(startDate) > 0 && day.getDate().compareTo(endDate) < 0) {
			// Saturday is excluded even when WeekendChecker counts it or it is a special holiday,
			// so a Saturday holiday returns false.
			if ((Calendar.SUNDAY == weekDay || WeekendChecker.isWeekend(calendar) || isHolidays) && Calendar.SATURDAY != weekDay && !isAutoClosed) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Parses each listed string on every call and compares it with date.
	 */
	public final boolean isSpecialHoliday(Date date) {
		String[] holidays = {"20210722", "20210723", "20210809"};
		for (String holiday : holidays) {
			try {
				// Date.compareTo needs equal milliseconds, so date must match the parsed value
				// down to its time part.
				if (DateUtils.parse(holiday).compareTo(date) == 0) {
					return true;

				}
			} catch (ParseException e) {
				// Stop checking once a date cannot be parsed
				break;
			}
		}
		return false;
	}
}
