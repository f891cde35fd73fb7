/*
 * Captures every argument of a top app bar call so the call can be replayed later as a
 * two-argument function taking a Composer and an int. invoke passes the stored values, in
 * constructor order, to AppBarKt.K, followed by the two call arguments. All fields are final, so
 * repeated invocations use identical captured arguments.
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

public final class TopAppBarContent
  implements Function2
 {
  /**
   * The three int values are stored unchanged and passed through in the same positions; nothing
   * here reads or alters them.
   */
  public TopAppBarContent(Function3 function3, Modifier modifier, Function3 function3_3, Function2 function2, Function3 function3_4, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int n, int n2, int n3) {
    this.title = function3;
    this.modifier = modifier;
    this.navigationIcon = function3_3;
    this.content = function2;
    this.actions = function3_4;
    this.horizontalAlignment = horizontal;
    this.expandedHeight = f;
    this.collapsedHeight = f2;
    this.windowInsets = windowInsets;
    this.colors = topAppBarColors;
    this.scrollBehavior = topAppBarScrollBehavior;
    this.changedFlags = n;
    this.changedFlags2 = n2;
    this.defaultFlags = n3;
  }

  @Override
  public final Object invoke(Object object, Object n) {
    // The first argument must be a Composer and the second an Integer, or the casts throw
    // ClassCastException.
    return AppBarKt.K(this.title, this.modifier, this.navigationIcon, this.content, this.actions, this.horizontalAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer)object, (Integer)n);
  }

  public final Alignment.Horizontal horizontalAlignment;
  public final TopAppBarColors colors;
  public final WindowInsets windowInsets;
  public final Function3 navigationIcon;
  public final float collapsedHeight;
  public final Function2 content;
  public final Modifier modifier;
  public final int defaultFlags;
  public final int changedFlags;
  public final float expandedHeight;
  public final TopAppBarScrollBehavior scrollBehavior;
  public final int changedFlags2;
  public final Function3 actions;
  public final Function3 title;
}
