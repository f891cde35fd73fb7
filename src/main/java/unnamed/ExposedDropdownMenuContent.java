/*
 * Holds every argument of one dropdown menu content call, including the enclosing
 * ExposedDropdownMenuBoxScope, so the call can be run again later as a two-argument function. Each
 * invoke passes the captured values, followed by the Composer and Integer it receives, to
 * ExposedDropdownMenuBoxScope.d.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExposedDropdownMenuContent implements Function2 {
    public final BorderStroke border;
    /**
     * The three changed values are stored as given when the object is built and are forwarded
     * untouched on every invoke. Nothing here reads or alters them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final Function3 content;
    public final boolean enabled;
    public final boolean expanded;
    public final long containerColor;
    public final ExposedDropdownMenuBoxScope scope;
    public final float shadowElevation;
    public final float tonalElevation;
    public final Modifier modifier;
    public final Function0 onDismissRequest;
    public final Shape shape;
    public final ScrollState scrollState;

    public ExposedDropdownMenuContent(ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope, boolean z, Function0 function0, Modifier modifier, ScrollState scrollState, boolean z2, Shape shape, long j, float f, float f2, BorderStroke borderStroke, Function3 function3, int i, int i2, int i3) {
        this.scope = exposedDropdownMenuBoxScope;
        this.expanded = z;
        this.onDismissRequest = function0;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.enabled = z2;
        this.shape = shape;
        this.containerColor = j;
        this.tonalElevation = f;
        this.shadowElevation = f2;
        this.border = borderStroke;
        this.content = function3;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. The forwarded call's result is returned as is.
        return ExposedDropdownMenuBoxScope.d(this.scope, this.expanded, this.onDismissRequest, this.modifier, this.scrollState, this.enabled, this.shape, this.containerColor, this.tonalElevation, this.shadowElevation, this.border, this.content, this.changed, this.changed1, this.changed2, (Composer) composer, (Integer) obj);
    }
}
