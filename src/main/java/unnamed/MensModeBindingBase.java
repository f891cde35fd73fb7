package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that holds a check box, an action button, two texts and two icons. Each view is assigned
 * once in the constructor.
 */
public abstract class MensModeBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Null until a subclass setMensModeVM stores a view model; getMensModeVM only reads this field.
   */
  public MenModeDialogViewModel mensModeVM;

  public MensModeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatButton actionButton, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setMensModeVM(@Nullable MenModeDialogViewModel mensModeVM);

  @Nullable
  public MenModeDialogViewModel getMensModeVM() {
    return mensModeVM;
  }
}
