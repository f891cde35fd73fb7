/*
 * Abstract data binding for layout_salon_top_details_slot_time_item, exposing five variables: an
 * availability status, date and time strings, a SalonTopViewModel and an enabled flag. The getters
 * return the public fields, and a concrete subclass supplies the setters. Instances come from the
 * inflate methods, which pass the layout id to ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding extends ViewDataBinding {
  public AvailabilityStatus status;

  public String date;

  public String time;

  public SalonTopViewModel viewModel;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  public Boolean isEnabled;

  /**
   * _localFieldCount passes through to ViewDataBinding unchanged and tells it how many observables
   * to track.
   */
  public StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStatus(@Nullable AvailabilityStatus status);

  @Nullable
  public AvailabilityStatus getStatus() {
    return status;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return date;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return time;
  }

  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return isEnabled;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusItemBinding>inflateInternal(inflater, R.layout.layout_salon_top_details_slot_time_item, root, attachToRoot, component);
  }
}
