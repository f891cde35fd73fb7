package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for R.layout.layout_favorites_msg_no_registered, the "no favorites yet" card of the
 * favorites tabs: slot 0 the root, 1 the title, 2 the details, 3 the button (tags binding_1..3).
 * The button asks the navigator to find favorites.
 */
public class FavoritesEmptyBinding extends FavNoDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public FavoritesEmptyBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FavoritesEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.detailsView.setTag(null);
        this.buttonView.setTag(null);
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
        switch (variableId) {
            case 28:
                setFavNoDataButtonText((String) variable);
                return true;
            case 29:
                setFavNoDataDetails((String) variable);
                return true;
            case 30:
                setFavNoDataNavigator((SalonTopCallbacks) variable);
                return true;
            case 31:
                setFavNoDataTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setFavNoDataTitle(@Nullable String title) {
        this.favNoDataTitle = title;
        invalidateAll();
    }

    @Override
    public void setFavNoDataDetails(@Nullable String details) {
        this.favNoDataDetails = details;
        invalidateAll();
    }

    @Override
    public void setFavNoDataButtonText(@Nullable String buttonText) {
        this.favNoDataButtonText = buttonText;
        invalidateAll();
    }

    @Override
    public void setFavNoDataNavigator(@Nullable SalonTopCallbacks navigator) {
        this.favNoDataNavigator = navigator;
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
        final SalonTopCallbacks navigator = this.favNoDataNavigator;
        TextViewBindingAdapter.setText(this.titleView, favNoDataTitle);
        TextViewBindingAdapter.setText(this.detailsView, favNoDataDetails);
        TextViewBindingAdapter.setText(this.buttonView, favNoDataButtonText);
        this.buttonView.setOnClickListener(navigator == null ? null : v -> navigator.onFindFavoritesClick());
    }
}
