package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * layout_shop_ads_item: an ad row of the search result list (SearchResultShopAdBinding's layout).
 * Slot 0 is the root, slot 1 the included shop header (layout_search_result_details), which shows
 * the row's ShopAdBinder as its shop.
 */
public class LayoutShopAdsItemBinding extends SearchResultShopAdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_search_result_details"}, new int[]{1},
                new int[]{R.layout.layout_search_result_details});
    }

    /** 0x1: the view model changed (or everything is to be bound). */
    public long dirtyFlags = -1L;

    public LayoutShopAdsItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, null));
    }

    private LayoutShopAdsItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ShopDetailBinding3) bindings[1]);
        setContainedBinding(includeHeader);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includeHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.searchResultShopAdVM == variableId) {
            setSearchResultShopAdVM((ShopAdBinder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchResultShopAdVM(@Nullable ShopAdBinder searchResultShopAdVM) {
        this.searchResultShopAdVM = searchResultShopAdVM;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.searchResultShopAdVM);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags != 0) {
            includeHeader.setShopDetailVM(searchResultShopAdVM);
        }
        executeBindingsOn(includeHeader);
    }
}
