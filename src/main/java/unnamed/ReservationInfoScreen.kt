/*
 * Renders a read-only reservation summary: a bold heading, then label/value rows for the chosen
 * time, total duration, selected menus with their total price, the staff member with a nomination
 * fee, and optionally a coupon. Every value except the coupon is read straight from the view model
 * while composing. The coupon arrives as a State, so reading its value during composition makes
 * Compose recompose when the coupon changes. Identical 1dp dividers with 16dp vertical padding
 * separate the rows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon
import jp.co.valvilio.beauty.android.domain.model.reservation.getName
import jp.co.valvilio.beauty.android.domain.model.reservation.getSelectedTime

/**
 * The view model supplies the date, duration, menu list, menu total, selected staff and the fee
 * formatter. selectedCoupon may hold null, which the coupon check at the bottom handles.
 */
@Composable
fun ReservationInfoScreen(
    viewModel: ReservationConfirmViewModel,
    selectedCoupon: State<SelectedCoupon?>,
) {
    // Fills the width, with 16dp of side padding and 24dp of top and bottom padding. Children
    // stack from the top and align to the start edge, so each row's width is the screen width
    // minus 32dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_16dp, vertical = Dimens.padding_24dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // copy() keeps every other property of the shared base style and overrides only weight,
        // size, colour and line height.
        Text(
            text = stringResource(R.string.reservation_info),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyleNormal.textStyleNormal().copy(
                fontWeight = FontWeight.W600,
                fontSize = Dimens.text_size_14sp,
                color = AppColors.black_333333,
                lineHeight = Dimens.text_size_18sp
            )
        )

        // Horizontal padding is zero, so the divider spans the column's full padded content width.
        Divider(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = Dimens.padding_16dp
            ),
            color = AppColors.gray_D1D1D1,
            thickness = Dimens.width_1dp
        )
        // The label and value weights (0.3 and 0.7) sum to 1, so the row splits 30/70. For
        // example, on a 360dp screen the content width is 328dp, giving the label about 98.4dp and
        // the value about 229.6dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Labels use W600 and 0.9 alpha, while values use W300 at full opacity. This contrast
            // is kept in every row.
            Text(
                text = stringResource(R.string.reservation_time),
                modifier = Modifier
                    .weight(0.3f)
                    .alpha(0.9f),
                fontSize = Dimens.text_size_14sp,
                lineHeight = Dimens.text_size_20sp,
                color = AppColors.black_333333,
                fontWeight = FontWeight.W600
            )
            // The displayed string comes entirely from the getSelectedTime extension on
            // reservationSelectedDate.
            Text(
                text = viewModel.reservationSelectedDate.getSelectedTime(),
                modifier = Modifier.weight(0.7f),
                fontSize = Dimens.text_size_14sp,
                lineHeight = Dimens.text_size_20sp,
                color = AppColors.black_333333,
                fontWeight = FontWeight.W300
            )
        }
        Divider(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = Dimens.padding_16dp
            ),
            color = AppColors.gray_D1D1D1,
            thickness = Dimens.width_1dp
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.reservation_total_time),
                modifier = Modifier
                    .weight(0.3f)
                    .alpha(0.9f),
                fontSize = Dimens.text_size_14sp,
                lineHeight = Dimens.text_size_20sp,
                color = AppColors.black_333333,
                fontWeight = FontWeight.W600
            )
            // The duration is placed directly before the menu_str resource text with no separator.
            // If totalMenuDuration is 90, the text is "90" immediately followed by that resource's
            // text.
            Text(
                text = "${viewModel.totalMenuDuration}${stringResource(R.string.menu_str)}",
                modifier = Modifier.weight(0.7f),
                fontSize = Dimens.text_size_14sp,
                lineHeight = Dimens.text_size_20sp,
                color = AppColors.black_333333,
                fontWeight = FontWeight.W300
            )
        }
        Divider(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = Dimens.padding_16dp
            ),
            color = AppColors.gray_D1D1D1,
            thickness = Dimens.width_1dp
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.select_menu),
                modifier = Modifier
                    .weight(0.3f)
                    .alpha(0.9f),
                fontSize = Dimens.text_size_14sp,
                lineHeight = Dimens.text_size_20sp,
                color = AppColors.black_333333,
                fontWeight = FontWeight.W600
            )
            // The 70% weight modifier is passed in, so the menu list lays itself out inside the
            // value column. The menu total goes through the same formatNominationFee formatter as
            // the staff fee.
            SelectedMenuListScreen(
                Modifier.weight(0.7f),
                viewModel.formatNominationFee(viewModel.totalMenuPrice),
                viewModel.selectMenuList
            )
        }
        Divider(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = Dimens.padding_16dp
            ),
            color = AppColors.gray_D1D1D1,
            thickness = Dimens.width_1dp
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.choose_staff),
                modifier = Modifier
                    .weight(0.3f)
                    .alpha(0.9f),
                fontSize = Dimens.text_size_14sp,
                lineHeight = Dimens.text_size_20sp,
                color = AppColors.black_333333,
                fontWeight = FontWeight.W600
            )
            // This nested row splits the 70% slot into two equal halves. The staff name and the
            // fee group each get about 35% of the full row width.
            Row(
                modifier = Modifier.weight(0.7f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When no staff is selected, the without_dedesignation text is shown. When a staff
                // member is selected but its staffName is null, an empty string is shown instead
                // of that fallback text.
                val staffName =
                    if (viewModel.selectedStaff != null) (viewModel.selectedStaff?.staffName
                        ?: "") else stringResource(R.string.without_dedesignation)
                Text(
                    text = staffName,
                    modifier = Modifier.weight(0.5f),
                    fontSize = Dimens.text_size_14sp,
                    lineHeight = Dimens.text_size_20sp,
                    color = AppColors.black_333333,
                    fontWeight = FontWeight.W300
                )
                // Nomination fee, right-aligned next to the staff name
                Row(
                    modifier = Modifier
                        .weight(0.5f)
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The row is end-arranged, so the tax note and the fee are pushed together
                    // against the right edge, with the note on the left.
                    Text(
                        text = stringResource(R.string.tax_info),
                        style = TextStyle(
                            fontSize = Dimens.text_size_12sp,
                            color = AppColors.black_333333,
                            fontWeight = FontWeight.W300,
                            textAlign = TextAlign.End,
                            lineHeight = Dimens.text_size_18sp
                        )
                    )

                    // nominationFee becomes null when selectedStaff is null, and the fee text is
                    // still rendered. What appears in that case is whatever formatNominationFee
                    // returns for null.
                    Text(
                        text = viewModel.formatNominationFee(viewModel.selectedStaff?.nominationFee),
                        style = TextStyle(
                            fontSize = Dimens.text_size_16sp,
                            color = AppColors.pink_cc577,
                            fontWeight = FontWeight.W600,
                            textAlign = TextAlign.End,
                            lineHeight = Dimens.text_size_24sp
                        )
                    )
                }
            }
        }

        // The coupon divider and row are composed only when getName() returns a non-empty string.
        // getName is called on the nullable coupon value itself, so the null case is decided by
        // that extension. Because the state's value is read here, a change to the coupon adds or
        // removes this block on recomposition.
        if (selectedCoupon.value.getName().isNotEmpty()) {
            Divider(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = Dimens.padding_16dp
                ),
                color = AppColors.gray_D1D1D1,
                thickness = Dimens.width_1dp
            )
            // This row follows the same 30/70 label/value split as the rows above.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.coupon_list_title),
                    modifier = Modifier
                        .weight(0.3f)
                        .alpha(0.9f),
                    fontSize = Dimens.text_size_14sp,
                    lineHeight = Dimens.text_size_20sp,
                    color = AppColors.black_333333,
                    fontWeight = FontWeight.W600
                )
                // getName() is evaluated a second time here, once again reading the state's
                // current value.
                Text(
                    text = selectedCoupon.value.getName(),
                    modifier = Modifier.weight(0.7f),
                    fontSize = Dimens.text_size_14sp,
                    lineHeight = Dimens.text_size_20sp,
                    color = AppColors.black_333333,
                    fontWeight = FontWeight.W300
                )
            }
        }
    }
}
