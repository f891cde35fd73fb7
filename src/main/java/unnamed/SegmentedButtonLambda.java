/*
 * Function2 that captures every argument of a segmented-button call in a multi-choice row scope.
 * These are the row scope, checked state and change callback, shape, modifier, enabled flag,
 * colors, border, interaction source, icon and label lambdas, and three ints. invoke forwards all
 * of them, plus the composer and flags it receives, to SegmentedButtonKt.a and returns that
 * result.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonLambda implements Function2 {
   /**
    * Every field is final and set once in the constructor, so repeated invoke calls forward
    * identical captured values.
    */
   public final boolean $checked;
   public final int $changed;
   public final Function2 $icon;
   public final Modifier $modifier;
   public final Shape $shape;
   public final int $changed1;
   public final BorderStroke $border;
   public final SegmentedButtonColors $colors;
   public final MutableInteractionSource $interactionSource;
   public final MultiChoiceSegmentedButtonRowScope $this_SegmentedButton;
   public final Function1 $onCheckedChange;
   public final boolean $enabled;
   public final Function2 $label;
   /**
    * $changed, $changed1 and $$default are passed through unchanged, and nothing here reads them.
    */
   public final int $$default;

   /**
    * Parameter order differs from field order, and invoke forwards them in this constructor order.
    */
   public SegmentedButtonLambda(MultiChoiceSegmentedButtonRowScope scope, boolean checked, Function1 onCheckedChange, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 icon, Function2 label, int changed, int changed1, int defaults) {
      this.$this_SegmentedButton = scope;
      this.$checked = checked;
      this.$onCheckedChange = onCheckedChange;
      this.$shape = shape;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$colors = colors;
      this.$border = border;
      this.$interactionSource = interactionSource;
      this.$icon = icon;
      this.$label = label;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // composer must be a Composer and flags an Integer, or the casts throw ClassCastException.
      return SegmentedButtonKt.a(this.$this_SegmentedButton, this.$checked, this.$onCheckedChange, this.$shape, this.$modifier, this.$enabled, this.$colors, this.$border, this.$interactionSource, this.$icon, this.$label, this.$changed, this.$changed1, this.$$default, (Composer)composer, (Integer)flags);
   }
}
