/*
 * Holds the views of a time-picking layout (hour and minute NumberPickers separated by a colon
 * text, plus cancel and OK buttons) and the SettingsViewModel they bind to; subclasses supply
 * setTimeVM.
 */
package unnamed;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TimeSelectBinding extends ViewDataBinding {
  public final NumberPicker hourPicker;

  public final TextView colonText;

  public final NumberPicker minutePicker;

  public final AppCompatButton cancelButton;

  public final AppCompatButton okButton;

  public SettingsViewModel mTimeVM;

  /**
   * _localFieldCount sizes the base class's table of observed fields for the subclass.
   */
  public TimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker hourPicker, TextView colonText, NumberPicker minutePicker,
      AppCompatButton cancelButton, AppCompatButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.colonText = colonText;
    this.minutePicker = minutePicker;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  public abstract void setTimeVM(@Nullable SettingsViewModel timeVM);

  @Nullable
  public SettingsViewModel getTimeVM() {
    // Returns the last model stored by the subclass, or null.
    return mTimeVM;
  }
}
