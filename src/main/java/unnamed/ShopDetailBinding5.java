/*
 * Abstract data-binding base for a shop detail layout with a button, a linear layout, a recycler
 * view and a text view, plus a nullable SearchShopViewModel. Subclasses supply setShopDetailVM.
 * getShopDetailVM just returns the field, which stays null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopDetailBinding5 extends ViewDataBinding {
    public final AppCompatButton button;

    public final LinearLayout layout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView textView;

    @Nullable
    public SearchShopViewModel shopDetailVM;

    public ShopDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, LinearLayout layout, RecyclerView recyclerView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setShopDetailVM(@Nullable SearchShopViewModel shopDetailVM);

    @Nullable
    public SearchShopViewModel getShopDetailVM() {
        return shopDetailVM;
    }
}
