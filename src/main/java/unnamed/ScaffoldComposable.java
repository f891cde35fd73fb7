/*
 * Captures every argument of one ScaffoldKt.c call so the call can be replayed through Function2
 * with a new Composer and change flags. The constructor only stores the values, and invoke passes
 * them unchanged and in order.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldComposable implements Function2 {
   public final Modifier modifier;
   public final Function2 topBar;
   public final Function2 bottomBar;
   public final Function2 snackbarHost;
   public final Function2 floatingActionButton;
   /**
    * The position is held as an int and forwarded as is.
    */
   public final int floatingActionButtonPosition;
   public final long containerColor;
   public final long contentColor;
   public final WindowInsets contentWindowInsets;
   /**
    * content is a Function3, so it takes one more argument than the Function2 slot lambdas.
    */
   public final Function3 content;
   public final int changed;
   public final int defaults;

   public ScaffoldComposable(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, int changed, int defaults) {
      this.modifier = modifier;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.snackbarHost = snackbarHost;
      this.floatingActionButton = floatingActionButton;
      this.floatingActionButtonPosition = floatingActionButtonPosition;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.contentWindowInsets = contentWindowInsets;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * composer must be a Composer and changedFlags an Integer, or ClassCastException is thrown;
    * changed and defaults are passed from the stored ints, not recomputed.
    */
   public final Object invoke(Object composer, Object changedFlags) {
      return ScaffoldKt.c(this.modifier, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.floatingActionButtonPosition, this.containerColor, this.contentColor, this.contentWindowInsets, this.content, this.changed, this.defaults, (Composer)composer, (Integer)changedFlags);
   }
}
