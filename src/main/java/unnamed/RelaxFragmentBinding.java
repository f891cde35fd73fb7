/*
 * Abstract data binding for a layout with top and bottom FrameLayout containers and a
 * ReservationViewModel variable. The generated subclass supplies setRelaxFragmentVM.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RelaxFragmentBinding extends ViewDataBinding {
  public final FrameLayout topContainer;

  public final FrameLayout bottomContainer;

  /**
   * getRelaxFragmentVM returns this field unchanged, null until something assigns it.
   */
  public ReservationViewModel mRelaxFragmentVM;

  public RelaxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
  }

  public abstract void setRelaxFragmentVM(@Nullable ReservationViewModel relaxFragmentVM);

  @Nullable
  public ReservationViewModel getRelaxFragmentVM() {
    return mRelaxFragmentVM;
  }
}
