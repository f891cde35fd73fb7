/*
 * Binds one favourite-hair list item. The image's URL, fallback image and height come from a
 * HairFavoriteViewModel and the item's HairList data, and a click opens the hair style detail.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and reapplies just the adapters whose inputs changed.
 * Bits 1, 2, 4, 8 and 16 stand for the five observed view-model fields (local ids 0 to 4), 32 for
 * the item data, 64 for the view model and 128 for a full refresh. Every read and write of
 * dirtyFlags is done under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteViewModel;

public class HairItemBinding extends FavoritesHairItemBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the delete checkbox's view id to slot 2 of the bindings array that mapBindings fills,
     * which is why the constructor reads the checkbox from bindings[2]. The root sits at slot 0
     * and the image at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener onClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkboxDelete, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 128 is enough, because every mask in executeBindings includes it.
            // The next pass therefore recomputes everything and also attaches the click listener.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 58 routes to setItemData and 59 to setItemVM; any other id is reported as
        // unhandled by returning false.
        if (58 == variableId) {
            setItemData((UserFavoriteHairsQuery.HairList) variable);
        } else if (59 != variableId) {
            return false;
        } else {
            setItemVM((HairFavoriteViewModel) variable);
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable UserFavoriteHairsQuery.HairList itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            // Bit 32 is only in mask 246, so a new item reloads the image URL without recomputing
            // the height.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setItemVM(@Nullable HairFavoriteViewModel itemVM) {
        this.mItemVM = itemVM;
        synchronized (this) {
            // Bit 64 is in both masks 246 and 201, since the view model feeds the URL parts and
            // the height inputs.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public HairItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public HairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding tracks, matching the registration
        // ids 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5, (CheckBox) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are copied and cleared under the lock. A change that arrives while binding
            // then sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        UserFavoriteHairsQuery.HairList hairList = this.mItemData;
        HairFavoriteViewModel vm = this.mItemVM;
        // flags touching the image url bindings
        long imageFlags = 246 & j;
        // Mask 246 covers bits 2, 4, 16, 32, 64 and 128; the item's relative imageUrl is read only
        // when one of them is set.
        String imageUrl = imageFlags != 0 && hairList != null ? hairList.imageUrl : null;
        float aspectRatioValue = 0.0f;
        int hairImageRows;
        int noImageIntValue;
        int screenWidthValue;
        String fullImageUrl;
        String noImageUrlValue;
        if ((j & 255) != 0) {
            // Mask 201 covers aspect ratio (1), screen width (8), view model (64) and full refresh
            // (128). For example, a screen width change alone gives 8 & 201 = 8 here but 8 & 246 =
            // 0, so only the height is recomputed and the image is not reloaded.
            if ((j & 201) != 0) {
                ObservableFloat aspectRatio;
                ObservableInt screenWidth;
                if (vm != null) {
                    aspectRatio = vm.getAspectRatio();
                    screenWidth = vm.getScreenWidth();
                    // hairImageRows is a plain value, not an observable, so it is re-read only
                    // when one of the mask-201 bits is set.
                    hairImageRows = vm.getHairImageRows();
                } else {
                    hairImageRows = 0;
                    aspectRatio = null;
                    screenWidth = null;
                }
                // Registering a null observable drops any earlier listener in that slot, so a
                // swapped-out view model stops triggering rebinds.
                updateRegistration(0, aspectRatio);
                updateRegistration(3, screenWidth);
                if (aspectRatio != null) {
                    aspectRatioValue = aspectRatio.get();
                }
                if (screenWidth != null) {
                    screenWidthValue = screenWidth.get();
                } else {
                    screenWidthValue = 0;
                }
            } else {
                screenWidthValue = 0;
                hairImageRows = 0;
            }
            if (imageFlags != 0) {
                ObservableInt noImageInt;
                ObservableField<String> baseImageUrl;
                ObservableField<String> noImageUrl;
                if (vm != null) {
                    noImageInt = vm.getNoImageInt();
                    baseImageUrl = vm.getBaseImageUrl();
                    noImageUrl = vm.getNoImageUrl();
                } else {
                    noImageUrl = null;
                    noImageInt = null;
                    baseImageUrl = null;
                }
                updateRegistration(1, noImageInt);
                updateRegistration(2, baseImageUrl);
                updateRegistration(4, noImageUrl);
                noImageIntValue = noImageInt != null ? noImageInt.get() : 0;
                String baseImageUrlValue = baseImageUrl != null ? baseImageUrl.get() : null;
                noImageUrlValue = noImageUrl != null ? noImageUrl.get() : null;
                fullImageUrl = baseImageUrlValue + imageUrl;
            } else {
                noImageUrlValue = null;
                noImageIntValue = 0;
                fullImageUrl = null;
            }
        } else {
            noImageUrlValue = null;
            noImageIntValue = 0;
            fullImageUrl = null;
            screenWidthValue = 0;
            hairImageRows = 0;
        }
        if ((128 & j) != 0) {
            // Only a full refresh reattaches the listener. Item or view-model changes leave it in
            // place, because the callback reads mItemData and mItemVM at click time.
            BindingAdapters.setThrottledClickListener(this.imageView, this.onClickListener);
        }
        if ((201 & j) != 0) {
            BindingAdapters2.setFavoriteImageHeight(this.imageView, screenWidthValue, aspectRatioValue, hairImageRows);
        }
        if (imageFlags != 0) {
            BindingAdapters.setImageUrlAndErrorUrl(this.imageView, fullImageUrl, noImageUrlValue, noImageIntValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration slot used in executeBindings: 0 aspect ratio, 1 no-image
        // int, 2 base URL, 3 screen width, 4 no-image URL. A true result means the matching dirty
        // bit was set.
        switch (localFieldId) {
            case 0:
                return onChangeAspectRatio((ObservableFloat) object, fieldId);
            case 1:
                return onChangeNoImageInt((ObservableInt) object, fieldId);
            case 2:
                return onChangeBaseImageUrl((ObservableField) object, fieldId);
            case 3:
                return onChangeScreenWidth((ObservableInt) object, fieldId);
            case 4:
                return onChangeNoImageUrl((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeAspectRatio(ObservableFloat observable, int fieldId) {
        // Only field id 0 marks the binding dirty; the other onChange methods follow the same
        // pattern with bits 2, 4, 8 and 16.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoImageInt(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBaseImageUrl(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeScreenWidth(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoImageUrl(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the one listener with id 1 is the only source. With no
        // view model the click does nothing, and the item data may be passed as null.
        UserFavoriteHairsQuery.HairList hairList = this.mItemData;
        HairFavoriteViewModel vm = this.mItemVM;
        if (vm != null) {
            vm.openHairStyleDetail(hairList);
        }
    }
}
