/*
 * Captures every argument of one OutlinedTextFieldKt.e call in final fields and replays them when
 * invoked as a two-argument function. The caller supplies only a Composer and an Integer at invoke
 * time. Everything else comes from what was fixed at construction, so changing any input needs a
 * new instance. onValueChange is held as a Function1, and the label, placeholder, icon, prefix,
 * suffix and supporting-text slots are held as Function2 values. All of them are passed on
 * untouched.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent implements Function2 {
    /**
     * Held as given; this object never replaces it, so showing a different value needs a new
     * instance.
     */
    public final TextFieldValue value;

    public final Function2 label;

    public final Function1 onValueChange;

    public final Function2 placeholder;

    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final Function2 prefix;

    public final Function2 suffix;

    public final Function2 supportingText;

    public final boolean isError;

    public final VisualTransformation visualTransformation;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean singleLine;

    /**
     * maxLines and minLines are stored without any range check.
     */
    public final int maxLines;

    public final int minLines;

    public final MutableInteractionSource interactionSource;

    public final TextStyle textStyle;

    public final Shape shape;

    public final TextFieldColors colors;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    /**
     * The four changed ints are passed through unchanged as the last int arguments before the
     * composer and flags.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    public final int changed3;

    /**
     * The parameter order differs from the field declaration order. It matches the argument order
     * used in invoke, which must line up with the parameters of OutlinedTextFieldKt.e.
     */
    public OutlinedTextFieldContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed,
            int changed1, int changed2, int changed3) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // composer is cast to Composer and flags to Integer, so arguments of other types fail with
        // ClassCastException. The value from OutlinedTextFieldKt.e is returned as is.
        return OutlinedTextFieldKt.e(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
                changed, changed1, changed2, changed3, (Composer) composer, (Integer) flags);
    }
}
