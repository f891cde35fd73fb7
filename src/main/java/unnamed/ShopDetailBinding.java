/*
 * Abstract data binding for a layout with a reserve button, a content LinearLayout, a RecyclerView
 * list and a title text. It also has a SearchShopViewModel variable, whose setter the generated
 * subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopDetailBinding extends ViewDataBinding {
  public final AppCompatButton reserveButton;

  public final LinearLayout contentLayout;

  public final RecyclerView shopList;

  public final AppCompatTextView titleText;

  /**
   * getShopDetailVM returns this field, which is null until something assigns it.
   */
  public SearchShopViewModel mShopDetailVM;

  /**
   * Views are stored by position, so the argument order must match the parameter list.
   */
  public ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton reserveButton, LinearLayout contentLayout, RecyclerView shopList,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reserveButton = reserveButton;
    this.contentLayout = contentLayout;
    this.shopList = shopList;
    this.titleText = titleText;
  }

  public abstract void setShopDetailVM(@Nullable SearchShopViewModel shopDetailVM);

  @Nullable
  public SearchShopViewModel getShopDetailVM() {
    return mShopDetailVM;
  }
}
