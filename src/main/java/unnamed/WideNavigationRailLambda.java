/*
 * Captures every argument of a WideNavigationRailKt.e call, including three int values, and
 * replays them unchanged each time it is invoked with a Composer and an Integer. As a two-argument
 * function object, its only varying inputs are those two call arguments; everything else is fixed
 * at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class WideNavigationRailLambda implements Function2 {
    public final Modifier modifier;
    public final WideNavigationRailState state;
    public final boolean flag;
    public final Shape firstShape;
    public final Shape secondShape;
    public final WideNavigationRailColors colors;
    public final Function2 firstContent;
    public final float dpValue;
    public final WindowInsets windowInsets;
    public final Arrangement.Vertical verticalArrangement;
    public final ModalWideNavigationRailProperties properties;
    public final Function2 secondContent;
    /**
     * These are passed through untouched to e, in this order after secondContent.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Stores each argument as given without copies or checks, so any mutable object passed in is
     * shared with the caller.
     */
    public WideNavigationRailLambda(Modifier modifier, WideNavigationRailState state, boolean flag, Shape firstShape, Shape secondShape, WideNavigationRailColors colors, Function2 firstContent, float dpValue, WindowInsets windowInsets, Arrangement.Vertical verticalArrangement, ModalWideNavigationRailProperties properties, Function2 secondContent, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.flag = flag;
        this.firstShape = firstShape;
        this.secondShape = secondShape;
        this.colors = colors;
        this.firstContent = firstContent;
        this.dpValue = dpValue;
        this.windowInsets = windowInsets;
        this.verticalArrangement = verticalArrangement;
        this.properties = properties;
        this.secondContent = secondContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; the
        // argument order must match the parameter list of e exactly, and the result of e is
        // returned as it is.
        return WideNavigationRailKt.e(this.modifier, this.state, this.flag, this.firstShape, this.secondShape, this.colors, this.firstContent, this.dpValue, this.windowInsets, this.verticalArrangement, this.properties, this.secondContent, this.changedFlags, this.changedFlags1, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
