package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with a title, a subtitle and a container. Subclasses implement setViewModel.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    public ReservationSlotViewModel viewModel;

    /**
     * The views come in the order title, subtitle, container, and subclasses must pass them that
     * way.
     */
    public ItemTextBinding(Object obj, View view, int i, TextView titleTextView, TextView subtitleTextView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.container = relativeLayout;
    }

    @Nullable
    public ReservationSlotViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable ReservationSlotViewModel reservationSlotViewModel);
}
