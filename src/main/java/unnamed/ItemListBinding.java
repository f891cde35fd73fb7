package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout holding a RecyclerView and a TextView. The view model is stored in
 * viewModel.
 */
public abstract class ItemListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  public SalonTopViewModel mViewModel;

  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * getViewModel returns whatever viewModel holds, which is null until it is set.
   */
  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component. The layout resource is
   * fixed.
   */
  public static ItemListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    // 2131558562 is the layout resource of this binding
    return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, R.layout.layout_salon_top_catalog, parent, attachToParent, component);
  }
}
