/*
 * Backs a dialog with a checkbox and OK and Cancel buttons. The checkbox state lives in isChecked
 * and is handed to the listener before the navigator is told which button was pressed.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

public class DialogViewModel extends BaseViewModel3 {

    public final   DialogListener listener;         public final ObservableBoolean isChecked = new ObservableBoolean(false);

    public DialogViewModel(DialogListener listener) {
        this.listener = listener;
    }

    public void onCancelClicked() {
        // navigator must be an RBDialogNavigator, or the cast on the next line throws.
        listener.saveCheckedState(isChecked.get());
        ((RBDialogNavigator) navigator).cancelClicked();
    }

    public void onOkClicked() {
        listener.saveCheckedState(isChecked.get());
        ((RBDialogNavigator) navigator).okClicked();
    }

    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        this.isChecked.set(isChecked);
    }
}
