/*
 * Base for the emergency info item's binding. Callers inflate through inflate or
 * inflateWithComponent, and both end in ViewDataBinding.inflateInternal. The concrete subclass
 * that inflateInternal creates passes the three views to the constructor and implements
 * setEmergencyInfoVM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.R;

/**
 * Binding for R.layout.layout_emergency_info_item. Exposes the close image, the message text and the icon,
 * plus one bindable view model.
 */
public abstract class EmergencyInfoBinding extends ViewDataBinding {

    // Bindable Values

    @Nullable
    public EmergencyViewModel emergencyInfoVM;

    /**
     * Returns whatever the field holds, which is null until a view model has been set.
     */
    @Nullable
    public EmergencyViewModel getEmergencyInfoVM() {
        return emergencyInfoVM;
    }

    /**
     * Abstract here, so what happens when the model is set is decided by the concrete binding.
     */
    public abstract void setEmergencyInfoVM(@Nullable EmergencyViewModel emergencyInfoVM);

    // UI Components

    public final ImageView closeImage;
    public final TextView messageText;
    public final ImageView iconImage;

    // Constructor

    public EmergencyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView closeImage,
                                   TextView messageText,
                                   ImageView iconImage) {
        // The superclass constructor must run first; the three views are then fixed for the
        // binding's lifetime as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.messageText = messageText;
        this.iconImage = iconImage;
    }

    @NonNull
    public static EmergencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so this equals calling
        // inflateWithComponent with that component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmergencyInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        return (EmergencyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_emergency_info_item, root, attachToRoot, component);
    }

}
