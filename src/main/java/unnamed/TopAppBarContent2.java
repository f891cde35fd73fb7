/*
 * Captures every argument of one top app bar call: navigation icon, title, actions and content
 * slots, alignment, heights, insets, colors, scroll behavior and three int bit sets. It replays
 * them as a two-argument Compose function. Each invoke passes the stored values, along with the
 * composer and changed value it receives, to AppBarKt.J and returns the result.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent2 implements Function2 {
   public final Function2 navigationIcon;
   public final Modifier modifier;
   public final Function2 title;
   public final Function2 actions;
   public final Function3 content;
   public final Alignment.Horizontal titleHorizontalAlignment;
   public final float expandedHeight;
   public final float collapsedHeight;
   public final WindowInsets windowInsets;
   public final TopAppBarColors colors;
   public final TopAppBarScrollBehavior scrollBehavior;
   /**
    * The three int values are forwarded exactly as captured, so every invocation reuses the same
    * bits rather than computing new ones.
    */
   public final int changedBits;
   public final int changedBits2;
   public final int defaultBits;

   /**
    * Every field is final, so one instance always replays the same arguments.
    */
   public TopAppBarContent2(Function2 navigationIcon, Modifier modifier, Function2 title, Function2 actions, Function3 content, Alignment.Horizontal titleHorizontalAlignment, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changedBits, int changedBits2, int defaultBits) {
      this.navigationIcon = navigationIcon;
      this.modifier = modifier;
      this.title = title;
      this.actions = actions;
      this.content = content;
      this.titleHorizontalAlignment = titleHorizontalAlignment;
      this.expandedHeight = expandedHeight;
      this.collapsedHeight = collapsedHeight;
      this.windowInsets = windowInsets;
      this.colors = colors;
      this.scrollBehavior = scrollBehavior;
      this.changedBits = changedBits;
      this.changedBits2 = changedBits2;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer must be a Composer and changed an Integer; otherwise the casts throw
      // ClassCastException before anything is forwarded.
      return AppBarKt.J(this.navigationIcon, this.modifier, this.title, this.actions, this.content, this.titleHorizontalAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedBits, this.changedBits2, this.defaultBits, (Composer)composer, (Integer)changed);
   }
}
