/*
 * Binds the top-tabs screen layout to three view models: SearchScreenViewModel, CommonViewModel
 * and NotificationViewModel. Each setter stores its model, sets its own bit in dirtyFlags (0x4000,
 * 0x8000 or 0x10000) and schedules a rebind. Each of the 14 observed fields gets a local slot 0 to
 * 13 whose change handler sets one bit from 0x1 to 0x2000, and invalidateAll sets 0x20000.
 * executeBindings takes and clears those flags, reads only the values whose bits are set,
 * re-registers their observers and writes just the views that depend on them. Taps on topImage and
 * reservationLayout reach _internalCallbackOnClick, which picks the model to call by source id.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.custom.RBSwitchButton;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewModel;

public class TopTabsBindingImpl extends CommonViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstCardLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondCardLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdCardLayout;
    @NonNull
    public final android.widget.LinearLayout headerContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdTitleText;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20000.
     * Bits 0x1 to 0x2000 mark the observed fields by slot, 0x4000, 0x8000 and 0x10000 mark the
     * three models, and 0x20000 marks a full refresh.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.view.View.OnClickListener reservationClickListener;
    @NonNull
    public final android.view.View.OnClickListener commonClickListener;

    static {
        // With no included layouts, every view comes from this layout's own tree.
        includedLayouts = null;
        // view ids without bindings, mapped to their binding indexes
        viewIdIndexes = new SparseIntArray();
        // Indexes 16 to 45 fill the rest of the 46-slot array given to mapBindings; 0 to 15 belong
        // to the views that receive values in executeBindings.
        viewIdIndexes.put(R.id.bt_reservation_search, 16);
        viewIdIndexes.put(R.id.holidayBadge, 17);
        viewIdIndexes.put(R.id.holidayText, 18);
        viewIdIndexes.put(R.id.upcoming_list, 19);
        viewIdIndexes.put(R.id.areaNameText, 20);
        viewIdIndexes.put(R.id.bt_current_reservation, 21);
        viewIdIndexes.put(R.id.areaTitleText, 22);
        viewIdIndexes.put(R.id.otherDayLabel, 23);
        viewIdIndexes.put(R.id.daySearchContainer, 24);
        viewIdIndexes.put(R.id.areaSearchContainer, 25);
        viewIdIndexes.put(R.id.todayLayout, 26);
        viewIdIndexes.put(R.id.todayLabel, 27);
        viewIdIndexes.put(R.id.tomorrowLayout, 28);
        viewIdIndexes.put(R.id.tomorrowLabel, 29);
        viewIdIndexes.put(R.id.tomorrowDivider, 30);
        viewIdIndexes.put(R.id.saturdayLayout, 31);
        viewIdIndexes.put(R.id.saturdayLabel, 32);
        viewIdIndexes.put(R.id.sundayLayout, 33);
        viewIdIndexes.put(R.id.sundayLabel, 34);
        viewIdIndexes.put(R.id.otherDayLayout, 35);
        viewIdIndexes.put(R.id.place_search_button, 36);
        viewIdIndexes.put(R.id.area_search_button, 37);
        viewIdIndexes.put(R.id.ib_suggest_search, 38);
        viewIdIndexes.put(R.id.btn_startSearch, 39);
        viewIdIndexes.put(R.id.container, 40);
        viewIdIndexes.put(R.id.pastReservationSection, 41);
        viewIdIndexes.put(R.id.past_list, 42);
        viewIdIndexes.put(R.id.favoriteSalonList, 43);
        viewIdIndexes.put(R.id.browsingHistoryList, 44);
        viewIdIndexes.put(R.id.recommendShopList, 45);
    }

    public TopTabsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 46 is the number of slots, indexes 0 to 45, covering both the tagged views and the
        // id-mapped ones in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, includedLayouts, viewIdIndexes));
    }

    public TopTabsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 14 is the number of observable slots, matching cases 0 to 13 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 14, (AppCompatButton) bindings[37],
                (LinearLayout) bindings[40], (LinearLayout) bindings[38],
                (ImageView) bindings[1], (AppCompatTextView) bindings[20],
                (LinearLayout) bindings[21], (LinearLayout) bindings[16],
                (ConstraintLayout) bindings[41], (LinearLayout) bindings[39],
                (TextView) bindings[8], (LinearLayout) bindings[24],
                (AppCompatImageView) bindings[17], (RecyclerView) bindings[44],
                (RecyclerView) bindings[3], (RecyclerView) bindings[43],
                (RecyclerView) bindings[45], (RecyclerView) bindings[42],
                (RecyclerView) bindings[19], (AppCompatTextView) bindings[18],
                (TextView) bindings[9], (RBSwitchButton) bindings[36],
                (LinearLayout) bindings[25], (RelativeLayout) bindings[35],
                (RBSwitchButton) bindings[6], (RelativeLayout) bindings[31],
                (AppCompatTextView) bindings[32], (RBSwitchButton) bindings[7],
                (RelativeLayout) bindings[33], (AppCompatTextView) bindings[34],
                (RBSwitchButton) bindings[4], (RelativeLayout) bindings[26],
                (AppCompatTextView) bindings[27], (RBSwitchButton) bindings[5],
                (RelativeLayout) bindings[28], (View) bindings[30],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[23], (ViewPager2) bindings[2]
        );
        // Only views that receive values in executeBindings have their binding tags cleared; the
        // views mapped in viewIdIndexes were found by id.
        this.topImage.setTag(null);
        this.headerContainer = (android.widget.LinearLayout)bindings[0];
        this.headerContainer.setTag(null);
        this.firstCardLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[10];
        this.firstCardLayout.setTag(null);
        this.firstTitleText = (androidx.appcompat.widget.AppCompatTextView)bindings[11];
        this.firstTitleText.setTag(null);
        this.secondCardLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[12];
        this.secondCardLayout.setTag(null);
        this.secondTitleText = (androidx.appcompat.widget.AppCompatTextView)bindings[13];
        this.secondTitleText.setTag(null);
        this.thirdCardLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[14];
        this.thirdCardLayout.setTag(null);
        this.thirdTitleText = (androidx.appcompat.widget.AppCompatTextView)bindings[15];
        this.thirdTitleText.setTag(null);
        this.genreTitleText.setTag(null);
        this.emergencyList.setTag(null);
        this.reservationLayout.setTag(null);
        this.todayToggle.setTag(null);
        this.tomorrowToggle.setTag(null);
        this.saturdayToggle.setTag(null);
        this.sundayToggle.setTag(null);
        this.campaignPager.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the matching case in _internalCallbackOnClick.
        this.reservationClickListener = new OnClickListener(this, 2);
        commonClickListener = new OnClickListener(this, 1);

        // Must come after every view field is assigned, since the pass it schedules writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x20000. Every mask tested in executeBindings
            // includes that bit, so the next pass reads every value, registers every observer and
            // runs the one-time listener and sunday drawable setup.
            dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 106, 11 and 76 select the three models; any other id returns false and changes
        // nothing.
        if (106 == variableId) {
            setTopActivityVM((SearchScreenViewModel) variable);
        } else if (11 == variableId) {
            setCommonViewVM((CommonViewModel) variable);
        } else if (76 == variableId) {
            setReservationVM((NotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each slot handler follows one pattern: only field id 0 sets its slot's bit and returns true,
     * so a change to the observable triggers a rebind, and any other id is ignored. Slot 0 is
     * commonViewVM.ratioY, read as scrollProgress.
     */
    public final boolean onScrollProgressChanged(@Nullable ObservableFloat oldScrollProgress, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onScreenIndexChanged(@Nullable ObservableInt oldScreenIndex, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSeventhEnabledChanged(@Nullable ObservableBoolean oldSeventhEnabled, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSixthEnabledChanged(@Nullable ObservableBoolean oldSixthEnabled, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds topActivityVM.isHoliday, registered as LiveData, so this handler sets 0x10 when
     * that value changes.
     */
    public final boolean onTopBannersChanged(@Nullable MutableLiveData oldTopBanners, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFourthEnabledChanged(@Nullable ObservableBoolean oldFourthEnabled, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(@Nullable ObservableField oldTitle, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onTabSelectedChanged(@Nullable ObservableField oldTabSelected, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSecondEnabledChanged(@Nullable ObservableBoolean oldSecondEnabled, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 (isToday) maps to 0x400 and slot 9 (hasEmergency) to 0x200 below, so each bit equals
     * 1 shifted left by its slot number.
     */
    public final boolean onFifthEnabledChanged(@Nullable ObservableBoolean oldFifthEnabled, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFirstEnabledChanged(@Nullable ObservableBoolean oldFirstEnabled, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onThirdEnabledChanged(@Nullable ObservableBoolean oldThirdEnabled, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onEighthEnabledChanged(@Nullable ObservableBoolean oldEighthEnabled, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onBannerAlphaChanged(@Nullable ObservableFloat oldBannerAlpha, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each cast
        // matches the type registered in that slot; slot 7 is the notification model's tab field,
        // and the rest come from the other two models.
        switch (localFieldId) {
            case 0 :
                return onScrollProgressChanged((ObservableFloat) object, fieldId);
            case 1 :
                return onScreenIndexChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSeventhEnabledChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSixthEnabledChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onTopBannersChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onFourthEnabledChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onTitleChanged((ObservableField) object, fieldId);
            case 7 :
                return onTabSelectedChanged((ObservableField) object, fieldId);
            case 8 :
                return onSecondEnabledChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onFirstEnabledChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onFifthEnabledChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onThirdEnabledChanged((ObservableBoolean) object, fieldId);
            case 12 :
                return onEighthEnabledChanged((ObservableBoolean) object, fieldId);
            case 13 :
                return onBannerAlphaChanged((ObservableFloat) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCommonViewVM(@Nullable CommonViewModel CommonViewVM) {
        // A new common model sets 0x8000, which falls inside every mask that reads or writes a
        // common-model value, so all of them refresh.
        this.commonViewVM = CommonViewVM;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setReservationVM(@Nullable NotificationViewModel ReservationVM) {
        // Stored in notificationVM; bit 0x10000 is only in the 0x30080 mask, so just the tab-based
        // titles are rebound.
        this.notificationVM = ReservationVM;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTopActivityVM(@Nullable SearchScreenViewModel TopActivityVM) {
        // Bit 0x4000 is only in the 0x24010 mask, so a new screen model rebinds the holiday
        // observer and the day-toggle drawables.
        this.searchScreenVM = TopActivityVM;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes that arrive during
            // this pass set fresh bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchScreenViewModel topActivityVM = this.searchScreenVM;
        CommonViewModel commonViewVM = this.commonViewVM;
        NotificationViewModel reservationVM = this.notificationVM;
        boolean secondEnabled = false;
        boolean sixthEnabled = false;
        float bannerAlpha = 0.0f;
        boolean seventhEnabled = false;
        boolean thirdEnabled = false;
        int tabSelected = 0;
        float scrollProgress = 0.0f;
        int screenIndex = 0;
        boolean fifthEnabled = false;
        boolean fourthEnabled = false;
        String title = null;
        boolean firstEnabled = false;
        boolean eighthEnabled = false;
        Drawable dbDrawableThirdDayButtonAndroidDrawableIcFiveDayActiveAndroidDrawableIcFiveDay = null;
        LiveData<Boolean> holidayLiveData = null;
        Drawable dbDrawableSecondDayButtonAndroidDrawableIcFourDayActiveAndroidDrawableIcFourDay = null;
        Drawable dbDrawableThirdDayButtonAndroidDrawableIcFiveDay = null;
        Drawable dbDrawableFirstDayButtonAndroidDrawableIcThreeDayActiveAndroidDrawableIcThreeDay = null;
        Drawable dbDrawableFirstDayButtonAndroidDrawableIcThreeDayAndroidDrawableIcThreeDay = null;
        Drawable dbDrawableSecondDayButtonAndroidDrawableIcFourDay = null;
        boolean holidayIsHoliday = false;

        // 0x24010 covers a full refresh, a new screen model or an isHoliday change.
        if ((dirtyFlags & 0x24010L) != 0) {
            if (topActivityVM != null) {
                holidayLiveData = topActivityVM.isHoliday;
            }
            // Observes the current model's isHoliday in slot 4; a null LiveData drops the previous
            // observer.
            updateLiveDataRegistration(4, holidayLiveData);

            // safeUnbox turns a missing or null value into false.
            holidayIsHoliday = ViewDataBinding.safeUnbox(holidayLiveData != null ? holidayLiveData.getValue() : null);
            if ((dirtyFlags & 0x24010L) != 0) {
                if (holidayIsHoliday) {
                    dirtyFlags |= 0x2aa80000L;
                }
                else {
                    dirtyFlags |= 0x15540000L;
                }
            }

            // These six drawables do not depend on holidayIsHoliday; they load under the same mask
            // that later hands them to the today, tomorrow and saturday toggles.
            dbDrawableFirstDayButtonAndroidDrawableIcThreeDayActiveAndroidDrawableIcThreeDay = AppCompatResources.getDrawable(this.todayToggle.getContext(), R.drawable.ic_three_day_active);
            dbDrawableSecondDayButtonAndroidDrawableIcFourDayActiveAndroidDrawableIcFourDay = AppCompatResources.getDrawable(this.tomorrowToggle.getContext(), R.drawable.ic_four_day_active);
            dbDrawableFirstDayButtonAndroidDrawableIcThreeDayAndroidDrawableIcThreeDay = AppCompatResources.getDrawable(this.todayToggle.getContext(), R.drawable.ic_three_day);
            dbDrawableThirdDayButtonAndroidDrawableIcFiveDayActiveAndroidDrawableIcFiveDay = AppCompatResources.getDrawable(this.saturdayToggle.getContext(), R.drawable.ic_five_day_active);
            dbDrawableThirdDayButtonAndroidDrawableIcFiveDay = AppCompatResources.getDrawable(this.saturdayToggle.getContext(), R.drawable.ic_five_day);
            dbDrawableSecondDayButtonAndroidDrawableIcFourDay = AppCompatResources.getDrawable(this.tomorrowToggle.getContext(), R.drawable.ic_four_day);
        }

        // 0x2bf6f joins every common-model slot bit with 0x8000 and 0x20000. Each inner read below
        // uses the same mask as the view write that consumes it, so a value left at its default is
        // never written; for example, if only 0x80 is dirty, this block is skipped and no
        // common-model view is touched.
        if ((dirtyFlags & 0x2bf6fL) != 0) {
            if ((dirtyFlags & 0x28003L) != 0) {
                ObservableFloat scrollProgressObservable = null;
                if (commonViewVM != null) {
                    scrollProgressObservable = commonViewVM.ratioY;
                }
                updateRegistration(0, scrollProgressObservable);
                if (scrollProgressObservable != null) {
                    scrollProgress = scrollProgressObservable.get();
                }
            }
            // 0x2a003 is the union of the masks of screenIndex's two uses, 0x2a002 on topImage and
            // 0x28003 on campaignPager. For example, a change to ratioX alone (0x2000) still reads
            // screenWidth, because topImage needs both values.
            if ((dirtyFlags & 0x2a003L) != 0) {
                ObservableInt screenIndexObservable = null;
                if (commonViewVM != null) {
                    screenIndexObservable = commonViewVM.screenWidth;
                }
                updateRegistration(1, screenIndexObservable);
                if (screenIndexObservable != null) {
                    screenIndex = screenIndexObservable.get();
                }
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                ObservableBoolean seventhEnabledObservable = null;
                if (commonViewVM != null) {
                    seventhEnabledObservable = commonViewVM.isSaturday;
                }
                updateRegistration(2, seventhEnabledObservable);
                if (seventhEnabledObservable != null) {
                    seventhEnabled = seventhEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                ObservableBoolean sixthEnabledObservable = null;
                if (commonViewVM != null) {
                    sixthEnabledObservable = commonViewVM.isTomorrow;
                }
                updateRegistration(3, sixthEnabledObservable);
                if (sixthEnabledObservable != null) {
                    sixthEnabled = sixthEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                ObservableBoolean fourthEnabledObservable = null;
                if (commonViewVM != null) {
                    fourthEnabledObservable = commonViewVM.recommendationVisible;
                }
                updateRegistration(5, fourthEnabledObservable);
                if (fourthEnabledObservable != null) {
                    fourthEnabled = fourthEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x28040L) != 0) {
                ObservableField titleObservable = null;
                if (commonViewVM != null) {
                    titleObservable = commonViewVM.topImageUrl;
                }
                updateRegistration(6, titleObservable);
                if (titleObservable != null) {
                    // title holds the topImageUrl text and stays null when the model or the field
                    // is missing.
                    title = (String) titleObservable.get();
                }
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                ObservableBoolean secondEnabledObservable = null;
                if (commonViewVM != null) {
                    secondEnabledObservable = commonViewVM.browsingVisible;
                }
                updateRegistration(8, secondEnabledObservable);
                if (secondEnabledObservable != null) {
                    secondEnabled = secondEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                ObservableBoolean firstEnabledObservable = null;
                if (commonViewVM != null) {
                    firstEnabledObservable = commonViewVM.hasEmergency;
                }
                updateRegistration(9, firstEnabledObservable);
                if (firstEnabledObservable != null) {
                    firstEnabled = firstEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                ObservableBoolean fifthEnabledObservable = null;
                if (commonViewVM != null) {
                    fifthEnabledObservable = commonViewVM.isToday;
                }
                updateRegistration(10, fifthEnabledObservable);
                if (fifthEnabledObservable != null) {
                    fifthEnabled = fifthEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                ObservableBoolean thirdEnabledObservable = null;
                if (commonViewVM != null) {
                    thirdEnabledObservable = commonViewVM.favoritesVisible;
                }
                updateRegistration(11, thirdEnabledObservable);
                if (thirdEnabledObservable != null) {
                    thirdEnabled = thirdEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x29000L) != 0) {
                ObservableBoolean eighthEnabledObservable = null;
                if (commonViewVM != null) {
                    eighthEnabledObservable = commonViewVM.isSunday;
                }
                updateRegistration(12, eighthEnabledObservable);
                if (eighthEnabledObservable != null) {
                    eighthEnabled = eighthEnabledObservable.get();
                }
            }
            // bannerAlpha is read only under 0x2a002, the same mask as its one use on
            // topImage.
            if ((dirtyFlags & 0x2a002L) != 0) {
                ObservableFloat bannerAlphaObservable = null;
                if (commonViewVM != null) {
                    bannerAlphaObservable = commonViewVM.ratioX;
                }
                updateRegistration(13, bannerAlphaObservable);
                if (bannerAlphaObservable != null) {
                    bannerAlpha = bannerAlphaObservable.get();
                }
            }
        }
        // 0x30080 covers a full refresh, a new notification model or a change to its tab field in
        // slot 7.
        if ((dirtyFlags & 0x30080L) != 0) {
            ObservableField<Integer> tabSelectedObservable = null;
            if (reservationVM != null) {
                tabSelectedObservable = reservationVM.getTabSelected();
            }
            updateRegistration(7, tabSelectedObservable);

            // A missing field or a null value gives 0.
            tabSelected = ViewDataBinding.safeUnbox(tabSelectedObservable != null ? tabSelectedObservable.get() : null);
        }

        // Runs only on a full refresh: both click listeners and all three sunday toggle drawables
        // are set here, so later passes leave them alone.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.topImage.setOnClickListener(commonClickListener);
            this.reservationLayout.setOnClickListener(reservationClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.sundayToggle, AppCompatResources.getDrawable(sundayToggle.getContext(), R.drawable.ic_six_day));
            BindingAdapters.setInActiveDayButton(this.sundayToggle, AppCompatResources.getDrawable(sundayToggle.getContext(), R.drawable.ic_six_day));
            BindingAdapters.setActiveDayButton(this.sundayToggle, AppCompatResources.getDrawable(sundayToggle.getContext(), R.drawable.ic_six_day_active));
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            // Hands the image URL text, possibly null, to the top image adapter.
            BindingAdapters.setTopMainImageUrls(this.topImage, title);
        }
        if ((dirtyFlags & 0x2a002L) != 0) {
            // Here screenIndex is paired with bannerAlpha; campaignPager below pairs it with
            // scrollProgress.
            BindingAdapters2.setScreenWidthViewHeight(this.topImage, screenIndex, bannerAlpha);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            BindingAdapters.setVisibility(this.firstCardLayout, thirdEnabled);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Each of the four titles is built by the adapter from a fixed string resource plus
            // the current tabSelected, so all four change together when the tab changes.
            BindingAdapters.setTitlePerGenre(this.firstTitleText, this.firstTitleText.getResources().getString(R.string.top_favorite_salons_title), tabSelected);
            BindingAdapters.setTitlePerGenre(this.secondTitleText, this.secondTitleText.getResources().getString(R.string.top_browsing_history_title), tabSelected);
            BindingAdapters.setTitlePerGenre(this.thirdTitleText, this.thirdTitleText.getResources().getString(R.string.top_recommended_salons_title), tabSelected);
            BindingAdapters.setTitlePerGenre(this.genreTitleText, this.genreTitleText.getResources().getString(R.string.top_genre_search_title), tabSelected);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            BindingAdapters.setVisibility(this.secondCardLayout, secondEnabled);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            BindingAdapters.setVisibility(this.thirdCardLayout, fourthEnabled);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            // The emergency list uses setVisibilityByBool, while the three card layouts use
            // setVisibility.
            BindingAdapters.setVisibilityByBool(this.emergencyList, firstEnabled);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            // The today toggle's shown image is set to its inactive drawable; the active and
            // inactive drawables are then given to the adapters for the today, tomorrow and
            // saturday toggles.
            ImageViewBindingAdapter.setImageDrawable(this.todayToggle, dbDrawableFirstDayButtonAndroidDrawableIcThreeDayAndroidDrawableIcThreeDay);
            BindingAdapters.setInActiveDayButton(this.todayToggle, dbDrawableFirstDayButtonAndroidDrawableIcThreeDayAndroidDrawableIcThreeDay);
            BindingAdapters.setActiveDayButton(this.todayToggle, dbDrawableFirstDayButtonAndroidDrawableIcThreeDayActiveAndroidDrawableIcThreeDay);
            BindingAdapters.setInActiveDayButton(this.tomorrowToggle, dbDrawableSecondDayButtonAndroidDrawableIcFourDay);
            BindingAdapters.setActiveDayButton(this.tomorrowToggle, dbDrawableSecondDayButtonAndroidDrawableIcFourDayActiveAndroidDrawableIcFourDay);
            BindingAdapters.setInActiveDayButton(this.saturdayToggle, dbDrawableThirdDayButtonAndroidDrawableIcFiveDay);
            BindingAdapters.setActiveDayButton(this.saturdayToggle, dbDrawableThirdDayButtonAndroidDrawableIcFiveDayActiveAndroidDrawableIcFiveDay);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            // Each day toggle gets its state from its own flag: today from isToday, tomorrow from
            // isTomorrow, saturday from isSaturday, sunday from isSunday.
            BindingAdapters.setBtnStatus(this.todayToggle, fifthEnabled);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            BindingAdapters.setBtnStatus(this.tomorrowToggle, sixthEnabled);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            BindingAdapters.setBtnStatus(this.saturdayToggle, seventhEnabled);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            BindingAdapters.setBtnStatus(this.sundayToggle, eighthEnabled);
        }
        if ((dirtyFlags & 0x28003L) != 0) {
            // campaignPager is rewritten when screenWidth or ratioY changes, or on a full refresh
            // or new common model.
            BindingAdapters2.setScreenWidthViewHeight(this.campaignPager, screenIndex, scrollProgress);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean commonViewVMJavaLangObjectNull = false;
        NotificationViewModel reservationVM = null;
        boolean reservationVMJavaLangObjectNull = false;
        CommonViewModel commonViewVM = null;

        // The model is read at tap time, so a tap after a setter uses the newest model. Id 1 calls
        // onCommonClick and id 2 calls openReservation; a null model or any other id does nothing.
        switch(sourceId) {
            case 1: {
                commonViewVM = this.commonViewVM;

                commonViewVMJavaLangObjectNull = (commonViewVM) != (null);
                if (commonViewVMJavaLangObjectNull) {
                    commonViewVM.onCommonClick();
                }
                break;
            }
            case 2: {
                reservationVM = this.notificationVM;

                reservationVMJavaLangObjectNull = (reservationVM) != (null);
                if (reservationVMJavaLangObjectNull) {
                    reservationVM.openReservation();
                }
                break;
            }
        }
    }
}
