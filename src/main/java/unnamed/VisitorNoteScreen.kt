/*
 * Shows four string resources as one block of text in a column that fills the width and wraps its
 * height to the content, with a newline resource after each of the first three parts.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

@Composable
fun VisitorNoteScreen() {

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // buildAnnotatedString is inline, so the composable stringResource calls can run inside
        // its lambda; the result carries no style spans.
        val visitorNote = buildAnnotatedString {
            append(
                stringResource(id = R.string.visitor_note) +
                        stringResource(id = R.string.new_line_character)
            )

            append(
                stringResource(id = R.string.visitor_note_2) +
                        stringResource(id = R.string.new_line_character)
            )
            append(
                stringResource(id = R.string.visitor_note_3) +
                        stringResource(id = R.string.new_line_character)
            )
            // The last part gets no trailing newline, so no empty line is left below the text.
            append(
                stringResource(id = R.string.visitor_note_4)
            )
        }
        // The 18sp line height is 1.5 times the 12sp font size.
        Text(
            text = visitorNote,
            color = black_333333,
            fontSize = text_size_12sp,
            fontWeight = FontWeight.W300,
            lineHeight = text_size_18sp
        )
    }
}
