/*
 * Builds a bold text style in AppColors.black_333333 at 90% opacity. Font size and line height
 * come from two separate Dimens values.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun textStyleWithOpacity(): TextStyle {
    val textSize12 = Dimens.text_size_12sp
    val textSize18 = Dimens.text_size_18sp
    return TextStyle(
        color = AppColors.black_333333.copy(alpha = 0.9f),
        fontSize = textSize12,
        fontWeight = FontWeight.Bold,
        lineHeight = textSize18
    )
}
