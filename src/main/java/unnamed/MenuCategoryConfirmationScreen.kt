/*
 * Renders a bottom action bar for confirming menu category filters: a thin gradient shadow strip
 * sits above a row of two buttons. The Column stacks the shadow and the row, and the row places
 * the two buttons side by side with a fixed gap. The left button reads the view model's selection
 * flag, collected as Compose state. Each change to that flag recomposes the button's border, fill
 * and text colours and decides whether a tap does anything. The right button ignores the flag and
 * always forwards taps to the caller's callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

@Composable
fun MenuCategoryConfirmationScreen(
    viewModel: MenuFilterViewModel,
    onOkButtonClick: () -> Unit
) {
    // Collected as state so the screen recomposes whenever the view model reports whether any
    // category is selected. Every colour choice and the left button's click guard below read this
    // one value.
    val hasAnySelected by viewModel.hasAnySelectedCategory.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shadow strip: the vertical gradient runs from fully transparent at the top to
        // translucent black at the bottom, so it darkens toward the buttons beneath it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.width_3dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            AppColors.black_40000000
                        )
                    )
                )
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_12dp),
            verticalAlignment = Alignment.Top
        ) {
            // The left button has no weight, so it is only as wide as its text plus padding. Its
            // start padding and the right button's end padding together form the row's side
            // margins.
            Surface(
                modifier = Modifier
                    .padding(
                        start = Dimens.padding_16dp,
                        top = Dimens.padding_12dp,
                        bottom = Dimens.padding_12dp
                    )
                    .height(Dimens.height_44dp)
                    .border(
                        width = Dimens.width_1dp,
                        color = if (hasAnySelected) AppColors.gray_D1D1D1 else AppColors.gray_DFDFDF,
                        shape = RoundedCornerShape(Dimens.padding_4dp)
                    )
                    .onSafeClick {
                        // Guarded so a tap while nothing is selected does nothing, matching the
                        // greyed-out border, fill and text colours shown in that state.
                        if (hasAnySelected) viewModel.confirmSelection()
                    },
                color = if (hasAnySelected) AppColors.white else AppColors.gray_DFDFDF
            ) {
                Text(
                    text = stringResource(R.string.cart_menu_category_ok_button),
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = Dimens.padding_16dp),
                    style = TextStyle(
                        color = if (hasAnySelected) AppColors.black_333333 else AppColors.gray_898989,
                        fontSize = Dimens.text_size_16sp,
                        textAlign = Dimens.align_center
                    )
                )
            }

            // weight(1f) gives this button all the row width left after the left button and the
            // spacing. Its click reaches onOkButtonClick whatever the selection state.
            Surface(
                modifier = Modifier
                    .padding(
                        end = Dimens.padding_16dp,
                        top = Dimens.padding_12dp,
                        bottom = Dimens.padding_12dp
                    )
                    .weight(1f)
                    .height(Dimens.height_44dp)
                    .onSafeClick { onOkButtonClick() },
                shape = RoundedCornerShape(Dimens.padding_4dp),
                color = AppColors.pink_cc577,
                content = {
                    Text(
                        text = stringResource(R.string.cart_menu_category_ok_button),
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(horizontal = Dimens.padding_16dp),
                        style = TextStyle(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_16sp,
                            textAlign = Dimens.align_center
                        )
                    )
                }
            )
        }
    }
}
