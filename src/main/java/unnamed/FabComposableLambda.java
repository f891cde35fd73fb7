/*
 * Stores every argument of one FloatingActionButtonKt.b call so that the call can be made later
 * through the two-argument Function2 interface. The constructor only copies its twelve parameters
 * into final fields. invoke forwards them unchanged and in the same order, followed by the
 * Composer and Integer it receives, and returns whatever that call returns.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabComposableLambda implements Function2 {
  public final Function2 fabArgument;

  public final Function2 iconArgument;

  public final Function0 onClickArgument;

  public final Modifier modifierArgument;

  public final boolean expandedArgument;

  public final Shape shapeArgument;

  public final long containerColorArgument;

  public final long contentColorArgument;

  public final FloatingActionButtonElevation elevationArgument;

  public final MutableInteractionSource interactionSourceArgument;

  /**
   * Passed to FloatingActionButtonKt.b as it is, together with defaultsArgument; this class
   * neither reads nor changes either int.
   */
  public final int changedArgument;

  public final int defaultsArgument;

  public FabComposableLambda(
      @NonNull Function2 fabArgument, @NonNull Function2 iconArgument,
      @NonNull Function0 onClickArgument, @NonNull Modifier modifierArgument, boolean
      expandedArgument, @NonNull Shape shapeArgument, long containerColorArgument,
      long contentColorArgument, @NonNull FloatingActionButtonElevation elevationArgument,
      @NonNull MutableInteractionSource interactionSourceArgument, int changedArgument,
      int defaultsArgument) {
    this.fabArgument = fabArgument;
    this.iconArgument = iconArgument;
    this.onClickArgument = onClickArgument;
    this.modifierArgument = modifierArgument;
    this.expandedArgument = expandedArgument;
    this.shapeArgument = shapeArgument;
    this.containerColorArgument = containerColorArgument;
    this.contentColorArgument = contentColorArgument;
    this.elevationArgument = elevationArgument;
    this.interactionSourceArgument = interactionSourceArgument;
    this.changedArgument = changedArgument;
    this.defaultsArgument = defaultsArgument;
  }

  @Override
  public final Object invoke(final Object left, final Object right) {
    // The casts fix the calling contract: left must be a Composer and right an Integer, or a
    // ClassCastException is thrown before the call is made.
    return FloatingActionButtonKt.b(fabArgument, iconArgument, onClickArgument, modifierArgument,
        expandedArgument, shapeArgument, containerColorArgument, contentColorArgument,
        elevationArgument, interactionSourceArgument, changedArgument, defaultsArgument,
        (Composer) left, (Integer) right);
  }
}
