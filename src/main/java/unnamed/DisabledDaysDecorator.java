/*
 * Greys out and disables calendar days that fall on a salon day off or lie outside minDate to
 * maxDate. The calendar library asks shouldDecorate about each day and applies decorate to the
 * days that match.
 */
package unnamed;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Date;

public class DisabledDaysDecorator implements DayViewDecorator {
    public final Context context;
    public final Date minDate;
    public final Date maxDate;
    public final ArrayList salonDaysOff;

    public DisabledDaysDecorator(Context context, Date minDate, Date maxDate, ArrayList salonDaysOff) {
        this.context = context;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.salonDaysOff = salonDaysOff;
    }

    @Override
    public void decorate(DayViewFacade dayViewFacade) {
        // The grey span and the disabled flag are applied together to every matching day.
        dayViewFacade.addSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.grey_60)));
        dayViewFacade.setDaysDisabled(true);
    }

    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        // The day-off check runs first. The bounds are compared as full Date values, so only days
        // strictly before minDate or after maxDate count as out of range.
        return DateUtils.Checker.checkIfCalendarDateIsSalonDayOff(calendarDay, this.salonDaysOff) || calendarDay.getDate().compareTo(this.minDate) < 0 || calendarDay.getDate().compareTo(this.maxDate) > 0;
    }
}
