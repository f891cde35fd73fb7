/*
 * Holds two composable lambdas as top-level values, so they can be passed wherever a composable
 * slot of the matching type is expected. The first draws one small line of the policy string. The
 * second draws a full-width, padded notice block: a bold heading, then a tightly spaced group of
 * notice lines, then a closing paragraph. All text comes from string resources, so it follows the
 * app's locale, while sizes and colors come from shared values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource

/**
 * The RowScope receiver means this lambda can only be invoked where a RowScope is in scope, such
 * as a Row-based content slot.
 */
val lambda1: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.policy),
        fontSize = text_size_12sp,
        fontWeight = FontWeight.W400,
        lineHeight = line_height_18sp
    )
}

val lambda2: @Composable (() -> Unit) = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = padding_8dp,
                vertical = padding_12dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.slash_y_slash_m_slash_d),
            style = TextStyle(
                color = black_333333,
                fontSize = text_size_14sp,
                fontWeight = FontWeight.W700,
                lineHeight = text_size_18sp
            )
        )
        Spacer(Modifier.height(padding_8dp))
        // spacedBy puts the gap only between children, never before the first or after the last,
        // so the group's edges line up with the spacers around it.
        Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(padding_2dp), horizontalAlignment = Alignment.Start) {
            NoticeText(
                stringResource(R.string.description_1),
                padding = padding_0dp,
            )
            // Top alignment keeps the leading symbol level with the first line of the text beside
            // it, even when that text wraps onto several lines.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(padding_2dp)
            ) {
                // Uses the normal text style with a lighter weight, so the symbol reads as a
                // marker rather than as content.
                Text(
                    text = stringResource(id = R.string.space_symbol), style = textStyleNormal().copy(
                        fontWeight = FontWeight.W300
                    )
                )
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.description_2))
                        // The red span covers only what is appended inside this block, so
                        // description_2 keeps the color from textStyleNormal and only
                        // description_3 turns red.
                        withStyle(
                            style = SpanStyle(red_DF0101)
                        ) {
                            append(stringResource(id = R.string.description_3))
                        }
                    },
                    style = textStyleNormal()
                )
            }
            NoticeText(
                stringResource(R.string.description_4),
                padding = padding_0dp,
            )
        }
        Spacer(Modifier.height(padding_4dp))
        Text(
            text = stringResource(id = R.string.description_5),
            style = textStyleNormal()
        )
    }
}
