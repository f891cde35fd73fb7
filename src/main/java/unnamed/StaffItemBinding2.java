/*
 * Abstract data-binding base for the favorite-staff list item layout. It holds the views that
 * layout defines and two bound variables, an item of UserFavoriteStaffsQuery.StaffList and a
 * StaffFavoritesViewModel. A concrete subclass implements the two setters, and the inflate methods
 * create the binding from R.layout.layout_favorite_staff_item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoritesViewModel;

public abstract class StaffItemBinding2 extends ViewDataBinding {
    public final Barrier barrierEnd;
    public final Barrier barrierStart;
    public final CheckBox favoriteCheckBox;
    public final ImageView photoImage;
    public final LinearLayout contentContainer;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView detailText;
    /**
     * Backing field for getItemData, null until a value is stored.
     */
    public UserFavoriteStaffsQuery.StaffList mItemData;
    /**
     * Backing field for getItemVM, null until a value is stored.
     */
    public StaffFavoritesViewModel mItemVM;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields; the views arrive in
     * parameter order, so barrier becomes barrierStart and barrier2 becomes barrierEnd.
     */
    public StaffItemBinding2(Object obj, View view, int i, Barrier barrier, Barrier barrier2, CheckBox checkBox, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.barrierStart = barrier;
        this.barrierEnd = barrier2;
        this.favoriteCheckBox = checkBox;
        this.photoImage = imageView;
        this.contentContainer = linearLayout;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

    public static StaffItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent; z is the attach-to-parent flag passed on to
        // inflation.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static StaffItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the layout's generated binding extends this class.
        return (StaffItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_favorite_staff_item, viewGroup, z, obj);
    }

    public abstract void setItemData(@Nullable UserFavoriteStaffsQuery.StaffList staffInfo2);

    public abstract void setItemVM(@Nullable StaffFavoritesViewModel staffFavoritesViewModel);

    @Nullable
    public UserFavoriteStaffsQuery.StaffList getItemData() {
        return this.mItemData;
    }

    @Nullable
    public StaffFavoritesViewModel getItemVM() {
        return this.mItemVM;
    }
}
