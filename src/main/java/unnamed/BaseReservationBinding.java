package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the railway/area selection binding (fragment_railway): the list in a flipper with its
 * loading include, the selected area's name and the select-and-clear buttons below.
 */
public abstract class BaseReservationBinding extends ViewDataBinding {
    public final ProgressBarBinding progressBarBinding;

    public final ActionButtonsBinding actionButtonsBinding;

    public final RecyclerView recyclerView;

    public final AppCompatTextView areaNameText;

    public final ViewFlipper viewFlipper;

    @Nullable
    public AreaSearchViewModel viewModel;

    public BaseReservationBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBarBinding progressBarBinding, ActionButtonsBinding actionButtonsBinding,
            RecyclerView recyclerView, AppCompatTextView areaNameText, ViewFlipper viewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.progressBarBinding = progressBarBinding;
        this.actionButtonsBinding = actionButtonsBinding;
        this.recyclerView = recyclerView;
        this.areaNameText = areaNameText;
        this.viewFlipper = viewFlipper;
    }

    @Nullable
    public AreaSearchViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable AreaSearchViewModel viewModel);
}
