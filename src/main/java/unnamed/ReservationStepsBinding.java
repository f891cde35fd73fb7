package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_reservation_steps: the step toolbar, the list of reservation errors and the
 * frame that holds the steps' navigation host.
 */
public abstract class ReservationStepsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintReservationSteps;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @Nullable
    public ReservationViewModel2 viewModel;

    public ReservationStepsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout constraintReservationSteps, TextView toolbarTitle,
                                   RecyclerView recyclerView, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.constraintReservationSteps = constraintReservationSteps;
        this.toolbarTitle = toolbarTitle;
        this.recyclerView = recyclerView;
        this.fragmentContainer = fragmentContainer;
    }
}
