/*
 * Shows an optional title above an optional message in a full-width white column. Each text sits
 * inside its own ProvideTextStyle, so the bold 14sp title style and the regular 10sp message style
 * apply only to their own Text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MessageTitleScreen(
    title: String?,
    message: String?
) {

    // Bottom padding is 8dp, while the other sides get 16dp. When both title and message are null,
    // the padded white column is still drawn, empty.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(
                start = padding_16dp,
                end = padding_16dp,
                top = padding_16dp,
                bottom = padding_8dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProvideTextStyle(
            TextStyle(
                color = black_333333,
                fontSize = text_size_14sp,
                fontWeight = FontWeight.W700,
                lineHeight = text_size_20sp
            )
        ) {
            // A null title emits nothing, and the message block below still renders on its own.
            title?.let {
                Text(text = title)
            }
        }
        ProvideTextStyle(
            TextStyle(
                color = black_333333,
                fontSize = text_size_10sp,
                fontWeight = FontWeight.W400,
                lineHeight = text_size_14sp
            )
        ) {
            // The message keeps its 8dp top gap even when no title is shown above it.
            message?.let {
                Text(
                    text = message,
                    modifier = Modifier.padding(top = padding_8dp)
                )
            }
        }
    }
}
