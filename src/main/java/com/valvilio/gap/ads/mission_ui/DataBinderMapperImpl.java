package com.valvilio.gap.ads.mission_ui;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiCurrentpointFragmentBinding;
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiSettingActivityBinding;
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiUnclaimInfoBinding;
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiUnclaimitemFragmentBinding;

import java.util.HashMap;

/**
 * Maps the portal's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        LAYOUT_IDS.put("layout/rakutenreward_ui_currentpoint_fragment_0", R.layout.rakutenreward_ui_currentpoint_fragment);
        LAYOUT_IDS.put("layout/rakutenreward_ui_setting_activity_0", R.layout.rakutenreward_ui_setting_activity);
        LAYOUT_IDS.put("layout/rakutenreward_ui_unclaim_info_0", R.layout.rakutenreward_ui_unclaim_info);
        LAYOUT_IDS.put("layout/rakutenreward_ui_unclaimitem_fragment_0", R.layout.rakutenreward_ui_unclaimitem_fragment);
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.errorText, "errorText");
        BR_NAMES.put(BR.headerTitle, "headerTitle");
        BR_NAMES.put(BR.infoText, "infoText");
        BR_NAMES.put(BR.portalViewModel, "portalViewModel");
    }

    /**
     * Returns null for a layout of another module. A view of a known layout must carry that
     * layout's root tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!LAYOUT_IDS.containsValue(layoutId)) {
            return null;
        }
        if (tag == null || !Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.rakutenreward_ui_currentpoint_fragment) {
            return new RakutenrewardUiCurrentpointFragmentBinding(component, view);
        } else if (layoutId == R.layout.rakutenreward_ui_setting_activity) {
            return new RakutenrewardUiSettingActivityBinding(component, view);
        } else if (layoutId == R.layout.rakutenreward_ui_unclaim_info) {
            return new RakutenrewardUiUnclaimInfoBinding(component, view);
        } else {
            return new RakutenrewardUiUnclaimitemFragmentBinding(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
