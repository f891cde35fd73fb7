/*
 * Holds a constant and a helper that turns local calendar fields into epoch milliseconds.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public abstract class TimeUtils {
    public static final int DEFAULT_COMPRESSION = -1;

    public static final int getDEFAULT_COMPRESSION() {
        return DEFAULT_COMPRESSION;
    }

    public static final long dateToMillis(int year, int monthOfYear, int dayOfMonth, int hour, int minute, int second) {
        Calendar cal = (Calendar) (new GregorianCalendar());
        // The new calendar starts at the current instant and set(...) leaves milliseconds alone,
        // so they are zeroed to give whole seconds.
        cal.set(Calendar.MILLISECOND, 0);
        // monthOfYear is 1-based and shifted to Calendar's 0-based months; the default time zone
        // applies.
        cal.set(year, monthOfYear - 1, dayOfMonth, hour, minute, second);
        return cal.getTime().getTime();
    }
}
