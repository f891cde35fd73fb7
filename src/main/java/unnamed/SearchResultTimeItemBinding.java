/*
 * Binding for a search-result time item layout that holds one button and a
 * SearchResultReservationViewModel, with static helpers to inflate it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultTimeItemBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public SearchResultReservationViewModel mSearchResultTimeItemVM;

  public SearchResultTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setSearchResultTimeItemVM(
      @Nullable SearchResultReservationViewModel searchResultTimeItemVM);

  @Nullable
  public SearchResultReservationViewModel getSearchResultTimeItemVM() {
    // Null until the subclass's setter has stored a model.
    return mSearchResultTimeItemVM;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static SearchResultTimeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultTimeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_search_result_time_item under root; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<SearchResultTimeItemBinding>inflateInternal(inflater, R.layout.layout_search_result_time_item, root, attachToRoot, component);
  }
}
