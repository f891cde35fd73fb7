/*
 * Captures every argument of one AlertDialogKt.d call so the call can be run again through the
 * Function2 interface with a fresh Composer and change flags. The constructor only stores values,
 * and invoke passes them unchanged and in the same order, followed by the two arguments it
 * receives.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable implements Function2 {
   public final Function2 title;
   public final Modifier modifier;
   public final Function2 confirmButton;
   public final Function2 dismissButton;
   public final Function2 content;
   public final Shape shape;
   public final long containerColor;
   public final float tonalElevation;
   public final long iconColor;
   public final long titleColor;
   public final long textColor;
   public final long buttonColor;
   public final int titleFlags;
   public final int padding;
   public final int maxWidth;

   /**
    * The colors are held as long values and tonalElevation as a float, and they are forwarded
    * without conversion.
    */
   public AlertDialogComposable(Function2 title, Modifier modifier, Function2 confirmButton, Function2 dismissButton, Function2 content, Shape shape, long containerColor, float tonalElevation, long iconColor, long titleColor, long textColor, long buttonColor, int titleFlags, int padding, int maxWidth) {
      this.title = title;
      this.modifier = modifier;
      this.confirmButton = confirmButton;
      this.dismissButton = dismissButton;
      this.content = content;
      this.shape = shape;
      this.containerColor = containerColor;
      this.tonalElevation = tonalElevation;
      this.iconColor = iconColor;
      this.titleColor = titleColor;
      this.textColor = textColor;
      this.buttonColor = buttonColor;
      this.titleFlags = titleFlags;
      this.padding = padding;
      this.maxWidth = maxWidth;
   }

   /**
    * composer must be a Composer and changedFlags an Integer; anything else fails with
    * ClassCastException before AlertDialogKt.d is reached. Because the fields are final, every
    * invocation passes the same stored values.
    */
   public final Object invoke(Object composer, Object changedFlags) {
      return AlertDialogKt.d(this.title, this.modifier, this.confirmButton, this.dismissButton, this.content, this.shape, this.containerColor, this.tonalElevation, this.iconColor, this.titleColor, this.textColor, this.buttonColor, this.titleFlags, this.padding, this.maxWidth, (Composer)composer, (Integer)changedFlags);
   }
}
