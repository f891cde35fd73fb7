/*
 * Composable lambda object that captures the date range picker's state and settings in final
 * fields and, when invoked with a Composer and an Integer, forwards them all to
 * DateRangePickerKt.f. Every invoke passes the values fixed at construction; only the two call
 * arguments vary.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateRangePickerLambda implements Function2 {
    /**
     * Start and end of the selected range are boxed Longs, so either may be null; they are passed
     * on unchanged.
     */
    public final Long startUtcMillis;
    public final Long endUtcMillis;
    public final long currentTimeMillis;
    public final int firstDayOfWeek;
    public final Function2 dateValidatorAction;
    public final Function1 onSelectionChange;
    public final CalendarModel calendarModel;
    public final IntRange yearRange;
    public final DatePickerFormatter dateFormatter;
    public final SelectableDates selectableDates;
    public final int startIndex;
    public final DatePickerColors colors;
    public final FocusRequester focusRequester;
    public final int displayMode;

    /**
     * The constructor takes colors and focusRequester before startIndex, unlike the field order,
     * so callers must follow this parameter order.
     */
    public DateRangePickerLambda(Long startUtcMillis, Long endUtcMillis, long currentTimeMillis, int firstDayOfWeek, Function2 dateValidatorAction, Function1 onSelectionChange, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester, int startIndex, int displayMode) {
        this.startUtcMillis = startUtcMillis;
        this.endUtcMillis = endUtcMillis;
        this.currentTimeMillis = currentTimeMillis;
        this.firstDayOfWeek = firstDayOfWeek;
        this.dateValidatorAction = dateValidatorAction;
        this.onSelectionChange = onSelectionChange;
        this.calendarModel = calendarModel;
        this.yearRange = yearRange;
        this.dateFormatter = dateFormatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.startIndex = startIndex;
        this.displayMode = displayMode;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // The two call arguments are cast to Composer and Integer, so other types fail with
        // ClassCastException; every captured value is passed by position.
        return DateRangePickerKt.f(this.startUtcMillis, this.endUtcMillis, this.currentTimeMillis, this.firstDayOfWeek, this.dateValidatorAction, this.onSelectionChange, this.calendarModel, this.yearRange, this.dateFormatter, this.selectableDates, this.colors, this.focusRequester, this.startIndex, this.displayMode, (Composer) object, (Integer) object1);
    }
}
