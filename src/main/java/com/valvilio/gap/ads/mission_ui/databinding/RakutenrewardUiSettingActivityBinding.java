package com.valvilio.gap.ads.mission_ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvilio.gap.ads.mission_ui.BR;
import com.valvilio.gap.ads.mission_ui.R;

/**
 * Binding of rakutenreward_ui_setting_activity: the portal toolbar (slot 1) titled with headerTitle,
 * and the settings list (slot 2).
 */
public class RakutenrewardUiSettingActivityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rakutenreward_toolbar, 1);
        sViewsWithIds.put(R.id.rakutenreward_setting_list, 2);
    }

    public final RakutenrewardUiToolbarBinding rakutenrewardToolbar;
    public final ListView rakutenrewardSettingList;
    @Nullable
    private String headerTitle;
    private long dirtyFlags = -1L;

    public RakutenrewardUiSettingActivityBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private RakutenrewardUiSettingActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        rakutenrewardToolbar = RakutenrewardUiToolbarBinding.bind((View) bindings[1]);
        rakutenrewardSettingList = (ListView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RakutenrewardUiSettingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RakutenrewardUiSettingActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rakutenreward_ui_setting_activity, root, attachToRoot, null);
    }

    @Nullable
    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(@Nullable String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.headerTitle) {
            return false;
        }
        setHeaderTitle((String) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            rakutenrewardToolbar.rakutenrewardToolbarTitle.setText(headerTitle);
        }
    }
}
