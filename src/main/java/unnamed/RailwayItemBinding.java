/*
 * Abstract data-binding class for the railway item layout. It exposes the icon and title views and
 * a railwayItemVM variable whose setter subclasses implement. Both inflate methods build an
 * instance from layout_railway_item, using the default binding component unless one is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RailwayItemBinding extends ViewDataBinding {
  /**
   * Read by getRailwayItemVM and written through the abstract setter.
   */
  public RailwayItemViewModel railwayItemVM;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public RailwayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @Nullable
  public RailwayItemViewModel getRailwayItemVM() {
    return railwayItemVM;
  }

  public abstract void setRailwayItemVM(@Nullable RailwayItemViewModel railwayItemVM);

  public static RailwayItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, this uses the one set globally through DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RailwayItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RailwayItemBinding>inflateInternal(inflater, R.layout.layout_railway_item, root, attachToRoot, component);
  }
}
