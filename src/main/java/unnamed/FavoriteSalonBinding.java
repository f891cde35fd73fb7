/*
 * Holds the views of a salon favorites layout (an app bar, two toolbars, a RecyclerView, a
 * ViewFlipper and an included empty-view binding) together with the SalonFavoritesViewModel they
 * show; subclasses supply setFavSalonVM.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoritesViewModel;

public abstract class FavoriteSalonBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included layout, not a plain view.
   */
  public final ImageSpinnerBinding includedEmptyView;

  public final Toolbar toolbar;

  public final Toolbar secondaryToolbar;

  public final ViewFlipper viewFlipper;

  public SalonFavoritesViewModel mFavSalonVM;

  public FavoriteSalonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, ImageSpinnerBinding includedEmptyView,
      Toolbar toolbar, Toolbar secondaryToolbar, ViewFlipper viewFlipper) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.includedEmptyView = includedEmptyView;
    this.toolbar = toolbar;
    this.secondaryToolbar = secondaryToolbar;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setFavSalonVM(@Nullable SalonFavoritesViewModel favSalonVM);

  @Nullable
  public SalonFavoritesViewModel getFavSalonVM() {
    // Returns the last model stored by the subclass's setter, or null if none was set.
    return mFavSalonVM;
  }
}
