/*
 * Holds the full argument list for one SliderDefaults.a call, including the SliderDefaults
 * receiver, and replays it when invoked with a Composer and an Integer. All fields are final, so
 * each instance is fixed. Different state, offsets or slots need a new instance.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RangeSliderContent implements Function2 {
    public final SliderDefaults defaults;

    public final RangeSliderState state;

    public final float gapSize;

    public final Modifier modifier;

    public final boolean enabled;

    public final SliderColors colors;

    public final Function2 startThumb;

    public final Function3 track;

    public final float startOffset;

    public final float endOffset;

    public final int changed;

    public final int changed1;

    /**
     * invoke passes these values in this same parameter order, with composer and flags appended
     * last.
     */
    public RangeSliderContent(SliderDefaults defaults, RangeSliderState state, float gapSize, Modifier modifier,
            boolean enabled, SliderColors colors, Function2 startThumb, Function3 track, float startOffset,
            float endOffset, int changed, int changed1) {
        this.defaults = defaults;
        this.state = state;
        this.gapSize = gapSize;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.startThumb = startThumb;
        this.track = track;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Arguments that are not a Composer and an Integer fail with ClassCastException; the
        // result is returned unchanged.
        return SliderDefaults.a(defaults, state, gapSize, modifier, enabled, colors, startThumb, track, startOffset,
                endOffset, changed, changed1, (Composer) composer, (Integer) flags);
    }
}
