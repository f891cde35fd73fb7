package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public abstract class TextStyleSmall {
    public static final TextStyle textStyleSmall(Composer composer, int changed) {
        // The group start must be matched by endReplaceableGroup below on every path.
        composer.startReplaceableGroup(-689477258);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-689477258, changed, -1, "com.example.app.ui.common.theme.textStyleSmall (AppTextStyle.kt:7)");
        }
        // 10sp size, W300 weight and 14sp line height. No font style is passed, unlike
        // textStyleNormal.
        TextStyle textStyle = new TextStyle(AppColors.getBlack_333333(), Dimens.getText_size_10sp(), FontWeight.Companion.getW300(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, Dimens.getText_size_14sp(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }
}
