package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/**
 * One notice line: the note symbol, then the text beside it, so wrapped lines stay aligned with the
 * text; padding is kept on both sides.
 */
@Composable
fun NoticeText(text: String, padding: Dp) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(padding_2dp)
    ) {
        Text(text = stringResource(id = R.string.space_symbol), style = textStyleNormal().copy(fontWeight = FontWeight.W300))
        Text(text = text, style = textStyleNormal())
    }
}
