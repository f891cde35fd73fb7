package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoritesViewModel;

/**
 * Binding for R.layout.fragment_staff_favorite, the stylist favorites tab. Slots: 0 the root, 1 the count toolbar
 * (with the total-count include), 2 the unpublished toolbar (with the unpublished bar), 3 the
 * state flipper (loading, the list, none in the genre, none at all, retry); slot 4 is the genre filter, included in the root, then the app bar and the list found
 * by id. The view model's labels and flags are observed; the includes get its navigator.
 */
public class FragmentStaffFavoriteBinding extends FavoritesStaffBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_favorites_filter"}, new int[] {4},
                new int[] {R.layout.layout_favorites_filter});
        sIncludes.setIncludes(1, new String[] {"layout_favorites_msg_total_count"}, new int[] {5},
                new int[] {R.layout.layout_favorites_msg_total_count});
        sIncludes.setIncludes(2, new String[] {"layout_favorites_msg_unpublished"}, new int[] {6},
                new int[] {R.layout.layout_favorites_msg_unpublished});
        sIncludes.setIncludes(3, new String[] {"layout_loading_indicator", "layout_card_error_message", "layout_favorites_msg_no_registered", "layout_api_failed_retry"}, new int[] {7, 8, 9, 10},
                new int[] {R.layout.layout_loading_indicator, R.layout.layout_card_error_message, R.layout.layout_favorites_msg_no_registered, R.layout.layout_api_failed_retry});
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.recycler_favoritesList, 12);
    }

    public final FavTotalCountBinding total;
    public final FavoriteNavigatorBinding unpublished;
    public final ProgressBarBinding loading;
    public final ErrorMessageBinding errorMessage;
    public final FavNoDataBinding noData;
    public final ApiFailedRetryBinding retry;

    private long dirtyFlags = -1L;

    public FragmentStaffFavoriteBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentStaffFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (AppBarLayout) bindings[11], (RecyclerView) bindings[12], (ImageSpinnerBinding) bindings[4], (Toolbar) bindings[1], (Toolbar) bindings[2], (ViewFlipper) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.total = (FavTotalCountBinding) bindings[5];
        this.unpublished = (FavoriteNavigatorBinding) bindings[6];
        this.loading = (ProgressBarBinding) bindings[7];
        this.errorMessage = (ErrorMessageBinding) bindings[8];
        this.noData = (FavNoDataBinding) bindings[9];
        this.retry = (ApiFailedRetryBinding) bindings[10];
        setContainedBinding(this.favListErrorState);
        setContainedBinding(this.total);
        setContainedBinding(this.unpublished);
        setContainedBinding(this.loading);
        setContainedBinding(this.errorMessage);
        setContainedBinding(this.noData);
        setContainedBinding(this.retry);
        setRootTag(root);
        invalidateAll();
    }

    private ViewDataBinding[] includes() {
        return new ViewDataBinding[] {total, unpublished, loading, errorMessage, noData, retry, favListErrorState};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        for (ViewDataBinding include : includes()) {
            include.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding include : includes()) {
            if (include.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 33) {
            setFavStaffVM((StaffFavoritesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFavStaffVM(@Nullable StaffFavoritesViewModel viewModel) {
        this.favStaffVM = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding include : includes()) {
            include.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        final StaffFavoritesViewModel viewModel = this.favStaffVM;
        final ObservableField<String> totalCountLabel = viewModel == null ? null : viewModel.getTotalCountLabel();
        final ObservableBoolean totalCountVisible = viewModel == null ? null : viewModel.getTotalCountVisible();
        final ObservableField<String> unpublishedLabel = viewModel == null ? null : viewModel.getTotalUnpublishedCountLabel();
        final ObservableBoolean unpublishedVisible = viewModel == null ? null : viewModel.getUnpublishedCountVisible();
        updateRegistration(0, totalCountLabel);
        updateRegistration(1, totalCountVisible);
        updateRegistration(2, unpublishedLabel);
        updateRegistration(3, unpublishedVisible);
        final ObservableField<String> noGenreLabel = viewModel == null ? null : viewModel.getNoGenreDataLabel();
        updateRegistration(4, noGenreLabel);
        this.errorMessage.setErrorMessage(noGenreLabel == null ? null : noGenreLabel.get());
        final Object navigator = viewModel == null ? null : viewModel.getNavigator();
        final SalonTopCallbacks callbacks = navigator instanceof SalonTopCallbacks ? (SalonTopCallbacks) navigator : null;
        this.total.setFavTotalCount(totalCountLabel == null ? null : totalCountLabel.get());
        this.staffFavListToolbarTitle.setVisibility(totalCountVisible != null && totalCountVisible.get() ? View.VISIBLE : View.GONE);
        this.unpublished.setFavUnpublishedCount(unpublishedLabel == null ? null : unpublishedLabel.get());
        this.unpublished.setFavNavigator(callbacks);
        this.staffFavListToolbar.setVisibility(unpublishedVisible != null && unpublishedVisible.get() ? View.VISIBLE : View.GONE);
        this.noData.setFavNoDataTitle(getRoot().getResources().getString(R.string.no_favorite_title_staff));
        this.noData.setFavNoDataDetails(getRoot().getResources().getString(R.string.no_favorite_description_staff));
        this.noData.setFavNoDataButtonText(getRoot().getResources().getString(R.string.favorites_check_staff));
        this.noData.setFavNoDataNavigator(callbacks);
        this.retry.setNavigator(navigator instanceof OnRetryClickListener ? (OnRetryClickListener) navigator : null);
        for (ViewDataBinding include : includes()) {
            executeBindingsOn(include);
        }
    }
}
