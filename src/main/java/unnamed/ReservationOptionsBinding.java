/*
 * Data-binding base for a salon menu page header item. It holds an included progress-bar binding,
 * a container layout, three radio buttons in a radio group and three text views, with one bound
 * variable, a SalonTopViewModel. Subclasses implement setViewModel, and getViewModel returns the
 * mViewModel field. The static inflate overloads inflate layout_salon_menu_page_header_item, and
 * the shorter one uses the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReservationOptionsBinding extends ViewDataBinding {
    public final ProgressBarBinding toolbarBinding;
    public final LinearLayout containerLayout;
    public final RadioButton radioButtonOne;
    public final RadioButton radioButtonThree;
    public final RadioButton radioButtonTwo;
    public final RadioGroup radioGroup;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView priceText;

    public SalonTopViewModel mViewModel;

    public abstract void setViewModel(@Nullable SalonTopViewModel salonTopViewModel);

    /**
     * The constructor arguments are not in field declaration order: radioGroup comes between
     * radioButtonTwo and radioButtonThree, and containerLayout comes before the text views.
     * Callers must pass views in this parameter order.
     */
    public ReservationOptionsBinding(Object obj, View root, int localFieldCount, ProgressBarBinding toolbarBinding, RadioButton radioButtonOne, RadioButton radioButtonTwo, RadioGroup radioGroup, RadioButton radioButtonThree, LinearLayout containerLayout, TextView titleText, TextView subtitleText, TextView priceText) {
        super(obj, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioGroup = radioGroup;
        this.radioButtonThree = radioButtonThree;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ReservationOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReservationOptionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean z, @Nullable Object obj) {
        // The cast assumes the binding created for this layout is a ReservationOptionsBinding, and
        // z decides whether the inflated view is attached to root.
        return (ReservationOptionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_salon_menu_page_header_item, root, z, obj);
    }
}
