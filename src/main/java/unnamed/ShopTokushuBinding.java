/*
 * Data binding for a layout with a root, a ViewFlipper, a details layout, a count text, a list and
 * four included child bindings. The tokushu count sets bit 1 in mDirtyFlags, the SalonTopViewModel
 * sets bit 2, and invalidateAll sets bit 4. executeBindings reads and clears the bits, formats the
 * count text under mask 5, and passes the view model and its navigator to the children under mask
 * 6. Lifecycle, invalidate and pending-binding calls are each forwarded to all four children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ShopTokushuBinding extends TokushuBinding3 {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;
    public final LinearLayoutCompat detailsLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBarBinding loadingIndicatorLayout;
    public final ApiFailedRetryBinding apiFailedRetryLayout;
    public final BaseDataBinding2 unpublishSalonLayout;
    public final ViewModelBinding salonTopDetailsLayout;

    static {
        // Nine binding slots: 0 is the root, 1 is the ViewFlipper holding includes in slots 4, 6
        // and 7, 2 is the details layout holding an include in slot 5, 3 is the text view, and 8
        // is tokusyu_list, found by id. The constructor's casts depend on these indices.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_loading_indicator", "layout_api_failed_retry", "layout_unpublish_salon"}, new int[]{4, 6, 7}, new int[]{R.layout.layout_loading_indicator, R.layout.layout_api_failed_retry, R.layout.layout_unpublish_salon});
        INCLUDES.setIncludes(2, new String[]{"layout_salon_top_details_name"}, new int[]{5}, new int[]{R.layout.layout_salon_top_details_name});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tokusyu_list, 8);
    }

    public ShopTokushuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public ShopTokushuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[8], (TextView) bindings[3], (ViewFlipper) bindings[1]);
        // Starts with every bit set. invalidateAll at the end narrows it to 4, which still matches
        // both masks in executeBindings.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.loadingIndicatorLayout = (ProgressBarBinding) bindings[4];
        setContainedBinding(this.loadingIndicatorLayout);
        this.apiFailedRetryLayout = (ApiFailedRetryBinding) bindings[6];
        setContainedBinding(this.apiFailedRetryLayout);
        this.unpublishSalonLayout = (BaseDataBinding2) bindings[7];
        setContainedBinding(this.unpublishSalonLayout);
        this.detailsLayout = (LinearLayoutCompat) bindings[2];
        this.detailsLayout.setTag((Object) null);
        this.salonTopDetailsLayout = (ViewModelBinding) bindings[5];
        setContainedBinding(this.salonTopDetailsLayout);
        this.textView.setTag((Object) null);
        this.viewFlipper.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.loadingIndicatorLayout.invalidateAll();
        this.salonTopDetailsLayout.invalidateAll();
        this.apiFailedRetryLayout.invalidateAll();
        this.unpublishSalonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock, then each child in turn. Any child with
        // pending bindings makes the whole binding pending.
        if (this.loadingIndicatorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.salonTopDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.apiFailedRetryLayout.hasPendingBindings()) {
            return true;
        }
        if (this.unpublishSalonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 103 and 108 are the ids the two setters below also notify. An unknown id returns false,
        // and a null count fails when the Integer is unboxed.
        if (103 == variableId) {
            setTokushuCount((Integer) variable);
            return true;
        } else if (108 != variableId) {
            return false;
        } else {
            setViewModel((SalonTopViewModel) variable);
            return true;
        }
    }

    @Override
    public void setTokushuCount(int TokushuCount) {
        this.tokushuCount = TokushuCount;
        synchronized (this) {
            // Bit 1 matches the count-text mask 5 but not the view-model mask 6; requestRebind
            // schedules the pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 matches mask 6. If the view model is null, the children receive a null
            // navigator and a null view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicatorLayout.setLifecycleOwner(lifecycleOwner);
        this.salonTopDetailsLayout.setLifecycleOwner(lifecycleOwner);
        this.apiFailedRetryLayout.setLifecycleOwner(lifecycleOwner);
        this.unpublishSalonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes inside the bound objects do not mark this binding dirty.
        // Rebinding here comes from the setters and invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String countText = null;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // new bits for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int tokushuCount = this.tokushuCount;
        SalonTopViewModel viewModel = this.viewModel;
        SalonTopNavigator navigator = null;
        if ((dirtyFlags & 5) != 0) {
            // Formats tokushuCount into the salon_tokushu_count resource string with
            // String.format.
            countText = String.format(this.textView.getResources().getString(R.string.salon_tokushu_count), tokushuCount);
        }
        if ((6 & dirtyFlags) != 0 && viewModel != null) {
            // Navigator stays null when the view model is null. The cast assumes getNavigator
            // returns a SalonTopNavigator.
            navigator = (SalonTopNavigator) viewModel.getNavigator();
        }
        if ((dirtyFlags & 6) != 0) {
            this.apiFailedRetryLayout.setNavigator(navigator);
            this.salonTopDetailsLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, countText);
        }
        // Children run their own pending bindings on every pass, whatever this binding's bits
        // were.
        executeBindingsOn(this.loadingIndicatorLayout);
        executeBindingsOn(this.salonTopDetailsLayout);
        executeBindingsOn(this.apiFailedRetryLayout);
        executeBindingsOn(this.unpublishSalonLayout);
    }
}
