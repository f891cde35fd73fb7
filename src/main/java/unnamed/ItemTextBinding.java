/*
 * Abstract data-binding base for a layout with a container and two text views, plus a
 * ReservationSlotViewModel variable. The views arrive through the constructor and subclasses
 * supply setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView reservationPeriodSubtitle;
    @NonNull
    public final TextView reservationPeriodTitle;
    /**
     * Read by getViewModel as it stands, with no locking; null by default.
     */
    public ReservationSlotViewModel mViewModel;

    public ItemTextBinding(Object obj, View view, int i, TextView titleTextView, TextView subtitleTextView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.reservationPeriodTitle = titleTextView;
        this.reservationPeriodSubtitle = subtitleTextView;
        this.container = relativeLayout;
    }

    @Nullable
    public ReservationSlotViewModel getViewModel() {
        return this.mViewModel;
    }

    /** The title is the next-week button: shown while a later week has slots. */
    @NonNull
    public TextView getNextWeekButton() {
        // Same instance as the public reservationPeriodTitle field, so changes made through either
        // reach one view.
        return reservationPeriodTitle;
    }

    /** The subtitle is the previous-week button: shown while an earlier week has slots. */
    @NonNull
    public TextView getPreviousWeekButton() {
        // Returns the reservationPeriodSubtitle field itself.
        return reservationPeriodSubtitle;
    }

    public abstract void setViewModel(@Nullable ReservationSlotViewModel reservationSlotViewModel);
}
