/*
 * Draws one labelled row of extra information: a thin gray divider above a row where a bold title
 * takes 30% of the width and the description takes the remaining 70%. An empty description renders
 * nothing at all, so callers can pass optional fields without checking them first.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ShowOtherInfoItem(
    title: String,
    description: String
) {
    // Nothing is shown for an item without a description
    if (description.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                thickness = Dimens.width_1dp,
                color = AppColors.gray_D1D1D1
            )
            // The row has only vertical padding, so both texts line up with the divider's edges.
            Row(
                modifier = Modifier
                    .padding(
                        vertical = Dimens.padding_16dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weights 0.30 and 0.70 sum to 1, so on a 300dp row the title gets 90dp and the
                // description 210dp, and long text wraps inside its share.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(.30f),
                    style = TextStyle(
                        color = AppColors.black_333333.copy(alpha = 0.9f),
                        fontSize = Dimens.text_size_12sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = Dimens.text_size_18sp
                    )
                )
                Text(
                    text = description,
                    modifier = Modifier.weight(.70f),
                    style = TextStyle(
                        color = AppColors.black_333333,
                        fontSize = Dimens.text_size_12sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = Dimens.text_size_18sp
                    )
                )
            }
        }
    }
}
