/*
 * Binds a member info layout to a MemberInfoViewModel: a clickable container plus text views for
 * the name and the points. Each observable and the view model itself own one bit in dirtyFlags.
 * Change callbacks and setMemberVM set bits; executeBindings takes and clears them, re-registers
 * only the flagged observables and pushes their values to the views. A click on the container goes
 * through a generated listener to the view model's openPointHistory.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.domain.model.response.MemberNameResponse;
import jp.co.valvilio.beauty.android.domain.model.response.MemberPointResponse;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class MemberInfoBinding extends MemberInfoLayoutBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final View.OnClickListener callback;

    /**
     * Bits: 1 is user name, 2 visibility, 4 total point, 8 view model and 16 everything (set by
     * invalidateAll); starting at -1 marks every bit dirty.
     */
    public long dirtyFlags = -1L;


    public MemberInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Three observables are tracked, matching local field ids 0 to 2 in onFieldChange.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public MemberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], [1] and [2] are the container and the two text views found by mapBindings,
        // in the order the casts expect.
        super(bindingComponent, root, 3, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.memberLayout.setTag((Object) null);

        this.userNameText.setTag((Object) null);
        this.userPointText.setTag((Object) null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 4 is 16, the all bit. Every mask in executeBindings includes it, so a full
            // rebind refreshes every view and the click listener.
            this.dirtyFlags = 1 << 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        // i is the local field id passed to updateRegistration: 0 user name, 1 visibility, 2 total
        // point; any other id reports no change.
        switch (i) {
            case 0:
                return onChangeMemberVMUserName((ObservableField<MemberNameResponse>) object, fieldId);
            case 1:
                return onChangeMemberVMVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeMemberVMTotalPoint((ObservableField<MemberPointResponse>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMemberVMUserName(ObservableField<MemberNameResponse> memberVMUserName, int fieldId) {
        // Only a change of the whole observable (BR._all) marks the name dirty; any other field id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMemberVMVisible(ObservableBoolean memberVMVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMemberVMTotalPoint(ObservableField<MemberPointResponse> memberVMTotalPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            this.dirtyFlags = 0;
        }

        ObservableField<MemberNameResponse> androidXDatabindingObservableFieldObjectMemberVMUserNameGet;
        ObservableBoolean memberVMLoginHeaderVisible;
        boolean memberVMVisibleGet = false;
        ObservableField<MemberPointResponse> androidXDatabindingObservableFieldObjectMemberVMTotalPointGet;
        MemberNameResponse memberVMUserNameGet = null;
        MemberPointResponse memberVMTotalPointGet = null;
        MemberInfoViewModel memberVM = this.memberVM;


        // 0x1f covers all five bits, and each inner mask is one observable's bit plus 8 and 16.
        // Example: 0x19 = 1 + 8 + 16, so the name is re-read when it changes, when the view model
        // is replaced or on full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidXDatabindingObservableFieldObjectMemberVMUserNameGet = memberVM != null ? memberVM.getUserName() : null;
                // updateRegistration points field 0's listener at the current observable, so
                // replacing the view model stops updates from the old one.
                updateRegistration(0, androidXDatabindingObservableFieldObjectMemberVMUserNameGet);

                memberVMUserNameGet = androidXDatabindingObservableFieldObjectMemberVMUserNameGet != null ? androidXDatabindingObservableFieldObjectMemberVMUserNameGet.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                memberVMLoginHeaderVisible = memberVM != null ? memberVM.getLoginHeaderVisible() : null;
                updateRegistration(1, memberVMLoginHeaderVisible);
                // A null view model or observable leaves visibility false.
                memberVMVisibleGet = memberVMLoginHeaderVisible != null ? memberVMLoginHeaderVisible.get() : false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidXDatabindingObservableFieldObjectMemberVMTotalPointGet = memberVM != null ? memberVM.getTotalPoint() : null;
                updateRegistration(2, androidXDatabindingObservableFieldObjectMemberVMTotalPointGet);

                memberVMTotalPointGet = androidXDatabindingObservableFieldObjectMemberVMTotalPointGet != null ? androidXDatabindingObservableFieldObjectMemberVMTotalPointGet.get() : null;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached only on full invalidation (bit 16), since the
            // callback object is never replaced.
            BindingAdapters.setThrottledClickListener(this.memberLayout, this.callback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisibilityByBool(this.memberLayout, memberVMVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setUserName(this.userNameText, memberVMUserNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setUserPoints(this.userPointText, memberVMTotalPointGet);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MemberInfoViewModel memberVM = this.memberVM;
        // With no view model set, a click does nothing.
        if (memberVM != null) {
            memberVM.openPointHistory();
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 61, the same id setMemberVM notifies, is accepted; any other id returns
        // false.
        if (61 == variableId) {
            setMemberVM((MemberInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMemberVM(@Nullable MemberInfoViewModel MemberVM) {
        this.memberVM = MemberVM;
        synchronized (this) {
                // 1 << 3 is 8, the view-model bit, which every observable mask includes, so
                // swapping the view model re-reads all three observables.
                this.dirtyFlags |= 1 << 3;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

}
