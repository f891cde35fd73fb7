package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Bold 14sp text with a 20sp line height
@Composable
fun textStyleBold(): TextStyle = TextStyle(
    color = AppColors.black_333333,
    fontSize = Dimens.text_size_14sp,
    fontWeight = FontWeight.W700,
    lineHeight = Dimens.text_size_20sp
)

object AppTextStyles2 {
    @Composable
    fun textStyleBold(): TextStyle = unnamed.textStyleBold()
}
