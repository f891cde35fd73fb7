package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one SalonTopViewModel. The getter returns the field and subclasses implement the
 * setter.
 */
public abstract class ViewModelBinding extends ViewDataBinding {

  // region Bindable Values

  @Nullable

  public SalonTopViewModel viewModel;

  @Nullable
  public SalonTopViewModel getViewModel() { return viewModel; }

  public abstract void setViewModel(@Nullable SalonTopViewModel salonTopViewModel);

  // endregion

  // region Constructor

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // endregion
}
