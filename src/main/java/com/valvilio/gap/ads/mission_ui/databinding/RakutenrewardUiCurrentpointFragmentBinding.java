package com.valvilio.gap.ads.mission_ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.valvilio.gap.ads.mission_ui.BR;
import com.valvilio.gap.ads.mission_ui.R;
import com.valvilio.gap.ads.mission_ui.viewmodel.RewardSDKPortalViewModel;

import java.util.Locale;

/**
 * Binding of rakutenreward_ui_currentpoint_fragment: the member's points this month (slot 1) and,
 * on its own row (slot 2), the Rakuten point total (slot 3).
 */
public class RakutenrewardUiCurrentpointFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.current_month_points_label, 4);
        sViewsWithIds.put(R.id.current_month_points_label_sps, 5);
        sViewsWithIds.put(R.id.current_month_points_label_sps_mission, 6);
        sViewsWithIds.put(R.id.current_month_points_label_sps_point, 7);
        sViewsWithIds.put(R.id.rakutenrewardsdk_tab_rakuten_point, 8);
    }

    public final TextView currentMonthPointsLabel;
    public final LinearLayout currentMonthPointsLabelSps;
    public final TextView currentMonthPointsLabelSpsMission;
    public final TextView currentMonthPointsLabelSpsPoint;
    public final TextView rakutenrewardsdkTabRakutenPoint;
    private final TextView rewardPointView;
    private final LinearLayout rakutenPointRow;
    private final TextView rakutenPointView;
    @Nullable
    private RewardSDKPortalViewModel portalViewModel;
    private long dirtyFlags = -1L;

    public RakutenrewardUiCurrentpointFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private RakutenrewardUiCurrentpointFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2);
        rewardPointView = (TextView) bindings[1];
        rakutenPointRow = (LinearLayout) bindings[2];
        rakutenPointView = (TextView) bindings[3];
        currentMonthPointsLabel = (TextView) bindings[4];
        currentMonthPointsLabelSps = (LinearLayout) bindings[5];
        currentMonthPointsLabelSpsMission = (TextView) bindings[6];
        currentMonthPointsLabelSpsPoint = (TextView) bindings[7];
        rakutenrewardsdkTabRakutenPoint = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        rewardPointView.setTag(null);
        rakutenPointRow.setTag(null);
        rakutenPointView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RakutenrewardUiCurrentpointFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RakutenrewardUiCurrentpointFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rakutenreward_ui_currentpoint_fragment, root, attachToRoot, null);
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
     * Local field 0 is the month's points, 1 the Rakuten point total.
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
        ObservableInt rewardPoint = viewModel == null ? null : viewModel.getRewardPoint();
        ObservableLong totalPoint = viewModel == null ? null : viewModel.getTotalRakutenPoint();
        updateRegistration(0, rewardPoint);
        updateRegistration(1, totalPoint);
        if ((flags & 5L) != 0) {
            rewardPointView.setText(String.format(Locale.ENGLISH, "%,d", rewardPoint == null ? 0 : rewardPoint.get()));
        }
        if ((flags & 6L) != 0) {
            rakutenPointView.setText(String.format(Locale.ENGLISH, "%,d", totalPoint == null ? 0L : totalPoint.get()));
        }
        if ((flags & 4L) != 0) {
            rakutenPointRow.setVisibility(viewModel == null ? View.GONE : viewModel.getRakutenAuthRowVisibility());
        }
    }
}
