/*
 * Holds the image view and linear layout of a slot cell together with the same kinds of variables
 * as ImageSlotBinding. It differs in holding a SalonTopViewModel instead of a
 * ReservationSlotViewModel and in naming its fields without the m prefix. The getters return the
 * public fields directly and the setters are abstract. No inflate method is declared, so this
 * class ties itself to no layout id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LinearSlotBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * These fields are public and mutable, so code may write them without going through the setters,
   * and the getters then return whatever was written last.
   */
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
  public SalonTopViewModel viewModel;

  public LinearSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }

  @Nullable
  public AvailabilityStatus getStatus() {
    return status;
  }

  @Nullable
  public java.lang.String getDate() {
    return date;
  }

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

  @Nullable
  public SalonTopViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setStatus(@Nullable AvailabilityStatus status);

  public abstract void setDate(@Nullable java.lang.String date);

  public abstract void setIsSalonTopScreenSlot(@Nullable Boolean isSalonTopScreenSlot);

  public abstract void setTime(@Nullable java.lang.String time);

  public abstract void setTimeLabel(@Nullable java.lang.String timeLabel);

  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
}
