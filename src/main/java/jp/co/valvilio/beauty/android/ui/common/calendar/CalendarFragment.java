/*
 * Shows a month-view calendar for picking a day and a time range, then returns the choice to the
 * caller. newInstance packs the arguments, and setupCalendar reads them to pick the selected day,
 * set the date bounds, add the decorators and set the labels. Selecting a day rebuilds the
 * time-slot labels and the period text. Time-dialog results come back as DateRangeDialog events on
 * the event bus. The result leaves either as a DateTagHolder posted on the event bus
 * (onSubmitClick) or, while the view model's fragment-open flag is set, as a formatted string on
 * the activity-scoped CalendarDataShareViewModel (onDateSelected).
 */
package jp.co.valvilio.beauty.android.ui.common.calendar;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import jp.co.valvilio.beauty.android.BR;
import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.SalonBusinessConfig;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.common.time.TimeDialogFragment;
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity;
import jp.co.valvilio.beauty.android.ui.search.SearchActivity;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;

import unnamed.CalendarFragmentBinding;
import unnamed.CalendarDataShareViewModel;
import unnamed.CalendarTimeUtils;
import unnamed.DateRangeDialog;
import unnamed.DateTagHolder;
import unnamed.DisabledDaysDecorator;
import unnamed.BooleanFlag;
import unnamed.ExitEvent;
import unnamed.FavoritesViewModel;
import unnamed.SalonDayDecorator;
import unnamed.SaturdayHighlightDecorator;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SubmitClickListener;
import unnamed.UiHelper;

