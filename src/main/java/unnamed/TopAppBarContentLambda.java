/*
 * Holds every argument of one AppBarKt.l call so that the same call can be run again later as a
 * two-argument function. The constructor only stores values. invoke appends the two values
 * supplied at call time, a Composer and an Integer, after the stored ones.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContentLambda implements Function2 {
    public final Function2 $title;
    /**
     * $$changed, $$changed1 and $$default are stored integers that reach AppBarKt.l unchanged, in
     * that order, right after the scroll behavior.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Function2 $actions;
    public final WindowInsets $windowInsets;
    public final float $collapsedHeight;
    public final TopAppBarScrollBehavior $scrollBehavior;
    public final TopAppBarColors $colors;
    public final Modifier $modifier;
    public final Function3 $content;
    public final Function2 $navigationIcon;
    public final float $expandedHeight;
    public final Alignment.Horizontal $horizontalAlignment;

    public TopAppBarContentLambda(Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Function3 function3, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int n, int n2, int n3) {
        this.$title = function2;
        this.$modifier = modifier;
        this.$navigationIcon = function22;
        this.$actions = function23;
        this.$content = function3;
        this.$horizontalAlignment = horizontal;
        this.$expandedHeight = f;
        this.$collapsedHeight = f2;
        this.$windowInsets = windowInsets;
        this.$colors = topAppBarColors;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$$changed = n;
        this.$$changed1 = n2;
        this.$$default = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The arguments are cast, not checked, so anything other than a Composer and an Integer
        // throws ClassCastException. A null Integer is passed on as it is, and the result of
        // AppBarKt.l is returned unchanged.
        return AppBarKt.l(this.$title, this.$modifier, this.$navigationIcon, this.$actions, this.$content, this.$horizontalAlignment, this.$expandedHeight, this.$collapsedHeight, this.$windowInsets, this.$colors, this.$scrollBehavior, this.$$changed, this.$$changed1, this.$$default, (Composer)object, (Integer)object2);
    }
}
