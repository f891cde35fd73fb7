/*
 * Declares the views and the two bound variables of the favorite-salon list item layout, leaving
 * the setters and the binding logic to a concrete subclass. The static inflate methods inflate
 * layout_favorite_salon_item through the data binding library and return the binding, whose
 * constructor stores each view reference. The two-argument-fewer overload falls back to the
 * default binding component when the caller gives none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoritesViewModel;

public abstract class FavoritesSalonItemBinding extends ViewDataBinding {
  public final Barrier firstBarrier;

  public final Barrier secondBarrier;

  public final CheckBox checkBox;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  /**
   * Read back by getItemData; it stays null until a shop entry is assigned.
   */
  public UserFavoriteShopsQuery.ShopList mItemData;

  public SalonFavoritesViewModel mItemVM;

  public FavoritesSalonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier firstBarrier, Barrier secondBarrier, CheckBox checkBox, ImageView imageView,
      LinearLayout linearLayout, FrameLayout firstFrame, FrameLayout secondFrame) {
    // _localFieldCount is the number of observable slots the subclass uses; it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  public abstract void setItemData(@Nullable UserFavoriteShopsQuery.ShopList userFavoriteShopsQueryShopList2);

  @Nullable
  public UserFavoriteShopsQuery.ShopList getItemData() {
    return mItemData;
  }

  public abstract void setItemVM(@Nullable SalonFavoritesViewModel salonFavoritesViewModel);

  @Nullable
  public SalonFavoritesViewModel getItemVM() {
    return mItemVM;
  }

  public static FavoritesSalonItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component currently registered through DataBindingUtil, which may be null, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FavoritesSalonItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FavoritesSalonItemBinding>inflateInternal(inflater, R.layout.layout_favorite_salon_item, root, attachToRoot, component);
  }
}
