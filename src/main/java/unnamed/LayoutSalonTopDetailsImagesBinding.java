package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * layout_salon_top_details_images: the salon's image strip on the salon top; binds no variables, only its root layout (slot 0).
 */
public class LayoutSalonTopDetailsImagesBinding extends SimpleLayoutBinding {

    public LayoutSalonTopDetailsImagesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
