/*
 * Binds one banner item to an image view: it shows the item's image URL and forwards taps on the
 * image to the item. Setting the item, a change to its observable image URL, or a full
 * invalidation each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the instance lock and refreshes only what they cover. The click
 * listener reads the current item at tap time, so it follows later setBannerElementVM calls
 * without being rebuilt.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class BannerElementBinding2 extends BannerElementBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once with source id 1; its taps arrive in _internalCallbackOnClick, which ignores
     * the id.
     */
    public final View.OnClickListener mCallback1;

    public BannerElementBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public BannerElementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, slot 0 for the image URL field; bindings[0] is the image
        // view.
        super(bindingComponent, root, 1, (ImageView) bindings[0]);
        this.bannerImage.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, but 0x4 lies inside the 0x7 mask, so the next pass reloads the
            // image as well as attaching the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (5 == variableId) {
            setBannerElementVM((BannerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerElementVM(@Nullable BannerItem BannerElementVM) {
        this.mBannerElementVM = BannerElementVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBannerElementVMImageUrl((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the URL dirty (bit 0x1) and returns true so a rebind is scheduled;
     * other ids are ignored.
     */
    public final boolean onChangeBannerElementVMImageUrl(ObservableField<String> BannerElementVMImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> bannerElementVMImageUrl = null;
        // Snapshotting and clearing together means changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bannerElementVMImageUrlGet = null;
        BannerItem bannerElementVM = mBannerElementVM;

        if ((dirtyFlags & 0x7L) != 0) {


                if (bannerElementVM != null) {
                    // read BannerElementVM.imageUrl
                    bannerElementVMImageUrl = bannerElementVM.getImageUrl();
                }
                // Re-registering slot 0 on each pass moves observation to the current item's URL
                // field; with no item, nothing is observed.
                updateRegistration(0, bannerElementVMImageUrl);


                if (bannerElementVMImageUrl != null) {
                    // read BannerElementVM.imageUrl.get()
                    bannerElementVMImageUrlGet = bannerElementVMImageUrl.get();
                }
        }
        // Example: after setBannerElementVM only bit 0x2 is set, so 0x2 & 0x4 is 0; the image is
        // reloaded but the listener is not reassigned.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bannerImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no item, or an item whose URL field is null, the adapter receives null.
            BindingAdapters.setImage(this.bannerImage, bannerElementVMImageUrlGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // localize variables for thread safety
            BannerItem BannerElementVM = mBannerElementVM;



        // A tap before any item is set, or after it is set to null, does nothing.
        if (BannerElementVM != null) {
            BannerElementVM.onClick();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
