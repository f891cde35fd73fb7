package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The reservation dialogs' button label size. */
val Dimens.buttonTextSize get() = 14.sp

/** The reservation dialogs' button label spacing. */
val Dimens.buttonLetterSpacing get() = 0.5.sp

/**
 * One paragraph of the coupon and point explanation, a bullet before its text.
 */
@Composable
fun ParagraphContentItem(content: String) {
    BulletText(content)
}

/**
 * A bulleted line: the bullet stays at the top while the text wraps beside it.
 */
@Composable
fun BulletText(text: String) {
    val style = TextStyle(
        color = AppColors.black_333333,
        fontSize = Dimens.text_size_14sp,
        fontWeight = FontWeight.W300,
        lineHeight = Dimens.text_size_20sp,
    )
    Row {
        Text(text = "\u2022", style = style, modifier = Modifier.padding(end = Dimens.padding_4dp))
        Text(text = text, style = style)
    }
}

/**
 * A menu's chips as the selected-menu rows name them: its discount targets and service benefits
 * (MenuChipViewScreen's targets and types).
 */
@Composable
fun menuChipViewScreen(
    modifier: Modifier = Modifier,
    discountList: List<String>,
    serviceBenefitsChips: List<String>,
    couponDescription: Boolean,
    isFromSearchListScreen: Boolean,
) {
    MenuChipViewScreen(modifier = modifier, mappedTarget = discountList, mappedType = serviceBenefitsChips)
}
