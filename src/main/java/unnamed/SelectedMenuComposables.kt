/*
 * Renders a reservation's selected menus as a list, then a right-aligned total row.
 * SelectedMenuListScreen loops over the menus, ConfirmationMenuItem draws one entry with optional
 * discount chips, the name on the left and the price on the right, and ConfirmationTotalMenuPrice
 * draws the total. The total arrives as a preformatted string and is not computed from the items.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.getMenuName
import jp.co.valvilio.beauty.android.domain.model.reservation.getMenuPrice

@Composable
fun SelectedMenuListScreen(
    modifier: Modifier,
    totalPrice: String,
    reservationMenu: List<ReservationSelectedMenu>
) {
    // The caller's modifier is extended with fillMaxWidth, so the column spans the available width
    // whatever the caller passes.
    Column(modifier = modifier.fillMaxWidth()) {
        reservationMenu.forEach {
            ConfirmationMenuItem(it)
            // A divider follows every item, including the last, so the total row is always
            // separated from the list above it.
            Divider(
                modifier = Modifier.padding(
                    vertical = Dimens.padding_8dp,
                ),
                thickness = Dimens.width_1dp,
                color = AppColors.gray_D1D1D1
            )
        }
        ConfirmationTotalMenuPrice(totalPrice)
    }
}

@Composable
fun ConfirmationMenuItem(item: ReservationSelectedMenu) {
    // getMenuName takes a Context to build the display name, so the current one is read here.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the name column take the width left after the price text is measured, so
        // long names wrap instead of pushing the price out.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Chips appear only when the menu has discount targets; with an empty list, both the
            // chip row and its bottom padding are skipped.
            if (item.discountTargets.isNotEmpty()) {
                menuChipViewScreen(
                    modifier = Modifier.padding(bottom = Dimens.padding_4dp),
                    discountList = item.discountTargets,
                    serviceBenefitsChips = emptyList(),
                    couponDescription = false,
                    isFromSearchListScreen = false
                )
            }
            Text(
                text = item.getMenuName(context),
                style = AppTextStyles.textStyleNormal().copy(
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_20sp
                )
            )
        }
        Text(
            text = item.getMenuPrice(),
            modifier = Modifier.padding(
                start = Dimens.padding_12dp
            ),
            style = AppTextStyles.textStyleNormal().copy(
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp
            )
        )
    }
}

@Composable
fun ConfirmationTotalMenuPrice(totalPrice: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.total_price_title),
            style = AppTextStyles.textStyleNormal().copy(fontWeight = FontWeight.W300)
        )
        // Built from a new TextStyle instead of textStyleNormal, so it takes none of that base
        // style's other settings.
        Text(
            text = totalPrice,
            style = TextStyle(
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_16sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_24sp
            )
        )
    }
}
