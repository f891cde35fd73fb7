package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextStyleSmall {
    // 10sp size, W300 weight and 14sp line height. No font style is passed, unlike
    // textStyleNormal.
    @Composable
    fun textStyleSmall(): TextStyle = TextStyle(
        color = AppColors.black_333333,
        fontSize = Dimens.text_size_10sp,
        fontWeight = FontWeight.W300,
        lineHeight = Dimens.text_size_14sp
    )
}
