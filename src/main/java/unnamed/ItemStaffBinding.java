/*
 * Declares the data-binding holder for the salon top staff item layout. It keeps references to the
 * root, the image and three text views. It also holds a staff entry and a SalonTopViewModel as
 * binding variables, whose setters are left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStaffBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView nameText;
    public final LinearLayoutCompat rootLayout;
    public StaffData.Staff2 mStaffs;
    public SalonTopViewModel mViewModel;

    public abstract void setStaffs(@Nullable StaffData.Staff2 staff2);

    public abstract void setViewModel(@Nullable SalonTopViewModel salonTopViewModel);

    public ItemStaffBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = linearLayoutCompat;
        this.imageView = imageView;
        this.nameText = textView;
        this.roleText = textView2;
        this.detailText = textView3;
    }

    public final TextView roleText;
    public final TextView detailText;

    public static ItemStaffBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStaffBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates layout_salon_top_staff_item into viewGroup and passes the
        // attach flag z through; the cast holds only if that layout yields this binding type.
        return (ItemStaffBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_salon_top_staff_item, viewGroup, z, obj);
    }

    @Nullable
    public StaffData.Staff2 getStaffs() {
        return this.mStaffs;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return this.mViewModel;
    }
}
