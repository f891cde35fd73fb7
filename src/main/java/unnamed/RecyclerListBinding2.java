/*
 * Abstract data-binding base for layout_reservation_slot_cell_list_item, holding its RecyclerView
 * and one ReservationSlotViewModel variable. inflate goes through ViewDataBinding.inflateInternal,
 * which returns the subclass that implements setViewModel. getViewModel reads mViewModel, which is
 * null until it is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ReservationSlotViewModel mViewModel;

  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ReservationSlotViewModel viewModel);

  @Nullable
  public ReservationSlotViewModel getViewModel() {
    return mViewModel;
  }

  public static RecyclerListBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerListBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id passed here decides which binding inflateInternal returns.
    return ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater, R.layout.layout_reservation_slot_cell_list_item, root, attachToRoot, component);
  }
}
