/*
 * Forwards each View click to a shared Listener together with the integer view id fixed at
 * construction, so one Listener can handle many views.
 */
package jp.co.valvilio.beauty.android.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int viewId;

    public interface Listener {
        void _internalCallbackOnClick(int viewId, View view);
    }

    public OnClickListener(Listener aListener, int relViewId) {
        listener = aListener;
        viewId = relViewId;
    }

    @Override
    public void onClick(View arg0) {
        listener._internalCallbackOnClick(viewId, arg0);

    }
}
