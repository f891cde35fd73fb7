/*
 * Binds a search screen root that contains three included layouts: a genre tab, a search input and
 * a station area, each with its own child binding. This binding holds no variables of its own. It
 * marks itself dirty when a child changes and forwards invalidation and the lifecycle owner to
 * every child. executeBindings only clears its flags and runs each child's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SearchAreaBinding extends SearchFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;


    static {
        // Four bound views: index 0 is the root LinearLayout and indices 1 to 3 are the includes,
        // matching the casts in the second constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"layout_genre_tab", "layout_search_input", "layout_station_area"}, new int[]{ 1, 2, 3 }, new int[]{ R.layout.layout_genre_tab, R.layout.layout_search_input, R.layout.layout_station_area });
        viewsWithIds = null;
    }


    public SearchAreaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }


    public SearchAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 is one per child binding, and onFieldChange uses those ids.
        super(bindingComponent, root, 3, (RadioGroupBinding) bindings[1], (SuggestTagLayoutBinding) bindings[2], (RecyclerLayoutBinding) bindings[3], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Registering each child as a contained binding ties its rebind requests to this binding.
        this.setContainedBinding(this.genreTab);
        this.setContainedBinding(this.searchInput);
        this.setContainedBinding(this.stationArea);

        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any child counts too, so the tree reports pending until every child
            // has been bound.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.genreTab.hasPendingBindings()) {
            return true;
        }
        if (this.searchInput.hasPendingBindings()) {
            return true;
        }
        if (this.stationArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 8 is the all bit, above the three child bits 1, 2 and 4.
                this.dirtyFlags = 8;
        }
        this.genreTab.invalidateAll();
        this.searchInput.invalidateAll();
        this.stationArea.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.genreTab.setLifecycleOwner(lifecycleOwner);
        this.searchInput.setLifecycleOwner(lifecycleOwner);
        this.stationArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 search input, 1 genre tab, 2 station area, which differs from the order
        // of the constructor arguments.
        switch (localFieldId) {
            case 0:
                return onChangeSearchInput((SuggestTagLayoutBinding) object, fieldId);
            case 1:
                return onChangeGenreTab((RadioGroupBinding) object, fieldId);
            case 2:
                return onChangeStationArea((RecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSearchInput(SuggestTagLayoutBinding hbViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGenreTab(RadioGroupBinding listViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStationArea(RecyclerLayoutBinding baBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view here reads a variable, so the flags are simply cleared before each child's
            // bindings are run.
            this.dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.genreTab);
        ViewDataBinding.executeBindingsOn(this.searchInput);
        ViewDataBinding.executeBindingsOn(this.stationArea);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }


}
