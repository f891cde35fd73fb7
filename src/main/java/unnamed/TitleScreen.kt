/*
 * Shows an optional title as bold text at the top start of a full-width white column with padding
 * on every side.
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
fun TitleScreen(title: String?) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(AppColors.white)
        .padding(Dimens.padding_16dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // ProvideTextStyle sets the style for every Text inside the block, so the title needs no style
    // of its own. W700 is bold, and the 21sp line height leaves a little space around the 16sp
    // glyphs.
    ProvideTextStyle(
        value = TextStyle(
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_16sp,
            fontWeight = FontWeight.W700,
            lineHeight = Dimens.text_size_21sp,
        )
    ) {
        // A null title leaves the column empty, but it is still laid out with its white background
        // and padding.
        title?.let { Text(text = it) }
    }
}
