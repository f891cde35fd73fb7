/*
 * Data-binding class for a layout with two images and a spinner inside a LinearLayout container.
 * It watches no observables and binds no expressions, so executeBindings only clears the dirty
 * bits. The string variable with id 13 is stored through setData; storing it marks nothing dirty
 * and requests no rebind. The constructors map the views by id into fields, clear the root tag,
 * and start with a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutFavoritesFilterBinding extends ImageSpinnerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public final LinearLayout container;

    static {
        // Maps view ids to array slots, so mapBindings puts the first image at 1, the spinner at 2
        // and the second image at 3. Slot 0 holds the root container.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView1, 1);
        sparseIntArray.put(R.id.spinner, 2);
        sparseIntArray.put(R.id.imageView3, 3);
    }

    public LayoutFavoritesFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 4 is the array size: the container plus the three id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view reads a bound value, so a pass only clears the bits that hasPendingBindings
            // reports.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is this binding's single full-refresh bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass call registers 0 observable slots.
        return false;
    }

    @Override
    public void setData(@Nullable String str) {
        // The value is stored only. No dirty bit is set and no rebind follows.
        this.data = str;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 13 is accepted. Any other id returns false.
        if (13 != variableId) {
            return false;
        }
        setData((String) value);
        return true;
    }

    public LayoutFavoritesFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 means no observable slots. The slot indices here must match the sViewsWithIds map.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (ImageView) objArr[3], (Spinner) objArr[2]);
        // Set to -1 first; the invalidateAll call at the end of the constructor then leaves it at
        // 2.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
