/*
 * Abstract data-binding class for the layout_onboard_view layout. It holds final references to one
 * image view and two text views, plus a view-model field that the getter returns. Subclasses
 * supply the setter, and callers get an instance through the static inflate methods.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnBoardingFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The getter returns this field as it is. Nothing in this class assigns it, so it stays null
   * until something else does.
   */
  public OnboardingViewModel onBoardingFragmentVM;

  public OnBoardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setOnBoardingFragmentVM(@Nullable OnboardingViewModel onBoardingFragmentVM);

  @Nullable
  public OnboardingViewModel getOnBoardingFragmentVM() {
    return onBoardingFragmentVM;
  }

  public static OnBoardingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OnBoardingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OnBoardingFragmentBinding>inflateInternal(inflater, R.layout.layout_onboard_view, root, attachToRoot, component);
  }
}
