/*
 * Drives a men-mode dialog through data binding: the switch callback stores its checked state in
 * menMode and forwards it, and exit taps go to the navigator. The navigator must be a
 * MensModeChangeListener, or the casts throw ClassCastException.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class MenModeDialogViewModel extends BaseViewModel3 {
	public ObservableBoolean menMode = new ObservableBoolean(false);
	public ObservableInt iconResId = new ObservableInt(R.drawable.ic_male);
	public void exitClick() {
		((MensModeChangeListener) navigator).onExitDialogClick();
	}
	public void onMenModeChanged(CompoundButton compoundButton, boolean isChecked) {
		// menMode is updated before the listener is told, so the listener already sees the new
		// value.
		this.menMode.set(isChecked);
		((MensModeChangeListener) navigator).mensModeChanged(isChecked);
	}
}
