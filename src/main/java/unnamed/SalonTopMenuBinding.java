/*
 * Binds a selected-filter string and a SalonTopViewModel to a salon menu screen's title text,
 * empty-state text, root background and two click targets, and drives three included layouts.
 * Setters and the visibility observable set bits in dirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, recomputes only the view groups whose masks are
 * hit, and then runs the included bindings. Bit 1 marks an observable change, 2 the filter, 4 the
 * view model, and 8 a full refresh from invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.salontop.menu.CustomSpinner;

public class SalonTopMenuBinding
extends SalonFilterBinding
implements OnClickListener.Listener {
    /**
     * There are sixteen binding slots in all. setIncludes records that slot 1 hosts the three
     * included layouts placed in slots 5, 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps view ids to slots 8–15 so mapBindings can place those views. Slots 0–4 are the views
     * whose tags the constructor clears, and 5–7 are the includes.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Begins with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout filterContainer;
    /**
     * mCallback33 carries source id 1, which ends in onMenuSortClick. mCallback34 carries id 2,
     * which ends in onMenuFilterClick. Both come back through _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback34;
    public final CoordinatorLayout rootLayout;
    public final ProgressBarBinding loadingIndicatorBinding;
    public final ApiFailedRetryBinding retryBinding;
    public final BaseDataBinding2 unpublishBinding;

    static {
        includedLayouts.setIncludes(1, new String[]{"layout_loading_indicator", "layout_api_failed_retry", "layout_unpublish_salon"}, new int[]{5, 6, 7}, new int[]{R.layout.layout_loading_indicator, R.layout.layout_api_failed_retry, R.layout.layout_unpublish_salon});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.filterContainer, 8);
        viewIdToIndex.put(R.id.rootLayout, 9);
        viewIdToIndex.put(R.id.leftIcon, 10);
        viewIdToIndex.put(R.id.spinnerFilter, 11);
        viewIdToIndex.put(R.id.rightIcon, 12);
        viewIdToIndex.put(R.id.divider, 13);
        viewIdToIndex.put(R.id.guideline, 14);
        viewIdToIndex.put(R.id.menuList2, 15);
    }

    public SalonTopMenuBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 16-entry array from the view tree. The slot numbers the next
        // constructor reads must agree with includedLayouts and viewIdToIndex.
        this(dataBindingComponent, view, SalonTopMenuBinding.mapBindings(dataBindingComponent, view, 16, includedLayouts, viewIdToIndex));
    }

    public SalonTopMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Slot 4 becomes titleText, slot 2 emptyText and slot 1 the flipper; slots 8–15 are the
        // views found by id.
        super(dataBindingComponent, view, 1, (AppCompatTextView)objectArray[4], (Guideline)objectArray[14], (ImageView)objectArray[10], (ImageView)objectArray[12], (LinearLayout)objectArray[8], (RecyclerView)objectArray[15], (ConstraintLayout)objectArray[9], (CustomSpinner)objectArray[11], (TextView)objectArray[2], (ViewFlipper)objectArray[1], (View)objectArray[13]);
        // setTag(null) clears the tag that was used to locate each bound view. Slot 0 is the root
        // CoordinatorLayout.
        this.titleText.setTag(null);
        this.rootLayout = (CoordinatorLayout)objectArray[0];
        this.rootLayout.setTag(null);
        this.loadingIndicatorBinding = (ProgressBarBinding)objectArray[5];
        // Each include is registered with this binding as its container before any binding pass
        // runs.
        this.setContainedBinding(this.loadingIndicatorBinding);
        this.retryBinding = (ApiFailedRetryBinding)objectArray[6];
        this.setContainedBinding(this.retryBinding);
        this.unpublishBinding = (BaseDataBinding2)objectArray[7];
        this.setContainedBinding(this.unpublishBinding);
        this.filterContainer = (ConstraintLayout)objectArray[3];
        this.filterContainer.setTag(null);
        this.emptyText.setTag(null);
        this.flipper.setTag(null);
        this.setRootTag(view);
        // The callbacks are created before invalidateAll, so the first pass, which attaches them
        // under bit 8, finds them already set.
        this.mCallback33 = new OnClickListener(this, 1);
        this.mCallback34 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick( final int sourceId, final View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                SalonTopViewModel salonTopViewModel = this.mViewModel;
                if (salonTopViewModel != null) {
                    salonTopViewModel.onMenuFilterClick();
                }
            }
        } else {
            SalonTopViewModel salonTopViewModel = this.mViewModel;
            if (salonTopViewModel != null) {
                salonTopViewModel.onMenuSortClick();
            }
        }
    }

    public final boolean onBooleanChanged( final ObservableBoolean observableBoolean, final int fieldId) {
        // Only fieldId 0 marks bit 1 and reports a change; any other field id of the observable is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped unseen.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String selectedFilter = this.mSelectedFilter;
        SalonTopViewModel topViewModel = this.mViewModel;
        // Mask 0xa covers a filter change (2) or a full refresh (8). Bit 0x800 records a non-null
        // filter for the emptiness test below; 0x400 records a null one.
        long filterFlags = flags & 0xaL;
        boolean hasSelectedFilter = false;
        int filterNotNull;
        if (filterFlags != 0L) {
            if (selectedFilter != null) {
                filterNotNull = 1;
            } else {
                filterNotNull = 0;
            }
            if (filterFlags != 0L) {
                if (filterNotNull != 0) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
        } else {
            filterNotNull = 0;
        }
        // Mask 0xd covers an observable change (1), a view model change (4) or a full refresh (8).
        long viewModelFlags = flags & 0xdL;
        int backgroundColor;
        SalonTopNavigator salonTopNavigator;
        if (viewModelFlags != 0L) {
            // The navigator is fetched only for bits 4 or 8, matching the 0xc check that later
            // hands it to retryBinding. A change to the observable alone therefore leaves
            // retryBinding's navigator as it was.
            salonTopNavigator = (flags & 0xcL) != 0L && topViewModel != null ? (SalonTopNavigator) topViewModel.getNavigator() : null;
            ObservableBoolean observableBoolean;
            if (topViewModel != null) {
                observableBoolean = topViewModel.isMenuFilterVisible();
            } else {
                observableBoolean = null;
            }
            // Registers the current observable in local slot 0 in place of any earlier one, so its
            // changes return through onFieldChange. A null model clears the slot.
            this.updateRegistration(0, observableBoolean);
            boolean highlighted;
            if (observableBoolean != null) {
                highlighted = observableBoolean.get();
            } else {
                highlighted = false;
            }
            if (viewModelFlags != 0L) {
                flags |= highlighted ? 8192L : 4096L;
            }
            CoordinatorLayout coordinatorLayout;
            int colorResId;
            // For example, when isMenuFilterVisible is true the root background is
            // salon_button_reservation_text. When it is false, or there is no model, the
            // background is salon_menu_header_background.
            if (highlighted) {
                coordinatorLayout = this.rootLayout;
                colorResId = R.color.salon_button_reservation_text;
            } else {
                coordinatorLayout = this.rootLayout;
                colorResId = R.color.salon_menu_header_background;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(coordinatorLayout, colorResId);
        } else {
            backgroundColor = 0;
            salonTopNavigator = null;
        }
        // True only for a filter that is non-null and non-empty, since 0x800 is set only when the
        // filter was non-null.
        boolean filterNotEmpty = (0x800L & flags) != 0L ? !(selectedFilter != null ? selectedFilter.isEmpty() : false) : false;
        long textFlags = flags & 0xaL;
        int tintColor;
        int textColor;
        // For example, filter "Gel" makes hasSelectedFilter true, and both text and tint become
        // blue_saturday while emptyText shows "Gel". With null or "", the text is black_text, the
        // tint is salon_text_secondary, and emptyText falls back to salon_menu_filter_none.
        if (textFlags != 0L) {
            if (filterNotNull != 0) {
                hasSelectedFilter = filterNotEmpty;
            }
            if (textFlags != 0L) {
                flags |= hasSelectedFilter ? 672L : 336L;
            }
            AppCompatTextView textView = this.titleText;
            tintColor = hasSelectedFilter ? ViewDataBinding.getColorFromResource(textView, R.color.blue_saturday) : ViewDataBinding.getColorFromResource(textView, R.color.salon_text_secondary);
            textColor = hasSelectedFilter ? ViewDataBinding.getColorFromResource(this.titleText, R.color.blue_saturday) : ViewDataBinding.getColorFromResource(this.titleText, R.color.black_text);
        } else {
            textColor = 0;
            tintColor = 0;
        }
        long emptyTextFlags = 0xaL & flags;
        if (emptyTextFlags != 0L) {
            if (!hasSelectedFilter) {
                selectedFilter = this.emptyText.getResources().getString(R.string.salon_menu_filter_none);
            }
        } else {
            selectedFilter = null;
        }
        if (emptyTextFlags != 0L) {
            this.titleText.setTextColor(textColor);
            BindingAdapters2.setDrawableTintColor(this.titleText, tintColor);
            TextViewBindingAdapter.setText(this.emptyText, selectedFilter);
        }
        // Listeners are attached only on a full refresh, because they look up the model when
        // clicked rather than when bound.
        if ((8L & flags) != 0L) {
            BindingAdapters.setThrottledClickListener(this.titleText, this.mCallback34);
            BindingAdapters.setThrottledClickListener(this.filterContainer, this.mCallback33);
        }
        // backgroundColor is applied only under the same 0xd mask it was computed under; in other
        // passes it stays 0 and is not applied.
        if ((flags & 0xdL) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((flags & 0xcL) != 0L) {
            this.retryBinding.setNavigator(salonTopNavigator);
        }
        // The included bindings run on every pass, whatever bits were set, and only after this
        // binding's own views.
        ViewDataBinding.executeBindingsOn(this.loadingIndicatorBinding);
        ViewDataBinding.executeBindingsOn(this.retryBinding);
        ViewDataBinding.executeBindingsOn(this.unpublishBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the lock, then each include is asked in turn; a
        // pending change anywhere returns true.
        synchronized (this) {
            long flags = this.dirtyFlags;
            long noFlags = 0L;
            boolean pending = flags != noFlags;
            if (pending) {
                return true;
            }
        }
        if (this.loadingIndicatorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.retryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.unpublishBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of or-ing it drops any pending bits. Nothing is lost, because 8
            // falls inside every mask used: 0xa, 0xd, 0xc and 8.
            this.dirtyFlags = 8L;
        }
        this.loadingIndicatorBinding.invalidateAll();
        this.retryBinding.invalidateAll();
        this.unpublishBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int fieldId) {
        // Only local field 0 is handled, which is the visibility observable registered in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return this.onBooleanChanged((ObservableBoolean)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicatorBinding.setLifecycleOwner(lifecycleOwner);
        this.retryBinding.setLifecycleOwner(lifecycleOwner);
        this.unpublishBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelectedFilter(@Nullable String selectedFilter) {
        ((SalonFilterBinding)this).mSelectedFilter = selectedFilter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 89 is the same variable id that setVariable routes to this setter, just as 108 routes to
        // setViewModel.
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // Returns false for any other id, so the caller knows the value was not applied to this
        // binding.
        if (89 == variableId) {
            this.setSelectedFilter((String)object);
        } else if (108 == variableId) {
            this.setViewModel((SalonTopViewModel)object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel salonTopViewModel) {
        ((SalonFilterBinding)this).mViewModel = salonTopViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }
}
