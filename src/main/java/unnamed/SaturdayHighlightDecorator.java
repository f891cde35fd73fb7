/*
 * Colours Saturday dates blue on a material calendar view when they fall strictly between two
 * bounds and are not salon days off. shouldDecorate picks the days, and decorate then adds the
 * same colour span to each picked day.
 */
package unnamed;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SaturdayHighlightDecorator implements DayViewDecorator {

    public final Context context;
    public final Date minDate;
    public final Date maxDate;
    public final ArrayList salonDaysOff;
    /**
     * One Calendar reused by every shouldDecorate call, overwritten with each day before the
     * weekday is read.
     */
    public final Calendar calendar;

    public SaturdayHighlightDecorator(Context context, Date minDate, Date maxDate, ArrayList salonDaysOff) {
        this.calendar = Calendar.getInstance();
        this.context = context;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.salonDaysOff = salonDaysOff;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.blue_saturday)));
    }

    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        calendarDay.copyTo(this.calendar);
        int dayOfWeek = this.calendar.get(Calendar.DAY_OF_WEEK);
        // Computed before the range and weekday tests, so it runs for every day checked.
        boolean isSalonDayOff = DateUtils.Checker.checkIfCalendarDateIsSalonDayOff(calendarDay, this.salonDaysOff);
        // Both bounds are exclusive: a Saturday equal to minDate or maxDate compares as 0 and is
        // left plain.
        return calendarDay.getDate().compareTo(this.minDate) > 0
                && calendarDay.getDate().compareTo(this.maxDate) < 0
                && Calendar.SATURDAY == dayOfWeek
                && !isSalonDayOff;
    }
}
