/*
 * Data-binding base for one speciality list item on the salon top screen. It holds an icon and two
 * text views plus two bound variables, a Speciality and a SalonTopViewModel. Subclasses implement
 * the setters, and the getters return mTokushu and mViewModel as stored. The inflate overloads
 * create layout_salon_top_tokushu_list_item, and the shorter one uses the default
 * DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TokushuBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public SpecialityWrapper.Speciality mTokushu;
    public SalonTopViewModel mViewModel;

    public abstract void setTokushu(@Nullable SpecialityWrapper.Speciality speciality);

    public abstract void setViewModel(@Nullable SalonTopViewModel salonTopViewModel);

    /**
     * The ImageView argument becomes iconView, followed by titleView and then subtitleView, which
     * is the reverse of the field declaration order.
     */
    public TokushuBinding(Object obj, View root, int localFieldCount, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(obj, root, localFieldCount);
        this.iconView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public SpecialityWrapper.Speciality getTokushu() {
        return this.mTokushu;
    }

    @NonNull
    public static TokushuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TokushuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean z, @Nullable Object obj) {
        return (TokushuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_salon_top_tokushu_list_item, root, z, obj);
    }
}
