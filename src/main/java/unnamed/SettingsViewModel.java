package unnamed;

import androidx.databinding.ObservableInt;

import jp.co.valvilio.beauty.android.R;

/**
 * The time range dialog's model (TimeDialogFragment, layout fragment_time): the error shown under
 * the pickers as a string resource id, -1 when there is none, and the dialog's two buttons.
 */
public class SettingsViewModel extends BaseViewModel3 {

    public final ObservableInt errorState = new ObservableInt(-1);

    /**
     * The layout's name for the error: the same observable as errorState.
     */
    public final ObservableInt value = errorState;

    /**
     * Sets the error when both labels are times ("H:mm") and the end is not after the start.
     */
    public void validateTimes(String startTime, String endTime, String errorMessage) {
        int start = minutesOf(startTime);
        int end = minutesOf(endTime);
        errorState.set(start >= 0 && end >= 0 && end <= start ? R.string.str_message_invalid_error_times : -1);
    }

    public static int minutesOf(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void onCancelClick() {
        if (navigator instanceof OkClickListener) {
            ((OkClickListener) navigator).onExitDialogClick();
        }
    }

    public void onOkClick() {
        if (navigator instanceof OkClickListener) {
            ((OkClickListener) navigator).onOkClick();
        }
    }
}
