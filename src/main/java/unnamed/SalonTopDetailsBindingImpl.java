/*
 * Binds a salon's top-details screen to a SalonTopViewModel and an optional divider flag through
 * Android data binding. Setters and observable-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads each view-model value
 * whose bit is set, and re-registers an observer per slot id. It then derives visibility, enabled
 * state and text, writes only the affected views, and runs the six included child bindings. Seven
 * click listeners built in the constructor route back through _internalCallbackOnClick by source
 * id to view-model handlers, and dirty-flag updates happen under a lock on this instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

/**
 * Extends DividerRatingBinding, which supplies the view fields plus the mIsDividerVisible and
 * mViewModel variables used here, and implements OnClickListener.Listener so the seven listeners
 * below can call back into this object.
 */
public class SalonTopDetailsBindingImpl extends DividerRatingBinding implements OnClickListener.Listener {

    /**
     * Maps included layouts by binding index: the root at index 0 includes the name layout, bound
     * at index 17, and the view at index 6 includes the same tabs layout five times, at indices 18
     * through 22.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_salon_top_details_name"},
            new int[] {17},
            new int[] {R.layout.layout_salon_top_details_name});
        // The five tab includes share one layout resource and differ only by their slot in the
        // bindings array, which the constructor casts to leftInfo, rightInfo, topInfo, bottomInfo
        // and extraInfo.
        sIncludes.setIncludes(6, 
            new String[] {"layout_salon_top_details_tabs", "layout_salon_top_details_tabs", "layout_salon_top_details_tabs", "layout_salon_top_details_tabs", "layout_salon_top_details_tabs"},
            new int[] {18, 19, 20, 21, 22},
            new int[] {R.layout.layout_salon_top_details_tabs,
                R.layout.layout_salon_top_details_tabs,
                R.layout.layout_salon_top_details_tabs,
                R.layout.layout_salon_top_details_tabs,
                R.layout.layout_salon_top_details_tabs});
        // Views that have ids but no binding expressions still get array slots 23 to 25, so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierLeftBottom, 23);
        sViewsWithIds.put(R.id.linearLayoutInfo, 24);
        sViewsWithIds.put(R.id.recyclerViewAnnouncement, 25);
    }
    /**
     * Pending-work bit set. Bits 0 to 24 mark the observable slots of onFieldChange, bit 25 the
     * divider flag, bit 26 the view model and bit 27 a full rebind; higher bits are only ever
     * added to the local copy inside executeBindings. It starts at -1, with every bit set, and the
     * constructor's invalidateAll then narrows it to bit 27.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final LinearLayout mAvailableSlotLayout;
    public final TextView mDateTimeHeader;
    public final Button mAvailableSlotButton;
    public final ImageView mNoImageView;
    /**
     * Each listener carries a source id from 1 to 7 that _internalCallbackOnClick switches on; the
     * ids are not assigned in field order.
     */
    public final View.OnClickListener mRightInfoClickListener;
    public final View.OnClickListener mTopInfoClickListener;
    public final View.OnClickListener mOpenSalonMapListener;
    public final View.OnClickListener mExtraInfoClickListener;
    public final View.OnClickListener mLeftInfoClickListener;
    public final View.OnClickListener mOpenAvailableSlotListener;
    public final View.OnClickListener mBottomInfoClickListener;

