package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the search result activity binding (activity_search_result): the toolbar with back and
 * close buttons and the title, and the content frame that hosts the result fragments.
 */
public abstract class ActivitySearchResultBindingBase extends ViewDataBinding {
    public final AppCompatImageView backButton;

    public final FrameLayout contentView;

    public final AppCompatImageView closeButton;

    public final LinearLayout searchIcon;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    @Nullable
    public ReservationSearchViewModel viewModel;

    public ActivitySearchResultBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backButton, FrameLayout contentView, AppCompatImageView closeButton,
            LinearLayout searchIcon, Toolbar toolbar, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentView = contentView;
        this.closeButton = closeButton;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Nullable
    public ReservationSearchViewModel getSearchResultActivityVM() {
        return this.viewModel;
    }

    public abstract void setSearchResultActivityVM(@Nullable ReservationSearchViewModel searchResultActivityVM);
}
