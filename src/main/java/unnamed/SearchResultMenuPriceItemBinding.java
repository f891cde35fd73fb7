/*
 * Data binding for the layout_search_result_menu_price_item layout, with a primary and a secondary
 * text view and one MenuPriceItemViewModel variable. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the shorter one supplies the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultMenuPriceItemBinding extends ViewDataBinding {
    /**
     * Null until assigned; the getter returns it unchecked.
     */
    public MenuPriceItemViewModel searchResultMenuPriceItemVM;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    @Nullable
    public MenuPriceItemViewModel getSearchResultMenuPriceItemVM() {
        return searchResultMenuPriceItemVM;
    }

    public abstract void setSearchResultMenuPriceItemVM(@Nullable MenuPriceItemViewModel searchResultMenuPriceItemVM);

    public static SearchResultMenuPriceItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultMenuPriceItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast holds only if inflateInternal produces this binding class for that layout. With
        // attachToParent true and a non-null root, LayoutInflater adds the view to root.
        return (SearchResultMenuPriceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_result_menu_price_item, root, attachToParent, component);
    }

    public SearchResultMenuPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
