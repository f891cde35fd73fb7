/*
 * Renders an about section as a bold title above a column of paragraphs, each drawn by
 * ParagraphContentItem, with sizes and colours taken from the shared Dimens and AppColors values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun aboutParagraphScreen(title: String, contentList: List<String>) {
    // The outer column puts 8dp between the title and the paragraph group.
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The 18sp line height gives the 14sp semi-bold title a little extra vertical room.
        Text(
            text = title,
            style = TextStyle(
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_18sp,
            ),
        )
        // The paragraphs sit closer together, 2dp apart, so they read as one block under the
        // title.
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_2dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty list leaves this inner column empty, so only the title shows.
            for (content in contentList)
                ParagraphContentItem(content)
        }
    }
}
