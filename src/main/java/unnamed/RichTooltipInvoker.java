/*
 * Captures fourteen arguments at construction so they can be replayed later as a two-argument
 * function. The fields are final, so each invoke passes the same stored values. Only the Composer
 * and the Integer supplied by the caller differ between calls, and all of it is forwarded to
 * TooltipKt.f.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class RichTooltipInvoker implements Function2 {

	public final TooltipScope scope;

	public final Modifier modifier;

	public final Function2 title;

	public final Function2 text;

	public final Shape shape;

	public final float tonalElevation;

	public final float shadowElevation;

	public final float maxWidth;

	public final Function2 action;

	public final int changed;

	public final int changedAux;
	public final int defaultFlags;
	public final RichTooltipColors colors;
	public final Shape caretShape;

	public RichTooltipInvoker(
		TooltipScope scope,
		Modifier modifier,
		Function2 title,
		Function2 text,
		Shape shape,
		float tonalElevation,
		Shape caretShape,
		RichTooltipColors colors,
		float shadowElevation,
		float maxWidth,
		Function2 action,
		int changed,
		int changedAux,
		int defaultFlags
	) {
		this.scope = scope;
		this.modifier = modifier;
		this.title = title;
		this.text = text;
		this.shape = shape;
		this.tonalElevation = tonalElevation;
		this.caretShape = caretShape;
		this.colors = colors;
		this.shadowElevation = shadowElevation;
		this.maxWidth = maxWidth;
		this.action = action;
		this.changed = changed;
		this.changedAux = changedAux;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException. The
		// arguments follow the constructor's order, for example caretShape and colors before
		// shadowElevation, and not the order of the field declarations.
		return TooltipKt.f(
			scope, modifier, title, text, shape, tonalElevation, caretShape, colors, shadowElevation,
			maxWidth, action, changed, changedAux, defaultFlags, (Composer) p1, (Integer) p2
		);
	}
}
