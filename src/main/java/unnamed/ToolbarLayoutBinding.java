/*
 * Data binding for a layout with an app bar, toolbar, title text, back image, separator and
 * fragment container, bound to a MyPageMessageViewModel. dirtyFlags records pending work: bit 1 is
 * set when the view model changes and bit 2 by invalidateAll. executeBindings takes and clears the
 * flags under the lock and, when bit 2 is set, installs callback1 on imageView. A click then goes
 * through callback1 to _internalCallbackOnClick, which reads the view model at click time and
 * calls onBackPressed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class ToolbarLayoutBinding extends ContainerLayoutBinding implements OnClickListener.Listener {
    public final View.OnClickListener callback1;
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that the three-argument constructor reads;
     * slots 0 and 1, the root ConstraintLayout and the ImageView, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.separatorView, 5);
        sViewsWithIds.put(R.id.fragmentContainer, 6);
    }

    public ToolbarLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots, 0 to 6, match the highest index the other constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is ignored because callback1 is the only click callback; while no view model is
        // set, a click does nothing.
        MyPageMessageViewModel myPageMessageViewModel = this.viewModel;
        if (myPageMessageViewModel != null) {
            myPageMessageViewModel.onBackPressed();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Swapping the flags out under the lock means a setViewModel that runs after this
            // point sets its bit again for the next pass instead of losing it.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 is acted on; bit 1 alone, from setViewModel, changes no view, because the
        // click handler reads the view model when the click happens.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.callback1);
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
            // This assigns rather than ORs, so a pending bit 1 is replaced, while bit 2 still
            // makes the next executeBindings attach the listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 108 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (108 != variableId) {
            return false;
        }
        setViewModel((MyPageMessageViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MyPageMessageViewModel myPageMessageViewModel) {
        this.viewModel = myPageMessageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public ToolbarLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[2], (ImageView) bindings[1], (FragmentContainerView) bindings[6], (ConstraintLayout) bindings[0], (View) bindings[5], (Toolbar) bindings[3], (TextView) bindings[4]);
        // All bits are set while the object is built; invalidateAll at the end narrows this to 2,
        // so the first executeBindings attaches the click listener.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(view);
        // The listener is created after the superclass has set imageView and before invalidateAll
        // requests the first rebind, so executeBindings finds it already set.
        this.callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
