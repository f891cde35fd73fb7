/*
 * Captures every argument for one TabRowKt.l call and replays that call whenever it is invoked
 * with a Composer and an int. The twelve captured values are fixed at construction, so each
 * invocation passes the same configuration and only the two invoke arguments change.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContentLambda implements Function2 {
    public final int selectedTabIndex;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long containerColor;
    public final long contentColor;
    public final float edgePadding;
    public final Function3 indicator;
    public final Function2 divider;
    public final float minTabWidth;
    public final Function2 tabs;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order matches the order passed to TabRowKt.l. containerColor and contentColor are
     * both long, so swapping them compiles but forwards the two values the other way round.
     */
    public TabRowContentLambda(int selectedTabIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float edgePadding, Function3 indicator, Function2 divider, float minTabWidth,
                               Function2 tabs, int changed, int defaults) {
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.indicator = indicator;
        this.divider = divider;
        this.minTabWidth = minTabWidth;
        this.tabs = tabs;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; any other type makes the cast throw
        // ClassCastException before TabRowKt.l runs.
        return TabRowKt.l(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.minTabWidth, this.tabs, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
