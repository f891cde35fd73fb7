/*
 * Image view with the theme's borderless selectable background and a color-filter tint, which
 * fades almost fully when disabled.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.widget.ImageView;

public class SelectableImageView extends ImageView {
    public SelectableImageView(Context context) {
        super(context);
        setBackgroundResource(resolveSelectableBackgroundResId(context));
    }

    public static int resolveSelectableBackgroundResId(Context context) {
        // The name is looked up in the app's package first, so an app-defined attribute wins.
        int identifier = context.getResources()
                .getIdentifier("selectableItemBackgroundBorderless", "attr", context.getPackageName());
        // Zero means no such attribute exists, so the platform attribute is used instead.
        if (identifier == 0) {
            identifier = android.R.attr.selectableItemBackgroundBorderless;
        }
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so resourceId is the drawable itself. It stays 0 if the
        // theme lacks the attribute.
        context.getTheme().resolveAttribute(identifier, typedValue, true);
        return typedValue.resourceId;
    }

    public void applyTint(int color) {
        this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // For example, disabled gives 0.1 alpha and enabled restores 1.0.
        this.setAlpha(enabled ? 1F : 0.1F);
    }
}
