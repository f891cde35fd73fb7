/*
 * Captures the settings of a bottom app bar (spacing, horizontal arrangement, modifier, two
 * colours held as longs, elevation, content padding, window insets, scroll behaviour and a content
 * function) so they can be replayed later as a two-argument Kotlin function. The constructor only
 * stores each value in a final field. invoke then hands all twelve stored values, followed by its
 * own two arguments, to AppBarKt.q in a single call. No other state is kept, so every invocation
 * forwards the same captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContentLambda implements Function2 {
    public final float spacing;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final WindowInsets windowInsets;
    public final BottomAppBarScrollBehavior scrollBehavior;
    public final Function3 content;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Takes the values in the exact order invoke later passes them on; changedFlags and
     * changedFlags2 are stored untouched and forwarded as the last two ints.
     */
    public AppBarContentLambda(float spacing, Arrangement.Horizontal horizontalArrangement, Modifier modifier, long containerColor, long contentColor, float elevation, PaddingValues contentPadding, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior, Function3 content, int changedFlags, int changedFlags2) {
        this.spacing = spacing;
        this.horizontalArrangement = horizontalArrangement;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.scrollBehavior = scrollBehavior;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the cast throws ClassCastException before
        // AppBarKt.q runs; whatever q returns is passed back unchanged.
        return AppBarKt.q(
                this.spacing,
                this.horizontalArrangement,
                this.modifier,
                this.containerColor,
                this.contentColor,
                this.elevation,
                this.contentPadding,
                this.windowInsets,
                this.scrollBehavior,
                this.content,
                this.changedFlags,
                this.changedFlags2,
                (Composer) p1,
                (Integer) p2);
    }
}
