/*
 * Binds a single TextView used as a labeled toggle: the label string sets its text, and a nullable
 * Boolean sets its enabled state and text color. Each setter records a dirty bit (0x1 for the
 * label, 0x2 for the enabled flag) and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the view properties whose bit, or the full-invalidate bit
 * 0x4, is set. The variable ids 60 and 46 accepted by setVariable are the same ids the setters
 * report through notifyPropertyChanged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FavoriteToggleBinding extends LabeledButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public FavoriteToggleBinding(@Nullable final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FavoriteToggleBinding(final DataBindingComponent bindingComponent,
                                  final View root,
                                  final Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView)bindings[0]
        );
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable was not
            // accepted.
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setLabel(@Nullable final java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable final java.lang.Boolean IsEnabled) {
        this.isEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String Label = label;
        final java.lang.Boolean IsEnabled = isEnabled;
        int colorFromResource = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;

        // 0x6 covers a changed enabled flag (0x2) or a full invalidate (0x4); safeUnbox turns a
        // null Boolean into false, so a null flag shows as disabled with the disabled text color.
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsEnabled)
                androidxDatabindingViewDataBindingSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(IsEnabled);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // text color depends on the enabled state
                colorFromResource = androidx.databinding.ViewDataBinding.getColorFromResource(labelView, androidxDatabindingViewDataBindingSafeUnboxIsEnabled ? R.color.black_text : R.color.salon_text_disabled);
        }
        // Example: after setIsEnabled(true) the dirty bits are 0x2, and 0x2 & 0x6 is nonzero, so
        // the view is enabled and gets black_text; 0x2 & 0x5 is zero, so the text is not reset.
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnabled);
            this.labelView.setTextColor(colorFromResource);
        }
        // 0x5 covers a changed label (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, Label);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
