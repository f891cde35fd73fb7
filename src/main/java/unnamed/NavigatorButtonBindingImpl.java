/*
 * Concrete data binding for a retry button layout. It binds the root LinearLayout and the button,
 * attaches the click listener on a full binding pass, and forwards clicks to the current
 * OnRetryClickListener navigator. dirtyFlags records pending work under the object's lock: bit 1
 * for a navigator change and bit 2 for a full rebind. executeBindings takes and clears the flags
 * before acting on them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class NavigatorButtonBindingImpl extends ApiFailedRetryBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;
    public final View.OnClickListener onClickListener;
    public final LinearLayout layoutRoot;

    public NavigatorButtonBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings collects 2 views from root into an array. In the next constructor, index 0
        // becomes the root layout and index 1 the retry button.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public NavigatorButtonBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, 0, (AppCompatButton) objArr[1]);
        // dirtyFlags starts with every bit set. invalidateAll at the end then replaces it with 2
        // and requests a rebind.
        this.dirtyFlags = -1L;
        this.retryButton.setTag(null);
        this.layoutRoot = (LinearLayout) objArr[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only one variable id is accepted; any other id returns false and changes nothing.
        if (67 != variableId) {
            return false;
        } else {
            setNavigator((OnRetryClickListener) variable);
            return true;
        }
    }

    @Override
    public void setNavigator(@Nullable OnRetryClickListener navigator) {
        this.navigator = navigator;
        synchronized (this) {
            // This sets bit 1, but executeBindings reads only bit 2, so a navigator change alone
            // updates no view. The click callback reads the navigator field at click time instead.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on passes where bit 2 is set, such as after invalidateAll.
        // It does not need reattaching when the navigator changes, because the callback reads
        // navigator on each click.
        if ((j & 2) != 0) {
            this.retryButton.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OnRetryClickListener navigator = this.navigator;
        // A click that arrives before any navigator is set does nothing.
        if (navigator != null) {
            navigator.onRetryClicked();
        }
    }
}
