/*
 * Formats a Date as yyyy-MM-dd HH:mm:ss in Japan time through one shared SimpleDateFormat. The
 * method is synchronized because every call shares that one mutable formatter and resets its time
 * zone; a null date returns null.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class JapanDateFormatter {

    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);

    public static synchronized String formatJapan(Date date) {
        TimeZone timeZone = TimeZone.getTimeZone("Japan");
        dateFormat.setTimeZone(timeZone);
        return date != null ? dateFormat.format(date) : null;
    }

}
