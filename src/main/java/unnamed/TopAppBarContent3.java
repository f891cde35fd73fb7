/*
 * Captures every argument of a top app bar call as final fields and replays them in invoke. invoke
 * adds the Composer and an int taken from its two parameters and forwards everything to
 * AppBarKt.A. The same object can be invoked again with a new Composer, and each call reuses the
 * captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent3 implements Function2 {
    public final Modifier modifier;
    public final Function2 title;
    public final TextStyle titleStyle;
    public final Function2 subtitle;
    public final TextStyle subtitleStyle;
    public final Alignment.Horizontal horizontalAlignment;
    public final Function2 actions;
    public final Function3 content;
    /**
     * height is a primitive float, so it is stored and passed without boxing.
     */
    public final float height;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * changedFlags, changedFlags1 and defaultFlags are passed on unchanged as the three ints after
     * scrollBehavior.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public TopAppBarContent3(Modifier modifier, Function2 title, TextStyle titleStyle, Function2 subtitle, TextStyle subtitleStyle, Alignment.Horizontal horizontalAlignment, Function2 actions, Function3 content, float height, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.horizontalAlignment = horizontalAlignment;
        this.actions = actions;
        this.content = content;
        this.height = height;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer. Another type throws ClassCastException, and a
        // null p2 throws NullPointerException on unboxing. The call's result is returned as is.
        return AppBarKt.A(this.modifier, this.title, this.titleStyle, this.subtitle, this.subtitleStyle, this.horizontalAlignment, this.actions, this.content, this.height, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.changedFlags1, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
    }
}
