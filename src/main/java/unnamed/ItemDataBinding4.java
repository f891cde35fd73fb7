/*
 * Declares the binding for a layout with one title text view and a SearchTagViewModel data
 * variable. Subclasses implement setData, and getData returns whatever mData currently holds,
 * which may be null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding4 extends ViewDataBinding {
  public SearchTagViewModel mData;

  public final AppCompatTextView titleText;

  public ItemDataBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setData(@Nullable SearchTagViewModel data);

  @Nullable
  public SearchTagViewModel getData() {
    return mData;
  }
}
