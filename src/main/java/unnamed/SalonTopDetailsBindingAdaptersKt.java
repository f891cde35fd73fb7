package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The salon top's image area: as wide as the screen, as high as that width over the image's
 * aspect ratio, width over height (nothing changes until both are known).
 */
public final class SalonTopDetailsBindingAdaptersKt {

    private SalonTopDetailsBindingAdaptersKt() {
    }

    public static void setScreenWidthViewHeight(View view, int screenWidth, float aspectRatio) {
        if (screenWidth <= 0 || aspectRatio <= 0f) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = (int) (screenWidth / aspectRatio);
            view.setLayoutParams(params);
        }
    }
}
