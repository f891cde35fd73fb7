/*
 * Captures every argument of a selectable chip call so that the call can be replayed later as a
 * two-argument function taking a composer and change flags. The constructor only stores the
 * values. invoke then forwards them in constructor order, followed by the composer and flags, to
 * ChipKt.j and returns whatever that call returns. Nothing is recomputed between construction and
 * invocation, so each replay uses the same captured arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableChipContent implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Function2 leadingIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * The three int values are passed through untouched, right after the twelve chip arguments and
     * ahead of the composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * No argument is checked or altered; their order matters because invoke passes them
     * positionally.
     */
    public SelectableChipContent(boolean selected, Function0 onClick, Function2 leadingIcon, Modifier modifier, boolean enabled, Function2 label, Function2 trailingIcon, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changed, int changed1, int changed2) {
        this.selected = selected;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The composer argument must be a Composer and changedFlags an Integer, or the casts throw
        // ClassCastException before ChipKt.j is reached.
        return ChipKt.j(this.selected, this.onClick, this.leadingIcon, this.modifier, this.enabled, this.label, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.changed2, (Composer) composer, (Integer) changedFlags);
    }
}
