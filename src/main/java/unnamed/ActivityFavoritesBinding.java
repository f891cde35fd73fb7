package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.beauty.android.R;

/**
 * Binding for R.layout.activity_favorites: the root coordinator (slot 0), then the toolbar with
 * its back icon and title, the tab row and the tabs' pager, found by id. The back icon completes
 * the screen through the view model's navigator.
 */
public class ActivityFavoritesBinding extends FavoritesFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    private long dirtyFlags = -1L;

    public ActivityFavoritesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CoordinatorLayout) bindings[0], (TabLayout) bindings[4],
                (Toolbar) bindings[1], (TextView) bindings[3], (ViewPager2) bindings[5]);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 36) {
            setFavoritesVM((ShopViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFavoritesVM(@Nullable ShopViewModel favoritesVM) {
        this.favoritesVM = favoritesVM;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        final ShopViewModel viewModel = this.favoritesVM;
        this.imageView.setOnClickListener(viewModel == null ? null : v -> {
            if (viewModel.getNavigator() instanceof Refreshable) {
                ((Refreshable) viewModel.getNavigator()).onComplete();
            }
        });
    }
}
