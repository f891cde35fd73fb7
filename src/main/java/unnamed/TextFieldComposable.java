/*
 * Captures every argument of one TextFieldKt.b call so the call can be repeated through the
 * Function2 interface with a fresh Composer and change flags. The constructor only stores values,
 * and invoke forwards them in the same order, followed by the two values it receives.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposable implements Function2 {
   public final Modifier modifier;
   public final Function2 textField;
   public final Function2 label;
   /**
    * placeholder is a Function3, unlike the Function2 slots around it, and it is passed to
    * TextFieldKt.b with that arity.
    */
   public final Function3 placeholder;
   public final Function2 leading;
   public final Function2 trailing;
   public final Function2 prefix;
   public final Function2 suffix;
   public final boolean singleLine;
   public final TextFieldLabelPosition labelPosition;
   /**
    * This stores the FloatProducer itself, not a float read from it.
    */
   public final FloatProducer labelProgress;
   public final Function2 container;
   public final Function2 supporting;
   public final PaddingValues paddingValues;
   public final int changed;
   public final int changed1;

   public TextFieldComposable(Modifier modifier, Function2 textField, Function2 label, Function3 placeholder, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, TextFieldLabelPosition labelPosition, FloatProducer labelProgress, Function2 container, Function2 supporting, PaddingValues paddingValues, int changed, int changed1) {
      this.modifier = modifier;
      this.textField = textField;
      this.label = label;
      this.placeholder = placeholder;
      this.leading = leading;
      this.trailing = trailing;
      this.prefix = prefix;
      this.suffix = suffix;
      this.singleLine = singleLine;
      this.labelPosition = labelPosition;
      this.labelProgress = labelProgress;
      this.container = container;
      this.supporting = supporting;
      this.paddingValues = paddingValues;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * composer must be a Composer and changedFlags an Integer, or ClassCastException is thrown;
    * changed and changed1 are passed from the stored ints.
    */
   public final Object invoke(Object composer, Object changedFlags) {
      return TextFieldKt.b(this.modifier, this.textField, this.label, this.placeholder, this.leading, this.trailing, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.container, this.supporting, this.paddingValues, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}
