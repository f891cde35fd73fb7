/*
 * Captures fourteen values at construction and replays them on each invoke. The two-argument call
 * passes every stored field in constructor order to DateInputKt.e, followed by its first argument
 * cast to Composer and its second cast to Integer, and returns that call's result. The object
 * holds no other state, so every invoke repeats the same stored arguments.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateInputContent implements Function2 {
    public final Modifier modifier;
    public final Long dateMillis;
    public final Function1 onDateChange;
    public final CalendarModel calendarModel;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final int inputAction;
    public final DateInputValidator dateInputValidator;
    public final DateInputFormat dateInputFormat;
    public final Locale locale;
    public final DatePickerColors colors;
    public final FocusRequester focusRequester;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores each reference as given with no checks, so nulls, including a null dateMillis, reach
     * DateInputKt.e unchanged.
     */
    public DateInputContent(Modifier modifier, Long dateMillis, Function1 onDateChange, CalendarModel calendarModel, Function2 firstSlot, Function2 secondSlot, int inputAction, DateInputValidator dateInputValidator, DateInputFormat dateInputFormat, Locale locale, DatePickerColors colors, FocusRequester focusRequester, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.dateMillis = dateMillis;
        this.onDateChange = onDateChange;
        this.calendarModel = calendarModel;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.inputAction = inputAction;
        this.dateInputValidator = dateInputValidator;
        this.dateInputFormat = dateInputFormat;
        this.locale = locale;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The casts throw ClassCastException for anything but a Composer and an Integer. Several
     * neighbouring parameters share a type (two Function2 slots; inputAction, changedFlags and
     * defaultFlags are all int), so swapping arguments in this forwarded call would still compile
     * and go unnoticed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return DateInputKt.e(this.modifier, this.dateMillis, this.onDateChange, this.calendarModel, this.firstSlot, this.secondSlot, this.inputAction, this.dateInputValidator, this.dateInputFormat, this.locale, this.colors, this.focusRequester, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
