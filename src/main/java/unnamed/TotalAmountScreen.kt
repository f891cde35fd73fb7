/*
 * Builds the price breakdown block of a reservation confirmation screen. It shows a subtitle, rows
 * for the menu price, the designated fee, the discount and the points used, then a divider, the
 * total, the points to be earned, the point-back rate and two footnotes. TotalAmountScreen
 * collects three flows from ReservationConfirmViewModel with collectAsState, so each new emission
 * recomposes this screen. Other view model values are read directly rather than collected. The
 * selected coupon comes in as State from the caller. All three question icons report taps through
 * the same onInfoButtonClick callback, so the caller alone decides what explanation to show.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon
import jp.co.valvilio.beauty.android.domain.model.reservation.getAppliedDiscount
import jp.co.valvilio.beauty.android.domain.model.reservation.getName

/**
 * Draws one footnote as a prefix mark from the reservation_note resource followed by the given
 * text, both in the same 12sp light gray style so they read as one line.
 */
@Composable
fun TextNote(text: String) {
    // Top alignment keeps the prefix mark level with the first line when the note text wraps onto
    // several lines.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.reservation_note),
            style = textStyleNormal().copy(
                color = AppColors.gray_828282,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_18sp
            ),
            textAlign = TextAlign.Start
        )
        // This Text has no weight, so the Row gives it whatever width the prefix leaves, and long
        // notes wrap beside the prefix instead of under it.
        Text(
            text = text,
            modifier = Modifier.padding(start = Dimens.padding_2dp),
            style = textStyleNormal().copy(
                color = AppColors.gray_828282,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_18sp
            ),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Takes the view model for prices and points, the coupon state for the discount row, and one
 * callback shared by every info icon.
 */
@Composable
fun TotalAmountScreen(viewModel: ReservationConfirmViewModel, selectedCoupon: State<SelectedCoupon>, onInfoButtonClick: () -> Unit) {
    // The collected State objects are read through .value inside the layout below, so the total,
    // points used and points returned follow the view model's flows as they change.
    val totalPrice = viewModel.totalPrice.collectAsState()
    val amountPointTobeUsed = viewModel.selectedPointAmount.collectAsState()
    val pointTobeReturned = viewModel.pointTobeReturned.collectAsState()
    // Fills the width with 16dp side and 24dp top and bottom padding; every row below stacks from
    // the top in the order written.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.padding_16dp,
                vertical = Dimens.padding_24dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.reservation_amount_subtitle),
            modifier = Modifier
                .fillMaxWidth(),
            style = textStyleNormal().copy(
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_18sp
            )
        )

        // Every line item follows one pattern: label on the left, a Spacer with weight 1f taking
        // all free width, and the value pushed to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_16dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.reservation_amount_menu),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp
            )
            Spacer(modifier = Modifier.weight(1f))
            // The menu price goes through formatNominationFee, the same formatter used for the
            // grand total, so both amounts share one format.
            Text(
                text = viewModel.formatNominationFee(viewModel.totalMenuPrice),
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_4dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.reservation_amount_designated_fee),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp
            )
            Spacer(modifier = Modifier.weight(1f))
            // staffNominationFee is passed straight to Text, so it is already a String and gets no
            // formatting here.
            Text(
                text = viewModel.staffNominationFee,
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_4dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.reservation_total_discount),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp
            )
            // Tapping this 14dp icon only calls onInfoButtonClick; the same call is made by the
            // icons in the points and point-back rows.
            Image(
                painter = painterResource(id = R.drawable.ic_rakucare_question),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = Dimens.padding_8dp)
                    .size(Dimens.height_14dp)
                    .onSafeClick {
                        onInfoButtonClick()
                    },
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.weight(1f))
            // When the coupon's getName() returns a string of length 0, the
            // reservation_amount_discount resource text is shown; otherwise getAppliedDiscount()
            // supplies the text. For example, a coupon with a non-empty name shows its applied
            // discount.
            Text(
                text = if (selectedCoupon.value.getName().length == 0) stringResource(id = R.string.reservation_amount_discount) else selectedCoupon.value.getAppliedDiscount(),
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_4dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.reservation_points),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp
            )

            Spacer(modifier = Modifier.weight(1f))
            // A point amount of 0 after toInt() shows the same reservation_amount_discount text as
            // an empty coupon. Any other value, for example 500, is shown as
            // formatPriceWithYen(500).
            Text(
                text = if (amountPointTobeUsed.value.toInt() == 0) stringResource(id = R.string.reservation_amount_discount) else viewModel.formatPriceWithYen(amountPointTobeUsed.value.toInt()),
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp
            )
        }

        // Separates the line items above from the total and point rows below: 16dp above, 8dp
        // below, 1dp light gray.
        Divider(
            modifier = Modifier.padding(top = Dimens.padding_16dp, bottom = Dimens.padding_8dp),
            thickness = Dimens.width_1dp,
            color = AppColors.gray_ebebeb
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.reservation_amount_total),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp
            )
            Spacer(modifier = Modifier.weight(1f))
            // The total comes from the collected totalPrice flow. It is drawn at 16sp, larger than
            // the 14sp line items, to set it apart.
            Text(
                text = viewModel.formatNominationFee(totalPrice.value),
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_16sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_24sp
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_4dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.reservation_point_label),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp
            )
            Image(
                painter = painterResource(id = R.drawable.ic_rakucare_question),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = Dimens.padding_8dp)
                    .size(Dimens.height_14dp)
                    .onSafeClick {
                        onInfoButtonClick()
                    },
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.weight(1f))
            // Two spans share the pink color and the 16sp base size. The number is semibold, and
            // the suffix overrides the size to 12sp at light weight.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.W600)
                    ) {
                        // The returned points are converted with toInt() before
                        // formatPointDisplay, so the formatter always receives an Int.
                        append(viewModel.formatPointDisplay(pointTobeReturned.value.toInt()))
                    }
                    withStyle(
                        style = SpanStyle(fontSize = Dimens.text_size_12sp, fontWeight = FontWeight.W300)
                    ) {
                        // Suffix text from reservation_point_suffix, appended directly after the
                        // number with no space added here.
                        append(stringResource(id = R.string.reservation_point_suffix))
                    }
                },
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_16sp,
                lineHeight = Dimens.text_size_24sp
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_4dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label sits in a Box and is aligned CenterStart inside it, so it stays vertically
            // centered in that Box rather than taking the Row's alignment directly.
            Box(contentAlignment = Alignment.TopStart) {
                Text(
                    text = stringResource(id = R.string.reservation_amount_point_back),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_14sp,
                    lineHeight = Dimens.text_size_20sp
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_rakucare_question),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = Dimens.padding_8dp)
                    .size(Dimens.height_14dp)
                    .onSafeClick {
                        onInfoButtonClick()
                    },
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.W600)
                    ) {
                        // The point-back rate uses the same formatPointDisplay formatter as the
                        // returned points, but it is read straight from totalMenuPointBackRate
                        // rather than from a collected flow.
                        append(viewModel.formatPointDisplay(viewModel.totalMenuPointBackRate))
                    }
                    // Styled like the suffix in the points row, 12sp and light, but its text comes
                    // from a different resource.
                    withStyle(
                        style = SpanStyle(fontSize = Dimens.text_size_12sp, fontWeight = FontWeight.W300)
                    ) {
                        // The resource text carries a closing parenthesis that is dropped here
                        append(stringResource(id = R.string.reservation_amount_point_back_fm).replace(")", ""))
                    }
                },
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_16sp,
                lineHeight = Dimens.text_size_18sp,
            )
        }

        // A transparent divider only adds 16dp of top padding plus its own thickness, spacing the
        // notes away from the point rows.
        Divider(modifier = Modifier.padding(top = Dimens.padding_16dp), color = AppColors.transparent)

        // The two footnotes are drawn in this order, each as its own TextNote row with the shared
        // prefix mark.
        TextNote(stringResource(id = R.string.reservation_note_1))
        TextNote(stringResource(id = R.string.reservation_note_2))
    }
}
