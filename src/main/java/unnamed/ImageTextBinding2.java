/*
 * Data binding for a layout with a banner title and a banner image. It binds no variables or
 * expressions, so its dirty flag only marks that a binding pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding2 extends ImageTextBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 1 and the image to slot 2; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.bannerTitle, 1);
        sViewsWithIds.put(R.id.bannerImage, 2);
    }

    public final RelativeLayout mboundView0;
    public long dirtyFlags;
    
    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; slots 2 and 1 fill the superclass's image and title views.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        
        this.dirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        
        invalidateAll();
    }
    
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, although none is stored.
        return true;
    }
}
