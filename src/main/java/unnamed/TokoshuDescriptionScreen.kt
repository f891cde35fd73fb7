/*
 * Shows the given description in a full-width column with a white background, aligned to the top
 * and start. The text uses AppColors.black_333333 at 12sp with weight 400.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun TokoshuDescriptionScreen(description: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = description,
            modifier = Modifier,
            style = TextStyle(
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W400,
                lineHeight = Dimens.text_size_18sp,
            )
        )
    }
}
