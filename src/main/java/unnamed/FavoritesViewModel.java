package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;

/**
 * The calendar screen's model (CalendarFragment, layout fragment_calendar): the chosen time range,
 * where the calendar was opened from, the days it offers and its two buttons.
 */
public class FavoritesViewModel extends BaseViewModel3 {

    /** The layout's flags: the confirm button's text, the confirm button and period texts shown, the divider shown. */
    public final ObservableBoolean calendarOk = new ObservableBoolean(false);
    public final ObservableBoolean calendarEmpty = new ObservableBoolean(true);
    public final ObservableBoolean calendarLoading = new ObservableBoolean(true);

    /** Opened from a reservation: tapping a day picks it and leaves the screen. */
    public final ObservableBoolean isFragmentOpen = new ObservableBoolean(false);
    public final ObservableBoolean isFromSearch = new ObservableBoolean(false);
    public final ObservableBoolean isFirstSelection = new ObservableBoolean(false);

    public final ObservableField<String> dateFrom = new ObservableField<>();
    public final ObservableField<String> dateTo = new ObservableField<>();

    /** How many days ahead a reservation may be made; 0 when the opener gives none. */
    public int iterable;

    public final App app;

    public FavoritesViewModel(App app) {
        this.app = app;
    }

    public void setFragmentOpeningStatus(boolean isFromReservation) {
        isFragmentOpen.set(isFromReservation);
    }

    /** Today, at the start of the day. */
    public Date getMinDate(Calendar calendar) {
        return startOfDay(calendar).getTime();
    }

    /** The last day offered: iterable days ahead when given, else a year ahead. */
    public Date getMaxDate(Calendar calendar) {
        if (iterable <= 0) {
            return getMaxYearAfterDate(calendar);
        }
        Calendar day = startOfDay(calendar);
        day.add(Calendar.DAY_OF_MONTH, iterable);
        return day.getTime();
    }

    /** A year ahead: the last month the calendar pages to. */
    public Date getMaxYearAfterDate(Calendar calendar) {
        Calendar day = startOfDay(calendar);
        day.add(Calendar.YEAR, 1);
        return day.getTime();
    }

    /** The first selectable day: today. */
    public Date getSelectableDate(Calendar calendar) {
        return getMinDate(calendar);
    }

    /** The day as the reservation slots read it (ISO, e.g. 2026-12-16). */
    public String formatDate(CalendarDay date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getDate());
    }

    public void onCancelClicked() {
        if (navigator instanceof SubmitClickListener) {
            ((SubmitClickListener) navigator).onExitDialogClick();
        }
    }

    public void onConfirmClicked() {
        if (navigator instanceof SubmitClickListener) {
            ((SubmitClickListener) navigator).onSubmitClick();
        }
    }

    /**
     * The tag a day picked in the calendar searches with: the day's label, the day, and the chosen
     * time range when there is one.
     */
    public DateTag createDateTag(Date date) {
        DateTag tag = new DateTag();
        String label = new SimpleDateFormat("M/d(E)", Locale.JAPAN).format(date);
        tag.setDateListItem(label);
        tag.setDateTagLabel(label);
        tag.setDate(date);
        tag.setStartTime(dateFrom.get());
        tag.setEndTime(dateTo.get());
        if (!TextUtils.isEmpty(dateFrom.get()) || !TextUtils.isEmpty(dateTo.get())) {
            tag.setTimeTagLabel(app.getString(R.string.date_period, dateFrom.get(), dateTo.get()));
        }
        return tag;
    }

    public static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
