/*
 * Abstract data-binding base for a screen combining a RecyclerView, a ViewFlipper, and header and
 * footer bindings. It exposes two view-model variables through getters that read public fields,
 * while their setters are left to the concrete binding, which decides how a new model reaches the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuServiceBinding extends ViewDataBinding {
    
    /**
     * Header and footer are held as nested binding objects rather than plain views.
     */
    public final ActionButtonsBinding footerView;
    
    public final ProgressBarBinding headerView;
    
    public final RecyclerView recyclerView;
    
    public MenuViewModel menuVM;
    
    public FacilitySelectionViewModel serviceVM;
    
    public final ViewFlipper viewFlipper;
    
    public MenuServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBarBinding headerView, RecyclerView recyclerView, ActionButtonsBinding footerView, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.viewFlipper = viewFlipper;
    }
    
    @Nullable
    public MenuViewModel getMenuVM() {
        return menuVM;
    }
    
    @Nullable
    public FacilitySelectionViewModel getServiceVM() {
        return serviceVM;
    }
    
    public abstract void setMenuVM(@Nullable MenuViewModel menuVM);
    
    public abstract void setServiceVM(@Nullable FacilitySelectionViewModel serviceVM);
}
