/*
 * Composable that shows the given text in a full-width column with a white background and padding,
 * aligned top-start, in weight 700 with a fixed font size and line height.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun TokushuCatchScreen(
    `catch`: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(padding_16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Backticks are needed because catch is a Kotlin keyword; the empty Modifier adds nothing
        // to the parent's layout.
        Text(
            text = `catch`,
            modifier = Modifier,
            style = TextStyle(
                color = black_333333,
                fontSize = text_size_16sp,
                lineHeight = text_size_21sp,
                fontWeight = FontWeight.W700
            )
        )
    }
}
