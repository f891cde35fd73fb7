package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for activity_salon_top (the salon pages' host: toolbar with its favorite
 * check box and icons over the fragment frame). The binding itself is NotificationSettingsBinding,
 * whose slots this layout carries.
 */
public class BaseSettingsBinding extends NotificationSettingsBinding {
    public BaseSettingsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
