package com.valvilio.gap.ads.mission_ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvilio.gap.ads.mission_ui.BR;
import com.valvilio.gap.ads.mission_ui.R;

/**
 * Binding of rakutenreward_ui_unclaim_info: the empty-list message (slot 1) showing infoText and
 * the error message (slot 2) showing errorText. Both start hidden.
 */
public class RakutenrewardUiUnclaimInfoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rakutenreward_info_message, 1);
        sViewsWithIds.put(R.id.rakutenreward_error_message, 2);
    }

    public final RakutenrewardUiMessageBinding rakutenrewardInfoMessage;
    public final RakutenrewardUiMessageBinding rakutenrewardErrorMessage;
    @Nullable
    private String infoText;
    @Nullable
    private String errorText;
    private long dirtyFlags = -1L;

    public RakutenrewardUiUnclaimInfoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private RakutenrewardUiUnclaimInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        rakutenrewardInfoMessage = RakutenrewardUiMessageBinding.bind((View) bindings[1]);
        rakutenrewardErrorMessage = RakutenrewardUiMessageBinding.bind((View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RakutenrewardUiUnclaimInfoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rakutenreward_ui_unclaim_info, root, attachToRoot, null);
    }

    @Nullable
    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(@Nullable String infoText) {
        this.infoText = infoText;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.infoText);
        super.requestRebind();
    }

    @Nullable
    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(@Nullable String errorText) {
        this.errorText = errorText;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.infoText) {
            setInfoText((String) variable);
        } else if (variableId == BR.errorText) {
            setErrorText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3L;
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
            rakutenrewardInfoMessage.rakutenrewardMessageText.setText(infoText);
        }
        if ((flags & 2L) != 0) {
            rakutenrewardErrorMessage.rakutenrewardMessageText.setText(errorText);
        }
    }
}
