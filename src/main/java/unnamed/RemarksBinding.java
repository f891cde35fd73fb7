/*
 * Concrete binding that shows one String variable, remarks, in remarksView. setRemarks and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and pushes the text. The constructor maps the three views, clears
 * their tags and invalidates everything, so the first binding pass always sets the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RemarksBinding
extends AbstractRemarksBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // textView4 gets slot 2 of the mapped view array; slot 0 is the root and slot 1 is the
        // other tagged view.
        sViewsWithIds.put(R.id.textView4, 2);
    }

    public RemarksBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, RemarksBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RemarksBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0, (TextView)objectArray[1], (TextView)objectArray[2]);
        this.mboundView0 = (ConstraintLayout)objectArray[0];
        this.mboundView0.setTag(null);
        this.remarksView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidate and bit value 1 marks a changed remarks value;
            // invalidateAll replaces any earlier bits with 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        // Variable id 74 is the only one this binding accepts; any other id returns false and
        // nothing is set.
        if (74 == n) {
            this.setRemarks((String)object);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setRemarks(@Nullable String string) {
        this.mRemarks = string;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a setRemarks that arrives
            // during binding sets fresh bits and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        String string = this.mRemarks;
        // Mask 3 covers both bits. After construction the flags are 2, so the text is set from
        // mRemarks even when it is still null.
        if ((l & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.remarksView, (CharSequence)string);
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
