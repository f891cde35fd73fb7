/*
 * Abstract data-binding base with no view fields that only holds the FacilityServiceViewModel
 * variable; concrete bindings implement setServiceVM and pass their observable-slot count as i.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceBinding extends ViewDataBinding {
    public FacilityServiceViewModel serviceVM;

    public ServiceBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public FacilityServiceViewModel getServiceVM() {
        return this.serviceVM;
    }

    public abstract void setServiceVM(@Nullable FacilityServiceViewModel facilityServiceViewModel);
}
