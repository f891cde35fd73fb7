/*
 * Abstract data-binding base for the layout_upcoming_reservation_item layout. It holds the card,
 * texts, buttons, image and divider views passed in by a concrete subclass, plus a mutable
 * ReservationItemViewModel reference. The static inflate methods create the binding through
 * ViewDataBinding.inflateInternal. The subclass supplies setReservationItemVM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReservationItemBinding2
extends ViewDataBinding {
    /**
     * Non-final and starts null; getReservationItemVM returns it as is, so callers must handle
     * null.
     */
    public ReservationItemViewModel reservationItemVM;
    public final CardView cardView;
    public final TextView priceText;
    public final Button actionButton;
    public final ImageView imageView;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final View divider;
    public final TextView titleText;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The eight view arguments are stored as
     * given, and the final fields never change afterwards.
     */
    public ReservationItemBinding2(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView priceText, Button actionButton, ImageView imageView, Button secondaryButton, TextView subtitleText, View divider, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil.
     */
    public static ReservationItemBinding2 inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ReservationItemBinding2.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ReservationItemBinding2 inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding inflated for this layout is not a
        // ReservationItemBinding2. With attachToParent true, the inflated root is added to
        // viewGroup.
        return (ReservationItemBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_upcoming_reservation_item, viewGroup, attachToParent, component);
    }

    @Nullable
    public ReservationItemViewModel getReservationItemVM() {
        return this.reservationItemVM;
    }

    /**
     * Implemented by the concrete subclass; null is an allowed argument.
     */
    public abstract void setReservationItemVM(@Nullable ReservationItemViewModel viewModel);
}
