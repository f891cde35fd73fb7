package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the search result list binding (fragment_search_result): the header labels and buttons,
 * the list, and the flipper that switches between list, loading, no data and retry. Holds the
 * screen's view model and the search activity's view model.
 */
public abstract class SearchResultBindingBase extends ViewDataBinding {
    public final LinearLayout appbar;

    public final AppCompatTextView labelView;

    public final Guideline guideline1;

    public final ImageView bannerImage;

    public final LinearLayout llBottomSortMap;

    public final ProgressBar progressbarLoadingIndicator;

    public final RecyclerView recyclerViewSearchResult;

    public final ConstraintLayout guideline2;

    public final AppCompatTextView sortButton;

    public final AppCompatTextView mapButton;

    public final View viewOverlay;

    public final ViewFlipper viewFlipper;

    @Nullable
    public SearchResultViewModel searchResultVM;

    @Nullable
    public ReservationSearchViewModel searchResultActivityVM;

    public SearchResultBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout appbar, AppCompatTextView labelView, Guideline guideline1,
            ImageView bannerImage, LinearLayout llBottomSortMap, ProgressBar progressbarLoadingIndicator,
            RecyclerView recyclerViewSearchResult, ConstraintLayout guideline2,
            AppCompatTextView sortButton, AppCompatTextView mapButton, View viewOverlay,
            ViewFlipper viewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.labelView = labelView;
        this.guideline1 = guideline1;
        this.bannerImage = bannerImage;
        this.llBottomSortMap = llBottomSortMap;
        this.progressbarLoadingIndicator = progressbarLoadingIndicator;
        this.recyclerViewSearchResult = recyclerViewSearchResult;
        this.guideline2 = guideline2;
        this.sortButton = sortButton;
        this.mapButton = mapButton;
        this.viewOverlay = viewOverlay;
        this.viewFlipper = viewFlipper;
    }

    @Nullable
    public SearchResultViewModel getSearchResultVM() {
        return this.searchResultVM;
    }

    @Nullable
    public ReservationSearchViewModel getSearchResultActivityVM() {
        return this.searchResultActivityVM;
    }

    public abstract void setSearchResultVM(@Nullable SearchResultViewModel searchResultVM);

    public abstract void setSearchResultActivityVM(@Nullable ReservationSearchViewModel searchResultActivityVM);
}
