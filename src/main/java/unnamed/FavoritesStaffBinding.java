/*
 * Holds typed references to the views of a staff-favorites layout: an app bar, two toolbars, a
 * RecyclerView, a ViewFlipper and an included ImageSpinnerBinding. It also holds the bound
 * StaffFavoritesViewModel. The views are set once in the constructor. The view model is read
 * through getFavStaffVM and set through the abstract setFavStaffVM, which a subclass provides.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoritesViewModel;

public abstract class FavoritesStaffBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * This is a nested binding for an included layout rather than a View, so its own views are
     * reached through it.
     */
    public final ImageSpinnerBinding favListErrorState;
    public final RecyclerView favListRecycler;
    public final Toolbar staffFavListToolbarTitle;
    public final Toolbar staffFavListToolbar;
    public final ViewFlipper favListFlipper;
    public StaffFavoritesViewModel favStaffVM;

    /**
     * The parameter order differs from the field order: favListRecycler comes before
     * favListErrorState. Arguments are positional, so callers must follow this order.
     */
    public FavoritesStaffBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView favListRecycler, ImageSpinnerBinding favListErrorState, Toolbar staffFavListToolbarTitle, Toolbar staffFavListToolbar, ViewFlipper favListFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.favListRecycler = favListRecycler;
        this.favListErrorState = favListErrorState;
        this.staffFavListToolbarTitle = staffFavListToolbarTitle;
        this.staffFavListToolbar = staffFavListToolbar;
        this.favListFlipper = favListFlipper;
    }

    @Nullable
    public StaffFavoritesViewModel getFavStaffVM() {
        return favStaffVM;
    }

    public abstract void setFavStaffVM(@Nullable StaffFavoritesViewModel StaffFavoritesViewModel);
}
