/*
 * Abstract data-binding class for the area item layout. The static inflate overloads inflate that
 * layout and return it cast to this type, and setAreaItemVM is left to a subclass to implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.R;

/**
 * Binding for R.layout.layout_area_item, with one image view, one text view and an AreaItemViewModel set
 * through setAreaItemVM.
 */
public abstract class AreaItemBinding extends ViewDataBinding {

    /**
     * Holds the view model returned by getAreaItemVM. Nothing in this class writes it, so it stays
     * null until a subclass assigns it.
     */
    public AreaItemViewModel areaItemVM;
    public final ImageView imageView;
    public final TextView textView;

    public AreaItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Uses the default DataBindingComponent; z is passed on as the attach-to-parent flag.
     */
    public static AreaItemBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static AreaItemBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AreaItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_area_item, viewGroup, z, obj);
    }

    @Nullable
    public AreaItemViewModel getAreaItemVM() {
        return this.areaItemVM;
    }

    public abstract void setAreaItemVM(@Nullable AreaItemViewModel areaItemViewModel);
}
