/*
 * Abstract data-binding class for the reservation error item layout. Both inflate overloads
 * inflate that layout and cast the result to this type, using the default DataBindingComponent
 * unless one is given. The item to show goes through setItem, which a subclass must implement;
 * getItem returns mItem, which this class never assigns itself.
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
 * Binding for R.layout.layout_item_reservation_error, showing a ReservationError with a title view and two
 * images.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public ReservationError mItem;
    public final TextView messageText;
    public final ImageView primaryImage;

    public final ImageView statusIcon;

    public ItemBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.messageText = textView;
        this.primaryImage = imageView;
        this.statusIcon = imageView2;
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag, and obj is the binding component, which may be null.
     */
    public static ItemBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_reservation_error, viewGroup, z, obj);
    }

    public abstract void setItem(@Nullable ReservationError reservationError);

    @Nullable
    public ReservationError getItem() {
        return this.mItem;
    }
}
