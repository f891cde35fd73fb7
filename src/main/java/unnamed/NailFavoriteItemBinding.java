/*
 * Abstract data-binding base for a favorite-nail list item with a check box and a thumbnail,
 * carrying two variables: the item's NailList data and a FavoriteNailViewModel. Instances come
 * from the static inflate methods, which inflate layout_favorite_nail_item through
 * ViewDataBinding, and subclasses implement the two setters.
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

import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.FavoriteNailViewModel;

public abstract class NailFavoriteItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox favoriteCheckBox;
    @NonNull
    public final ImageView thumbnail;
    public UserFavoriteNailsQuery.NailList mItemData;
    public FavoriteNailViewModel mItemVM;

    public NailFavoriteItemBinding(Object obj, View view, int i, CheckBox checkBox, ImageView imageView) {
        super(obj, view, i);
        this.favoriteCheckBox = checkBox;
        this.thumbnail = imageView;
    }

    @NonNull
    public static NailFavoriteItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NailFavoriteItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast assumes the layout's binding is a NailFavoriteItemBinding; attachToParent
        // decides whether the inflated root is added to viewGroup.
        return (NailFavoriteItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_favorite_nail_item, viewGroup, attachToParent, obj);
    }

    @Nullable
    public UserFavoriteNailsQuery.NailList getItemData() {
        // Both getters return the stored field as is, which is null until something assigns it.
        return this.mItemData;
    }

    @Nullable
    public FavoriteNailViewModel getItemVM() {
        return this.mItemVM;
    }

    public abstract void setItemData(@Nullable UserFavoriteNailsQuery.NailList nailList);

    public abstract void setItemVM(@Nullable FavoriteNailViewModel favoriteNailViewModel);
}
