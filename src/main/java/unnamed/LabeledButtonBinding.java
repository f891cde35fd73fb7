/*
 * Data-binding base for a layout with one TextView and two bound variables, a label and an enabled
 * flag. Subclasses implement the setters, and the getters return the label and isEnabled fields as
 * they stand.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledButtonBinding extends ViewDataBinding {
    public final TextView labelView;
    public Boolean isEnabled;
    public String label;

    public abstract void setIsEnabled(@Nullable Boolean bool);

    public abstract void setLabel(@Nullable String str);

    public LabeledButtonBinding(Object obj, View root, int localFieldCount, TextView textView) {
        super(obj, root, localFieldCount);
        this.labelView = textView;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    @Nullable
    public Boolean getIsEnabled() {
        return this.isEnabled;
    }
}
