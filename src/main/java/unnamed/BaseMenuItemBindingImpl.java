/*
 * Binds the click handler of one image view to a catalogue view model. Each change is recorded as
 * a bit in dirtyFlags: bit 1 when the view model is set and bit 2 for a full invalidation.
 * executeBindings later takes those bits under the object lock. On each pass with either bit set,
 * it points a cached ViewModelClickListener at the current view model and installs it on the image
 * view, or clears the handler when no view model is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseMenuItemBindingImpl extends SearchResultMenuCatalogItemBinding {
    /**
     * With no included layouts and no id lookup table, mapBindings collects one binding slot,
     * which the second constructor reads as the image view at bindings[0].
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;

    /**
     * Created on the first pass that has a view model and reused afterwards, only retargeted
     * through withViewModel.
     */
    public ViewModelClickListener clickListener;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 2.
     */
    public long dirtyFlags = -1L;

    public BaseMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CatalogueViewModel viewModel = this.searchResultMenuCatalogItemVM;
        ViewModelClickListener clickListener = null;
        // Mask 3 covers both the view-model bit and the invalidation bit.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                ViewModelClickListener clickListener2 = this.clickListener;
                if (clickListener2 == null) {
                    clickListener2 = new ViewModelClickListener();
                    this.clickListener = clickListener2;
                }
                clickListener = clickListener2.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // With a null view model, clickListener is still null here, which removes any earlier
            // handler.
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a pending view-model bit is dropped, but 2 alone
            // still passes the mask-3 test.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public void setSearchResultMenuCatalogItemVM(@Nullable CatalogueViewModel SearchResultMenuCatalogItemVM) {
        this.searchResultMenuCatalogItemVM = SearchResultMenuCatalogItemVM;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (82 == variableId) {
            setSearchResultMenuCatalogItemVM((CatalogueViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public BaseMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class ViewModelClickListener implements View.OnClickListener {
        public CatalogueViewModel viewModel;

        public ViewModelClickListener withViewModel(CatalogueViewModel vm) {
            this.viewModel = vm;
            // Returning null for a null view model means no listener is installed; onClick relies
            // on this because it dereferences viewModel without a check.
            return vm == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.viewModel.onCatalogueClick(v);
        }
    }
}
