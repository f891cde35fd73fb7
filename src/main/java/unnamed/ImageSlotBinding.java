/*
 * Holds the image view of the layout_reservation_slot_cell_item layout together with the variables
 * that layout binds: an availability status, date, time and time label strings, a Boolean flag and
 * a ReservationSlotViewModel. The getters read the m fields directly and every setter is abstract,
 * so filling the fields is left to a subclass. The inflate overloads create the binding for that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageSlotBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Every variable field may be null, including the Boolean flag, which then holds neither true
   * nor false.
   */
  @Nullable
  public AvailabilityStatus mStatus;

  @Nullable
  public java.lang.String mDate;

  @Nullable
  public java.lang.Boolean mIsSalonTopScreenSlot;

  @Nullable
  public java.lang.String mTime;

  @Nullable
  public java.lang.String mTimeLabel;

  @Nullable
  public ReservationSlotViewModel mViewModel;

  /**
   * Only the image view is taken here, and it is stored as given in its final field.
   */
  public ImageSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @Nullable
  public AvailabilityStatus getStatus() {
    return mStatus;
  }

  @Nullable
  public java.lang.String getDate() {
    return mDate;
  }

  @Nullable
  public Boolean getIsSalonTopScreenSlot() {
    return mIsSalonTopScreenSlot;
  }

  @Nullable
  public java.lang.String getTime() {
    return mTime;
  }

  @Nullable
  public java.lang.String getTimeLabel() {
    return mTimeLabel;
  }

  /**
   * Getters return the fields as last stored by the setters.
   */
  @Nullable
  public ReservationSlotViewModel getViewModel() {
    return mViewModel;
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to inflateInternal fixes which layout this binding belongs to. The
   * three-argument overload supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ImageSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImageSlotBinding>inflateInternal(inflater, R.layout.layout_reservation_slot_cell_item, root, attachToRoot, bindingComponent);
  }
}
