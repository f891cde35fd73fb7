/*
 * Abstract data binding for the layout_salon_top_tokushu layout, holding its container, title and
 * ViewPager2 views plus a SalonTopViewModel variable. Callers create it through the static inflate
 * methods, which hand that layout id to ViewDataBinding.inflateInternal. A concrete subclass
 * supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CategoryTabsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Backs getViewModel; it stays null until setViewModel or other code assigns it.
   */
  public SalonTopViewModel mViewModel;

  public CategoryTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoryTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the optional component pass unchanged to ViewDataBinding, which inflates
    // the views and builds the binding instance.
    return ViewDataBinding.<CategoryTabsBinding>inflateInternal(inflater, R.layout.layout_salon_top_tokushu, root, attachToRoot, component);
  }
}