public class CalendarFragment extends BaseFragment<CalendarFragmentBinding, FavoritesViewModel>
        implements SubmitClickListener {

    /**
     * Argument keys written by newInstance and read back in setupCalendar and applySelectedDate.
     */
    public static final String FIRST_SELECTION = "first_selection";

    public static final String SELECTED_DATE = "selected_date";

    //reservation
    public static final String MAX_DATE = "max_date";
    public static final String IS_FROM_RESERVATION = "is_from_reservation";

    /**
     * Created in setupCalendar, passed to the view model's bound getters, and cleared and nulled
     * in onDestroyView.
     */
    public Calendar calendar;
    public MaterialCalendarView calendarView;

    /**
     * Time-slot labels for the currently selected day, rebuilt on every selection; they are passed
     * to TimeDialogFragment and compared against dateFrom/dateTo in updatePeriodText.
     */
    public String[] dateLabels;
    public TextView periodText;
    /**
     * Scoped to the host activity, so other fragments of that activity see the date set here.
     */
    public CalendarDataShareViewModel activityViewModel;

    public static CalendarFragment newInstance(DateTag selectedDate, boolean isFirstSelection,
                                               boolean isFromReservation, int maxDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SELECTED_DATE, selectedDate);
        bundle.putBoolean(FIRST_SELECTION, isFirstSelection);
        //for reservation
        bundle.putBoolean(IS_FROM_RESERVATION, isFromReservation);
        // Stored as a plain int and later assigned to viewModel.iterable in setupCalendar.
        bundle.putInt(MAX_DATE, maxDate);

        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public int getBindingVariable() {
        return BR.calendarFragmentVM;
    }

    @Override
    public FavoritesViewModel getViewModel() {
        // Side effect: whenever the base class asks for the view model, this also assigns the
        // activity-scoped shared model that onDateSelected and setupCalendar rely on.
        activityViewModel = new ViewModelProvider(requireActivity())
                .get(CalendarDataShareViewModel.class);
        return new ViewModelProvider(this, viewModelFactory).get(FavoritesViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Drops the widget's children and both references so a fragment kept on the back stack
        // does not hold the destroyed view.
        if (calendarView != null) {
            calendarView.removeAllViews();
        }
        if (calendar != null) {
            calendar.clear();
        }

        calendar = null;
        calendarView = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking is skipped while the fragment-open flag is set; the screen name depends on
        // whether the host is a SearchActivity.
        if (!viewModel.isFragmentOpen.get()) {
            trackingManager.trackPage("search", "search_cal", app.getGenre());
            trackingManager.trackScreen(getActivity(),
                    viewModel.isFromSearch.get() ? "search_cal" : "top_cal", app.getGenre());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // register listener
        viewModel.setNavigator(this);

        setupCalendar();
    }

    private void setupCalendar() {
        viewModel.isFromSearch.set(getActivity() instanceof SearchActivity);
        viewModel.isFirstSelection.set(getArguments().getBoolean(FIRST_SELECTION));

        //for reservation
        viewModel.setFragmentOpeningStatus(getArguments().getBoolean(IS_FROM_RESERVATION));
        // Assigned before the bound getters below run, which receive the same calendar instance.
        viewModel.iterable = getArguments().getInt(MAX_DATE);

        calendar = Calendar.getInstance();

        // setting bind view
        calendarView = binding.calendarView;

        // Must run after calendarView is assigned, since it selects a day on the widget and reads
        // the selection back for the labels.
        applySelectedDate();
        Date minDate = viewModel.getMinDate(calendar);
        Date maxDate = viewModel.getMaxDate(calendar);
        Date maxYearAfterDate = viewModel.getMaxYearAfterDate(calendar);
        Date selectableDate = viewModel.getSelectableDate(calendar);
        ArrayList<SalonBusinessConfig> businessDaysList = activityViewModel.getSalonBusinessHoursList();
        // The widget is limited to selectableDate through maxYearAfterDate; minDate and maxDate
        // only bound the three decorators.
        calendarView.state().edit()
                .setMaximumDate(maxYearAfterDate)
                .setMinimumDate(selectableDate)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarView.addDecorator(new SaturdayHighlightDecorator(getActivity(), minDate, maxDate, businessDaysList));
        calendarView.addDecorator(new SalonDayDecorator(getActivity(), minDate, maxDate, businessDaysList));
        calendarView.addDecorator(new DisabledDaysDecorator(getActivity(), minDate, maxDate, businessDaysList));

        // Weekday names are run through Html.fromHtml, so the string array may carry markup.
        String[] weekDayFullNames = app.getResources().getStringArray(R.array.day_full_names);
        Spanned[] weekDayLabels = new Spanned[weekDayFullNames.length];
        for (int i = 0; i < weekDayFullNames.length; ++i) {
            weekDayLabels[i] = Html.fromHtml(weekDayFullNames[i]);
        }
        calendarView.setWeekDayLabels(weekDayLabels);
        calendarView.setTitleFormatter(CalendarFragment::formatTitle);

        periodText = binding.subtitleText;
        updatePeriodText();
        periodText.setOnClickListener(this::showTimeDialog);
        calendarView.setOnDateChangedListener(this::onDateSelected);
    }

    /**
     * Opens the time picker with the current labels and range; the picked range returns through
     * onTimeSelectedEvent.
     */
    public final void showTimeDialog(View view) {
        TimeDialogFragment fragment = TimeDialogFragment.newInstance(dateLabels,
                viewModel.dateFrom.get(), viewModel.dateTo.get(), viewModel.isFirstSelection.get());
        UiHelper.showDialogIf(isActivityActive(), fragment, getActivity().getSupportFragmentManager(),
                TimeDialogFragment.TAG);
    }

    /**
     * Deselection events are ignored. In the fragment-open case the buttons are hidden, the date
     * is formatted, the fragment navigates back, and only then is the date handed to the shared
     * model.
     */
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean isSelected) {
        if (isSelected) {
            dateLabels = CalendarTimeUtils
                    .getTimeSlots(getString(R.string.common_all_day), date,
                            getString(R.string.common_time));
            updatePeriodText();
            if (viewModel.isFragmentOpen.get()) {
                binding.divider.setVisibility(View.GONE);
                binding.confirmButton.setVisibility(View.GONE);

                String startTime = viewModel.formatDate(date);
                goBack();
                activityViewModel.setDate(startTime);
            }
        }
    }

    /**
     * Does nothing while both bounds are empty. For any day other than today, the stored range is
     * shown unchanged. For today, each bound that CalendarTimeUtils.isNewSelection flags against
     * today's labels is reset to the all-day string before display.
     */
    public final void updatePeriodText() {
        if (!TextUtils.isEmpty(viewModel.dateFrom.get()) ||
                !TextUtils.isEmpty(viewModel.dateTo.get())) {
            if (!CalendarDay.today().equals(calendarView.getSelectedDate())) {
                periodText.setText(getString(R.string.date_period,
                        viewModel.dateFrom.get(), viewModel.dateTo.get()));
            } else {
                boolean isNewStartTime = CalendarTimeUtils
                        .isNewSelection(viewModel.dateFrom.get(), dateLabels);
                boolean isNewEndTime = CalendarTimeUtils
                        .isNewSelection(viewModel.dateTo.get(), dateLabels);

                if (isNewStartTime && isNewEndTime) {
                    viewModel.dateFrom.set(getString(R.string.common_all_day));
                    viewModel.dateTo.set(getString(R.string.common_all_day));
                } else if (isNewStartTime) {
                    viewModel.dateFrom.set(getString(R.string.common_all_day));
                } else if (isNewEndTime) {
                    viewModel.dateTo.set(getString(R.string.common_all_day));
                }
                periodText.setText(getString(R.string.date_period,
                        viewModel.dateFrom.get(), viewModel.dateTo.get()));
            }
        }
    }

    /**
     * The pattern gives the year, 年, the month number without a leading zero, and 月, using the
     * default locale and time zone; a new formatter is built on every call.
     */
    public static CharSequence formatTitle(CalendarDay day) {
        return new SimpleDateFormat("yyyy 年 M 月")
                .format(day.getDate());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the action bar while the calendar is visible. A non-BaseActivity host or a missing
        // bar (turned into an exception by requireNonNull) is swallowed.
        try {
            ActionBar supportActionBar = ((BaseActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.hide();
        } catch (Exception e) {
            //ignored
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Counterpart of onStart: shows the bar again, with the same failures swallowed.
        try {
            ActionBar supportActionBar = ((BaseActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.show();
        } catch (Exception e) {
            //ignored
        }
    }

    /**
     * Without a DateTag argument, today is selected and dateFrom/dateTo are left as they were.
     * With one, its day is selected and its start and end times become the range.
     */
    public final void applySelectedDate() {
        DateTag selectedDate = (DateTag) getArguments().getSerializable(SELECTED_DATE);

        //default choose current day
        if (selectedDate == null)
            calendarView.setDateSelected(new Date(), true);
        else
            calendarView.setDateSelected(selectedDate.getDate(), true);

        dateLabels = CalendarTimeUtils
                .getTimeSlots(getString(R.string.common_all_day),
                calendarView.getSelectedDate(), getString(R.string.common_time));

        if (selectedDate != null) {
            viewModel.dateFrom.set(selectedDate.getStartTime());
            viewModel.dateTo.set(selectedDate.getEndTime());
        }
    }


    /**
     * Builds the tag from the widget's current selection, leaves the screen, then posts the tag on
     * the event bus for the caller.
     */
    @Override
    public void onSubmitClick() {
        DateTag dateTag = viewModel.createDateTag(calendarView.getSelectedDate()
                .getDate());
        goBack();
        eventBus.post(new DateTagHolder(dateTag));
    }

    /**
     * Inside ReservationStepsActivity, navigation goes through the back-press dispatcher so that
     * activity's own back handling runs; elsewhere the fragment's back stack entry is popped.
     */
    public final void goBack() {
        if (getActivity() instanceof ReservationStepsActivity) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            popBackStackIfVisible();
        }
    }

    @Subscribe
    public void onFirstSelectionEvent(BooleanFlag data) {
        viewModel.isFirstSelection.set(data.getValue());
    }

    @Override
    public void onExitDialogClick() {
        goBack();
        eventBus.post(new ExitEvent());
    }

    @Subscribe
    public void onTimeSelectedEvent(DateRangeDialog data) {
        data.getDialogFragment().dismissDialog();
        viewModel.dateFrom.set(data.getStartTime());
        viewModel.dateTo.set(data.getEndTime());
        updatePeriodText();
    }
}
