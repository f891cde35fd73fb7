/*
 * Renders one selected coupon as a row with a tappable delete icon first and the coupon name after
 * it. Tapping the icon calls the supplied removal callback. The composable holds no state of its
 * own and shows whatever coupon it is given.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon

@Composable
fun SelectedCouponNameScreen(coupon: SelectedCoupon, onRemoveCouponClick: () -> Unit) {
    // The row fills the width and wraps its height, with start and top padding taken from shared
    // dimension constants.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = padding_16dp,
                top = padding_4dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The delete target fills the row height and has its own start padding, and onSafeClick
        // routes taps to the removal callback.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = padding_14dp)
                .onSafeClick { onRemoveCouponClick() },
            contentAlignment = Alignment.TopStart
        ) {
            // The icon is centred inside the box, overriding the box's TopStart alignment, and an
            // empty content description gives screen readers no label.
            Icon(
                painter = painterResource(id = R.drawable.ic_circledeletesvg),
                contentDescription = "",
                modifier = Modifier
                    .size(width_12dp)
                    .align(Alignment.Center),
                tint = gray_828282
            )

        }
        // The name follows the icon with its own start gap, uses light W300 weight, and takes its
        // line height from a text-size constant.
        Text(
            text = coupon.couponName.toString(),
            modifier = Modifier.padding(start = padding_12dp),
            color = black_333333,
            fontSize = text_size_14sp,
            fontWeight = FontWeight.W300,
            lineHeight = text_size_20sp,
        )
    }
}
