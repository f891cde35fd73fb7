/*
 * Base binding for a search tag row: the constructor stores the header and value text views, and
 * the concrete subclass implements setData for the SearchTagViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTagBinding extends ViewDataBinding {

  @Nullable public final AppCompatTextView headerText;

  @Nullable public final AppCompatTextView valueText;

  /**
   * getData reads this field back; it is null until setData has run.
   */
  @Nullable public SearchTagViewModel data;

  public SearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
  AppCompatTextView headerText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.valueText = valueText;
  }

  @Nullable
  public SearchTagViewModel getData() {
    return data;
  }

  public abstract void setData(@Nullable SearchTagViewModel data);

}
