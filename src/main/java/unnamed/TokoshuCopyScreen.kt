/*
 * Shows the given copy string as bold text at the top start of a full-width white column.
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
fun TokoshuCopyScreen(copy: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = copy,
            modifier = Modifier,
            style = TextStyle(
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W700,
                lineHeight = Dimens.text_size_20sp,
            )
        )
    }
}
