/*
 * Data-binding base for one favourite hair list item. It exposes a CheckBox and an ImageView from
 * the inflated layout and two bound variables, a HairList item and a HairFavoriteViewModel.
 * Subclasses implement the two setters, and the getters return whatever mItemData and mItemVM
 * hold.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteViewModel;

public abstract class FavoritesHairItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public UserFavoriteHairsQuery.HairList mItemData;
    public HairFavoriteViewModel mItemVM;
    public final ImageView imageView;

    public abstract void setItemData(@Nullable UserFavoriteHairsQuery.HairList hairList);

    public abstract void setItemVM(@Nullable HairFavoriteViewModel hairFavoriteViewModel);

    public FavoritesHairItemBinding(Object obj, View root, int localFieldCount, CheckBox checkBox, ImageView imageView) {
        super(obj, root, localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    @Nullable
    public UserFavoriteHairsQuery.HairList getItemData() {
        return this.mItemData;
    }

    @Nullable
    public HairFavoriteViewModel getItemVM() {
        return this.mItemVM;
    }

    @NonNull
    public static FavoritesHairItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        // Fetches the default DataBindingComponent from DataBindingUtil and hands off to the
        // four-argument overload.
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoritesHairItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean z, @Nullable Object obj) {
        // inflateInternal inflates layout_favorite_hair_item, and z decides whether the view is
        // attached to root. The cast assumes the binding created for that layout is a
        // FavoritesHairItemBinding.
        return (FavoritesHairItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_favorite_hair_item, root, z, obj);
    }
}
