/*
 * Data-binding class for a coupons layout: generated code passes each view into the constructor,
 * and this class keeps them as final fields next to the bound MyCouponsViewModel. Setting the view
 * model is left abstract for a concrete subclass, while getMyCouponsVM returns whatever the field
 * currently holds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyCouponsBinding extends ViewDataBinding {

    /**
     * Not final and writable from outside; null until a view model is bound.
     */
    @Nullable
    public MyCouponsViewModel myCouponsVM;
    
    @NonNull
    public final ErrorMessageBinding emptyState;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView couponList;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Parameter order differs from assignment order: toolbar comes before the two text views,
     * textView goes to titleText and textView2 to messageText, and this mapping must be kept when
     * the layout changes.
     */
    public MyCouponsBinding(Object obj, View view, int i, ImageView imageView, ErrorMessageBinding errorMessageBinding, LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textView2, ViewFlipper viewFlipper) {
        super(obj, view, i);
        this.imageView = imageView;
        this.emptyState = errorMessageBinding;
        this.contentLayout = linearLayout;
        this.couponList = recyclerView;
        this.toolbar = toolbar;
        this.titleText = textView;
        this.messageText = textView2;
        this.viewFlipper = viewFlipper;
    }

    @Nullable
    public MyCouponsViewModel getMyCouponsVM() {
        return this.myCouponsVM;
    }

    public abstract void setMyCouponsVM(@Nullable MyCouponsViewModel myCouponsViewModel);
}
