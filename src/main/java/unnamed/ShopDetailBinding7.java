/*
 * Abstract binding for a layout with an add-to-cart button, a container, a product list and a
 * title view, holding a SearchShopViewModel variable. The constructor only stores the views after
 * passing the observed-field count upward.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopDetailBinding7 extends ViewDataBinding {
  public final AppCompatButton addToCartButton;
  public final LinearLayout container;
  public final RecyclerView productList;
  public final AppCompatTextView titleView;
  /**
   * Nothing in this class assigns this field, so it holds null until assigned.
   */
  public SearchShopViewModel shopDetailVM;

  public ShopDetailBinding7(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton addToCartButton,
      LinearLayout container,
      RecyclerView productList,
      AppCompatTextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.addToCartButton = addToCartButton;
    this.container = container;
    this.productList = productList;
    this.titleView = titleView;
  }

  /**
   * Left abstract, so each concrete binding decides how a new view model is stored and rebound.
   */
  public abstract void setShopDetailVM(@Nullable SearchShopViewModel ShopDetailVM);

  /**
   * Returns the field as last assigned, or null before any assignment.
   */
  public @Nullable SearchShopViewModel getShopDetailVM() {
    return shopDetailVM;
  }
}
