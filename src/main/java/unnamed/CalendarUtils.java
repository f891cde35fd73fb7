/*
 * Static helpers that read calendar fields and reduce a Calendar to midnight of its day, or of the
 * first of its month, in the calendar's own time zone.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

public abstract class CalendarUtils {
    @NonNull
    public static Calendar getInstance() {
        Calendar instance = Calendar.getInstance();
        // Passing the same calendar as source and target truncates it to midnight of today; the
        // date fields are read before clear wipes them.
        copyDate(instance, instance);
        return instance;
    }

    public static Calendar fromDate(Date date) {
        Calendar instance = Calendar.getInstance();
        if (date != null) {
            instance.setTime(date);
        }
        copyDate(instance, instance);
        return instance;
    }

    /**
     * Reads year, month and day from the first calendar, then clears the second and sets only
     * those, so its hour, minute, second and millisecond become zero.
     */
    public static void copyDate(Calendar calendar, Calendar calendar2) {
        int year = getYear(calendar);
        int month = getMonth(calendar);
        int dayOfMonth = getDayOfMonth(calendar);
        calendar2.clear();
        calendar2.set(year, month, dayOfMonth);
    }

    public static void setToFirstDay(Calendar calendar) {
        int year = getYear(calendar);
        int month = getMonth(calendar);
        calendar.clear();
        calendar.set(year, month, 1);
    }

    /**
     * Field 2 is Calendar.MONTH, which counts from zero, so January returns 0.
     */
    public static int getMonth(Calendar calendar) {
        return calendar.get(2);
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(1);
    }

    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(5);
    }

    public static int getDayOfWeek(Calendar calendar) {
        return calendar.get(7);
    }
}
