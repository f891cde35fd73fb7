/*
 * Draws a selectable card for the choice where no staff id is set. WithoutStaffSelectScreen keeps
 * a local selected flag, seeded from the view model, which drives the card's elevation, border and
 * checkbox. Taps are reported to the view model through onStaffSelected(false). TextSection
 * supplies the card's two lines of text and gets the row's leftover width, so the checkbox sits at
 * the end.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * A column of two fixed texts, sized by the caller's modifier, as the row below does with a
 * weight.
 */
@Composable
fun TextSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(
            start = Dimens.padding_16dp, top = Dimens.padding_16dp,
            end = Dimens.padding_16dp, bottom = Dimens.padding_16dp
        ),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        // Main line: 14sp, light weight, dark text, with a 20sp line height.
        Text(
            text = stringResource(R.string.reservation_no_staff_designation),
            modifier = Modifier
                .wrapContentWidth(),
            style = TextStyleNormal.textStyleNormal().copy(
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp,
            ),
        )
        // The secondary line sits 4dp below the main one in smaller gray text.
        Text(
            text = stringResource(R.string.this_is_one_way),
            modifier = Modifier.padding(top = Dimens.padding_4dp),
            style = TextStyleNormal.textStyleNormal().copy(
                color = AppColors.gray_828282,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_18sp,
            ),
        )
    }
}

@Composable
fun WithoutStaffSelectScreen(viewModel : ReservationViewModel2) {
    // Seeded once: true when the view model's selectedStaffId is 0. Since remember has no key,
    // later changes to that id don't reset it.
    var selected by remember {
        mutableStateOf(viewModel.selectedStaffId == 0 )
    }
    // A selected card drops its elevation to 0dp and shows a 2dp blue border instead. An
    // unselected card gets 1dp elevation and a transparent border.
    Card(
        modifier = Modifier.padding(
            start = Dimens.padding_16dp,
            top = Dimens.padding_16dp,
            end = Dimens.padding_16dp
        ),
        shape = RoundedCornerShape(Dimens.width_8dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (selected)
                Dimens.width_0dp else Dimens.width_1dp
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.white,

                    )
                .border(
                    width = if (selected)
                        Dimens.width_2dp else Dimens.width_0dp,
                    color = if (selected)
                        AppColors.blue_98ccd6 else AppColors.transparent,
                    shape = RoundedCornerShape(Dimens.width_8dp)
                )
                .onSafeClick {
                    // A tap on the card body notifies the view model but leaves the local selected
                    // flag as it is.
                    viewModel.onStaffSelected(false)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppColors.white,
                        shape = RoundedCornerShape(Dimens.width_8dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the text take the remaining width, which pushes the checkbox to
                // the row's end.
                TextSection(modifier = Modifier.weight(1f))
                // Toggling flips the local flag first, so the card's look follows the checkbox,
                // and then notifies the view model.
                CheckableButton(
                    checked = selected,
                    onCheckedChange = {
                        selected = !selected
                        viewModel.onStaffSelected(false)
                    },
                    checkedColor = AppColors.blue_45a9bc,
                    uncheckedColor = AppColors.gray_828282,
                    modifier = Modifier.padding(end = Dimens.padding_16dp)
                )
            }
        }

    }
}
