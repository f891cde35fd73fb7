/*
 * Captures twenty app bar arguments so that a composable call can be run later by the Compose
 * runtime: invoke forwards each captured value, in constructor order, together with the composer
 * and change flags it is handed, to AppBarKt.B and returns whatever that returns. All fields are
 * final, so the same object can be invoked any number of times with the same captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarComposableLambda implements Function2 {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final Function2 firstContent;
    public final TextStyle firstTextStyle;
    public final Alignment.Horizontal horizontalAlignment;
    public final int intValue1;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final FloatProducer floatProducer;
    public final Function0 onAction;
    public final Function2 secondContent;
    public final TextStyle secondTextStyle;
    public final float sizeDp;
    public final Function2 thirdContent;
    public final Function2 fourthContent;
    public final int intValue2;
    public final int intValue3;
    public final Arrangement.Vertical verticalArrangement;

    /**
     * Each argument is stored unchanged. The parameter order differs from the field declaration
     * order but matches the argument order used in invoke, so any change to one list must be made
     * to the other.
     */
    public AppBarComposableLambda(Modifier modifier, FloatProducer floatProducer, long color1, long color2, long color3, long color4, Function2 firstContent, TextStyle firstTextStyle, Function2 secondContent, TextStyle secondTextStyle, Function0 onAction, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, int intValue1, boolean isEnabled, Function2 thirdContent, Function2 fourthContent, float sizeDp, int intValue2, int intValue3) {
        this.modifier = modifier;
        this.floatProducer = floatProducer;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.firstContent = firstContent;
        this.firstTextStyle = firstTextStyle;
        this.secondContent = secondContent;
        this.secondTextStyle = secondTextStyle;
        this.onAction = onAction;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.intValue1 = intValue1;
        this.isEnabled = isEnabled;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.sizeDp = sizeDp;
        this.intValue2 = intValue2;
        this.intValue3 = intValue3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return AppBarKt.B(this.modifier, this.floatProducer, this.color1, this.color2, this.color3, this.color4, this.firstContent, this.firstTextStyle, this.secondContent, this.secondTextStyle, this.onAction, this.verticalArrangement, this.horizontalAlignment, this.intValue1, this.isEnabled, this.thirdContent, this.fourthContent, this.sizeDp, this.intValue2, this.intValue3, (Composer) composer, (Integer) changed);
    }
}
