/*
 * Captures every argument of a Compose Material 3 slider call so it can run later as a
 * two-argument function taking a Composer and an int. invoke unboxes the int and passes it, with
 * all captured values, to SliderKt.s.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderComposable implements Function2 {
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    public final int steps;
    public final Function3 thumb;
    public final Function3 track;
    public final ClosedFloatingPointRange valueRange;
    /**
     * changed, changed1 and defaults are passed on unchanged as the last int arguments before the
     * composer; nothing here reads them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onValueChangeFinished;

    /**
     * The constructor only stores its fourteen arguments, and invoke passes them on in this same
     * order.
     */
    public SliderComposable(float f, Function1 function1, Modifier modifier, boolean z, Function0 function0, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, int i, Function3 function3, Function3 function32, ClosedFloatingPointRange closedFloatingPointRange, int i2, int i3, int i4) {
        this.value = f;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.onValueChangeFinished = function0;
        this.colors = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.steps = i;
        this.thumb = function3;
        this.track = function32;
        this.valueRange = closedFloatingPointRange;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer: any other type throws ClassCastException,
        // and a null obj2 throws NullPointerException on unboxing.
        return SliderKt.s(this.value, this.onValueChange, this.modifier, this.enabled, this.onValueChangeFinished, this.colors, this.interactionSource, this.steps, this.thumb, this.track, this.valueRange, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
