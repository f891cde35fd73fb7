/*
 * Abstract data-binding base for a layout with one RecyclerView, exposing that list and an
 * area-search view model variable whose setter the concrete binding supplies.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AreaFragmentBinding extends ViewDataBinding {
    
    public final RecyclerView areaView;
    
    public AreaSearchViewModel areaFragmentVM;
    
    public AreaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView areaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaView = areaView;
    }
    
    @Nullable
    public AreaSearchViewModel getAreaFragmentVM() {
        return areaFragmentVM;
    }
    
    /**
     * Implemented by the concrete binding; the getter only reads the public field, which stays
     * null until something is stored.
     */
    public abstract void setAreaFragmentVM(@Nullable AreaSearchViewModel areaFragmentVM);
}
