/*
 * Draws the optional request-to-salon section of the reservation confirmation. It has a header row
 * with a label and a change link, then the visitor's current request, then a fixed note beneath.
 * The request text comes from the view model's visitorRequestToSalon flow, collected as state so
 * the section recomposes whenever it changes. Tapping the change link only invokes the supplied
 * callback; this composable never writes the request itself.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * サロンへのリクエスト欄のUI
 */
@Composable
fun RequestToSalonSelectionScreen(
    viewModel: ReservationConfirmViewModel,
    onRequestToSalonChangeClick: () -> Unit
) {
    val requestToSalon by viewModel.visitorRequestToSalon.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(
                start = Dimens.padding_16dp,
                top = Dimens.padding_12dp,
                end = Dimens.padding_16dp,
                bottom = Dimens.padding_24dp
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.optional))
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.gray_828282,
                            fontSize = Dimens.text_size_12sp
                        )
                    ) {
                        append(stringResource(id = R.string.reference))
                    }
                },
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = Dimens.text_size_18sp
            )
            // The weighted spacer takes all free width in the row, pushing the change link to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.change),
                modifier = Modifier.onSafeClick {
                    onRequestToSalonChangeClick()
                }.padding(
                    start = Dimens.padding_12dp,
                    top = Dimens.padding_12dp,
                    bottom = Dimens.padding_12dp
                ),
                color = AppColors.blue_45a9bc,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = Dimens.text_size_20sp
            )
        }
        Text(
            text = viewModel.removeNewlines(requestToSalon).let {
                if (it.isEmpty()) {
                    stringResource(id = R.string.request_to_salon_text_view_hint_text)
                } else {
                    it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_4dp),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.Light,
            lineHeight = Dimens.text_size_20sp
        )
        // This note is static and appears whether or not a request has been entered.
        Text(
            text = stringResource(id = R.string.request_to_salon_msg_4),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_8dp),
            color = AppColors.gray_828282,
            fontSize = Dimens.text_size_12sp,
            fontWeight = FontWeight.Light,
            lineHeight = Dimens.text_size_18sp
        )
    }

}
