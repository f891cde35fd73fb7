/*
 * Builds half-hour time-slot labels for a chosen day, dropping slots that are past or too close
 * when that day is today. Hour and minute are formatted through a caller-given pattern.
 */
package unnamed;

import android.text.TextUtils;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class CalendarTimeUtils {

    public static String formatTime(Calendar calendar, String timeString) {
        return String.format(
                Locale.getDefault(),
                timeString,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
        );
    }

    public static String formatSampleTime(String timeString) {
        // Fills the hour and minute arguments with 23 and 30, the last slot getTimeSlots can
        // produce.
        return String.format(Locale.getDefault(), timeString, 23, 30);
    }

    public static String[] getTimeSlots(String noPreferEntry, CalendarDay selectedDay, String pattern) {

        boolean today = CalendarDay.today().equals(selectedDay);

        Calendar currentTime = Calendar.getInstance();
        Calendar temp = Calendar.getInstance();

        boolean lateNight = CalendarTimeUtils.isLateNight(currentTime);

        // Shifts now by 30 minutes to form the cutoff. At 10:10 the cutoff is 10:40, so 10:30 is
        // skipped and 11:00 is the first slot.
        currentTime.add(Calendar.MINUTE, 30);

        final List<String> entries = new ArrayList<>();
        //add no prefer cell
        entries.add(noPreferEntry);

        boolean noSlotAfterNow = true;

        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 2; j++) {
                // Gives 0 for j = 0 and 30 for j = 1, so the loop covers 48 slots from 00:00 to
                // 23:30.
                int minute = j * 30 % 60;
                temp.set(Calendar.HOUR_OF_DAY, i);
                temp.set(Calendar.MINUTE, minute);

                // For today from 23:01 on, every slot is skipped and only the no-preference entry
                // remains.
                if (today && (lateNight || currentTime.after(temp))) {
                    continue;
                }
                entries.add(formatTime(temp, pattern));

                if (currentTime.before(temp) && noSlotAfterNow) {
                    noSlotAfterNow = false;
                }
            }
        }

        return entries.toArray(new String[0]);
    }

    public static boolean isNewSelection(String timeStr, String[] timeSlots) {

        // True only for a non-empty string that matches no slot label exactly.
        return !TextUtils.isEmpty(timeStr) && -1 == Arrays.asList(timeSlots).indexOf(timeStr);
    }

    public static boolean isLateNight(Calendar currentTime) {
        // 23:00 itself is not late night; 23:01 to 23:59 is.
        return currentTime.get(Calendar.HOUR_OF_DAY) >= 23 && currentTime.get(Calendar.MINUTE) > 0;
    }
}
