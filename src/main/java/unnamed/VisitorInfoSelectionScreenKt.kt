/*
 * Builds the visitor-details block of the reservation confirmation page from the view model's
 * visitorInfo state. The state is collected once at the top, and every line below reads from that
 * snapshot, so a new emission recomposes the whole block. The column stacks a heading row with a
 * change link, the name line, optional gender and telephone lines, the mail line, a hint and, when
 * gender is null, an error banner. Its only output is the callback fired from the change link, and
 * it keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import jp.co.valvilio.beauty.android.domain.model.reservation.getGender
import jp.co.valvilio.beauty.android.domain.model.reservation.getTelephoneNumber
import jp.co.valvilio.beauty.android.domain.model.reservation.getVisitorName
import jp.co.valvilio.beauty.android.domain.model.reservation.getVisitorNameKana

/**
 * The caller supplies the view model whose visitorInfo drives the content, and the action to run
 * when the change link is tapped.
 */
@Composable
fun VisitorInfoSelectionScreen(
    viewModel: ReservationConfirmViewModel,
    onVisitorInfoChangeClick: () -> Unit
) {

    // collectAsState with no initial value works on a StateFlow: it starts from the flow's current
    // value and recomposes on each later emission, and the by delegate reads that value.
    val visitorInfo by viewModel.visitorInfo.collectAsState()

    // A white card padded 16dp at the sides, 12dp above its first child and 24dp below its last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(
                start = Dimens.padding_16dp,
                top = Dimens.padding_12dp,
                end = Dimens.padding_16dp,
                bottom = Dimens.padding_24dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1F) gives the heading all the width the change link does not need, so a long
            // heading wraps instead of pushing the link off screen.
            Text(
                modifier = Modifier.weight(1F),
                text = buildAnnotatedString {
                    // The heading text, a space and the marker share one annotated string, and
                    // only the marker gets the pink 12sp style because withStyle applies just
                    // inside its block.
                    append(stringResource(id = R.string.reservation_confirm_square_check_visitor))
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.pink_cc577,
                            fontSize = Dimens.text_size_12sp
                        )
                    ) {
                        append(stringResource(id = R.string.reservation_confirm_rb_check))
                    }
                },
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_18sp
            )
            // This link is the only element that calls onVisitorInfoChangeClick, and it has no end
            // padding so its text lines up with the column's 16dp edge.
            Text(
                text = stringResource(id = R.string.common_change),
                modifier = Modifier
                    .onSafeClick(onClick = { onVisitorInfoChangeClick() })
                    .padding(
                        start = Dimens.padding_12dp,
                        top = Dimens.padding_12dp,
                        bottom = Dimens.padding_12dp
                    ),
                color = AppColors.blue_45a9bc,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp
            )
        }

        // Joins the name and the reading as name, space, then the reading in parentheses: with
        // getVisitorName giving X and getVisitorNameKana giving Y, the line reads X (Y).
        Text(
            text = visitorInfo.getVisitorName() + " (" + visitorInfo.getVisitorNameKana() + ")",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_4dp),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.text_size_20sp
        )

        // The gender line appears only when gender is non-null. Its text comes from
        // visitorInfo.getGender(), not from the unwrapped value.
        visitorInfo.gender?.let {
            Text(
                text = visitorInfo.getGender(),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp
            )
        }

        // Telephone is shown only when it is non-null and non-empty, so null and an empty string
        // both skip the line, whereas gender needs only to be non-null.
        visitorInfo.telephoneNumber?.let {
            if (it.isNotEmpty()) {
                Text(
                    text = visitorInfo.getTelephoneNumber(),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_20sp
                )
            }
        }

        // The string template turns mailAddress into text whatever its type, and the line has no
        // condition, so it is always laid out.
        Text(
            text = "${visitorInfo.mailAddress}",
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.text_size_20sp
        )

        // A gray 12sp hint set 8dp below the contact lines.
        Text(
            text = stringResource(id = R.string.reservation_confirm_rb_check_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_8dp),
            color = AppColors.gray_828282,
            fontSize = Dimens.text_size_12sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.text_size_18sp
        )

        // Show error message based on null value of gender
        if (visitorInfo.gender == null) {
            // This check is the inverse of the gender let above, so each recomposition shows
            // either the gender line or this banner, never both and never neither.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minWidth = Dimens.height_60dp)
                    .padding(top = Dimens.padding_8dp)
                    .background(color = AppColors.red_FFF0F0, shape = RectangleShape),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon's 20dp padding above and below plus its 16dp size make 56dp, which sets
                // the banner height while the message takes one line (10 + 20 + 10 = 40dp).
                Icon(
                    painter = painterResource(id = R.drawable.ic_icn_error),
                    modifier = Modifier
                        .padding(
                            start = Dimens.padding_16dp,
                            top = Dimens.padding_20dp,
                            bottom = Dimens.padding_20dp
                        )
                        .size(Dimens.width_16dp),
                    contentDescription = "",
                    tint = AppColors.red_DF0101
                )
                // A red message beside the icon, with 16dp end padding so wrapped text stops short
                // of the banner's right edge.
                Text(
                    text = stringResource(id = R.string.reservation_confirm_error_rb_check),
                    modifier = Modifier
                        .padding(
                            start = Dimens.padding_12dp,
                            top = Dimens.padding_10dp,
                            bottom = Dimens.padding_10dp,
                            end = Dimens.padding_16dp
                        ),
                    color = AppColors.red_DF0101,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_20sp
                )
            }
        }
    }
}
