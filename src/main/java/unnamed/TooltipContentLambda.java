/*
 * Holds every argument for tooltip content inside a tooltip scope, so the call can be run later as
 * a function of a Composer and an int. invoke passes the stored values, in constructor order, to
 * TooltipKt.i. The composer and the unboxed int given to invoke follow them.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TooltipContentLambda implements Function2 {
   public final TooltipScope tooltipScope;
   public final Modifier modifier;
   public final Shape shape;
   public final float elevation;
   public final Shape arrowShape;
   /**
    * Colors are held as raw longs, the form in which Compose's Color value class stores them.
    */
   public final long containerColor;
   public final long contentColor;
   public final float tonalElevation;
   public final float shadowElevation;
   public final Function2 content;
   public final int spacing;
   /**
    * Int stored at construction and passed just before the composer; the final int argument comes
    * from invoke instead.
    */
   public final int changedFlags;

   public TooltipContentLambda(TooltipScope tooltipScope, Modifier modifier, Shape shape, float elevation, Shape arrowShape, long containerColor, long contentColor, float tonalElevation, float shadowElevation, Function2 content, int spacing, int changedFlags) {
      this.tooltipScope = tooltipScope;
      this.modifier = modifier;
      this.shape = shape;
      this.elevation = elevation;
      this.arrowShape = arrowShape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tonalElevation = tonalElevation;
      this.shadowElevation = shadowElevation;
      this.content = content;
      this.spacing = spacing;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer must be a Composer and changed a boxed Integer, or this line throws
      // ClassCastException, or NullPointerException when changed is null.
      return TooltipKt.i(this.tooltipScope, this.modifier, this.shape, this.elevation, this.arrowShape, this.containerColor, this.contentColor, this.tonalElevation, this.shadowElevation, this.content, this.spacing, this.changedFlags, (Composer)composer, ((Integer)changed).intValue());
   }
}
