/*
 * Binds a SalonTopViewModel to a catalog header row: the title and button texts are picked by
 * whether the view model's shop genre is HAIR, and clicks on the button are passed back to the
 * view model. setViewModel and invalidateAll set bits in dirtyFlags under this object's lock and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * they cover.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class ShopGenreLabelBindingImpl
extends ItemListBinding
implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView genreLabelView;

    static {
        // Places the recycler view at slot 3 of the array mapBindings fills, which the second
        // constructor reads as bindings[3].
        sViewsWithIds.put(R.id.recyclerView3, 3);
    }

    public ShopGenreLabelBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ShopGenreLabelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView)bindings[3], (TextView)bindings[2]);
        // -1 marks everything dirty until invalidateAll below replaces it with bit 2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.genreLabelView = (TextView)bindings[1];
        this.genreLabelView.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(view);
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        SalonTopViewModel salonTopViewModel = this.mViewModel;
        if (salonTopViewModel != null) {
            salonTopViewModel.onCatalogListClick();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SalonTopViewModel salonTopViewModel = this.mViewModel;
        // Bit 1 is set by setViewModel and bit 2 by invalidateAll, so both texts are recomputed
        // after either call.
        long viewModelFlags = flags & 3;
        String genreLabelText = null;
        Object shopGenre = null;
        String buttonText;
        if (viewModelFlags != 0) {
            if (salonTopViewModel != null) {
                shopGenre = salonTopViewModel.getShopGenre();
            }
            // With no view model shopGenre stays null, so isHair is false and the other-genre
            // button text and the nail title are shown.
            boolean isHair = shopGenre == ShopGenre.HAIR;
            if (viewModelFlags != 0) {
                // These bits lie above bits 1 and 2 and change only the local copy, so the checks
                // below are unaffected.
                flags |= isHair ? 40 : 20;
            }
            buttonText = this.textView.getResources().getString(isHair ? R.string.salon_catalog_see_all_hair : R.string.salon_catalog_see_all_other);
            Resources resources;
            int stringResId;
            if (isHair) {
                resources = this.genreLabelView.getResources();
                stringResId = R.string.salon_catalog_title_hair;
            } else {
                resources = this.genreLabelView.getResources();
                stringResId = R.string.salon_catalog_title_nail;
            }
            genreLabelText = resources.getString(stringResId);
        } else {
            buttonText = null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.genreLabelView, genreLabelText);
            TextViewBindingAdapter.setText(this.textView, buttonText);
        }
        // The listener is attached only after a full invalidate, not when setViewModel alone sets
        // bit 1; the same listener instance is used each time.
        if ((flags & 2) != 0) {
            BindingAdapters.setThrottledClickListener(this.textView, this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No observable fields are tracked, as the local field count passed to the parent is 0, so
        // no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 108 is the variable id handled for the view model; any other id is reported as not
        // handled.
        if (108 == variableId) {
            this.setViewModel((SalonTopViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel salonTopViewModel) {
        this.mViewModel = salonTopViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers with the same id 108, then asks for a rebind that will run
        // executeBindings with bit 1 set.
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }
}
