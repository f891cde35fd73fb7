/*
 * Captures every argument for a segmented button in a single-choice row, so the call can be run
 * later as a function of a Composer and an int. invoke passes the stored values unchanged, in
 * constructor order, to SegmentedButtonKt.h. The composer and the unboxed int given to invoke
 * follow them.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the untyped two-argument function interface, so arguments arrive as Object and are
 * cast in invoke.
 */
public final class SegmentedButtonContent implements Function2 {
   public final SingleChoiceSegmentedButtonRowScope scope;
   public final boolean selected;
   public final Function0 onClick;
   public final Shape shape;
   public final Modifier modifier;
   public final boolean enabled;
   public final SegmentedButtonColors colors;
   public final BorderStroke border;
   public final PaddingValues contentPadding;
   public final MutableInteractionSource interactionSource;
   public final Function2 icon;
   public final Function2 label;
   public final int index;
   public final int count;
   /**
    * Int stored at construction and passed just before the composer; the final int argument comes
    * from invoke instead.
    */
   public final int changedFlags;

   /**
    * Stores references only; nothing is copied or checked.
    */
   public SegmentedButtonContent(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function2 icon, Function2 label, int index, int count, int changedFlags) {
      this.scope = scope;
      this.selected = selected;
      this.onClick = onClick;
      this.shape = shape;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.border = border;
      this.contentPadding = contentPadding;
      this.interactionSource = interactionSource;
      this.icon = icon;
      this.label = label;
      this.index = index;
      this.count = count;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer must be a Composer and changed a boxed Integer, or this line throws
      // ClassCastException, or NullPointerException when changed is null.
      return SegmentedButtonKt.h(this.scope, this.selected, this.onClick, this.shape, this.modifier, this.enabled, this.colors, this.border, this.contentPadding, this.interactionSource, this.icon, this.label, this.index, this.count, this.changedFlags, (Composer)composer, ((Integer)changed).intValue());
   }
}
