/*
 * Holds the image view of layout_search_result_menu_catalog_item and a CatalogueViewModel
 * variable, and inflates that layout through data binding as this abstract type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultMenuCatalogItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    /**
     * Read by getSearchResultMenuCatalogItemVM; null until something assigns it.
     */
    public CatalogueViewModel searchResultMenuCatalogItemVM;

    public SearchResultMenuCatalogItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static SearchResultMenuCatalogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultMenuCatalogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding that inflateInternal creates for this layout extends
        // this class.
        return (SearchResultMenuCatalogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_result_menu_catalog_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract here, so how the model reaches the views depends on the concrete binding.
     */
    public abstract void setSearchResultMenuCatalogItemVM(@Nullable CatalogueViewModel searchResultMenuCatalogItemVM);

    @Nullable
    public CatalogueViewModel getSearchResultMenuCatalogItemVM() {
        return this.searchResultMenuCatalogItemVM;
    }
}
