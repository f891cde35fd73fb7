/*
 * Lays out a reservation-notes consent section: a heading with a highlighted suffix, the note text
 * from the presenter, a tappable agreement row and an error line shown only when uiState asks for
 * it. It keeps no state of its own; the checked flag and error visibility both come from uiState,
 * and a tap only reports the inverted flag through onAgreementCheck, so the caller must write it
 * back into uiState for the checkbox to change.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
fun VisitorNoticeScreen(
    viewModel: ReservationNotePresenter,
    uiState: State<RequestFromSalonScreenState>,
    onAgreementCheck: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 確認
        Text(
            text = buildAnnotatedString {
                // Heading is the consent text, a space, then the important-note text; only that
                // last span is pink, the rest takes black_333333 from the Text call.
                append(stringResource(R.string.consent))
                append(" ")
                withStyle(style = SpanStyle(color = AppColors.pink_cc577)) {
                    append(stringResource(R.string.reservation_note_important))
                }
            },
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W600,
            lineHeight = Dimens.text_size_18sp
        )

        // Body of the notes, shown as given by viewModel.reservationNote.
        Text(
            text = viewModel.reservationNote,
            modifier = Modifier.padding(top = Dimens.padding_12dp),
            style = TextStyleNormal.textStyleNormal().copy(
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp
            )
        )

        // 同意 check box
        Row(
            modifier = Modifier
                .padding(top = Dimens.padding_16dp)
                .padding(vertical = Dimens.padding_8dp)
                .composed {
                    // click without ripple
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onAgreementCheck(!uiState.value.isAgreementChecked) }
                },
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox only displays uiState; toggling comes from the row's clickable modifier
            // above, which sends the inverse of isAgreementChecked, so with the box checked a tap
            // sends false.
            checkbox(checked = uiState.value.isAgreementChecked)
            Text(
                text = stringResource(id = R.string.i_agreed_to_all_notes),
                style = TextStyleNormal.textStyleNormal().copy(
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_20sp
                )
            )
        }
        // This composable never sets or clears the error flag itself; it only reads it.
        if (uiState.value.isAgreementErrorVisible) {
            InputErrorScreen(
                stringResource(id = R.string.error_please_agree_to_the_note)
            )
        }
    }
}
