/*
 * Holds the views of a two-button layout as final fields: primary and secondary buttons, their
 * container and a divider. The binding component, root view and observable-field count go straight
 * to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    @NonNull public final AppCompatButton primaryButton;
    @NonNull public final AppCompatButton secondaryButton;
	@NonNull public final RelativeLayout container;
	@NonNull public final View divider;
    /**
     * Subclasses pass in views that are already resolved. This constructor only stores them and
     * looks nothing up.
     */
    public ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton primaryButton
        , AppCompatButton secondaryButton
        , RelativeLayout container
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.divider = divider;
    }


}
