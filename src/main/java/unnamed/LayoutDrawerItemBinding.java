package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

import ru.nikartm.support.ImageBadgeView;

/**
 * layout_drawer_item: slot 0 the row, 1 its icon with the badge, 2 its label. A tap on the row
 * calls the row view model's onClick.
 */
public class LayoutDrawerItemBinding extends DrawerElementBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 imageUrl, 0x2 label, 0x4 view model, 0x8 full rebind. */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback;

    public LayoutDrawerItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutDrawerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageBadgeView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (19 == variableId) {
            setDrawerElementVM((ImageItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDrawerElementVM(@Nullable ImageItemViewModel drawerElementVM) {
        this.mDrawerElementVM = drawerElementVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItemViewModel vm = mDrawerElementVM;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> imageUrl = vm != null ? vm.imageUrl : null;
            updateRegistration(0, imageUrl);
            BindingAdapters.setUrlImage(this.badgeView, imageUrl != null ? imageUrl.get() : null, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> label = vm != null ? vm.label : null;
            updateRegistration(1, label);
            this.labelView.setText(label != null ? label.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ImageItemViewModel vm = mDrawerElementVM;
        if (vm != null) {
            vm.onClick();
        }
    }
}
