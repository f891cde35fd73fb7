/*
 * Holds the arguments of a navigation item call so it can run later as a two-argument function.
 * invoke casts its arguments to Composer and Integer and forwards them to NavigationItemKt.b,
 * after the stored values. The fields are final, so only the composer and the Integer change
 * between calls.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationItemLambda implements Function2 {
	public final InteractionSource interactionSource;
	public final long color;
	public final Shape shape;
	public final Function2 icon;
	public final int i;
	public final Function2 label;
	public final Function0 onClick;
	public final float horizontalPadding;
	public final float verticalPadding;
	public final float startPadding;
	public final float endPadding;
	public final float spacing;
	public final int j;
	public final int k;

	/**
	 * Parameter order, including i between icon and label, matches the argument order in invoke;
	 * the five floats share one type, so a swap among them would compile silently.
	 */
	public NavigationItemLambda(InteractionSource interactionSource, long color, Shape shape, Function2 icon, int i, Function2 label, Function0 onClick, float horizontalPadding, float verticalPadding, float startPadding, float endPadding, float spacing, int j, int k) {
		this.interactionSource = interactionSource;
		this.color = color;
		this.shape = shape;
		this.icon = icon;
		this.i = i;
		this.label = label;
		this.onClick = onClick;
		this.horizontalPadding = horizontalPadding;
		this.verticalPadding = verticalPadding;
		this.startPadding = startPadding;
		this.endPadding = endPadding;
		this.spacing = spacing;
		this.j = j;
		this.k = k;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return NavigationItemKt.b(interactionSource, color, shape, icon, i, label, onClick, horizontalPadding, verticalPadding, startPadding, endPadding, spacing, j, k, (Composer) obj, (Integer) obj2);
	}
}
