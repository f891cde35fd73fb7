/*
 * Abstract base binding that keeps a SalonTopViewModel in mViewModel: subclasses implement
 * setViewModel, and getViewModel returns the field as it stands, which may be null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelDataBinding extends ViewDataBinding {

  public SalonTopViewModel mViewModel;

  public ViewModelDataBinding(Object componentArg, View view, int numLocalFields) {
    super(componentArg, view, numLocalFields);
  }

  public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

  @Nullable
  public SalonTopViewModel getViewModel() {
    return mViewModel;
  }

}
