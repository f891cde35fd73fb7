/*
 * Holds every argument of one floating action button call. invoke replays that call by handing the
 * stored values, together with the composer and the changed value it receives, to
 * FloatingActionButtonKt.f.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonContentLambda implements Function2 {
  /**
   * Only stores the values. The three int masks are forwarded to f unchanged, so their bit layout
   * is fixed by the code that builds this object and by f.
   */
  public FloatingActionButtonContentLambda(Function0 onClick, TextStyle textStyle, float
   minWidth, float minHeight, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation
   floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource,
   Function2 content, int iconBitmask, int contentBitmask, int changedBitmask) {
    this.onClick = onClick;
    this.textStyle = textStyle;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    this.modifier = modifier;
    this.shape = shape;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.elevation = floatingActionButtonElevation;
    this.interactionSource = mutableInteractionSource;
    this.content = content;
    this.iconBitmask = iconBitmask;
    this.contentBitmask = contentBitmask;
    this.changedBitmask = changedBitmask;
  }
  public final Function0 onClick;
  public final TextStyle textStyle;
  public final float minWidth;
  public final float minHeight;
  public final Modifier modifier;
  public final Shape shape;
  /**
   * Colours are held as raw long values and passed through untouched.
   */
  public final long containerColor;
  public final long contentColor;
  public final FloatingActionButtonElevation elevation;
  public final MutableInteractionSource interactionSource;
  public final Function2 content;
  public final int iconBitmask;
  public final int contentBitmask;
  public final int changedBitmask;
  /**
   * The first argument must be a Composer and the second an Integer, or the casts throw
   * ClassCastException; the call returns whatever f returns.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    return FloatingActionButtonKt.f(this.onClick, this.textStyle, this.minWidth, this.minHeight,
     this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation,
     this.interactionSource, this.content, this.iconBitmask, this.contentBitmask,
     this.changedBitmask, (Composer) composer, (Integer) changed);
  }
}
