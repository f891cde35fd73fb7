/*
 * Shows short toast messages using the application instance as context.
 */
package unnamed;

import android.widget.Toast;

import jp.co.valvilio.beauty.android.common.App;

public abstract class ToastUtils {
    public static void showToast(int stringId) {
        // A duration of 0 is passed for every toast shown by resource id.
        showToastText(App.getInstance().getResources().getString(stringId), 0);
    }

    public static void showToastText(CharSequence str, int duration) {
        Toast.makeText(App.getInstance(), str, duration).show();
    }
}
