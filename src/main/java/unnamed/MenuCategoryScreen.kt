/*
 * Lays out category labels as small bordered chips that wrap onto new rows inside a white, padded,
 * full-width box. Each string becomes one Card holding one Text, in list order, and an empty list
 * draws only the padded background.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MenuCategoryScreen(categoryList: List<String>) {
    Box(
        modifier = Modifier
            .background(AppColors.white)
            .fillMaxWidth()
            .padding(top = Dimens.padding_16dp)
            .padding(horizontal = Dimens.padding_16dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The same margin value sets the gap between chips in a row and the gap between wrapped
        // rows.
        SpacedColumn.flowRow(verticalSpacing = Dimens.margin_4dp, horizontalSpacing = Dimens.margin_4dp) {
            categoryList.forEach {
                // The card's container is white like the background, so only its gray border marks
                // the chip's edge.
                Card(
                    shape = RoundedCornerShape(Dimens.corner_radius_4dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.white),
                    border = BorderStroke(Dimens.border_stroke_width, AppColors.gray_D1D1D1)
                ) {
                    // The padding sits on the text inside the card, so the border wraps the label
                    // plus that inner space.
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            horizontal = Dimens.padding_8dp,
                            vertical = Dimens.padding_4dp
                        ), style = TextStyle(
                            color = AppColors.gray_828282,
                            fontSize = Dimens.text_size_10sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = Dimens.text_size_14sp
                        )
                    )
                }
            }
        }
    }
}
