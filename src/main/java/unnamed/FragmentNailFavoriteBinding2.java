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
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.FavoriteNailViewModel;

/**
 * Binding for R.layout.fragment_nail_favorite, the nail design favorites tab. Slots: 0 the root, 1 the count toolbar
 * (with the total-count include), 2 the unpublished toolbar (with the unpublished bar), 3 the
 * state flipper (loading, the list, none yet, retry), then the app bar and the list found
 * by id. The view model's labels and flags are observed; the includes get its navigator.
 */
public class FragmentNailFavoriteBinding2 extends FragmentNailFavoriteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"layout_favorites_msg_total_count"}, new int[] {4},
                new int[] {R.layout.layout_favorites_msg_total_count});
        sIncludes.setIncludes(2, new String[] {"layout_favorites_msg_unpublished"}, new int[] {5},
                new int[] {R.layout.layout_favorites_msg_unpublished});
        sIncludes.setIncludes(3, new String[] {"layout_loading_indicator", "layout_favorites_msg_no_registered", "layout_api_failed_retry"}, new int[] {6, 7, 8},
                new int[] {R.layout.layout_loading_indicator, R.layout.layout_favorites_msg_no_registered, R.layout.layout_api_failed_retry});
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.recycler_favoritesList, 10);
    }

    public final FavTotalCountBinding total;
    public final FavoriteNavigatorBinding unpublished;
    public final ProgressBarBinding loading;
    public final FavNoDataBinding noData;
    public final ApiFailedRetryBinding retry;

    private long dirtyFlags = -1L;

    public FragmentNailFavoriteBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentNailFavoriteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (AppBarLayout) bindings[9], (Toolbar) bindings[1], (Toolbar) bindings[2], (ViewFlipper) bindings[3], (RecyclerView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.total = (FavTotalCountBinding) bindings[4];
        this.unpublished = (FavoriteNavigatorBinding) bindings[5];
        this.loading = (ProgressBarBinding) bindings[6];
        this.noData = (FavNoDataBinding) bindings[7];
        this.retry = (ApiFailedRetryBinding) bindings[8];
        setContainedBinding(this.total);
        setContainedBinding(this.unpublished);
        setContainedBinding(this.loading);
        setContainedBinding(this.noData);
        setContainedBinding(this.retry);
        setRootTag(root);
        invalidateAll();
    }

    private ViewDataBinding[] includes() {
        return new ViewDataBinding[] {total, unpublished, loading, noData, retry};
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
        if (variableId == 26) {
            setFavNailVM((FavoriteNailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFavNailVM(@Nullable FavoriteNailViewModel viewModel) {
        this.mFavNailVM = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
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
        final FavoriteNailViewModel viewModel = this.mFavNailVM;
        final ObservableField<String> totalCountLabel = viewModel == null ? null : viewModel.getTotalCountLabel();
        final ObservableBoolean totalCountVisible = viewModel == null ? null : viewModel.getTotalCountVisible();
        final ObservableField<String> unpublishedLabel = viewModel == null ? null : viewModel.getTotalUnpublishedCountLabel();
        final ObservableBoolean unpublishedVisible = viewModel == null ? null : viewModel.getUnpublishedCountVisible();
        updateRegistration(0, totalCountLabel);
        updateRegistration(1, totalCountVisible);
        updateRegistration(2, unpublishedLabel);
        updateRegistration(3, unpublishedVisible);
        final Object navigator = viewModel == null ? null : viewModel.getNavigator();
        final SalonTopCallbacks callbacks = navigator instanceof SalonTopCallbacks ? (SalonTopCallbacks) navigator : null;
        this.total.setFavTotalCount(totalCountLabel == null ? null : totalCountLabel.get());
        this.tbFavCount.setVisibility(totalCountVisible != null && totalCountVisible.get() ? View.VISIBLE : View.GONE);
        this.unpublished.setFavUnpublishedCount(unpublishedLabel == null ? null : unpublishedLabel.get());
        this.unpublished.setFavNavigator(callbacks);
        this.tbUnpublishedFavCount.setVisibility(unpublishedVisible != null && unpublishedVisible.get() ? View.VISIBLE : View.GONE);
        this.noData.setFavNoDataTitle(getRoot().getResources().getString(R.string.no_favorite_title_nail));
        this.noData.setFavNoDataDetails(getRoot().getResources().getString(R.string.no_favorite_description_catalog));
        this.noData.setFavNoDataButtonText(getRoot().getResources().getString(R.string.favorites_check_nail));
        this.noData.setFavNoDataNavigator(callbacks);
        this.retry.setNavigator(navigator instanceof OnRetryClickListener ? (OnRetryClickListener) navigator : null);
        for (ViewDataBinding include : includes()) {
            executeBindingsOn(include);
        }
    }
}
