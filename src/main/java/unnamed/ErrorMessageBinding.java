/*
 * Data-binding base for a card that holds an error text view. A subclass implements
 * setErrorMessage, and getErrorMessage returns the stored message, which may be null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorMessageBinding extends ViewDataBinding {
   public final CardView container;
   public final AppCompatTextView errorText;
   /**
    * Stays null until assigned, and getErrorMessage passes it out unchanged.
    */
   public String errorMessage;

   public ErrorMessageBinding(Object bindingComponent, View root, int localFieldCount, CardView container, AppCompatTextView errorText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.errorText = errorText;
   }

   @Nullable
   public String getErrorMessage() {
      return this.errorMessage;
   }

   public abstract void setErrorMessage(@Nullable String errorMessage);
}
