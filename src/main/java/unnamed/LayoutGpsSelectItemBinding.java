package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * layout_gps_select_item: the current-location row of the area picker; binds no variables, only its root layout (slot 0).
 */
public class LayoutGpsSelectItemBinding extends SimpleLayoutBinding {

    public LayoutGpsSelectItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
