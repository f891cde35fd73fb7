/*
 * Abstract data-binding base that holds seven views supplied by a subclass constructor, plus a
 * SalonTopViewModel slot. Subclasses decide how setViewModel stores the model and triggers
 * rebinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ViewModelBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final LinearLayoutCompat buttonBar;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ViewFlipper viewFlipper;
    /**
     * Returned by getViewModel; null until it is assigned.
     */
    public SalonTopViewModel mViewModel;

    public ViewModelBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, LinearLayout contentLayout, LinearLayoutCompat buttonBar, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText, ViewFlipper viewFlipper) {
        // localFieldCount tells the base class how many observable local fields the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.buttonBar = buttonBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.viewFlipper = viewFlipper;

    }
    @Nullable
    public SalonTopViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
}
