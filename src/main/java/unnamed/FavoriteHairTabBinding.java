/*
 * Abstract data-binding base for the favourite hair tab layout, holding its views as final fields
 * and a HairFavoriteViewModel variable. The constructor stores the views it is given and passes
 * the binding component, root and field count to ViewDataBinding. Subclasses supply setFavHairVM,
 * and getFavHairVM only reads mFavHairVM.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteViewModel;

public abstract class FavoriteHairTabBinding extends ViewDataBinding {

  /**
   * Null until a subclass assigns it in setFavHairVM.
   */
  public HairFavoriteViewModel mFavHairVM;

    public final AppBarLayout appBarLayout;
  public final RecyclerView rvHistory;
  public final Toolbar toolbar;


  public FavoriteHairTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, RecyclerView rvHistory, Toolbar toolbar, Toolbar toolbarMain, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
      this.appBarLayout = appBarLayout;
      this.rvHistory = rvHistory;
      this.toolbar = toolbar;
      this.toolbarMain = toolbarMain;
      this.viewFlipper = viewFlipper;
  }

  public abstract void setFavHairVM(@Nullable HairFavoriteViewModel favHairVM);

  @Nullable
  public HairFavoriteViewModel getFavHairVM() {
    return mFavHairVM;
  }

    public final Toolbar toolbarMain;
  public final ViewFlipper viewFlipper;

}
