/*
 * Binds a search result card made of a root card, a container, four plain views and five child
 * bindings included inside the container. View-model setters, invalidateAll and the change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads four ObservableBoolean values from the shop view model and registers
 * them for change tracking. It then passes the view models down to the children, sets the
 * visibility of the four views and runs the children's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each extend to all five children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ShopSearchResultItemBinding extends ShopDetailSearchBinding {

    /**
     * Included layouts and their binding slots are shared by every instance and set once in the
     * static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The five layouts are included inside the view in slot 1 (menuContainer) and land in
        // slots 6 to 10 in the listed order, so slot 6 is the details layout and slot 10 the
        // catalog layout; the constructor's casts rely on this order.
        sIncludes.setIncludes(1,
                new String[]{"layout_search_result_details",
                        "layout_search_result_time",
                        "layout_search_result_menu",
                        "layout_search_result_menu_price",
                        "layout_search_result_menu_catalog"
                },
                new int[]{6, 7, 8, 9, 10},
                new int[]{R.layout.layout_search_result_details,
                        R.layout.layout_search_result_time,
                        R.layout.layout_search_result_menu,
                        R.layout.layout_search_result_menu_price,
                        R.layout.layout_search_result_menu_catalog
                });
        sViewsWithIds = null;
    }

    public final CardView searchResultCard;
    public final LinearLayout menuContainer;
    public final View detailsView;
    public final View timeView;
    public final View menuView;
    public final View menuPriceView;

    /**
     * Pending-change bits: 0x1, 0x8, 0x10, 0x40 and 0x100 for the children at local ids 0, 3, 4, 6
     * and 8; 0x2, 0x4, 0x20 and 0x80 for the observables registered at ids 1, 2, 5 and 7; 0x200
     * and 0x400 for the two view models; 0x800 for a full invalidation. The -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ShopSearchResultItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots match the IncludedLayouts size: six views in slots 0 to 5 plus five
        // includes in slots 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ShopSearchResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable ids, 0 to 8, that onFieldChange dispatches. The
        // children are passed from slots 6, 8, 10, 9 and 7 in that order, each cast to the type of
        // the layout included at that slot.
        super(bindingComponent, root, 9
                , (ShopDetailBinding3) bindings[6], (ShopDetailBinding5) bindings[8], (ShopDetailBinding7) bindings[10], (ShopDetailBinding) bindings[9], (SearchShopBinding) bindings[7]
        );
        // Links each child to this binding so the children's rebind requests are routed through
        // it.
        this.setContainedBinding(this.detailsBinding);
        this.setContainedBinding(this.menuBinding);
        this.setContainedBinding(this.catalogBinding);
        this.setContainedBinding(this.menuPriceBinding);
        this.setContainedBinding(this.timeBinding);
        this.searchResultCard = (CardView) bindings[0];
        // Clears the tag used while mapping slots, here and for each view below.
        this.searchResultCard.setTag(null);
        this.menuContainer = (LinearLayout) bindings[1];
        this.menuContainer.setTag(null);
        this.detailsView = (View) bindings[2];
        this.detailsView.setTag(null);
        this.timeView = (View) bindings[3];
        this.timeView.setTag(null);
        this.menuView = (View) bindings[4];
        this.menuView.setTag(null);
        this.menuPriceView = (View) bindings[5];
        this.menuPriceView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view and child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is part of every mask tested in executeBindings, so
            // this one bit makes each block run.
            dirtyFlags = 2048;
        }
        detailsBinding.invalidateAll();
        timeBinding.invalidateAll();
        menuBinding.invalidateAll();
        menuPriceBinding.invalidateAll();
        catalogBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first under the lock; after that, any child with
        // pending work also counts.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        if (timeBinding.hasPendingBindings()) {
            return true;
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (menuPriceBinding.hasPendingBindings()) {
            return true;
        }
        if (catalogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchResultVM == variableId) {
            setSearchResultVM((SearchResultViewModel) variable);
        }
        else if (BR.shopDetailVM == variableId) {
            setShopDetailVM((SearchShopViewModel) variable);
        }
        else {
            // Ids other than the two view models return false so the caller can tell this layout
            // does not use the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchResultVM(@Nullable SearchResultViewModel SearchResultVM) {
        this.searchResultVM = SearchResultVM;
        synchronized (this) {
            // 0x200 is matched only by the 0xa00 mask in executeBindings, which passes this view
            // model to timeBinding alone.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.searchResultVM);
        super.requestRebind();
    }

    @Override
    public void setShopDetailVM(@Nullable SearchShopViewModel shopDetailVM) {
        this.shopDetailVM = shopDetailVM;
        synchronized (this) {
            // 0x400 is in every mask except 0xa00, so a new shop view model re-reads all four
            // flags and is passed to all five children.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.shopDetailVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner as this binding, so their lifecycle-aware work follows one
        // lifecycle.
        this.detailsBinding.setLifecycleOwner(lifecycleOwner);
        this.timeBinding.setLifecycleOwner(lifecycleOwner);
        this.menuBinding.setLifecycleOwner(lifecycleOwner);
        this.menuPriceBinding.setLifecycleOwner(lifecycleOwner);
        this.catalogBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2, 5 and 7 are the observables registered in executeBindings, not the names of
        // their handlers suggest; for instance id 1, handled by onMenuVisibleChanged, is
        // favoriteVisible. Ids 0, 3, 4, 6 and 8 are the children.
        switch (localFieldId) {
            case 0:
                return onSearchResultFlagChanged((ShopDetailBinding7) object, fieldId);
            case 1:
                return onMenuVisibleChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onDetailsVisibleChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onMenuPriceFlagChanged((ShopDetailBinding) object, fieldId);
            case 4:
                return onMenuFlagChanged((ShopDetailBinding5) object, fieldId);
            case 5:
                return onCatalogVisibleChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onDetailsFlagChanged((ShopDetailBinding3) object, fieldId);
            case 7:
                return onTimeVisibleChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onTimeFlagChanged((SearchShopBinding) object, fieldId);
        }
        // An unknown id returns false, so no rebind follows from it.
        return false;
    }

    public final boolean onDetailsFlagChanged(ShopDetailBinding3 detailsBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other fieldId
        // returns false and leaves dirtyFlags untouched, as in each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMenuFlagChanged(ShopDetailBinding5 menuBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSearchResultFlagChanged(ShopDetailBinding7 catalogBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMenuPriceFlagChanged(ShopDetailBinding menuPriceBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTimeFlagChanged(SearchShopBinding timeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsVisibleChanged(ObservableBoolean detailsVisible, int fieldId) {
        // Bit 0x4 is tested by the 0xc04 mask, which re-reads reviewVisible and updates
        // menuPriceView.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCatalogVisibleChanged(ObservableBoolean catalogVisible, int fieldId) {
        // Bit 0x20 feeds the 0xc20 mask, which re-reads hasSalonCatalog and updates timeView.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMenuVisibleChanged(ObservableBoolean menuVisible, int fieldId) {
        // Example: favoriteVisible toggles, onFieldChange gets id 1 and this sets 0x2; in the next
        // pass 0x2 & 0xca6 and 0x2 & 0xc02 are nonzero while the other masks give zero, so only
        // favoriteVisible is re-read and only detailsView is updated.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTimeVisibleChanged(ObservableBoolean timeVisible, int fieldId) {
        // Bit 0x80 feeds the 0xc80 mask, which re-reads hasSalonMenu and updates menuView.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each view model is read once so the whole pass works with one pair even if a setter runs
        // meanwhile.
        SearchResultViewModel searchResultVM = this.searchResultVM;
        SearchShopViewModel shopDetailVM = this.shopDetailVM;
        // These defaults stay false when the view model or its observable is null, and false is
        // then what setVisibility receives.
        boolean favoriteVisibleGet = false;
        boolean reviewVisibleGet = false;
        boolean hasSalonCatalogGet = false;
        boolean hasSalonMenuGet = false;

        // 0xca6 is the union of the four read masks below, so all reads are skipped when none of
        // their bits is set.
        if ((dirtyFlags & 0xca6L) != 0) {

            if ((dirtyFlags & 0xc02L) != 0) {

                // read shopDetailVM.getFavoriteVisible()
                ObservableBoolean favoriteVisible = shopDetailVM != null ? shopDetailVM.getFavoriteVisible() : null;
                // Re-registers id 1 on the current observable, replacing any earlier one, so after
                // a view-model switch only the new observable reports changes; null clears the
                // slot.
                updateRegistration(1, favoriteVisible);

                if (favoriteVisible != null) {
                    // read shopDetailVM.getFavoriteVisible().get()
                    favoriteVisibleGet = favoriteVisible.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                // read shopDetailVM.getReviewVisible()
                ObservableBoolean reviewVisible = shopDetailVM != null ? shopDetailVM.getReviewVisible() : null;
                updateRegistration(2, reviewVisible);

                if (reviewVisible != null) {
                    // read shopDetailVM.getReviewVisible().get()
                    reviewVisibleGet = reviewVisible.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                // read shopDetailVM.getHasSalonCatalog()
                ObservableBoolean hasSalonCatalog = shopDetailVM != null ? shopDetailVM.getHasSalonCatalog() : null;
                updateRegistration(5, hasSalonCatalog);

                if (hasSalonCatalog != null) {
                    // read shopDetailVM.getHasSalonCatalog().get()
                    hasSalonCatalogGet = hasSalonCatalog.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                // read shopDetailVM.getHasSalonMenu()
                ObservableBoolean hasSalonMenu = shopDetailVM != null ? shopDetailVM.getHasSalonMenu() : null;
                updateRegistration(7, hasSalonMenu);

                if (hasSalonMenu != null) {
                    // read shopDetailVM.getHasSalonMenu().get()
                    hasSalonMenuGet = hasSalonMenu.get();
                }
            }
        }
        // A full invalidation or a new shop view model pushes it to all five children.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.detailsBinding.setShopDetailVM(shopDetailVM);
            this.menuBinding.setShopDetailVM(shopDetailVM);
            this.catalogBinding.setShopDetailVM(shopDetailVM);
            this.menuPriceBinding.setShopDetailVM(shopDetailVM);
            this.timeBinding.setShopDetailVM(shopDetailVM);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.timeBinding.setSearchResultVM(searchResultVM);
        }
        // Each visibility write uses the same mask as its read, so a value is applied only in a
        // pass that actually read it; otherwise the false default would overwrite the view.
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingAdapters.setVisibility(this.detailsView, favoriteVisibleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            BindingAdapters.setVisibility(this.timeView, hasSalonCatalogGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            BindingAdapters.setVisibility(this.menuView, hasSalonMenuGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingAdapters.setVisibility(this.menuPriceView, reviewVisibleGet);
        }
        // Children run after their variables were set above, so they bind the new view models in
        // this same pass.
        executeBindingsOn(detailsBinding);
        executeBindingsOn(timeBinding);
        executeBindingsOn(menuBinding);
        executeBindingsOn(menuPriceBinding);
        executeBindingsOn(catalogBinding);
    }
}
