package com.valvilio.gap.ads.mission_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvilio.gap.ads.mission_ui.BR;
import com.valvilio.gap.ads.mission_ui.R;
import com.valvilio.gap.ads.mission_ui.viewmodel.RewardSDKPortalViewModel;

/**
 * Binding of rakutenreward_ui_unclaimitem_fragment: the unclaimed-rewards sheet (slot 1), shown
 * while there is something to claim, with its message (slot 2).
 */
public class RakutenrewardUiUnclaimitemFragmentBinding extends ViewDataBinding {
    public final LinearLayout rakutenrewardUnclaimsheet;
    private final TextView unclaimMessageView;
    @Nullable
    private RewardSDKPortalViewModel portalViewModel;
    private long dirtyFlags = -1L;

    public RakutenrewardUiUnclaimitemFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private RakutenrewardUiUnclaimitemFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2);
        rakutenrewardUnclaimsheet = (LinearLayout) bindings[1];
        unclaimMessageView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        rakutenrewardUnclaimsheet.setTag(null);
        unclaimMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RakutenrewardUiUnclaimitemFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RakutenrewardUiUnclaimitemFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rakutenreward_ui_unclaimitem_fragment, root, attachToRoot, null);
    }

    @Nullable
    public RewardSDKPortalViewModel getPortalViewModel() {
        return portalViewModel;
    }

    public void setPortalViewModel(@Nullable RewardSDKPortalViewModel portalViewModel) {
        this.portalViewModel = portalViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.portalViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.portalViewModel) {
            return false;
        }
        setPortalViewModel((RewardSDKPortalViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Local field 0 is the unclaimed count, 1 the message.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        RewardSDKPortalViewModel viewModel = portalViewModel;
        ObservableInt count = viewModel == null ? null : viewModel.getUnclaimItemNumber();
        ObservableField<String> message = viewModel == null ? null : viewModel.getUnclaimMessage();
        updateRegistration(0, count);
        updateRegistration(1, message);
        if ((flags & 5L) != 0) {
            rakutenrewardUnclaimsheet.setVisibility(count != null && count.get() > 0 ? View.VISIBLE : View.GONE);
        }
        if ((flags & 6L) != 0) {
            unclaimMessageView.setText(message == null ? null : message.get());
        }
    }
}
