/*
 * Data-binding base for a layout holding an app bar, a scrolling content area with three
 * RecyclerViews, a nested ItemTextBinding, a ViewFlipper and a loading view, plus one
 * ReservationSlotViewModel variable. The view references are fixed once the constructor runs. The
 * view model stays in a mutable field, which subclasses fill through the abstract setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AreaListBinding extends ViewDataBinding {
    /**
     * Not final and starts null; getViewModel returns it unchecked, so callers must handle null
     * until a view model is bound.
     */
    public ReservationSlotViewModel mViewModel;
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final ItemTextBinding stateView;
    public final ViewFlipper viewFlipper;
    public final View loadingView;

    @Nullable
    public ReservationSlotViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ReservationSlotViewModel viewModel);

    public AreaListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout contentLayout, NestedScrollView scrollView, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, ItemTextBinding stateView, ViewFlipper viewFlipper, View loadingView) {
        // The binding component, root and local field count go to ViewDataBinding unchanged; only
        // the view references are kept in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.stateView = stateView;
        this.viewFlipper = viewFlipper;
        this.loadingView = loadingView;
    }
}
