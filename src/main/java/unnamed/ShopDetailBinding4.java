/*
 * Binds a SearchShopViewModel to a shop detail layout using Android data binding. Setting the
 * view-model, or any of its twelve observable fields changing, only sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits. It then re-reads only
 * the values whose own bit, the view-model bit 0x1000 or the full-invalidation bit 0x2000 is set,
 * re-registers their observables, and pushes the results onto the views. The checkbox is two-way
 * through checkedListener, and clicks on contentLayout go through a cached ShopDetailClickHandler.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("unchecked")
public class ShopDetailBinding4 extends ShopDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry no binding expressions but still get fields. Their values are slots 11 and
     * 12 of the bindings array, after the tagged views in slots 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.favRegisterCheckBox, 11);
        sViewsWithIds.put(R.id.optGroup, 12);
    }

    // cached click listener, reused across rebinds
    public ShopDetailClickHandler shopClickHandler;

    /**
     * Bits 0x1 to 0x800 mark observable slots 0 to 11, 0x1000 marks the view-model variable, and
     * 0x2000 marks a full invalidation. The starting value of -1 marks everything until the
     * constructor's invalidateAll replaces it with 0x2000.
     */
    public long dirtyFlags = -1L;

    public ShopDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of view slots to collect, matching indices 0 to 12 read by the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ShopDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, one for each localFieldId 0 to 11 that
        // executeBindings passes to updateRegistration.
        super(bindingComponent, root, 12, (TextView) bindings[3], (TextView) bindings[4], (CheckBox) bindings[2], (ConstraintLayout) bindings[0], (FlexboxLayout) bindings[12], (LinearLayout) bindings[11], (RatingBar) bindings[6], (FlexboxLayout) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5]);
        // Clears the tags on the views mapped above; the two id-mapped views in slots 11 and 12
        // are not touched.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.checkBox.setTag(null);
        this.contentLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.optionsLayout.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.reviewCountText.setTag(null);
        this.shippingText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and attaches the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x2000 alone falls inside every mask tested in
            // executeBindings, so every block runs.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including bits raised by observable changes that
     * have not been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 91 is the id of the view-model variable, the same id passed to notifyPropertyChanged.
        // Any other id returns false to tell the caller the variable was not taken.
        if (91 == variableId) {
            setShopDetailVM((SearchShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 is in every per-value mask, so the next pass re-reads every observable of the new
     * view-model and moves each registration onto it. notifyPropertyChanged(91) informs callbacks
     * registered on this binding.
     */
    @Override
    public void setShopDetailVM(@Nullable SearchShopViewModel ShopDetailVM) {
        this.shopDetailVM = ShopDetailVM;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }


    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so each case casts
     * to the type registered in that slot. Returning true makes the framework request a rebind; an
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmScreenWidth((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmCatchPhrase((ObservableField) object, fieldId);
            case 2:
                return onChangeVmReviewCount((ObservableField) object, fieldId);
            case 3:
                return onChangeVmReviewScore((ObservableField) object, fieldId);
            case 4:
                return onChangeVmChecked((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmShopNew((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmFlagR((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmFlagU((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmShopImages((ObservableList<String>) object, fieldId);
            case 9:
                return onChangeVmAccess((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeVmName((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeVmShopPR((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks only its own bit, and only for BR._all, the id that plain observable
     * values report when they change. Any other fieldId returns false and schedules nothing.
     */
    public final boolean onChangeVmScreenWidth(ObservableInt ShopDetailVMScreenWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCatchPhrase(ObservableField<String> ShopDetailVMCatchPhrase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmReviewCount(ObservableField<String> ShopDetailVMReviewCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmReviewScore(ObservableField<String> ShopDetailVMReviewScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the view-model's loggedIn observable, so bit 0x10 drives the checkbox's
     * visibility.
     */
    public final boolean onChangeVmChecked(ObservableBoolean ShopDetailVMChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds shopNew; bit 0x20 drives titleText's visibility.
     */
    public final boolean onChangeVmShopNew(ObservableBoolean ShopDetailVMShopNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds hasPriceInfo; bit 0x40 drives the checkbox's checked state.
     */
    public final boolean onChangeVmFlagR(ObservableBoolean ShopDetailVMFlagR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds visibleByDefault; bit 0x80 drives contentLayout's visibility.
     */
    public final boolean onChangeVmFlagU(ObservableBoolean ShopDetailVMFlagU, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the shop image URL list. Bit 0x100 shares one block with screen width (0x1)
     * because both feed the same image call.
     */
    public final boolean onChangeVmShopImages(ObservableList<String> ShopDetailVMShopImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmAccess(ObservableField<String> ShopDetailVMAccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmName(ObservableField<String> ShopDetailVMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds shopPR; bit 0x800 drives subtitleText's visibility.
     */
    public final boolean onChangeVmShopPR(ObservableBoolean ShopDetailVMShopPR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only catchPhrase changed, the snapshot is 0x2. Only the masks 0x3fff and 0x3002
     * match it, so only the catch phrase is re-read and only priceText's visibility and text are
     * set. A new view-model (0x1000) or a full invalidation (0x2000) matches every block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during this pass then sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (0, null, false) are what the view setters receive when the view-model or
        // an observable is null.
        int ShopDetailVMScreenWidth = 0;
        ObservableInt ShopDetailVMScreenWidthGet = null;
        int ShopDetailVMCatchPhraseGe3 = 0;
        ShopDetailClickHandler androidViewViewOnClickListenerS = null;
        String stringFormatSplus99contentResourcesJSt = null;
        String ShopDetailVMReviewScoreGet = null;
        ObservableList<String> ShopDetailVMShopImages = null;
        String ShopDetailVMAccessGet1 = null;
        boolean ShopDetailVMNewBooleanTru = false;
        ObservableField<String> ShopDetailVMAccessGet = null;
        ObservableBoolean ShopDetailVMShopNewGet = null;
        ObservableBoolean ShopDetailVMFlagRGet = null;
        // Read once so the whole pass works on a single view-model instance.
        SearchShopViewModel shopDetailVM = this.shopDetailVM;
        boolean ShopDetailVMFlagRBooleanTru = false;
        boolean ShopDetailVMFlagUBooleanTru = false;
        boolean ShopDetailVMCheckedBooleanTr = false;
        ObservableBoolean ShopDetailVMCheckedGet = null;
        boolean ShopDetailVMAccessIsEmptyBool = false;
        String CatchPhrase = null;
        boolean ShopDetailVMShopPRBooleanTru = false;
        ObservableField<String> ShopDetailVMReviewCountGet1 = null;
        ObservableField<String> ShopDetailVMNameGet = null;
        ObservableBoolean ShopDetailVMShopPRGet = null;
        boolean catchPhraseEmpty = false;
        int ShopDetailVMAccessStringFormatPlu8 = 0;
        ObservableField<String> ShopDetailVMReviewScoreGet1 = null;
        ObservableField<String> catchPhrase = null;
        String ShopDetailVMReviewCountGet2 = null;
        ObservableBoolean StringFormatPlu99co = null;
        String ShopDetailVMNameGet2 = null;

        if ((dirtyFlags & 0x3fffL) != 0) {


            // Screen width and the image list are read together because the image call needs both:
            // 0x3101 = 0x1 | 0x100 | 0x1000 | 0x2000.
            if ((dirtyFlags & 0x3101L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.screenWidth
                    ShopDetailVMScreenWidthGet = shopDetailVM.getScreenWidth();
                    // read ShopDetailVM.shopImages
                    ShopDetailVMShopImages = shopDetailVM.getShopImageUrlList();
                }
                // Points slots 0 and 8 at the current observables, dropping the listeners on the
                // old ones; a null argument only unregisters the slot.
                updateRegistration(0, ShopDetailVMScreenWidthGet);
                updateRegistration(8, ShopDetailVMShopImages);


                if (ShopDetailVMScreenWidthGet != null) {
                    // read ShopDetailVM.screenWidth.get()
                    ShopDetailVMScreenWidth = ShopDetailVMScreenWidthGet.get();
                }
            }
            // The catch phrase feeds both priceText's visibility and its text.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.catchPhrase
                    catchPhrase = shopDetailVM.getCatchPhrase();
                }
                updateRegistration(1, catchPhrase);


                if (catchPhrase != null) {
                    // read ShopDetailVM.catchPhrase.get()
                    CatchPhrase = catchPhrase.get();
                }


                // is ShopDetailVM.catchPhrase.get() empty
                catchPhraseEmpty = TextUtils.isEmpty(CatchPhrase);

                if ((dirtyFlags & 0x3002L) != 0) {
                    if (catchPhraseEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // catchPhraseEmpty ? View.GONE : View.VISIBLE
                ShopDetailVMCatchPhraseGe3 = ((catchPhraseEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.reviewCount
                    ShopDetailVMReviewCountGet1 = shopDetailVM.getReviewCountTotal();
                }
                updateRegistration(2, ShopDetailVMReviewCountGet1);


                if (ShopDetailVMReviewCountGet1 != null) {
                    // read ShopDetailVM.reviewCount.get()
                    ShopDetailVMReviewCountGet2 = ShopDetailVMReviewCountGet1.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.reviewScore
                    ShopDetailVMReviewScoreGet1 = shopDetailVM.getReviewScore();
                }
                updateRegistration(3, ShopDetailVMReviewScoreGet1);


                if (ShopDetailVMReviewScoreGet1 != null) {
                    // read ShopDetailVM.reviewScore.get()
                    ShopDetailVMReviewScoreGet = ShopDetailVMReviewScoreGet1.get();
                }
            }
            // loggedIn is registered in slot 4 and later sets the checkbox's visibility through
            // setVisibilityByBool.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.loggedIn
                    StringFormatPlu99co = shopDetailVM.getLoggedIn();
                }
                updateRegistration(4, StringFormatPlu99co);


                if (StringFormatPlu99co != null) {
                    // read ShopDetailVM.loggedIn.get()
                    ShopDetailVMNewBooleanTru = StringFormatPlu99co.get();
                }
            }
            // Runs only when the view-model itself changed or on a full invalidation, because the
            // click target depends only on which view-model is bound. With a null view-model the
            // listener stays null and null is passed to setOnClick.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (shopDetailVM != null) {
                    if (shopClickHandler == null) {
                        shopClickHandler = new ShopDetailClickHandler();
                    }
                    // bind() repoints the cached handler at this view-model and returns it.
                    androidViewViewOnClickListenerS = shopClickHandler.bind(shopDetailVM);
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.shopNew
                    ShopDetailVMShopNewGet = shopDetailVM.getShopNew();
                }
                updateRegistration(5, ShopDetailVMShopNewGet);


                if (ShopDetailVMShopNewGet != null) {
                    // read ShopDetailVM.shopNew.get()
                    ShopDetailVMFlagUBooleanTru = ShopDetailVMShopNewGet.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.hasPriceInfo
                    ShopDetailVMFlagRGet = shopDetailVM.getHasPriceInfo();
                }
                updateRegistration(6, ShopDetailVMFlagRGet);


                if (ShopDetailVMFlagRGet != null) {
                    // read ShopDetailVM.hasPriceInfo.get()
                    ShopDetailVMFlagRBooleanTru = ShopDetailVMFlagRGet.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.visibleByDefault
                    ShopDetailVMCheckedGet = shopDetailVM.getVisibleByDefault();
                }
                updateRegistration(7, ShopDetailVMCheckedGet);


                if (ShopDetailVMCheckedGet != null) {
                    // read ShopDetailVM.visibleByDefault.get()
                    ShopDetailVMCheckedBooleanTr = ShopDetailVMCheckedGet.get();
                }
            }
            // Access feeds discountText. Its text is the raw value formatted with
            // search_result_access_format, and the view is hidden when the raw value is null or
            // empty.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.Access
                    ShopDetailVMAccessGet = shopDetailVM.getAccess();
                }
                updateRegistration(9, ShopDetailVMAccessGet);


                if (ShopDetailVMAccessGet != null) {
                    // read ShopDetailVM.Access.get()
                    ShopDetailVMAccessGet1 = ShopDetailVMAccessGet.get();
                }
                // format ShopDetailVM.Access.get() with the string resource
                stringFormatSplus99contentResourcesJSt = String.format(this.discountText.getResources().getString(R.string.search_result_access_format), ShopDetailVMAccessGet1);


                // is ShopDetailVM.Access.get() empty
                ShopDetailVMAccessIsEmptyBool = TextUtils.isEmpty(ShopDetailVMAccessGet1);

                if ((dirtyFlags & 0x3200L) != 0) {
                    if (ShopDetailVMAccessIsEmptyBool) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // ShopDetailVMAccessIsEmptyBool ? View.GONE : View.VISIBLE
                ShopDetailVMAccessStringFormatPlu8 = ((ShopDetailVMAccessIsEmptyBool) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.name
                    ShopDetailVMNameGet = shopDetailVM.getName();
                }
                updateRegistration(10, ShopDetailVMNameGet);


                if (ShopDetailVMNameGet != null) {
                    // read ShopDetailVM.name.get()
                    ShopDetailVMNameGet2 = ShopDetailVMNameGet.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (shopDetailVM != null) {
                    // read ShopDetailVM.shopPR
                    ShopDetailVMShopPRGet = shopDetailVM.getShopPR();
                }
                updateRegistration(11, ShopDetailVMShopPRGet);


                if (ShopDetailVMShopPRGet != null) {
                    // read ShopDetailVM.shopPR.get()
                    ShopDetailVMShopPRBooleanTru = ShopDetailVMShopPRGet.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3020L) != 0) {

            // Each setter below runs under the mask of the block that computed its input, so only
            // views whose inputs changed are touched. Here shopNew drives titleText's visibility.
            BindingAdapters.setVisibility(this.titleText, ShopDetailVMFlagUBooleanTru);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            BindingAdapters.setVisibility(this.subtitleText, ShopDetailVMShopPRBooleanTru);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // hasPriceInfo sets the checked state, and checkedListener writes user toggles back to
            // the same observable.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, ShopDetailVMFlagRBooleanTru);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            BindingAdapters.setVisibilityByBool(this.checkBox, ShopDetailVMNewBooleanTru);
        }
        // Only invalidateAll sets 0x2000, so the inverse listener is attached on the first pass
        // and on later full invalidations, not on every change.
        if ((dirtyFlags & 0x2000L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            BindingAdapters.setVisibility(this.contentLayout, ShopDetailVMCheckedBooleanTr);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewBindingAdapters.setOnClick(this.contentLayout, androidViewViewOnClickListenerS);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The review score feeds both the rating bar and stockText's text.
            ViewBindingAdapters.setRating(this.ratingBar, ShopDetailVMReviewScoreGet);
            ViewBindingAdapters.setReviewScoreText(this.stockText, ShopDetailVMReviewScoreGet);
        }
        if ((dirtyFlags & 0x3101L) != 0) {

            // Uses both the image list and the screen width read in the 0x3101 block.
            BindingAdapters.setShopDetailImage(this.optionsLayout, ShopDetailVMShopImages, ShopDetailVMScreenWidth);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.priceText.setVisibility(ShopDetailVMCatchPhraseGe3);
            TextViewBindingAdapter.setText(this.priceText, CatchPhrase);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.discountText.setVisibility(ShopDetailVMAccessStringFormatPlu8);
            TextViewBindingAdapter.setText(this.discountText, stringFormatSplus99contentResourcesJSt);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewBindingAdapters.setReviewCountText(this.reviewCountText, ShopDetailVMReviewCountGet2);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // shippingText shows the view-model's name value.
            TextViewBindingAdapter.setText(this.shippingText, ShopDetailVMNameGet2);
        }
    }

    /**
     * Attached to the checkbox during full-invalidation passes. Writing to hasPriceInfo notifies
     * slot 6, which schedules a rebind of the checked state. Nothing is written when the
     * view-model or its hasPriceInfo observable is null.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to shopDetailVM.hasPriceInfo
            boolean checkedBoolean = checkBox.isChecked();
            SearchShopViewModel shopDetailVM = ShopDetailBinding4.this.shopDetailVM;
            if (shopDetailVM != null) {
                ObservableBoolean shopDetailVMChecked = shopDetailVM.getHasPriceInfo();
                if (shopDetailVMChecked != null) {
                    shopDetailVMChecked.set(checkedBoolean);
                }
            }
        }
    };


    /**
     * Click listener that forwards a view click to the bound view-model's onShopClick.
     */
    public static class ShopDetailClickHandler implements android.view.View.OnClickListener {
        public SearchShopViewModel shopDetailVM;

        /**
         * Stores the view-model and returns this, or null for a null view-model, so no listener is
         * installed in that case.
         */
        public ShopDetailClickHandler bind(SearchShopViewModel value) {
            this.shopDetailVM = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Needs bind() to have stored a non-null view-model; executeBindings hands the handler
            // out only in that case.
            this.shopDetailVM.onShopClick(arg0);
        }
    }
}
