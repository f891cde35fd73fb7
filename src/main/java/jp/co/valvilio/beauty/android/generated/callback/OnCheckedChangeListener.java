/*
 * Adapts Android's CompoundButton check-change callback into a call on a shared Listener that also
 * receives the integer view id fixed at construction. One Listener can therefore serve several
 * buttons and tell them apart by that id.
 */
package jp.co.valvilio.beauty.android.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener listener;
    public final int viewId;

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int viewId, CompoundButton view,
                                               boolean isChecked);
    }

    public OnCheckedChangeListener(Listener aListener, int relViewId) {
        listener = aListener;
        viewId = relViewId;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        listener._internalCallbackOnCheckedChanged(viewId, arg0, arg1);

    }
}
