/*
 * Pages a calendar view one week at a time. WeekRange maps page positions to the first day of each
 * week between a minimum and a maximum day. The adapter builds a WeekView from that day for a
 * position, and maps a view back to its position through the same range. The range start is moved
 * back to the calendar's first day of week, so every page begins on that weekday.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.WeekView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CalendarWeekPagerAdapter extends BaseCalendarPagerAdapter {
    public CalendarWeekPagerAdapter(MaterialCalendarView mcv) {
        super(mcv);
    }

    @Override
    public boolean isWeekView(Object object) {
        return object instanceof WeekView;
    }

    @Override
    public WeekView createView(int position) {
        return new WeekView(calendarView, getItem(position), calendarView.getFirstDayOfWeek());
    }

    @Override
    public int getPosition(com.prolificinteractive.materialcalendarview.b item) {
        return getWeekPosition((WeekView) item);
    }

    @Override
    public CalendarDayList createRange(CalendarDay min, CalendarDay max) {
        return new WeekRange(min, max, calendarView.getFirstDayOfWeek());
    }

    public int getWeekPosition(WeekView weekView) {
        CalendarDay firstViewDay = weekView.getFirstViewDay();

        CalendarDayList dayList = getRangeIndex();

        // A view's position is the number of whole weeks from the range start to the view's first
        // day.
        return dayList.indexOf(firstViewDay);
    }

    public static class WeekRange implements CalendarDayList {

        public final CalendarDay firstDay;
        public final int weekCount;

        public WeekRange(final CalendarDay firstDayIn, final CalendarDay lastDay, final int firstDayOfWeek) {
            // One is added because countWeeksBetween counts whole weeks after the start; a last
            // day inside the first week still gives one page.
            this.firstDay = getStartOfWeek(firstDayIn, firstDayOfWeek);
            this.weekCount = countWeeksBetween(this.firstDay, lastDay) + 1;
        }

        public final CalendarDay getStartOfWeek(final CalendarDay firstDayIn, final int firstDayOfWeek) {


            final Calendar calendar = Calendar.getInstance();

            firstDayIn.b(calendar);

            // Steps back one day at a time until the weekday matches, at most six steps;
            // firstDayOfWeek uses Calendar.DAY_OF_WEEK values, so starting on a Wednesday with
            // Calendar.SUNDAY moves back three days.
            while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                calendar.add(Calendar.DAY_OF_WEEK, -1);
            }

            return CalendarDay.from(calendar);
        }

        public final int countWeeksBetween(final CalendarDay firstDayIn, final CalendarDay lastDay) {
            long firstTime = firstDayIn.getDate().getTime();
            long secondTime = lastDay.getDate().getTime();
            long millisecondSpan = secondTime - firstTime;

            int secondDstOffset = lastDay.getCalendar().get(Calendar.DST_OFFSET);
            int firstDstOffset = firstDayIn.getCalendar().get(Calendar.DST_OFFSET);

            // Adding the DST offset difference corrects spans that cross a daylight-saving change.
            // Example: 14 days across a spring-forward measure one hour short, and adding the hour
            // back keeps the day count at 14 instead of 13.
            millisecondSpan += (secondDstOffset) - (firstDstOffset);

            // Integer division truncates, so a span of 13 days is week 1 and a span of 6 days is
            // week 0.
            long weekSpan = TimeUnit.DAYS.convert(millisecondSpan, TimeUnit.MILLISECONDS) / 7;
            return (int) weekSpan;
        }

        @Override
        public int indexOf(CalendarDay day) {
            return countWeeksBetween(firstDay, day);
        }

        @Override
        public int getCount() {
            return weekCount;
        }

        @Override
        public CalendarDay getItem(int index) {
            long firstMillis = firstDay.getDate().getTime();
            // Adds exact multiples of seven days in milliseconds, so index 2 gives the first day
            // plus 14 days.
            long addMillis = TimeUnit.MILLISECONDS.convert(7 * index, TimeUnit.DAYS);
            long resultMillis = firstMillis + addMillis;

            return CalendarDay.from(new Date(resultMillis));
        }
    }
}
