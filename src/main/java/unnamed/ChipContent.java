/*
 * Captures every argument of a chip call so the call can be replayed later as a two-argument
 * function of a composer and an int. invoke forwards the stored values unchanged, in constructor
 * order, to ChipKt.i, appending the composer and the int it receives.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final BorderStroke $border;
    /**
     * $changed, $changed1 and $groupTotal are plain ints, stored as given and passed through to
     * ChipKt.i untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final ChipColors $colors;
    public final ChipElevation $elevation;
    public final boolean $enabled;
    public final int $groupTotal;
    public final MutableInteractionSource $interactionSource;
    public final Function2 $label;
    public final Function2 $leadingIcon;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Shape $shape;
    public final Function2 $trailingIcon;

    /**
     * Only stores references, with no checks, so the same label, icon and click lambdas are reused
     * on every invoke.
     */
    public ChipContent(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changed, int changed1, int groupTotal) {
        this.$onClick = onClick;
        this.$label = label;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$shape = shape;
        this.$colors = colors;
        this.$elevation = elevation;
        this.$border = border;
        this.$interactionSource = interactionSource;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$groupTotal = groupTotal;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The casts require the first argument to be a Composer and the second an Integer;
        // anything else throws ClassCastException before ChipKt.i runs.
        return ChipKt.i(this.$onClick, this.$label, this.$modifier, this.$enabled, this.$leadingIcon, this.$trailingIcon, this.$shape, this.$colors, this.$elevation, this.$border, this.$interactionSource, this.$changed, this.$changed1, this.$groupTotal, (Composer) composer, (Integer) num);
    }
}
