package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.R;

/**
 * Binding for R.layout.activity_my_coupons. Slot 0 is the root, slot 1 the flipper (tag
 * binding_1) whose children are the loading view, the list, the no-coupon card (the included
 * layout_card_error_message, slot 8) and the retry view; the other slots are found by id. The
 * retry view asks the view model to reload.
 */
public class ActivityMyCouponsBinding extends MyCouponsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"layout_card_error_message"}, new int[] {8},
                new int[] {R.layout.layout_card_error_message});
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.messageText, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.couponList, 7);
        sViewsWithIds.put(R.id.retryButton, 9);
    }

    private final TextView retryButton;

    private long dirtyFlags = -1L;

    public ActivityMyCouponsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMyCouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ErrorMessageBinding) bindings[8],
                (LinearLayout) bindings[6], (RecyclerView) bindings[7], (Toolbar) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5], (ViewFlipper) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.viewFlipper.setTag(null);
        this.retryButton = (TextView) bindings[9];
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return emptyState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 65) {
            setMyCouponsVM((MyCouponsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMyCouponsVM(@Nullable MyCouponsViewModel myCouponsViewModel) {
        this.myCouponsVM = myCouponsViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        final MyCouponsViewModel model = this.myCouponsVM;
        retryButton.setOnClickListener(model == null ? null : v -> model.reload());
        emptyState.setErrorMessage(getRoot().getContext().getString(R.string.my_coupons_none));
        executeBindingsOn(emptyState);
    }
}
