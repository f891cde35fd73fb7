/*
 * Concrete data binding for a LinearLayout with one button whose click asks the bound navigator to
 * show a retry. Construction maps both views, creates the click callback and invalidates all;
 * executeBindings attaches the callback on that full pass. The handler reads the navigator field
 * at click time, so setNavigator takes effect without reattaching the listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class NavigatorButtonBinding extends NoDataBinding implements OnClickListener.Listener {
    
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    
    public static final SparseIntArray sViewsWithIds = null;
    
    public final View.OnClickListener mCallback2;
    
    public final LinearLayout mboundView0;
    
    /**
     * Bit 1 marks a navigator change and bit 2 a full rebind; the initial -1 is overwritten with 2
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;
    
    public NavigatorButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    
    public NavigatorButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, which the handler ignores since this is the only
        // callback.
        this.mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied into a local so the null check and the call use the same reference; a null
        // navigator makes the click a no-op.
        ReservationView2 navigator = this.navigator;
        if (navigator != null)
            navigator.showRetry();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        } 
        // The click listener is only attached on a full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            this.button.setOnClickListener(this.mCallback2);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        } 
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        } 
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setNavigator(@Nullable ReservationView2 navigator) {
        this.navigator = navigator;
        synchronized (this) {
            // Sets bit 1 only, which executeBindings ignores, so changing the navigator never
            // reattaches the listener.
            this.mDirtyFlags |= 0x1L;
        } 
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setNavigator((ReservationView2) variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }
}
