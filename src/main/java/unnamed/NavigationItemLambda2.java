/*
 * Function2 closure that captures twenty-four values at construction and, on each invoke, passes
 * all of them plus its two call arguments to NavigationItemKt.q. Nothing is computed here. The
 * class only keeps the values in final fields, so the same call can be repeated with the same
 * inputs whenever invoke runs. The first invoke argument is cast to Composer, and the second is
 * cast to Integer and unboxed. These two come last in the forwarded call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationItemLambda2 implements Function2 {
    /**
     * Each parameter is copied into the field of the same name with no checks, so null object
     * parameters are stored as given.
     */
    public NavigationItemLambda2(boolean selected, Function0 onClick, Function2 content, Shape shape, float iconSize, TextStyle labelStyle, TextStyle badgeStyle, float iconPaddingTop, float iconPaddingBottom, float labelPaddingTop, float labelPaddingBottom, float horizontalPadding, float itemSpacing, float cornerRadius, float elevation, NavigationItemColors colors, Modifier modifier, boolean alwaysShowLabel, Function2 badge, int selectedIndex, MutableInteractionSource interactionSource, int minHeightDp, int maxLines, int flags) {
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.shape = shape;
        this.iconSize = iconSize;
        this.labelStyle = labelStyle;
        this.badgeStyle = badgeStyle;
        this.iconPaddingTop = iconPaddingTop;
        this.iconPaddingBottom = iconPaddingBottom;
        this.labelPaddingTop = labelPaddingTop;
        this.labelPaddingBottom = labelPaddingBottom;
        this.horizontalPadding = horizontalPadding;
        this.itemSpacing = itemSpacing;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.colors = colors;
        this.modifier = modifier;
        this.alwaysShowLabel = alwaysShowLabel;
        this.badge = badge;
        this.selectedIndex = selectedIndex;
        this.interactionSource = interactionSource;
        this.minHeightDp = minHeightDp;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    /**
     * The arguments must be a Composer and a non-null Integer. Any other type throws
     * ClassCastException at the cast, and a null second argument throws NullPointerException when
     * unboxed. The fields are passed in constructor order. Nine floats, four ints, two TextStyles
     * and two Function2 values sit among them, so reordering same-typed neighbours would still
     * compile but would hand values to different parameters.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return NavigationItemKt.q(this.selected, this.onClick, this.content, this.shape, this.iconSize, this.labelStyle, this.badgeStyle, this.iconPaddingTop, this.iconPaddingBottom, this.labelPaddingTop, this.labelPaddingBottom, this.horizontalPadding, this.itemSpacing, this.cornerRadius, this.elevation, this.colors, this.modifier, this.alwaysShowLabel, this.badge, this.selectedIndex, this.interactionSource, this.minHeightDp, this.maxLines, this.flags, (Composer) object, ((Integer) object2).intValue());
    }

    public final boolean selected;
    public final Function0 onClick;
    public final Function2 content;
    public final Shape shape;
    public final float iconSize;
    public final TextStyle labelStyle;
    public final TextStyle badgeStyle;
    public final float iconPaddingTop;
    public final float iconPaddingBottom;
    public final float labelPaddingTop;
    public final float labelPaddingBottom;
    public final float horizontalPadding;
    public final float itemSpacing;
    public final float cornerRadius;
    public final float elevation;
    public final NavigationItemColors colors;
    public final Modifier modifier;
    public final boolean alwaysShowLabel;
    public final Function2 badge;
    public final int selectedIndex;
    public final MutableInteractionSource interactionSource;
    public final int minHeightDp;
    public final int maxLines;
    public final int flags;
}
