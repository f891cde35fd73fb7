/*
 * Shows a dialog with two wheel pickers over the same list of time strings, one for a start time
 * and one for an end time, and reports the chosen pair through the event bus. newInstance packs
 * the list, the preselected values and a first-selection flag into the arguments, and
 * onViewCreated then calls setup, which reads them back and wires the picker listeners. While
 * firstSelection is true, the first non-fling scroll of the start picker to a non-zero entry moves
 * the end picker six entries ahead; any change on the end picker turns that off. On OK the view
 * model validates the pair, and the events are posted only when its errorState stays -1.
 */
package jp.co.valvilio.beauty.android.ui.common.time;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

import unnamed.AppLog;
import unnamed.BooleanFlag;
import unnamed.DateRangeDialog;
import unnamed.OkClickListener;
import unnamed.SettingsViewModel;
import unnamed.TimeSelectBinding;

public class TimeDialogFragment extends BaseDialogFragment<TimeSelectBinding, SettingsViewModel> implements OkClickListener {

    public static final String TAG = "TimeDialogFragment";

    public NumberPicker startPicker;
    public NumberPicker endPicker;

    /**
     * True until the end picker changes or the start picker has pushed the end picker forward
     * once; its value is also posted with the result in onOkClick.
     */
    public boolean firstSelection;

    public static String getTimeAt(String[] times, int i) {
        return times[i];
    }

    public static TimeDialogFragment newInstance(
            String[] selectableTimes,
            String selectedStartTime,
            String selectedEndTime,
            boolean isFirstSelection) {

        // The keys written here are the ones setup reads back, so both must change together.
        TimeDialogFragment frag = new TimeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("selectable_times", selectableTimes);
        bundle.putString("selected_start_time", selectedStartTime);
        bundle.putString("selected_end_time", selectedEndTime);
        bundle.putBoolean("first_selection", isFirstSelection);
        frag.setArguments(bundle);
        return frag;
    }

    private void setup() {
        // The start time comes from the binding's minutePicker and the end time from hourPicker;
        // both show the same time list.
        startPicker = binding.minutePicker;
        endPicker = binding.hourPicker;

        Bundle bundle = getArguments();
        firstSelection = bundle.getBoolean("first_selection");

        String[] selectableTime = bundle.getStringArray("selectable_times");
        setupPicker(startPicker, selectableTime, bundle.getString("selected_start_time"));
        setupPicker(endPicker, selectableTime, bundle.getString("selected_end_time"));

        // The start picker reacts to scroll-state changes rather than value changes, so the end
        // picker is adjusted when the wheel goes idle or is touched, not on every tick of a fling.
        startPicker.setOnScrollListener((view, scrollState) -> onPickerScroll(selectableTime, view, scrollState));
        endPicker.setOnValueChangedListener(this::onPickerValueChanged);
    }

    public final void setupPicker(NumberPicker picker, String[] times, String selectedTime) {
        // If no entry equals selectedTime, or the list is null or empty, index stays -1 and the
        // picker keeps its current value.
        int index = -1;
        picker.setMinValue(0);
        if (times != null && times.length > 0) {
            picker.setMaxValue(times.length - 1);
            picker.setDisplayedValues(times);
            index = Arrays.asList(times).indexOf(selectedTime);
            // The formatter maps a wheel index back to its string, e.g. value 2 shows times[2].
            picker.setFormatter(value -> getTimeAt(times, value));
        }
        if (-1 != index) {
            picker.setValue(index);
        }
        // disable edit on picker
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(true);
    }

    /**
     * Listener for scroll events on the start picker.
     */
    public final void onPickerScroll(String[] times, NumberPicker view, int scrollState) {
        // Acts when the wheel goes idle or starts a touch scroll; a fling is skipped until it
        // settles to idle. Any move clears the error left by a previous OK.
        if (NumberPicker.OnScrollListener.SCROLL_STATE_FLING != scrollState) {
            final int startPickerValue = view.getValue();
            viewModel.errorState.set(-1);
            if (startPickerValue != 0) {
                if (firstSelection && null != times) {
                    AppLog.logMessage(TAG, "Start Picker Value: " + times[startPickerValue]);
                    // Places the end six entries after the start, clamped to the last entry: with
                    // 20 times, start 3 gives end 9 and start 15 gives end 19.
                    endPicker.setValue(Math.min(startPickerValue + 6, times.length - 1));
                    // Cleared so the end picker is pushed at most once per dialog.
                    firstSelection = false;
                }
            }
        }
    }

    /**
     * Listener for value change events on end Picker.
     */
    public final void onPickerValueChanged(NumberPicker view, int oldVal, int newVal) {
        // Once the end picker has been moved, the start picker no longer moves it.
        firstSelection = false;
        viewModel.errorState.set(-1);
    }

    @Override
    public void onExitDialogClick() {
        dismissDialog();
    }

    @Override
    public void onOkClick() {
        // Reads the shown strings rather than the indices, since validation and the posted events
        // work on the time text.
        String startTime = startPicker.getDisplayedValues()[startPicker.getValue()];
        String endTime = endPicker.getDisplayedValues()[endPicker.getValue()];
        viewModel.validateTimes(startTime, endTime,  getString(R.string.str_message_invalid_error_times));
        // validateTimes sets errorState; -1 is the no-error value that both picker listeners also
        // reset it to.
        if (-1 == viewModel.errorState.get()) {
            // Two events are posted in order: the range with this dialog, then the first-selection
            // flag. The dialog is not dismissed here.
            eventBus.post(new DateRangeDialog(this, startTime, endTime));
            eventBus.post(new BooleanFlag(firstSelection));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Widens the window to the full screen width; getDialog is null when the fragment is
            // not shown as a dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the view model's navigator; setup runs here because it reads
        // the pickers from the binding, which exists only once the view is created.
        viewModel.setNavigator(this);
        setup();
    }

    @Override
    public SettingsViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same SettingsViewModel on
        // repeated calls for as long as the fragment lives.
        return new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 100;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time;
    }
}
