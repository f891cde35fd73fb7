/*
 * Renders a full-screen light-gray page with a bold message and a rounded, bordered button below
 * it; clicks go through onSafeClick to onButtonClick, and no state is kept here. A
 * ConstraintLayout places the message against its parent and the button against the message, so
 * moving the message moves the button with it.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * 未发布店铺预约中心UI
 */
@Composable
fun ReservationUnPublishedSalon(
    onButtonClick: () -> Unit
) {
    // The gray fills the whole screen, while the content inside only wraps its own height.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.gray_f7f7f7),
        contentAlignment = Alignment.TopStart
    ) {
        // Only horizontal and top insets are set here; the bottom spacing comes from the button's
        // own padding.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.padding_12dp,
                    end = Dimens.padding_12dp,
                    top = Dimens.padding_16dp
                )
                .background(AppColors.transparent)
        ) {
            // Each of these two references must be bound by exactly one constrainAs below.
            val (topTxt, bottomBtn) = createRefs()
            // Padding comes before constrainAs, so the 26dp top gap counts in the size that the
            // constraint places.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(
                        top = Dimens.padding_26dp
                    )
                    .constrainAs(topTxt, ParentConstraint),
                text = stringResource(R.string.main_reservation_no_salon),
                textAlign = Dimens.align_center,
                fontWeight = Dimens.weight_bold,
                color = AppColors.gray_828282
            )
            // remember keyed on topTxt reuses one ReferenceConstraint across recompositions; this
            // padding lies outside Surface's shape and border, so it spaces the button rather than
            // enlarging it.
            Surface(
                modifier = Modifier
                    .constrainAs(bottomBtn, remember(topTxt) { ReferenceConstraint(topTxt) })
                    .padding(
                        top = Dimens.padding_20dp,
                        bottom = Dimens.padding_26dp,
                    )
                    .onSafeClick(onButtonClick),
                shape = RoundedCornerShape(Dimens.padding_8dp),
                contentColor = AppColors.white,
                border = BorderStroke(Dimens.padding_1dp, AppColors.gray_D1D1D1),
            ) {
                // The explicit gray color overrides the Surface's white contentColor for this
                // label.
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = Dimens.padding_18dp,
                            vertical = Dimens.padding_4dp
                        ),
                    text = stringResource(R.string.main_reservation_to_loading_salon_list),
                    textAlign = Dimens.align_center,
                    fontSize = Dimens.text_size_13sp,
                    color = AppColors.gray_666666
                )
            }
        }
    }
}
