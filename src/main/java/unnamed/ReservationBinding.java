/*
 * Declares the data-binding class for a reservation screen. It has final references to a list, a
 * message text, two frames and a flipper. It also has three bindable variables: two nullable
 * button flags and a view model. Each variable has an abstract setter for a concrete subclass and
 * a getter that returns the stored field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReservationBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView messageText;

  public final FrameLayout contentFrame;

  public final FrameLayout emptyFrame;

  public final ViewFlipper flipper;

  /**
   * A boxed Boolean, so null stays distinct from false; the getter returns null until a value is
   * stored.
   */
  protected Boolean isPhoneButtonEnabled;

  /**
   * Same null-or-value rule as the phone flag; the setter stores the value and the getter reads it
   * back.
   */
  protected Boolean isReservationButtonEnabled;

  /**
   * Unlike the two flags, this field is public, so code in other packages can read or assign it
   * without going through the setter.
   */
  public SalonTopViewModel viewModel;

  public ReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView messageText, FrameLayout contentFrame,
      FrameLayout emptyFrame, ViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.messageText = messageText;
    this.contentFrame = contentFrame;
    this.emptyFrame = emptyFrame;
    this.flipper = flipper;
  }

  public abstract void setIsPhoneButtonEnabled(@Nullable Boolean isPhoneButtonEnabled);

  @Nullable
  public Boolean getIsPhoneButtonEnabled() {
    return isPhoneButtonEnabled;
  }

  public abstract void setIsReservationButtonEnabled(@Nullable Boolean isReservationButtonEnabled);

  @Nullable
  public Boolean getIsReservationButtonEnabled() {
    return isReservationButtonEnabled;
  }

  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return viewModel;
  }
}
