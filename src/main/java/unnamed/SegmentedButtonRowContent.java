/*
 * Holds every argument of a segmented button call as a Function2 that can be run again. The
 * constructor stores the values unchanged, and each invoke passes those captured values, followed
 * by the composer and changed values it receives, to SegmentedButtonKt.c. Because every field is
 * final, each run reuses exactly the arguments captured when the object was built, so new
 * arguments need a new instance.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonRowContent implements Function2 {

  public final MultiChoiceSegmentedButtonRowScope scope;
  public final boolean selected;
  public final Function1 onCheckedChange;
  public final Shape shape;
  public final Modifier modifier;
  public final boolean enabled;
  public final SegmentedButtonColors colors;
  public final BorderStroke border;
  public final PaddingValues contentPadding;
  public final MutableInteractionSource interactionSource;
  public final Function2 content;
  public final Function2 label;
  /**
   * The three bitmask values are forwarded as given; nothing here reads or alters them.
   */
  public final int bitmask;
  public final int bitmask2;
  public final int bitmask3;

  public SegmentedButtonRowContent(
      MultiChoiceSegmentedButtonRowScope scope,
      boolean selected,
      Function1 onCheckedChange,
      Shape shape,
      Modifier modifier,
      boolean enabled,
      SegmentedButtonColors colors,
      BorderStroke border,
      PaddingValues contentPadding,
      MutableInteractionSource interactionSource,
      Function2 content,
      Function2 label,
      int bitmask,
      int bitmask2,
      int bitmask3) {
    this.scope = scope;
    this.selected = selected;
    this.onCheckedChange = onCheckedChange;
    this.shape = shape;
    this.modifier = modifier;
    this.enabled = enabled;
    this.colors = colors;
    this.border = border;
    this.contentPadding = contentPadding;
    this.interactionSource = interactionSource;
    this.content = content;
    this.label = label;
    this.bitmask = bitmask;
    this.bitmask2 = bitmask2;
    this.bitmask3 = bitmask3;
  }

  /**
   * composer must be a Composer and changed an Integer, or the casts throw ClassCastException
   * before the call is made.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    return SegmentedButtonKt.c(this.scope,
        this.selected,
        this.onCheckedChange,
        this.shape,
        this.modifier,
        this.enabled,
        this.colors,
        this.border,
        this.contentPadding,
        this.interactionSource,
        this.content,
        this.label,
        this.bitmask,
        this.bitmask2,
        this.bitmask3,
        (Composer) composer,
        (Integer) changed);
  }
}
