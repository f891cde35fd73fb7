/*
 * Pager adapter for a calendar view with one page per month. MonthRange maps each month between
 * the min and max dates to a zero-based page index and back, and caches the first-of-month days it
 * builds. createView builds a MonthView for a position's day. indexOf finds a page from its view's
 * first shown day.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarPagerView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class MonthPagerAdapter extends CalendarPagerAdapter {



    public MonthPagerAdapter(MaterialCalendarView mv) {
        super(mv);
    }



    @Override
    public CalendarDayList createRangeIndex(CalendarDay min, CalendarDay max) {
        return new MonthRange(min, max);
    }



    @Override
    public MonthView createView(int position) {
        // Builds the page for the day the base adapter returns for this position, using the
        // calendar's current first day of the week.
        return new MonthView(mcv, getItem(position), mcv.getFirstDayOfWeek());
    }

    @Override
    public boolean isInstanceOfView(Object view) {
        return (view instanceof MonthView);
    }

    @Override
    public int indexOf(CalendarPagerView object) {
        return indexOfMonth((MonthView) object);
    }

    /**
     * Only the year and month of the first shown day matter, because MonthRange.indexOf ignores
     * the day.
     */
    public int indexOfMonth(MonthView obj) {
        CalendarDay item = obj.getFirstViewDay();
        return getRangeIndex().indexOf(item);
    }


    /**
     * A CalendarDayList that generates a list of CalendarDay Objects that represents the first day of every month
     * between the min and max dates inclusive.
     *
     */
    public static class MonthRange implements CalendarDayList {

        /**
         * First day of the min month; every index counts whole months from here.
         */
        public final CalendarDay firstMonth;
        /**
         * Number of pages, with both end months included.
         */
        public final int monthCount;

        /**
         * Keyed by index, so repeated getItem calls return the same day instance without
         * rebuilding it.
         */
        public SparseArrayCompat<CalendarDay> itemCache = new SparseArrayCompat<>();

        public MonthRange(CalendarDay min, CalendarDay max) {

            /*
                get CalendarDays for the first of the month for both min and max.
                the getCount() method will create a count which is offset from the first month
             */
            firstMonth = CalendarDay.c(min.getYear(), min.getMonth(), 1);
            CalendarDay lastMonth = CalendarDay.c(max.getYear(), max.getMonth(), 1);

            // With the first month at year Y month 2 and the last at Y+1 month 1, indexOf gives 12
            // - 1 = 11, so monthCount is 12.
            monthCount = indexOf(lastMonth) + 1;
        }

        @Override
        public int indexOf(CalendarDay day) {
            // Whole-month difference from firstMonth; days before firstMonth give negative values.
            return (day.getYear() - firstMonth.getYear()) * 12 + (day.getMonth() - firstMonth.getMonth());
        }

        @Override
        public int getCount() {
            return monthCount;
        }

        @Override
        public CalendarDay getItem(int index) {
            CalendarDay day = itemCache.get(index);
            if (day != null) {
                return day;
            }

            // Inverts indexOf. Example: first month 10 and index 5 give month 15 in the same year,
            // which wraps below to month 3 of the next year; the check against 12 treats months as
            // numbered 0 to 11.
            int year = (int) (index / 12) + firstMonth.getYear();
            int month = (int) (index % 12) + firstMonth.getMonth();
            if (month >= 12) {
                year++;
                month -= 12;
            }
            day = CalendarDay.c(year, month, 1);
            itemCache.put(index, day);
            return day;
        }
    }

}
