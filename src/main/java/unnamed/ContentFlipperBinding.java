/*
 * Data binding base for a layout with a constraint layout, a recycler view and a view flipper,
 * plus a SalonTopViewModel variable. The constructor stores the three views it is given, and
 * subclasses implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentFlipperBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final ViewFlipper viewFlipper;
    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever is
     * held here.
     */
    public SalonTopViewModel viewModel;

    public abstract void setViewModel(@Nullable SalonTopViewModel salonTopViewModel);

    public ContentFlipperBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView, ViewFlipper viewFlipper) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.viewFlipper = viewFlipper;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return this.viewModel;
    }
}
