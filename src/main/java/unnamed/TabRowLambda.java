/*
 * Keeps every argument of one TabRowKt.e call in final fields. When invoked, it passes them again
 * to TabRowKt.e together with the Composer and flags it receives. Because the fields never change,
 * each invocation repeats the call with the arguments first captured.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback that re-runs the tab row with its captured arguments
public final class TabRowLambda implements Function2 {
   public final int $selectedTabIndex;
   public final Modifier $modifier;
   public final ScrollState $scrollState;
   /**
    * The two colors are held as long values, the packed form Compose uses for Color.
    */
   public final long $containerColor;
   public final long $contentColor;
   public final float $edgePadding;
   public final Function3 $tabs;
   public final Function2 $indicator;
   public final float $tabPadding;
   public final Function2 $divider;
   /**
    * The changed and default values are captured at construction and passed through unchanged on
    * every invocation.
    */
   public final int $$changed;
   public final int $$default;

   public TabRowLambda(int selectedTabIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float edgePadding, Function3 tabs, Function2 indicator, float tabPadding, Function2 divider, int changed, int defaults) {
      this.$selectedTabIndex = selectedTabIndex;
      this.$modifier = modifier;
      this.$scrollState = scrollState;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      this.$edgePadding = edgePadding;
      this.$tabs = tabs;
      this.$indicator = indicator;
      this.$tabPadding = tabPadding;
      this.$divider = divider;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // composer must be a Composer and changedFlags an Integer, or the casts throw
      // ClassCastException. The result of TabRowKt.e is returned as it is.
      return TabRowKt.e(this.$selectedTabIndex, this.$modifier, this.$scrollState, this.$containerColor, this.$contentColor, this.$edgePadding, this.$tabs, this.$indicator, this.$tabPadding, this.$divider, this.$$changed, this.$$default, (Composer) composer, (Integer) changedFlags);
   }
}
