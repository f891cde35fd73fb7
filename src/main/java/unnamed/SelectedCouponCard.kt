/*
 * Renders a white card for the coupon chosen during reservation, combining the coupon data passed
 * in with live state and text helpers from the view model. The view model's reservationReadyState
 * decides the badge's colours and label and whether CouponNotice appears. The coupon supplies the
 * discount, the name, an optional visit end date and an optional remaining count. Everything is
 * stacked in one Column from top to bottom, and the two optional lines are skipped when their
 * strings are null or empty.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon
import jp.co.valvilio.beauty.android.domain.model.reservation.getDisplayDiscount

/**
 * selected coupon information card
 **/
@Composable
fun SelectedCouponCard(viewModel: ReservationStepsViewModel, selectedCoupon: SelectedCoupon) {
    // collectAsState recomposes the card whenever reservationReadyState emits, so the badge colours,
    // the badge label and the notice below all follow the latest value together.
    val couponEnabled by viewModel.reservationReadyState.collectAsState()
    // The Column holds every section, left-aligned, on a white background with 16dp side padding
    // and 24dp top and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(
                start = Dimens.padding_16dp,
                top = Dimens.padding_24dp,
                end = Dimens.padding_16dp,
                bottom = Dimens.padding_24dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // wrapContentWidth keeps the header row only as wide as its label and badge, so the badge
        // sits right after the label text instead of being pushed toward the card's edge.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = Dimens.padding_8dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.lbl_your_coupon),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_18sp,
            )
            // The badge's background and its 1dp border share one colour and one 4dp rounded
            // shape, chosen by the same couponEnabled check, so the border blends into the fill
            // rather than outlining it in a second colour.
            Box(
                modifier = Modifier
                    .padding(start = Dimens.padding_8dp)
                    .background(
                        color = if (couponEnabled) AppColors.green_EBF7EC else AppColors.olive_FFF4D2,
                        shape = RoundedCornerShape(Dimens.width_4dp)
                    )
                    .border(
                        width = Dimens.width_1dp,
                        color = if (couponEnabled) AppColors.green_EBF7EC else AppColors.olive_FFF4D2,
                        shape = RoundedCornerShape(Dimens.width_4dp)
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The label switches between the applied and not-applicable strings, each with its
                // own darker text colour: green text on the green fill when couponEnabled is true,
                // olive text on the olive fill otherwise.
                Text(
                    text = stringResource(id = if (couponEnabled) R.string.lbl_coupon_applied else R.string.lbl_coupon_not_applicable),
                    modifier = Modifier.padding(
                        horizontal = Dimens.padding_8dp,
                        vertical = Dimens.padding_4dp
                    ),
                    color = if (couponEnabled) AppColors.green_047205 else AppColors.olive_7D6E00,
                    fontSize = Dimens.text_size_10sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_14sp,
                )
            }
        }

        // When the coupon is not applicable, CouponNotice is inserted between the header row and
        // the minimum-amount line, and it receives the same view model.
        if (!couponEnabled) {
            CouponNotice(viewModel)
        }

        // The minimum-amount line is a light-weight label, a plain space, and then the value from
        // getFormattedCouponMinAmountWithPostFix in bold pink. The space is appended outside both
        // styles, so it takes the Text's default styling.
        val annotatedText1 = buildAnnotatedString {
            withStyle(style = SpanStyle(color = AppColors.black_333333, fontWeight = FontWeight.W300)) {
                append(stringResource(id = R.string.validation_cart_lowest_price))
            }
            append(" ")
            withStyle(style = SpanStyle(color = AppColors.pink_cc577, fontWeight = FontWeight.W600)) {
                append(viewModel.getFormattedCouponMinAmountWithPostFix())
            }
        }
        // Font size and line height are set on this Text and apply to the whole line, while colour
        // and weight come from the spans built above.
        Text(
            modifier = Modifier
                .padding(top = Dimens.padding_8dp),
            text = annotatedText1,
            fontSize = Dimens.text_size_12sp,
            lineHeight = Dimens.text_size_16sp
        )
        // The discount row places the 18sp discount value and the 12sp unit string side by side,
        // centred vertically, with a 4dp spacer between them.
        Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
        ){
            Box(
                    contentAlignment = Alignment.Center,
            ){
                Text(
                        text = selectedCoupon.getDisplayDiscount(),
                        color = AppColors.pink_cc577,
                        fontSize = Dimens.text_size_18sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = Dimens.text_size_26sp,
                )
            }
            Spacer(modifier = Modifier.width(Dimens.padding_4dp))
            // The 1dp top padding lowers the smaller unit text slightly, relative to the larger
            // discount value beside it.
            Box(
                modifier = Modifier.padding(top = Dimens.padding_1dp),
                    contentAlignment = Alignment.Center,
            ){
                Text(
                        text = stringResource(id = R.string.lbl_coupon_discount_unit),
                        color = AppColors.pink_cc577,
                        fontSize = Dimens.text_size_12sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = Dimens.text_size_16sp,
                )
            }

        }

        // The coupon name is shown in bold with 12dp of space below it, which separates it from
        // the divider.
        Text(
            text = selectedCoupon.couponName.toString(),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W600,
            lineHeight = Dimens.text_size_18sp,
            modifier = Modifier.padding(bottom = Dimens.padding_12dp)
        )

        // The divider separates the coupon summary above from the optional end-date and
        // remaining-count lines below.
        Divider(thickness = Dimens.width_1dp, color = AppColors.gray_D1D1D1)
        //coupon end date
        if (!selectedCoupon.visitEndDate.isNullOrEmpty()) {
            // This line appears only when visitEndDate is neither null nor empty. The raw string
            // is passed to getVisitEndDateText, which produces the text that is displayed.
            Text(
                text = viewModel.getVisitEndDateText(selectedCoupon.visitEndDate.toString()),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_18sp,
                modifier = Modifier.padding(top = Dimens.padding_8dp)
            )
        }
        //remaining coupon count
        if (!selectedCoupon.remainingCouponCount.isNullOrEmpty()) {
            // The text is a light label, the count in bold, and a light trailing string, joined by
            // unstyled single spaces. The count string is passed through
            // StringUtils.formatStringNumberWithComma before it is appended.
            val remainingCouponText = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.W300)) {
                    append(stringResource(id = R.string.lbl_coupon_remain))
                }
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.W600)) {
                    append(
                        StringUtils.formatStringNumberWithComma(
                            selectedCoupon.remainingCouponCount.toString()
                        )
                    )
                }
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.W300)) {
                    append(stringResource(id = R.string.lbl_coupon_remain_content))
                }
            }
            // align(Alignment.End) right-aligns this line alone within the Column, overriding the
            // Column's Start alignment, and it sits 4dp below whatever line comes before it.
            Text(
                text = remainingCouponText,
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_12sp,
                lineHeight = Dimens.text_size_18sp,
                modifier = Modifier
                    .padding(top = Dimens.padding_4dp)
                    .align(Alignment.End)
            )
        }
    }
}
