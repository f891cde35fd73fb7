/*
 * Abstract data binding for a layout holding one TextView, plus a SearchTagViewModel variable. The
 * generated subclass supplies setData, and getData reads the field back.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding extends ViewDataBinding {
  public final TextView textView;

  /**
   * getData returns this field, which is null until something assigns it.
   */
  public SearchTagViewModel mData;

  public ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setData(@Nullable SearchTagViewModel data);

  @Nullable
  public SearchTagViewModel getData() {
    return mData;
  }
}
