/*
 * Abstract data-binding class for the catalog list item layout. It exposes the row's check box and
 * image view plus two binding variables, the view model and the catalog item, whose setters a
 * concrete subclass implements. The inflate methods build it from layout_catalog_list_item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CatalogItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView imageView;
    /**
     * Backing field that getViewModel returns; assigned through the subclass's setter.
     */
    public SalonTopViewModel mViewModel;
    public SalonCatalogListQuery.Catalog mCatalogItem;

    public CatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    @Nullable
    public SalonCatalogListQuery.Catalog getCatalogItem() {
        return mCatalogItem;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding; getCatalogItem only returns mCatalogItem.
     */
    public abstract void setCatalogItem(@Nullable SalonCatalogListQuery.Catalog catalogItem);

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

    public static CatalogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CatalogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CatalogItemBinding>inflateInternal(inflater, R.layout.layout_catalog_list_item, root, attachToRoot, component);
    }
}
