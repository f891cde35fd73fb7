/*
 * Declares the typed binding for the search result item container layout, holding five included
 * layout bindings and two view models. The static inflate methods create it from that layout.
 * Subclasses implement the two setters, while the getters return the stored fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShopDetailSearchBinding extends ViewDataBinding {

    public final ShopDetailBinding3 detailsBinding;
    public final ShopDetailBinding5 menuBinding;
    public final ShopDetailBinding7 catalogBinding;
    public final ShopDetailBinding menuPriceBinding;
    public final SearchShopBinding timeBinding;
    /**
     * Both view model fields stay null here until a subclass setter stores them, and the getters
     * return them as is.
     */
    public SearchResultViewModel searchResultVM;
    public SearchShopViewModel shopDetailVM;

    public ShopDetailSearchBinding(Object bindingComponent, View root, int localFieldCount,
                                   ShopDetailBinding3 includeHeader, ShopDetailBinding5 includeSearchBar,
                                   ShopDetailBinding7 includeResultList, ShopDetailBinding includeFooter,
                                   SearchShopBinding includeEmpty) {
        super(bindingComponent, root, localFieldCount);
        // Constructor parameters are stored under other names: header to detailsBinding, search
        // bar to menuBinding, result list to catalogBinding, footer to menuPriceBinding and empty
        // to timeBinding.
        this.detailsBinding = includeHeader;
        this.menuBinding = includeSearchBar;
        this.catalogBinding = includeResultList;
        this.menuPriceBinding = includeFooter;
        this.timeBinding = includeEmpty;
    }

    public static ShopDetailSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopDetailSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout is of another
        // type.
        return (ShopDetailSearchBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_search_result_item_container, root, attachToRoot, bindingComponent);
    }

    public abstract void setSearchResultVM(@Nullable SearchResultViewModel searchResultVM);

    @Nullable
    public SearchResultViewModel getSearchResultVM() {
        return searchResultVM;
    }

    public abstract void setShopDetailVM(@Nullable SearchShopViewModel shopDetailVM);

    @Nullable
    public SearchShopViewModel getShopDetailVM() {
        return shopDetailVM;
    }
}
