/*
 * Data binding for a shop card. It shows a view model's observable access text, image URL,
 * no-image value and name on the card's views, and sends card clicks back to the view model. The
 * change callbacks and setData only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose bits are
 * set. Bits 1, 2, 4 and 8 stand for the four observables, 16 for the data variable, and 32 for a
 * full bind from invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class ShopItemBinding2 extends ShopCardBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public final View.OnClickListener mCallback1;

    public ShopItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the four bound views into the array that the next constructor casts
        // from.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ShopItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The array slots are cast in the order 0, 1, 3, 2 to line up with the superclass
        // parameters.
        super(dataBindingComponent, view, 4, (CardView) objArr[0], (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.cardView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        setRootTag(view);
        // Callback id 1 comes back through _internalCallbackOnClick when the listener fires.
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets the flags to 32, so the first bind fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    public final boolean onAccessChanged(ObservableField observableField, int i) {
        // Only property id 0 marks the access bit; other ids are reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onImageUrlChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onNameChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onNoImageIntChanged(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        String str4;
        int i;
        long j;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets bits for a new pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShopCardViewModel shopCardViewModel = this.data;
        if ((j & 63) != 0) {
            // 49 is 32, 16 and 1 combined, so access is read again on a full bind, a new data
            // object or an access change; for example, j = 16 after setData enters all three
            // groups.
            if ((j & 49) != 0) {
                ObservableField<String> access = shopCardViewModel != null ? shopCardViewModel.getAccess() : null;
                // Registering under local id 0 routes later changes of this observable to
                // onFieldChange case 0.
                updateRegistration(0, access);
                str2 = access != null ? access.get() : null;
            } else {
                str2 = null;
            }
            // 58 is 32, 16, 8 and 2 combined, so the URL and the no-image value are always read
            // together, because the image view needs both.
            if ((j & 58) != 0) {
                ObservableField<String> imageUrl;
                ObservableInt noImageInt;
                if (shopCardViewModel != null) {
                    imageUrl = shopCardViewModel.getImageUrl();
                    noImageInt = shopCardViewModel.getNoImageInt();
                } else {
                    noImageInt = null;
                    imageUrl = null;
                }
                updateRegistration(1, imageUrl);
                updateRegistration(3, noImageInt);
                str = imageUrl != null ? imageUrl.get() : null;
                // A missing no-image observable passes 0 to the image adapter.
                i = noImageInt != null ? noImageInt.get() : 0;
            } else {
                i = 0;
                str = null;
            }
            // 52 is 32, 16 and 4 combined: a full bind, new data or a name change.
            if ((j & 52) != 0) {
                ObservableField<String> name = shopCardViewModel != null ? shopCardViewModel.getName() : null;
                updateRegistration(2, name);
                str4 = name != null ? name.get() : null;
            } else {
                str4 = null;
            }
        } else {
            str4 = null;
            str2 = null;
            i = 0;
            str = null;
        }
        // Only invalidateAll sets bit 32, so the click listener is attached on full binds and not
        // on ordinary changes.
        if ((32 & j) != 0) {
            BindingAdapters.setThrottledClickListener(this.cardView, this.mCallback1);
        }
        if ((j & 58) != 0) {
            BindingAdapters.setUrlImage(this.imageView, str, i);
        }
        if ((j & 49) != 0) {
            // The same access string feeds both the title text and the title's visibility adapter.
            TextViewBindingAdapter.setText(this.titleView, str2);
            BindingAdapters.setVisibility(this.titleView, str2);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.detailView, str4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onAccessChanged((ObservableField) obj, i2);
            case 1:
                return onImageUrlChanged((ObservableField) obj, i2);
            case 2:
                return onNameChanged((ObservableField) obj, i2);
            case 3:
                return onNoImageIntChanged((ObservableInt) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 13 is accepted, the same id that setData reports through
        // notifyPropertyChanged.
        if (13 != i) {
            return false;
        }
        setData((ShopCardViewModel) obj);
        return true;
    }

    @Override
    public void setData(@Nullable ShopCardViewModel shopCardViewModel) {
        this.data = shopCardViewModel;
        synchronized (this) {
            // Bit 16 makes the next bind read every observable again from the new view model, and
            // a null view model clears the views to null and 0.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ShopCardViewModel shopCardViewModel = this.data;
        // A click does nothing unless the view model and both id observables exist, though the id
        // values read from them may still be null.
        if (shopCardViewModel != null) {
            ObservableField<String> shopId = shopCardViewModel.getShopId();
            if (shopId != null) {
                String str = shopId.get();
                ObservableField<String> shopExId = shopCardViewModel.getShopExId();
                if (shopExId != null) {
                    shopCardViewModel.onShopCardClick(str, shopExId.get());
                }
            }
        }
    }
}
