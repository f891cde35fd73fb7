package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * activity_salon_route: the route screen's frame, slot 0 the root layout, then by id the toolbar
 * with its icon, title and subtitle, and the frame (root_view) that hosts the route and map
 * fragments. The title shows the view model's actionBarTitle; the route button (the subtitle),
 * shown while visible is set, opens the route list (onCloseClicked), and the icon goes back.
 */
public class ActivitySalonRouteBinding extends SearchRouteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.route_icon, 2);
        sViewsWithIds.put(R.id.route_title, 3);
        sViewsWithIds.put(R.id.route_subtitle, 4);
        sViewsWithIds.put(R.id.root_view, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivitySalonRouteBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySalonRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[2], (FrameLayout) bindings[5],
                (LinearLayout) bindings[0], (Toolbar) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);
        this.routeLayout.setTag(null);
        setRootTag(root);
        this.iconImage.setOnClickListener(v -> {
            ShopDetailViewModel viewModel = searchRouteViewModel;
            if (viewModel != null) {
                viewModel.onBackPressed();
            }
        });
        this.subtitleText.setOnClickListener(v -> {
            ShopDetailViewModel viewModel = searchRouteViewModel;
            if (viewModel != null) {
                viewModel.onCloseClicked();
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.searchRouteViewModel == variableId) {
            setSearchRouteViewModel((ShopDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchRouteViewModel(@Nullable ShopDetailViewModel viewModel) {
        this.searchRouteViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchRouteViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 the title, 1 the route button's visibility
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ShopDetailViewModel viewModel = searchRouteViewModel;
        ObservableField<String> title = viewModel != null ? viewModel.getActionBarTitle() : null;
        ObservableBoolean visible = viewModel != null ? viewModel.getVisible() : null;
        updateRegistration(0, title);
        updateRegistration(1, visible);
        TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        BindingAdapters.setVisibilityByBool(this.subtitleText, visible != null && visible.get());
    }
}
