/*
 * Stores the arguments of one WideNavigationRailKt.n call and replays them when invoked with a
 * Composer and an Integer. These include the selection flag, click callback, icon and label slots,
 * colors and item index. Fields are final, so a change to selected or expanded needs a new
 * instance.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WideNavigationRailContent implements Function2 {
    public final boolean selected;

    public final Function0 onClick;

    public final Function2 icon;

    public final Function2 label;

    public final boolean enabled;

    public final Modifier modifier;

    public final boolean expanded;

    /**
     * Passed through as given; nothing here checks it against any item count.
     */
    public final int itemIndex;

    public final NavigationItemColors colors;

    public final MutableInteractionSource interactionSource;

    public final int changed;

    public final int changed1;

    /**
     * invoke passes these values in this same parameter order, with composer and flags appended
     * last.
     */
    public WideNavigationRailContent(boolean selected, Function0 onClick, Function2 icon, Function2 label,
            boolean enabled, Modifier modifier, boolean expanded, int itemIndex, NavigationItemColors colors,
            MutableInteractionSource interactionSource, int changed, int changed1) {
        this.selected = selected;
        this.onClick = onClick;
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.expanded = expanded;
        this.itemIndex = itemIndex;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Arguments that are not a Composer and an Integer fail with ClassCastException; the
        // result is returned unchanged.
        return WideNavigationRailKt.n(selected, onClick, icon, label, enabled, modifier, expanded, itemIndex, colors,
                interactionSource, changed, changed1, (Composer) composer, (Integer) flags);
    }
}
