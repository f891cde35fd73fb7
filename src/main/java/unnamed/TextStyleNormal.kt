package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

// Black_333333 colour, 12sp size, W400 weight, normal font style and 18sp line height.
@Composable
fun textStyleNormal(): TextStyle = TextStyle(
    color = AppColors.black_333333,
    fontSize = Dimens.text_size_12sp,
    fontWeight = FontWeight.W400,
    fontStyle = FontStyle.Normal,
    lineHeight = Dimens.text_size_18sp
)

/** The reservation screens' name for the same style. */
object AppTextStyles {
    @Composable
    fun textStyleNormal(): TextStyle = unnamed.textStyleNormal()
}

object TextStyleNormal {
    @Composable
    fun textStyleNormal(): TextStyle = unnamed.textStyleNormal()
}
