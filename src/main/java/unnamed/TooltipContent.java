/*
 * Captures every argument of one rich tooltip composable call so the call can be run again later.
 * The constructor only stores them. invoke replays them in a fixed order into TooltipKt.c,
 * together with the Composer and the int it receives at that moment. Because the fields are final,
 * the same values go in on every call, and changing any of them needs a new instance.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** Recomposes the rich tooltip with the arguments it captured. */
public final class TooltipContent implements Function2 {
    public final TooltipScope scope;
    public final Modifier modifier;
    /**
     * The three Function2 slots are forwarded in the order leading, middle, then trailing, and
     * trailing comes after the two elevations in the call.
     */
    public final Function2 leadingSlot;
    public final Function2 middleSlot;
    /**
     * Passed through as a raw long and never unpacked here.
     */
    public final long packedSize;
    public final float width;
    public final Shape shape;
    public final RichTooltipColors colors;
    public final float firstElevation;
    public final float secondElevation;
    public final Function2 trailingSlot;
    /**
     * These three masks are fixed when the object is built, while the changedBits argument of
     * invoke is the only value that differs between calls.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaultMask;

    public TooltipContent(TooltipScope scope, Modifier modifier, Function2 leadingSlot, Function2 middleSlot, long packedSize,
                          float width, Shape shape, RichTooltipColors colors, float firstElevation,
                          float secondElevation, Function2 trailingSlot, int changed, int changedHigh, int defaultMask) {
        this.scope = scope;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.middleSlot = middleSlot;
        this.packedSize = packedSize;
        this.width = width;
        this.shape = shape;
        this.colors = colors;
        this.firstElevation = firstElevation;
        this.secondElevation = secondElevation;
        this.trailingSlot = trailingSlot;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        return TooltipKt.c(scope, modifier, leadingSlot, middleSlot, packedSize, width, shape, colors,
                firstElevation, secondElevation,
                trailingSlot, changed, changedHigh,
                defaultMask, (Composer) composer, (Integer) changedBits);
    }
}
