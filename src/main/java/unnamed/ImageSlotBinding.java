package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a slot layout with one image view. A subclass implements the setters and decides how
 * the variables drive the view.
 */
public abstract class ImageSlotBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @Nullable
  public AvailabilityStatus status;

  @Nullable
  public java.lang.String date;

  @Nullable
  public java.lang.Boolean isSalonTopScreenSlot;

  @Nullable
  public java.lang.String time;

  @Nullable
  public java.lang.String timeLabel;

  @Nullable
  public ReservationSlotViewModel viewModel;

  /**
   * _localFieldCount goes unchanged to the base class as the number of observable slots.
   */
  public ImageSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @Nullable
  public AvailabilityStatus getStatus() {
    return status;
  }

  @Nullable
  public java.lang.String getDate() {
    return date;
  }

  /**
   * A boxed Boolean, so an unset value stays null rather than false.
   */
  @Nullable
  public Boolean getIsSalonTopScreenSlot() {
    return isSalonTopScreenSlot;
  }

  @Nullable
  public java.lang.String getTime() {
    return time;
  }

  @Nullable
  public java.lang.String getTimeLabel() {
    return timeLabel;
  }

  /**
   * Getters return the fields as last stored. The fields are public, so they can also change
   * without going through a setter.
   */
  @Nullable
  public ReservationSlotViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setStatus(@Nullable AvailabilityStatus status);

  public abstract void setDate(@Nullable java.lang.String date);

  public abstract void setIsSalonTopScreenSlot(@Nullable Boolean isSalonTopScreenSlot);

  public abstract void setTime(@Nullable java.lang.String time);

  public abstract void setTimeLabel(@Nullable java.lang.String timeLabel);

  public abstract void setViewModel(@Nullable ReservationSlotViewModel viewModel);

  @NonNull
  public static ImageSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout with this resource id and returns its binding as this type.
    return ViewDataBinding.<ImageSlotBinding>inflateInternal(inflater, 2131558548, root, attachToRoot, bindingComponent);
  }
}
