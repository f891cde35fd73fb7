/*
 * Data binding for a search result layout. Four views are mapped from the root, two of them by id.
 * Two observables drive the views: the search result view model's date sets the title text, and
 * the shop view model's favorite visibility sets the root layout's visibility. Setters and
 * observable changes set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views whose bits are set. There are no included
 * layouts, so pending work means only this binding's own bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class SearchResultBinding3 extends SearchShopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // catalog_image goes to index 2 and category_list to index 3; index 0 is the root and
        // index 1 a tagged view.
        sViewsWithIds.put(R.id.catalog_image, 2);
        sViewsWithIds.put(R.id.category_list, 3);
    }

    public final ConstraintLayout rootLayout;

    public SearchResultBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-element array; the casts in the next constructor must match
        // these indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public SearchResultBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot for each of the two observables registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-bits initial value of dirtyFlags with 0x10 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in both masks tested by executeBindings (0x15 and 0x1a), so every view is
            // refreshed on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is searchResultVM.date and slot 1 the shop view model's favorite visibility;
        // other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchResultText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeShopDetailFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSearchResultText(ObservableField<String> SearchResultText, int fieldId) {
        // Only BR._all marks the bit; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopDetailFlag(ObservableBoolean ShopDetailFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means changes made during the update set bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean shopDetailFlagBoolean = false;
        SearchResultViewModel searchResultVM = mSearchResultVM;
        SearchShopViewModel shopDetailVM = mShopDetailVM;
        ObservableField<String> searchResultTextPojoBeautyexpertCatalogCategory = null;
        ObservableBoolean shopDetailFlag = null;
        String searchResultTextPojoBeautyexpertCatalogCategory1 = null;

        // 0x15 is 0x10 | 0x4 | 0x1: invalidation, a new searchResultVM, or a change of its date. A
        // null view model drops registration 0 and leaves the title null.
        if ((dirtyFlags & 0x15L) != 0) {


            if (searchResultVM != null) {
                searchResultTextPojoBeautyexpertCatalogCategory = searchResultVM.date;
            }
            updateRegistration(0, searchResultTextPojoBeautyexpertCatalogCategory);


            if (searchResultTextPojoBeautyexpertCatalogCategory != null) {
                searchResultTextPojoBeautyexpertCatalogCategory1 = searchResultTextPojoBeautyexpertCatalogCategory.get();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2 for the shop view model side; with no view model or flag, the
        // value stays false.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (shopDetailVM != null) {
                shopDetailFlag = shopDetailVM.getFavoriteVisible();
            }
            updateRegistration(1, shopDetailFlag);


            if (shopDetailFlag != null) {
                shopDetailFlagBoolean = shopDetailFlag.get();
            }
        }
        // Example: when only the date changed, dirtyFlags is 0x1, so the title is set and the root
        // layout's visibility is left alone.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, searchResultTextPojoBeautyexpertCatalogCategory1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisibility(this.rootLayout, shopDetailFlagBoolean);
        }
    }

    @Override
    public void setSearchResultVM(@Nullable SearchResultViewModel searchResultVM) {
        this.mSearchResultVM = searchResultVM;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 87 is the id that setVariable maps to this view model.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setShopDetailVM(@Nullable SearchShopViewModel shopDetailVM) {
        this.mShopDetailVM = shopDetailVM;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 91 is the id that setVariable maps to the shop view model.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 87 and 91 select the two view models and any other id returns false; a value of the
        // wrong type throws ClassCastException in the cast.
        if (87 == variableId) {
            setSearchResultVM((SearchResultViewModel) variable);
        } else {
            if (91 != variableId) {
                return false;
            }
            setShopDetailVM((SearchShopViewModel) variable);
        }
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
