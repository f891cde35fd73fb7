package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

public abstract class TextStyleNormal {
    public static final TextStyle textStyleNormal(Composer composer, int changed) {
        // The start and end group calls must stay paired with the same key path, or the composer's
        // group structure breaks.
        composer.startReplaceableGroup(1547845035);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1547845035, changed, -1, "com.example.app.ui.common.theme.textStyleNormal (TextStyleNormal.kt:8)");
        }
        // Black_333333 colour, 12sp size, W400 weight, normal font style and 18sp line height.
        TextStyle textStyle = new TextStyle(AppColors.getBlack_333333(), Dimens.getText_size_12sp(), FontWeight.Companion.getW400(), FontStyle.box_impl(FontStyle.Companion.getNormal___LCdwA()), null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, Dimens.getText_size_18sp(), null, null, null, 0, 0, null, 16646128, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }
}
