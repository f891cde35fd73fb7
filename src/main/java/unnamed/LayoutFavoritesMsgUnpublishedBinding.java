package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for R.layout.layout_favorites_msg_unpublished, the favorites tabs' "unpublished items"
 * bar: slot 0 the root (the container), 1 the title, 2 the count (tags binding_1, binding_2).
 * Tapping the bar asks the navigator to remove the unpublished items.
 */
public class LayoutFavoritesMsgUnpublishedBinding extends FavoriteNavigatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public LayoutFavoritesMsgUnpublishedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFavoritesMsgUnpublishedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 27) {
            setFavNavigator((SalonTopCallbacks) variable);
            return true;
        }
        if (variableId == 35) {
            setFavUnpublishedCount((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFavNavigator(@Nullable SalonTopCallbacks salonTopCallbacks) {
        this.favNavigator = salonTopCallbacks;
        invalidateAll();
    }

    @Override
    public void setFavUnpublishedCount(@Nullable String str) {
        this.favUnpublishedCount = str;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        final SalonTopCallbacks navigator = this.favNavigator;
        TextViewBindingAdapter.setText(this.countText, favUnpublishedCount);
        this.container.setOnClickListener(navigator == null ? null : v -> navigator.onUnpublishedButtonClick());
    }
}
