/*
 * Abstract data binding for a layout with a top and a bottom FrameLayout and a SearchViewModel
 * variable. Subclasses implement setEsteFragmentVM, and the getter returns the field, which is
 * null until it is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EsteFragmentBinding extends ViewDataBinding {
  public final FrameLayout bottomContainer;

  public final FrameLayout topContainer;

  public SearchViewModel esteFragmentVM;

  public EsteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, FrameLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
  }

  public abstract void setEsteFragmentVM(@Nullable SearchViewModel EsteFragmentVM);

  @Nullable
  public SearchViewModel getEsteFragmentVM() {
    return esteFragmentVM;
  }
}
