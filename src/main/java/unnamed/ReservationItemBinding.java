/*
 * Describes the data binding for one reservation-history row. It holds fifteen views from the
 * layout and the bindable item view model. The views include a card, a content ConstraintLayout, a
 * barrier and a guideline, and text views for the menu, price, description, salon name, status,
 * address and phone. They also include two image buttons and an icon. The constructor receives the
 * views positionally from the concrete binding and stores several under names that differ from
 * their parameters. inflate builds the row from layout_reservation_history_item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for R.layout.layout_reservation_history_item. It holds the views and the bound view
 * model; the concrete binding implements setReservationItemVM.
 */
public abstract class ReservationItemBinding extends ViewDataBinding {

    /**
     * Null until the concrete setReservationItemVM stores a model; getReservationItemVM returns
     * it.
     */
    @Bindable
    public ReservationHistoryItemViewModel mReservationItemVM;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final AppCompatTextView menuText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ImageButton reserveButton;
    @NonNull
    public final ImageButton phoneButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView salonNameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatTextView userAddress;
    @NonNull
    public final AppCompatTextView phoneText;

    /**
     * Views arrive in a fixed order from the concrete binding, so the parameter order must match
     * what that binding passes. Swapping two parameters of the same type would still compile but
     * would wire the wrong view.
     */
    public ReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier, ConstraintLayout contentLayout
            , CardView cardView, Guideline guideline
            , LinearLayout linearLayout, AppCompatTextView titleText, AppCompatTextView priceText, ImageButton prevButton, ImageButton nextButton
            , TextView descriptionText, ImageView iconImage, TextView timeText, TextView statusText
            , AppCompatTextView addressText, AppCompatTextView phoneText) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size its set of
        // observable listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.guideline = guideline;
        this.linearLayout = linearLayout;
        // The titleText argument becomes menuText.
        this.menuText = titleText;
        this.priceText = priceText;
        // prevButton is stored as reserveButton, and nextButton as phoneButton.
        this.reserveButton = prevButton;
        this.phoneButton = nextButton;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        // timeText is stored as salonNameText, and further down addressText becomes userAddress.
        this.salonNameText = timeText;
        this.statusText = statusText;
        this.userAddress = addressText;
        this.phoneText = phoneText;
    }

    public abstract void setReservationItemVM(@Nullable ReservationHistoryItemViewModel ReservationItemVM);

    @Nullable
    public ReservationHistoryItemViewModel getReservationItemVM() {
        return mReservationItemVM;
    }

    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.layout_reservation_history_item generates a subclass of this
        // binding.
        return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.layout_reservation_history_item, root, attachToRoot, component);
    }
}
