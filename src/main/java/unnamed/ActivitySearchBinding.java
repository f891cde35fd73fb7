package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_search: the search screen's frame, slot 0 the root layout, then by id the toolbar with
 * its back and close buttons and the search input, and the frame (fragment_container) that hosts
 * the search steps. The search view model is kept for the steps; nothing is bound from it.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.search_input, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final AppCompatEditText searchInput;
    public final FrameLayout fragmentContainer;

    @Nullable
    public SearchViewModel2 searchActivityVM;

    public long mDirtyFlags = -1L;

    public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.closeButton = (ImageView) bindings[3];
        this.searchInput = (AppCompatEditText) bindings[4];
        this.fragmentContainer = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public SearchViewModel2 getSearchActivityVM() {
        return searchActivityVM;
    }

    public void setSearchActivityVM(@Nullable SearchViewModel2 searchActivityVM) {
        this.searchActivityVM = searchActivityVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchActivityVM);
        super.requestRebind();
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
        if (BR.searchActivityVM == variableId) {
            setSearchActivityVM((SearchViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
