/*
 * Draws a summary bar pinned to the bottom of an enclosing Box: a thin shadow line, a row of total
 * time and total amount read from a ReservationTotalArea, and a select-menu button. The button's
 * fill colour, its text colour and whether a tap reaches onSelectMenuButtonClick all follow the
 * same hasAnyMenu flag. An area with no menu therefore shows a grey button that does nothing.
 * TopShadow supplies the thin dark strip along the bar's top edge.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationTotalArea
import jp.co.valvilio.beauty.android.domain.model.reservation.getTotalAmount
import jp.co.valvilio.beauty.android.domain.model.reservation.getTotalTime

@Composable
fun BoxScope.MenuTotalScreen(
    menuTotalArea: ReservationTotalArea,
    onSelectMenuButtonClick:() -> Unit?
) {
    // align(Alignment.BottomCenter) comes from BoxScope, so this composable can only be called
    // inside a Box; the bar's own click handler is an empty lambda.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(
                color = AppColors.white
            )
            .onSafeClick { }.align(Alignment.BottomCenter),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Emitted first in the top-arranged Column, so the strip sits on the bar's upper edge
        // above the totals.
        TopShadow()
        // Labels and values sit side by side with Arrangement.Start and no spacing, in the order
        // time label, time, amount label, amount.
        Row(
            modifier = Modifier.padding(top = Dimens.padding_8dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = R.string.total_time_text),
                style = TextStyleSmall.textStyleSmall()
            )
            // The displayed text comes entirely from the getTotalTime extension on the area;
            // nothing is formatted here.
            Text(
                text = menuTotalArea.getTotalTime(),
                style = AppTextStyles2.textStyleBold()
            )
            Text(
                text = stringResource(id = R.string.total_amount_text),
                style = TextStyleSmall.textStyleSmall()
            )
            // Copying the bold style and overriding only its colour keeps the amount's size and
            // weight equal to the time value while highlighting it.
            Text(
                text = menuTotalArea.getTotalAmount(),
                style = AppTextStyles2.textStyleBold()
                    .copy(
                        color = AppColors.pink_cc577
                    )
            )
        }

        // The Surface acts as the button, with a fixed 44dp height and full width inside 16dp side
        // margins. Its border and its shape use the same 4dp rounded corners so the outline
        // matches the filled area.
        Surface(
            modifier = Modifier
                .padding(
                    start = Dimens.padding_16dp,
                    top = Dimens.padding_8dp,
                    end = Dimens.padding_16dp,
                    bottom = Dimens.padding_16dp,
                ).fillMaxWidth()
                .onSafeClick {
                    // This guard keeps behaviour consistent with the grey disabled colours below,
                    // so a tap with no menu is ignored. The callback's Unit? result is discarded.
                    if (menuTotalArea.hasAnyMenu) {
                        onSelectMenuButtonClick()
                    }
                }
                .height(Dimens.height_44dp)
                .border(
                    width = Dimens.width_1dp,
                    color = AppColors.gray_D1D1D1,
                    shape = RoundedCornerShape(Dimens.width_4dp)
                ),
            shape = RoundedCornerShape(Dimens.width_4dp),
            color = if (menuTotalArea.hasAnyMenu) AppColors.pink_cc577 else AppColors.gray_DFDFDF
        ) {
            // The label colour follows the same hasAnyMenu flag as the Surface fill: white on
            // pink, or dark grey on light grey.
            Text(
                text = stringResource(id = R.string.txt_select_menu),
                modifier = Modifier.wrapContentHeight(),
                color = if (menuTotalArea.hasAnyMenu) AppColors.white else AppColors.gray_898989,
                fontSize = Dimens.text_size_16sp,
                fontWeight = FontWeight.W300,
                textAlign = Dimens.align_center,
                lineHeight = Dimens.text_size_24sp
            )
        }
    }
}

/**
 * A full-width strip 1dp high in AppColors.black_26333333, used as a divider line along the top of
 * the bar.
 */
@Composable
fun TopShadow() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.width_1dp)
            .background(color = AppColors.black_26333333)
    )
}
