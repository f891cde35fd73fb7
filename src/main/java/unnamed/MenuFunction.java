package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds fifteen values and, when called with a Composer and an Integer, passes all of them
 * together with those two to AndroidMenu_androidKt.a, returning whatever that call returns. The
 * values are stored in fields in the order the constructor gets them and are never changed, so
 * each call passes exactly the same arguments. Only the two call arguments change between calls.
 * The order of the arguments in invoke must match the callee's parameters one for one.
 */
public final class MenuFunction implements Function2 {

    public final boolean expanded;

    public final Function0 onDismissRequest;

    public final Modifier modifier;

    public final long offset;

    public final ScrollState scrollState;

    public final PopupProperties properties;

    public final Shape shape;

    public final long containerColor;

    public final float tonalElevation, shadowElevation;

    public final BorderStroke border;

    public final Function3 content;

    public final int changed, changed1, defaultFlags;

    public MenuFunction(
            final boolean expanded, final Function0 onDismissRequest,
            final Modifier modifier, final long offset, final ScrollState scrollState,
            final PopupProperties properties, final Shape shape, final long containerColor,
            final float tonalElevation, final float shadowElevation, final BorderStroke border,
            final Function3 content, final int changed, final int changed1, final int defaultFlags
    ) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 and p2 are cast to Composer and Integer, so a call with arguments of any other type
        // throws ClassCastException.
        return AndroidMenu_androidKt.a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border, content, changed, changed1, defaultFlags, (Composer) p1, (Integer) p2);
    }
}