    public SalonTopDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The inflated views are first collected into a 26-entry array by id and include position,
        // and the second constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public SalonTopDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of observable slots, ids 0 to 24, used by updateRegistration and
        // onFieldChange. Array positions must agree with sIncludes and sViewsWithIds: 17 to 22
        // hold included bindings and 23 to 25 hold the id-only views.
        super(bindingComponent, root, 25
            , (Barrier) bindings[23]
            , (TextView) bindings[4]
            , (View) bindings[14]
            , (FlexboxLayout) bindings[5]
            , (LabeledButtonBinding) bindings[20]
            , (LabeledButtonBinding) bindings[18]
            , (LabeledButtonBinding) bindings[19]
            , (LabeledButtonBinding) bindings[21]
            , (LabeledButtonBinding) bindings[22]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[24]
            , (RatingBar) bindings[1]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[25]
            , (ViewModelBinding) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ViewPager2) bindings[9]
            );
        // Bound views have their tags cleared once they are captured into fields, while included
        // layouts are registered with setContainedBinding instead.
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.tagsLayout.setTag(null);
        setContainedBinding(this.leftInfo);
        setContainedBinding(this.rightInfo);
        setContainedBinding(this.topInfo);
        setContainedBinding(this.bottomInfo);
        setContainedBinding(this.extraInfo);
        this.ratingContainer.setTag(null);
        // The root ConstraintLayout is the only bound view held in a field declared here rather
        // than in the superclass, along with the available-slot views and the no-image
        // placeholder.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvailableSlotLayout = (LinearLayout) bindings[11];
        this.mAvailableSlotLayout.setTag(null);
        this.mDateTimeHeader = (TextView) bindings[12];
        this.mDateTimeHeader.setTag(null);
        this.mAvailableSlotButton = (Button) bindings[13];
        this.mAvailableSlotButton.setTag(null);
        this.mNoImageView = (ImageView) bindings[8];
        this.mNoImageView.setTag(null);
        this.ratingBar.setTag(null);
        this.topImageLayout.setTag(null);
        this.tabsLayout.setTag(null);
        setContainedBinding(this.salonName);
        this.salonPrice.setTag(null);
        this.salonPrimeCategory.setTag(null);
        this.salonTitle.setTag(null);
        this.salonUpdate.setTag(null);
        this.viewPagerTopImages.setTag(null);
        setRootTag(root);
        mRightInfoClickListener = new OnClickListener(this, 2);
        mTopInfoClickListener = new OnClickListener(this, 3);
        mOpenSalonMapListener = new OnClickListener(this, 1);
        mExtraInfoClickListener = new OnClickListener(this, 6);
        mLeftInfoClickListener = new OnClickListener(this, 4);
        mOpenAvailableSlotListener = new OnClickListener(this, 7);
        mBottomInfoClickListener = new OnClickListener(this, 5);
        // Runs last, so every field and listener is already assigned before the first full pass
        // that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 27 alone instead of ORing it in. Every view-update block in
        // executeBindings tests a mask that contains bit 27, so the next pass recomputes and
        // rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Each child keeps its own dirty flags, so the children are invalidated one by one before
        // a single rebind request.
        salonName.invalidateAll();
        rightInfo.invalidateAll();
        topInfo.invalidateAll();
        leftInfo.invalidateAll();
        bottomInfo.invalidateAll();
        extraInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the six child bindings
     * does. Its own flags are checked first under the lock, and the method returns at the first
     * hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (salonName.hasPendingBindings()) {
            return true;
        }
        if (rightInfo.hasPendingBindings()) {
            return true;
        }
        if (topInfo.hasPendingBindings()) {
            return true;
        }
        if (leftInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomInfo.hasPendingBindings()) {
            return true;
        }
        if (extraInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the two variable ids this layout declares, 45 for the divider flag and 108 for the
     * view model, to their typed setters. Any other id returns false, telling the caller the
     * variable is not defined here; a value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setIsDividerVisible((Boolean) variable);
        }
        else if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, marks bit 25 and notifies property id 45 before requesting a rebind. A null
     * flag is later unboxed to false in executeBindings, which hides the divider.
     */
    @Override
    public void setIsDividerVisible(@Nullable Boolean IsDividerVisible) {
        this.mIsDividerVisible = IsDividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Stores the model and marks bit 26, which is part of nearly every mask in executeBindings.
     * Swapping models therefore re-reads every value and re-registers observers on the new model's
     * fields, and a null model leaves every value at null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to this binding and to each of the six included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        salonName.setLifecycleOwner(lifecycleOwner);
        rightInfo.setLifecycleOwner(lifecycleOwner);
        topInfo.setLifecycleOwner(lifecycleOwner);
        leftInfo.setLifecycleOwner(lifecycleOwner);
        bottomInfo.setLifecycleOwner(lifecycleOwner);
        extraInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local slot id changes. The slot id picks a
     * handler that sets bit n for slot n, and a true result makes the framework schedule a rebind;
     * an unknown slot id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSalonFlagZeroChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSalonFlagOneChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSalonFlagTwoChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSalonTabOneChanged((LabeledButtonBinding) object, fieldId);
            case 4 :
                return onShopLatitudeChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onSalonFlagFiveChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onSalonTabTwoChanged((LabeledButtonBinding) object, fieldId);
            case 7 :
                return onSalonPrCommentChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onShopLongitudeChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onSalonTabThreeChanged((LabeledButtonBinding) object, fieldId);
            case 10 :
                return onSalonCopyChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onSalonTabFourChanged((LabeledButtonBinding) object, fieldId);
            case 12 :
                return onSalonFlagTwelveChanged((ObservableBoolean) object, fieldId);
            case 13 :
                return onSalonTabSelectedChanged((LabeledButtonBinding) object, fieldId);
            case 14 :
                return onSalonFlagFourteenChanged((ObservableBoolean) object, fieldId);
            case 15 :
                return onSalonLabelsChanged((ObservableField<List<SalonTopQuery.ShopLabel>>) object, fieldId);
            case 16 :
                return onSalonFlagSixteenChanged((ObservableBoolean) object, fieldId);
            case 17 :
                return onScreenWidthChanged((ObservableInt) object, fieldId);
            case 18 :
                return onAspectRatioChanged((ObservableFloat) object, fieldId);
            case 19 :
                return onSalonFlagNineteenChanged((ObservableBoolean) object, fieldId);
            case 20 :
                return onSalonFlagTwentyChanged((ObservableBoolean) object, fieldId);
            case 21 :
                return onSalonNameChanged((ViewModelBinding) object, fieldId);
            case 22 :
                return onReviewScoreChanged((ObservableField<String>) object, fieldId);
            case 23 :
                return onReviewCountChanged((ObservableField<String>) object, fieldId);
            case 24 :
                return onSalonFlagTwentyFourChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true; any other fieldId returns false, so no rebind
     * follows. Every handler below has the same shape, shifting 1 left by its slot number, for
     * example slot 18 to 0x40000.
     */
    public final boolean onSalonFlagZeroChanged(ObservableBoolean SalonFlagZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagOneChanged(ObservableBoolean SalonFlagOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagTwoChanged(ObservableBoolean SalonFlagTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 3, 6, 9, 11, 13 and 21 receive included bindings rather than observable values, but
     * they mark their bits in the same way.
     */
    public final boolean onSalonTabOneChanged(LabeledButtonBinding SalonTabOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds the map-link block in executeBindings together with the longitude bit 8, so a
     * change to either coordinate re-evaluates both.
     */
    public final boolean onShopLatitudeChanged(ObservableField<String> ShopLatitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagFiveChanged(ObservableBoolean SalonFlagFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonTabTwoChanged(LabeledButtonBinding SalonTabTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonPrCommentChanged(ObservableField<String> SalonPrComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShopLongitudeChanged(ObservableField<String> ShopLongitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonTabThreeChanged(LabeledButtonBinding SalonTabThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonCopyChanged(ObservableField<String> SalonCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonTabFourChanged(LabeledButtonBinding SalonTabFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagTwelveChanged(ObservableBoolean SalonFlagTwelve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonTabSelectedChanged(LabeledButtonBinding SalonTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagFourteenChanged(ObservableBoolean SalonFlagFourteen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 shares one executeBindings block with bit 16, so a change to the labels or to their
     * expanded flag re-reads both values.
     */
    public final boolean onSalonLabelsChanged(ObservableField<List<SalonTopQuery.ShopLabel>> SalonLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagSixteenChanged(ObservableBoolean SalonFlagSixteen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 17 and 18 share one block, so screen width and aspect ratio are always re-read and
     * applied together.
     */
    private boolean onScreenWidthChanged(ObservableInt ScreenWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAspectRatioChanged(ObservableFloat AspectRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagNineteenChanged(ObservableBoolean SalonFlagNineteen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagTwentyChanged(ObservableBoolean SalonFlagTwenty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonNameChanged(ViewModelBinding SalonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReviewScoreChanged(ObservableField<String> ReviewScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReviewCountChanged(ObservableField<String> ReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalonFlagTwentyFourChanged(ObservableBoolean SalonFlagTwentyFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears the dirty bits, computes values only for the
     * groups whose bits are set, writes the affected views, and then runs the child bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit in mDirtyFlags and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals so that a concurrent setter cannot swap them
        // partway through the pass.
        Boolean isDividerVisible = mIsDividerVisible;
        SalonTopViewModel viewModel = mViewModel;
        // Mask 0xa000000 is bit 25 or bit 27. safeUnbox turns a null flag into false, so the
        // divider stays hidden until the flag is set to true.
        boolean dividerVisible = (dirtyFlags & 0xa000000L) != 0L ? ViewDataBinding.safeUnbox(isDividerVisible) : false;
        // Stays 0 when the view model or its aspect-ratio field is null.
        float aspectRatioValue = 0.0F;
        boolean noTopImages;
        boolean leftInfoEnabled;
        boolean shopLatitudeMissing;
        boolean extraInfoEnabled;
        boolean bottomInfoEnabled;
        boolean rightInfoEnabled;
        boolean hasPrComment;
        String leftInfoLabel;
        String reviewCountText;
        boolean topInfoEnabled;
        String dateTimeHeader;
        String prCommentText;
        boolean salonCopyVisible;
        boolean labelsExpanded;
        String salonCopyText;
        boolean isHair;
        ShopGenre shopGenre;
        boolean hasTopImages;
        boolean ratingAvailable;
        List<SalonTopQuery.ShopLabel> salonLabelList;
        int screenWidthValue;
        boolean availableSlotVisible;
        String reviewScoreText;

        // 0xddfd5b7 is the union of every view-model mask below: bits 0-2, 4, 5, 7, 8, 10, 12,
        // 14-20, 22-24, 26 and 27. Each sub-block fetches an observable from the model and
        // registers it under its slot id so later changes reach onFieldChange. It then reads the
        // value, falling back to false or null when the model or the field is null.
        if ((dirtyFlags & 0xddfd5b7L) != 0L) {
            if ((dirtyFlags & 0xc000001L) != 0L) {
                ObservableBoolean topInfoEnabledField = viewModel != null ? viewModel.isFavoriteVisible() : null;
                // Registering a null field clears whatever slot 0 was observing, so a removed
                // model stops delivering changes.
                updateRegistration(0, topInfoEnabledField);
                topInfoEnabled = topInfoEnabledField != null ? topInfoEnabledField.get() : false;
            } else {
                topInfoEnabled = false;
            }
            if ((dirtyFlags & 0xc000004L) != 0L) {
                ObservableBoolean salonCopyVisibleField = viewModel != null ? viewModel.getCopyVisible() : null;
                updateRegistration(2, salonCopyVisibleField);
                salonCopyVisible = salonCopyVisibleField != null ? salonCopyVisibleField.get() : false;
            } else {
                salonCopyVisible = false;
            }
            // Only a null latitude counts as missing; an empty string counts as present. The
            // outcome sets local bit 39 when missing or bit 38 when present, and bit 38 later
            // decides whether the longitude is read at all.
            if ((dirtyFlags & 0xc000110L) != 0L) {
                ObservableField<String> shopLatitude = viewModel != null ? viewModel.getShopLatitude() : null;
                updateRegistration(4, shopLatitude);
                shopLatitudeMissing = (shopLatitude != null ? shopLatitude.get() : null) == null;
                if ((dirtyFlags & 0xc000110L) != 0L) {
                    if (shopLatitudeMissing) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                shopLatitudeMissing = false;
            }
            // Uses the same isFavoriteVisible getter as slot 0 but registers the result under slot
            // 5. A true value sets local bit 29, which gates a second read under slot 1 further
            // down, and a false value sets bit 28.
            if ((dirtyFlags & 0xc000022L) != 0L) {
                ObservableBoolean ratingAvailableField = viewModel != null ? viewModel.isFavoriteVisible() : null;
                updateRegistration(5, ratingAvailableField);
                ratingAvailable = ratingAvailableField != null ? ratingAvailableField.get() : false;
                if ((dirtyFlags & 0xc000022L) != 0L) {
                    if (ratingAvailable) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                ratingAvailable = false;
            }
            // These values are read straight from the model rather than from observables. They
            // refresh only when the model is replaced (bit 26) or on a full rebind (bit 27), and a
            // null list counts as zero images.
            if ((dirtyFlags & 0xc000000L) != 0L) {
                List<SalonTopQuery.Image> topImageList;
                if (viewModel != null) {
                    topImageList = viewModel.getTopImageList();
                    dateTimeHeader = viewModel.getDateTimeHeader();
                    shopGenre = viewModel.getShopGenre();
                } else {
                    topImageList = null;
                    shopGenre = null;
                    dateTimeHeader = null;
                }
                int topImageCount = topImageList != null ? topImageList.size() : 0;
                // Example: genre HAIR sets local bits 33 and 31 and picks the hair-style label.
                // Any other genre, including null, sets bits 32 and 30 and picks the nail-design
                // label.
                isHair = shopGenre == ShopGenre.HAIR;
                if ((dirtyFlags & 0xc000000L) != 0L) {
                    dirtyFlags |= isHair ? 0x280000000L : 0x140000000L;
                }
                // Exactly one of the two image flags is true, so the no-image placeholder and the
                // image pager swap visibility.
                noTopImages = topImageCount == 0;
                hasTopImages = topImageCount > 0;
                if (isHair) {
                    leftInfoLabel = getRoot().getResources().getString(R.string.salon_top_tab_hair_style);
                } else {
                    leftInfoLabel = getRoot().getResources().getString(R.string.salon_top_tab_nail_design);
                }
            } else {
                leftInfoLabel = null;
                noTopImages = false;
                hasTopImages = false;
                shopGenre = null;
                isHair = false;
                dateTimeHeader = null;
            }
            // A null comment hides the category text, while an empty string still counts as
            // present and stays visible.
            if ((dirtyFlags & 0xc000080L) != 0L) {
                ObservableField<String> salonPrComment = viewModel != null ? viewModel.getSalonPRComment() : null;
                updateRegistration(7, salonPrComment);
                prCommentText = salonPrComment != null ? salonPrComment.get() : null;
                hasPrComment = prCommentText != null;
            } else {
                prCommentText = null;
                hasPrComment = false;
            }
            if ((dirtyFlags & 0xc000400L) != 0L) {
                ObservableField<String> salonCopy = viewModel != null ? viewModel.getSalonCopy() : null;
                updateRegistration(10, salonCopy);
                salonCopyText = salonCopy != null ? salonCopy.get() : null;
            } else {
                salonCopyText = null;
            }
            if ((dirtyFlags & 0xc001000L) != 0L) {
                ObservableBoolean leftInfoEnabledField = viewModel != null ? viewModel.getCatalogSectionVisible() : null;
                updateRegistration(12, leftInfoEnabledField);
                leftInfoEnabled = leftInfoEnabledField != null ? leftInfoEnabledField.get() : false;
            } else {
                leftInfoEnabled = false;
            }
            if ((dirtyFlags & 0xc004000L) != 0L) {
                ObservableBoolean extraInfoEnabledField = viewModel != null ? viewModel.getStaffSectionVisible() : null;
                updateRegistration(14, extraInfoEnabledField);
                extraInfoEnabled = extraInfoEnabledField != null ? extraInfoEnabledField.get() : false;
            } else {
                extraInfoEnabled = false;
            }
            // The labels and their expanded flag go into one adapter call, so both are fetched and
            // registered together even when only one of them changed.
            if ((dirtyFlags & 0xc018000L) != 0L) {
                ObservableField<List<SalonTopQuery.ShopLabel>> salonLabels;
                ObservableBoolean labelsExpandedField;
                if (viewModel != null) {
                    salonLabels = viewModel.getSalonLabels();
                    labelsExpandedField = viewModel.isAvailableToday();
                } else {
                    labelsExpandedField = null;
                    salonLabels = null;
                }
                updateRegistration(15, salonLabels);
                updateRegistration(16, labelsExpandedField);
                salonLabelList = salonLabels != null ? salonLabels.get() : null;
                labelsExpanded = labelsExpandedField != null ? labelsExpandedField.get() : false;
            } else {
                labelsExpanded = false;
                salonLabelList = null;
            }
            // Example: a width of 1080 and a ratio of 0.75 are passed unchanged to
            // setScreenWidthViewHeight, whereas a null model yields a width of 0 and a ratio of 0.
            if ((dirtyFlags & 0xc060000L) != 0L) {
                ObservableInt screenWidth;
                ObservableFloat aspectRatio;
                if (viewModel != null) {
                    screenWidth = viewModel.getScreenWidth();
                    aspectRatio = viewModel.getAspectRatio();
                } else {
                    aspectRatio = null;
                    screenWidth = null;
                }
                updateRegistration(17, screenWidth);
                updateRegistration(18, aspectRatio);
                screenWidthValue = screenWidth != null ? screenWidth.get() : 0;
                if (aspectRatio != null) {
                    aspectRatioValue = aspectRatio.get();
                }
            } else {
                screenWidthValue = 0;
            }
            if ((dirtyFlags & 0xc080000L) != 0L) {
                ObservableBoolean bottomInfoEnabledField = viewModel != null ? viewModel.isFavoriteStateVisible() : null;
                updateRegistration(19, bottomInfoEnabledField);
                bottomInfoEnabled = bottomInfoEnabledField != null ? bottomInfoEnabledField.get() : false;
            } else {
                bottomInfoEnabled = false;
            }
            if ((dirtyFlags & 0xc100000L) != 0L) {
                ObservableBoolean rightInfoEnabledField = viewModel != null ? viewModel.isTopSlotVisible() : null;
                updateRegistration(20, rightInfoEnabledField);
                rightInfoEnabled = rightInfoEnabledField != null ? rightInfoEnabledField.get() : false;
            } else {
                rightInfoEnabled = false;
            }
            if ((dirtyFlags & 0xc400000L) != 0L) {
                ObservableField<String> reviewScore = viewModel != null ? viewModel.getReviewScore() : null;
                updateRegistration(22, reviewScore);
                reviewScoreText = reviewScore != null ? reviewScore.get() : null;
            } else {
                reviewScoreText = null;
            }
            if ((dirtyFlags & 0xc800000L) != 0L) {
                ObservableField<String> reviewCount = viewModel != null ? viewModel.getReviewCountTotal() : null;
                updateRegistration(23, reviewCount);
                reviewCountText = reviewCount != null ? reviewCount.get() : null;
            } else {
                reviewCountText = null;
            }
            // Mask 0xd000000 is bits 24, 26 and 27.
            if ((dirtyFlags & 0xd000000L) != 0L) {
                ObservableBoolean availableSlotVisibleField = viewModel != null ? viewModel.getDateSelectedVisible() : null;
                updateRegistration(24, availableSlotVisibleField);
                availableSlotVisible = availableSlotVisibleField != null ? availableSlotVisibleField.get() : false;
            } else {
                availableSlotVisible = false;
            }
        } else {
            // These defaults only satisfy definite assignment. Each view block that reads them
            // tests a mask contained in 0xddfd5b7, so none of those blocks runs on this path.
            aspectRatioValue = 0.0F;
            availableSlotVisible = false;
            labelsExpanded = false;
            leftInfoLabel = null;
            reviewScoreText = null;
            dateTimeHeader = null;
            noTopImages = false;
            salonLabelList = null;
            screenWidthValue = 0;
            hasTopImages = false;
            shopGenre = null;
            topInfoEnabled = false;
            reviewCountText = null;
            ratingAvailable = false;
            prCommentText = null;
            salonCopyVisible = false;
            isHair = false;
            leftInfoEnabled = false;
            extraInfoEnabled = false;
            shopLatitudeMissing = false;
            salonCopyText = null;
            bottomInfoEnabled = false;
            rightInfoEnabled = false;
            hasPrComment = false;
        }

        // only read when ratings are available
        boolean ratingVisible;
        // Bit 29 exists only in this local copy and is set earlier in this pass when slot 5 read
        // true. A false first value skips this read and leaves slot 1's registration untouched.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            ObservableBoolean ratingVisibleField = viewModel != null ? viewModel.isFavoriteVisible() : null;
            updateRegistration(1, ratingVisibleField);
            ratingVisible = ratingVisibleField != null ? ratingVisibleField.get() : false;
        } else {
            ratingVisible = false;
        }
        // only read when the latitude is present
        boolean shopLocationMissing;
        // Bit 38 means the latitude was non-null in this pass. Example: latitude "35.0" with a
        // null longitude gives true here; a null latitude skips this read, and the latitude check
        // below supplies the missing state.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            ObservableField<String> shopLongitude = viewModel != null ? viewModel.getShopLongitude() : null;
            updateRegistration(8, shopLongitude);
            shopLocationMissing = (shopLongitude != null ? shopLongitude.get() : null) == null;
        } else {
            shopLocationMissing = false;
        }
        // Bit 32 marks a non-hair genre, so this is true only for NAIL, and the hair case is added
        // just below. Any other genre, or null, leaves the left tab hidden.
        boolean leftInfoVisible = (dirtyFlags & 0x100000000L) != 0L && shopGenre == ShopGenre.NAIL;
        boolean ratingContainerVisible;
        // The rating container shows only when both the slot 5 read and the slot 1 read are true;
        // when slot 5 is false, slot 1 is never read.
        if ((dirtyFlags & 0xc000022L) != 0L) {
            ratingContainerVisible = !ratingAvailable ? false : ratingVisible;
        } else {
            ratingContainerVisible = false;
        }
        // Outside a model or full-rebind pass this is forced to false, but the left tab's
        // visibility block uses the same mask and does not run then.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            if (isHair) {
                leftInfoVisible = true;
            }
        } else {
            leftInfoVisible = false;
        }
        boolean salonMapEnabled;
        int drawableColor;
        // The map link is disabled when either coordinate is null. Example: a null latitude gives
        // a missing location, the disabled color and a disabled title; two present coordinates
        // give the secondary color and an enabled title.
        if ((dirtyFlags & 0xc000110L) != 0L) {
            if (shopLatitudeMissing) {
                shopLocationMissing = true;
            }
            if ((dirtyFlags & 0xc000110L) != 0L) {
                dirtyFlags |= shopLocationMissing ? 0x2800000000L : 0x1400000000L;
            }
            drawableColor = ViewDataBinding.getColorFromResource(titleView, shopLocationMissing ? R.color.salon_text_disabled : R.color.salon_text_secondary);
            salonMapEnabled = !shopLocationMissing;
        } else {
            drawableColor = 0;
            salonMapEnabled = false;
        }

        // Each view block below tests the same mask as the computation it depends on, so a view is
        // touched only when one of its inputs changed, the model was replaced, or a full rebind
        // was requested.
        if ((dirtyFlags & 0xc000110L) != 0L) {
            this.titleView.setEnabled(salonMapEnabled);
            BindingAdapters2.setTextViewDrawableColor(this.titleView, drawableColor);
        }
        // Listeners and fixed tab labels depend on nothing observable, so they are set only on a
        // full rebind, which the constructor triggers once. The title, the bottom tab and the
        // available-slot button use the throttled adapter, while the left, right, top and extra
        // tabs get plain listeners.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.titleView, mOpenSalonMapListener);
            this.leftInfo.getRoot().setOnClickListener(mLeftInfoClickListener);
            this.rightInfo.getRoot().setOnClickListener(mRightInfoClickListener);
            this.rightInfo.setLabel(getRoot().getResources().getString(R.string.salon_top_tab_menu));
            this.topInfo.getRoot().setOnClickListener(mTopInfoClickListener);
            this.topInfo.setLabel(getRoot().getResources().getString(R.string.salon_top_tab_review));
            this.bottomInfo.setLabel(getRoot().getResources().getString(R.string.salon_top_tab_tokushu));
            BindingAdapters.setThrottledClickListener(this.bottomInfo.getRoot(), mBottomInfoClickListener);
            this.extraInfo.getRoot().setOnClickListener(mExtraInfoClickListener);
            this.extraInfo.setLabel(getRoot().getResources().getString(R.string.salon_top_tab_staff));
            BindingAdapters.setThrottledClickListener(this.mAvailableSlotButton, mOpenAvailableSlotListener);
        }
        if ((dirtyFlags & 0xa000000L) != 0L) {
            BindingAdapters.setVisibilityByBool(this.divider, dividerVisible);
        }
        if ((dirtyFlags & 0xc018000L) != 0L) {
            BindingAdapters2.setSalonTopLabels(this.tagsLayout, salonLabelList, labelsExpanded);
        }
        if ((dirtyFlags & 0xc001000L) != 0L) {
            this.leftInfo.setIsEnabled(leftInfoEnabled);
        }
        // The name binding receives the whole view model, which may be null, and is refreshed only
        // with a model change or a full rebind.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            this.leftInfo.setLabel(leftInfoLabel);
            BindingAdapters.setVisibilityByBool(this.leftInfo.getRoot(), leftInfoVisible);
            TextViewBindingAdapter.setText(this.mDateTimeHeader, dateTimeHeader);
            BindingAdapters.setVisibilityByBool(this.mNoImageView, noTopImages);
            this.salonName.setViewModel(viewModel);
            BindingAdapters.setVisibilityByBool(this.viewPagerTopImages, hasTopImages);
        }
        if ((dirtyFlags & 0xc100000L) != 0L) {
            this.rightInfo.setIsEnabled(rightInfoEnabled);
        }
        if ((dirtyFlags & 0xc000001L) != 0L) {
            this.topInfo.setIsEnabled(topInfoEnabled);
        }
        if ((dirtyFlags & 0xc080000L) != 0L) {
            this.bottomInfo.setIsEnabled(bottomInfoEnabled);
        }
        if ((dirtyFlags & 0xc004000L) != 0L) {
            this.extraInfo.setIsEnabled(extraInfoEnabled);
        }
        if ((dirtyFlags & 0xc000022L) != 0L) {
            BindingAdapters.setVisibilityByBool(this.ratingContainer, ratingContainerVisible);
        }
        if ((dirtyFlags & 0xd000000L) != 0L) {
            BindingAdapters.setVisibilityByBool(this.mAvailableSlotLayout, availableSlotVisible);
        }
        // The same score string drives both the bar's rating value and the title's rating text.
        if ((dirtyFlags & 0xc400000L) != 0L) {
            BindingAdapters.setRatingValue(this.ratingBar, reviewScoreText);
            BindingAdapters.setRatingText(this.salonTitle, reviewScoreText);
        }
        if ((dirtyFlags & 0xc060000L) != 0L) {
            SalonTopDetailsBindingAdaptersKt.setScreenWidthViewHeight(this.topImageLayout, screenWidthValue, aspectRatioValue);
        }
        // The price view's text (slot 10) and its visibility (slot 2) are set in separate blocks,
        // so either one can update without the other.
        if ((dirtyFlags & 0xc000400L) != 0L) {
            TextViewBindingAdapter.setText(this.salonPrice, salonCopyText);
        }
        if ((dirtyFlags & 0xc000004L) != 0L) {
            BindingAdapters.setVisibilityByBool(this.salonPrice, salonCopyVisible);
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            TextViewBindingAdapter.setText(this.salonPrimeCategory, prCommentText);
            BindingAdapters.setVisibilityByBool(this.salonPrimeCategory, hasPrComment);
        }
        if ((dirtyFlags & 0xc800000L) != 0L) {
            BindingAdaptersKt.setReviewCountText(this.salonUpdate, reviewCountText);
        }
        // Child bindings run after this binding's own writes, so the labels, enabled states and
        // name model just pushed into them are applied within this same pass.
        ViewDataBinding.executeBindingsOn(salonName);
        ViewDataBinding.executeBindingsOn(rightInfo);
        ViewDataBinding.executeBindingsOn(topInfo);
        ViewDataBinding.executeBindingsOn(leftInfo);
        ViewDataBinding.executeBindingsOn(bottomInfo);
        ViewDataBinding.executeBindingsOn(extraInfo);
    }
    /**
     * Dispatches clicks by source id. The model is read into a local before the null check, and
     * with no model the click is ignored. Ids 2 to 6 pass the clicked view to onTabClick so one
     * handler can tell the tabs apart, while 1 calls onSalonMapClick and 7 calls
     * onAvailableSlotClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SalonTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSalonMapClick();
                }
                break;
            }
            // Source 2 is the right tab, 3 the top tab, 4 the left tab, 5 the bottom tab and 6 the
            // extra tab, matching the ids given to the listeners in the constructor.
            case 2: {
                // localize variables for thread safety
                // viewModel
                SalonTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                SalonTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                SalonTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                SalonTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                SalonTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabClick(callbackArg_0);
                }
                break;
            }
            // Source 7 comes only from the throttled available-slot button attached on a full
            // rebind.
            case 7: {
                // localize variables for thread safety
                // viewModel
                SalonTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAvailableSlotClick();
                }
                break;
            }
        }
    }
}
