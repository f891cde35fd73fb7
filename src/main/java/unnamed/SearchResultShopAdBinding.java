/*
 * Declares the typed binding for the shop ad layout. It holds the included header binding and the
 * ad view model, and leaves to subclasses how a new view model is applied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the layout_shop_ads_item layout with one included header.
 */
public abstract class SearchResultShopAdBinding extends ViewDataBinding {

    public final ShopDetailBinding3 includeHeader;
    /**
     * Returned as is by getSearchResultShopAdVM; nothing here assigns it, so it stays null unless
     * a subclass's setter stores it.
     */
    public ShopAdBinder searchResultShopAdVM;

    public SearchResultShopAdBinding(Object bindingComponent, View root, int localFieldCount,
                                     ShopDetailBinding3 includeHeader) {
        super(bindingComponent, root, localFieldCount);
        this.includeHeader = includeHeader;
    }

    public static SearchResultShopAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultShopAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding produced for layout_shop_ads_item is this type.
        return (SearchResultShopAdBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_shop_ads_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setSearchResultShopAdVM(@Nullable ShopAdBinder searchResultShopAdVM);

    @Nullable
    public ShopAdBinder getSearchResultShopAdVM() {
        return searchResultShopAdVM;
    }
}
