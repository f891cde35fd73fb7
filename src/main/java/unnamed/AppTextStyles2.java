package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppTextStyles2 {
    // Bold 14sp text with a 20sp line height
    public static final TextStyle textStyleBold(Composer composer, int i) {
        // The group key must match the trace key below; it is paired with endReplaceableGroup.
        composer.startReplaceableGroup(2086718891);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2086718891, i, -1, "jp.co.valvilio.beauty.android.ui.common.theme.textStyleBold (TextStyleBold.kt:7)");
        }
        long text_size_14sp = Dimens.getText_size_14sp();
        long text_size_20sp = Dimens.getText_size_20sp();
        FontWeight w700 = FontWeight.Companion.getW700();
        long black_333333 = AppColors.getBlack_333333();
        TextStyle style = new TextStyle(black_333333, text_size_14sp, w700, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, 0, 0, text_size_20sp, null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This must run before returning, or the composer's group nesting stays open and later
        // composition breaks.
        composer.endReplaceableGroup();
        return style;
    }
}
