/*
 * Abstract data-binding base for a screen holding a container and a ViewPager2, with a
 * SalonTopViewModel and a Boolean flag as variables. The static inflate methods build it from
 * layout_salon_top_menu, and subclasses implement the two setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class SalonTopBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Boxed, so it may be null; unboxing the getter's result without a check throws
     * NullPointerException.
     */
    public Boolean mIsFromSalonTop;
    public SalonTopViewModel mViewModel;

    public SalonTopBinding(Object obj, View view, int i, LinearLayout linearLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.container = linearLayout;
        this.pager = viewPager2;
    }

    @NonNull
    public static SalonTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SalonTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The result is cast to SalonTopBinding; attachToParent decides whether the inflated root
        // is added to viewGroup.
        return (SalonTopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_salon_top_menu, viewGroup, attachToParent, obj);
    }

    @Nullable
    public Boolean getIsFromSalonTop() {
        return this.mIsFromSalonTop;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setIsFromSalonTop(@Nullable Boolean bool);

    public abstract void setViewModel(@Nullable SalonTopViewModel salonTopViewModel);
}
