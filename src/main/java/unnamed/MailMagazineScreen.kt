/*
 * Renders a section with a bold heading and a smaller gray suffix, a description paragraph, and a
 * tappable checkbox row. The checked value is not kept locally: it comes from the view model's
 * mailMagazineState flow, which is collected as Compose state so the checkbox recomposes whenever
 * it emits. A tap writes the inverted value back through setMailMagazineChecked and then passes
 * the same inverted value to onMailMagazineClick. The view model therefore owns the state, and the
 * caller is only told about each change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun MailMagazineScreen(
    reservationConfirmViewModel: ReservationConfirmViewModel,
    onMailMagazineClick: (Boolean) -> Unit,
) {
    // Collecting here keeps this composable subscribed to the view model flow while it is in
    // composition, and each read of .value below recomposes on new emissions.
    val isSendMailMagazineChecked = reservationConfirmViewModel.mailMagazineState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(
                start = padding_16dp,
                top = padding_24dp,
                end = padding_16dp,
                bottom = padding_24dp,
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = buildAnnotatedString {
                    // The heading is one Text built from two strings, so they wrap together, and
                    // the space separates the main label from the styled suffix.
                    append(stringResource(R.string.confirm_et_student_mailmagazine_order))
                    append(" ")
                    // The span overrides only color and size; weight and line height for the
                    // suffix still come from the outer Text parameters.
                    withStyle(
                        style = SpanStyle(
                            color = gray_828282,
                            fontSize = text_size_12sp,
                        ),
                    ) {
                        append(stringResource(R.string.confirm_et_student_mailmagazine_order_with_parent))
                    }
                },
                color = black_333333,
                fontSize = text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = text_size_18sp,
            )
        }
        Text(
            text = stringResource(R.string.confirm_et_student_mailmagazine_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding_16dp),
            color = black_333333,
            fontSize = text_size_14sp,
            fontWeight = FontWeight.W300,
            lineHeight = text_size_20sp,
        )

        // wrapContentWidth limits the tap target to the checkbox and its label instead of the full
        // section width.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = padding_16dp)
                // Clickable without ripple indication
                .composed {
                    // composed gives the modifier its own composition scope, so remember keeps one
                    // MutableInteractionSource across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // Both calls negate the value read from the collected state at tap time,
                        // e.g. unchecked (false) sends true to the view model and then to
                        // onMailMagazineClick.
                        reservationConfirmViewModel.setMailMagazineChecked(!isSendMailMagazineChecked.value)
                        onMailMagazineClick(!isSendMailMagazineChecked.value)
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Driven by the collected state rather than local state, so the box only flips after
            // the view model emits the new value.
            checkbox(checked = isSendMailMagazineChecked.value)
            Text(
                text = stringResource(R.string.confirm_et_student_mailmagazine_checkbox),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = padding_8dp),
                style = textStyleNormal().copy(
                    color = black_333333,
                    fontSize = text_size_14sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = text_size_20sp,
                ),
            )
        }
    }
}
