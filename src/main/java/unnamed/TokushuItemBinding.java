/*
 * Keeps one card in step with a TokushuItem and a SalonTopViewModel. The image URL is the view
 * model's base URL joined with the item's imagePath, passed along with the view model's no-image
 * URL and int, while the name and price come straight from the item. setViewModel, setTokushu and
 * three observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and rewrites the views they cover. The click listener
 * is attached on a full rebind and reads the current view model and item only when a click
 * arrives.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

/**
 * Binds one tokushu card. Image, name and price come from the item, image URLs from the view
 * model, and a click opens the feature's details.
 */
public class TokushuItemBinding extends TokushuBinding2 implements OnClickListener.Listener {

    /**
     * With no included layouts and no id lookups, mapBindings fills four slots: the card at 0 and
     * the image, name and price views at 1 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 no-image URL (slot 0), 2 no-image int (slot 1), 4 base image URL (slot 2), 8 view
     * model, 16 item and 32 full rebind. The initial -1 is replaced by 32 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardView;
    // listeners
    @NonNull
    public final View.OnClickListener clickCallback;

    public TokushuItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                        bindingComponent, root, 4,
                        sIncludes, sViewsWithIds
                )
        );
    }

    public TokushuItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // 3 is the number of observable slots. The image, name and price views are handed to the
        // superclass, which holds the imageView, nameView and priceView fields used below.
        super(bindingComponent, root, 3,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, whose bit 32 makes the first executeBindings attach the
        // listener to the card.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelNoImageInt(ObservableInt observableInt, int fieldId) {
        // Only field id 0, a change of the whole observable, sets the bit; the other two handlers
        // follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelMenuBaseImageUrl(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelMenuNoImageUrl(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the order of the updateRegistration calls in executeBindings: 0
        // no-image URL, 1 no-image int, 2 base image URL.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMenuNoImageUrl((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelNoImageInt((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelMenuBaseImageUrl((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 32, which lies in every mask used by executeBindings, so the next pass
            // redoes the image, the text and the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 108 selects the view model and 102 selects the item; any other id returns false without
        // changing anything.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            if (102 != variableId) return false;
            setTokushu((SalonTokushuResponse.TokushuItem) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setTokushu(@Nullable SalonTokushuResponse.TokushuItem tokushu) {
        this.tokushu = tokushu;
        synchronized (this) {
            // Bit 16 lies in both 0x3f and 0x30, so a new item refreshes the image as well as the
            // name and price.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SalonTopViewModel viewModel = this.viewModel;
        SalonTokushuResponse.TokushuItem tokushu = this.tokushu;
        // 0x3f covers all six bits, so any dirty bit, including a single observable change,
        // reloads the image.
        long imageDirtyFlags = 0x3fL & dirtyFlags;
        int noImageIntValue = 0;
        String imageUrl = null;
        String noImageUrl;
        String tokushuPrice;
        String tokushuName;
        if (imageDirtyFlags != 0L) {
            ObservableField<String> menuNoImageUrl;
            ObservableInt noImageInt;
            ObservableField menuBaseImageUrl;
            if (viewModel != null) {
                menuNoImageUrl = viewModel.getMenuNoImageUrl();
                noImageInt = viewModel.getNoImageInt();
                menuBaseImageUrl = viewModel.getMenuBaseImageUrl();
            } else {
                menuBaseImageUrl = null;
                menuNoImageUrl = null;
                noImageInt = null;
            }
            // Registering on every image pass keeps slots 0 to 2 on the current view model's
            // observables; a null view model passes null and so drops the old subscriptions.
            updateRegistration(0, menuNoImageUrl);
            updateRegistration(1, noImageInt);
            updateRegistration(2, menuBaseImageUrl);
            String imagePath = tokushu != null ? tokushu.imagePath : null;
            noImageUrl = menuNoImageUrl != null ? menuNoImageUrl.get() : null;
            if (noImageInt != null) {
                noImageIntValue = noImageInt.get();
            }
            // The full image URL is the view model's base URL with the item's imagePath appended.
            imageUrl = (menuBaseImageUrl != null ? (String) menuBaseImageUrl.get() : null) + imagePath;
            // Name and price are read only for an item change or a full rebind. Because 0x30 lies
            // inside 0x3f, this branch always runs when they are needed.
            if ((dirtyFlags & 0x30L) != 0L && tokushu != null) {
                tokushuName = tokushu.name;
                tokushuPrice = tokushu.price;
            } else {
                tokushuPrice = null;
                tokushuName = null;
            }
        } else {
            tokushuName = null;
            tokushuPrice = null;
            noImageUrl = null;
        }
        if (imageDirtyFlags != 0L) {
            BindingAdapters.setImageUrlAndErrorUrl(this.imageView, imageUrl, noImageUrl, noImageIntValue);
        }
        // The click listener is attached only on a full rebind: once after construction and again
        // after each invalidateAll.
        if ((0x20L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setOnClick(this.cardView, this.clickCallback);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, tokushuName);
            TextViewBindingAdapter.setText(this.priceView, tokushuPrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int which, View view) {
        SalonTopViewModel viewModel = this.viewModel;
        SalonTokushuResponse.TokushuItem tokushu = this.tokushu;
        // The fields are read at click time, so a click before both the view model and the item
        // are set does nothing.
        if (viewModel != null && tokushu != null) {
            viewModel.openTokushuDetails(tokushu.id);
        }
    }

}
