/*
 * Base data-binding class for the favorites screen layout. It holds the views passed to its
 * constructor, and the favoritesVM field is written only through the subclass's setFavoritesVM
 * implementation.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FavoritesFragmentBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final CoordinatorLayout coordinatorLayout;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final ViewPager2 viewPager;

    /**
     * Stays null until setFavoritesVM runs, so getFavoritesVM can return null.
     */
    public ShopViewModel favoritesVM;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding, then stores each view
     * as a final field so the views can't be swapped after construction.
     */
    public FavoritesFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Toolbar toolbar, TextView titleText, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Nullable
    public ShopViewModel getFavoritesVM() {
        return this.favoritesVM;
    }

    /**
     * Implementations store the model and request a rebind of the views that read it.
     */
    public abstract void setFavoritesVM(@Nullable ShopViewModel favoritesVM);
}
