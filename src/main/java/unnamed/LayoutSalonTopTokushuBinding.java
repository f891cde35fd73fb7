/*
 * Binds a SalonTopViewModel to a section with a container, an alternative resEmptyLabel, a
 * clickable title and a ViewPager2. The ObservableBoolean from isFavoriteStateVisible decides
 * which of the two is shown: container gets the value and resEmptyLabel gets its negation. Tapping
 * the title calls onTokushuListClick through a throttled listener. dirtyFlags records an
 * observable change as 1, a new view model as 2 and a full invalidate as 4. executeBindings
 * consumes these bits under the lock, and the boolean is watched through registration slot 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class LayoutSalonTopTokushuBinding extends CategoryTabsBinding implements OnClickListener.Listener {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // res_background has an id but no binding tag, so it is found by id and placed at index 4
        // of the bindings array. That entry becomes the ViewPager2 handed to the superclass.
        VIEWS_WITH_IDS.put(R.id.res_background, 4);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout resEmptyLabel;
    public final View.OnClickListener callback;

    public long dirtyFlags = -1;

    public LayoutSalonTopTokushuBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views: index 0 is the root, 1 the container, 2 the empty label, 3
        // the title and 4 the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public LayoutSalonTopTokushuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (TextView) bindings[3], (ViewPager2) bindings[4]);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resEmptyLabel = (LinearLayout) bindings[2];
        this.resEmptyLabel.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        this.callback = new OnClickListener(this, 1);

        invalidateAll();
    }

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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 is covered by mask 7 and also triggers attaching
            // the click listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 108 is accepted. Any other id returns false and changes nothing.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass call isFavoriteStateVisible on the new view model and move
            // the slot 0 registration over to it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onObservableChanged(ObservableBoolean observableReservation, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 1. Any other id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a change that arrives mid-bind sets
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SalonTopViewModel viewModel = this.mViewModel;

        boolean observableReservation = false;
        ObservableBoolean observableReservation1 = null;
        boolean observableReservationNot = false;

        // With a null view model or null observable, slot 0 is registered with null and the value
        // stays false. The container then gets false and resEmptyLabel gets true.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                observableReservation1 = viewModel.isFavoriteStateVisible();
            }
            updateRegistration(0, observableReservation1);

            if (observableReservation1 != null) {
                observableReservation = observableReservation1.get();
            }

            // Because the label always gets the negation of the container's flag, exactly one of
            // the two receives true.
            observableReservationNot = !observableReservation;
        }

        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisibilityByBool(this.container, observableReservation);
            BindingAdapters.setVisibilityByBool(this.resEmptyLabel, observableReservationNot);
        }

        // The title's listener never changes, so it is set only on a full invalidate.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setThrottledClickListener(this.title, callback);
        }
    }

    /**
     * Reads the view model at click time, and does nothing if none is set. sourceId is not checked
     * because only the title uses this callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SalonTopViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onTokushuListClick();
        }
    }
}
