/*
 * Draws the staff-selection block of a reservation step. A header row shows a title, a required or
 * optional badge and a change link. Below it, a constrained row holds a remove button, the staff
 * photo and the staff's position, name, kana name and nomination fee. ReservationStaffSection
 * reads the free-reservation flag from state but gets the staff as its own parameter, so a null
 * staff still draws the header and the remove button, with empty texts. SelectedStaffImage shrinks
 * to zero when there is no image, so the info column then sits right after the remove button. Both
 * clicks are only passed on to the callbacks; nothing here changes state.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff

/**
 * @param state holds the data for rendering the UI.
 * @param staff is the currently selected staff.
 * @param onRemoveStaffButtonClick is called when the selected staff is removed.
 * @param onChangeClick is called when the change text is clicked.
 */
@Composable
fun ReservationStaffSection(
    state: ReservationStepScreenState,
    staff: ReservationStaff?,
    onRemoveStaffButtonClick: () -> Unit,
    onChangeClick: () -> Unit
) {
    // A missing reservationTop counts as not free, so the badge falls back to the required text in
    // pink.
    val isFreeReservation = state.reservationTop?.isFreeReservation ?: false
    //Staff View
    Column(
        modifier = Modifier.run {
            // Padding is applied before background, so the white fill covers only the area inside
            // the 12dp top and 24dp bottom padding.
            fillMaxWidth()
                .padding(
                    top = Dimens.padding_12dp,
                    bottom = Dimens.padding_24dp
                )
                .background(AppColors.white)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Select text
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.padding_16dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //Top Title
            Text(
                text = stringResource(R.string.text_select_the_staff),
                modifier = Modifier.padding(
                    top = Dimens.padding_12dp
                ),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                lineHeight = Dimens.text_size_18sp,
                fontWeight = FontWeight.W600
            )
            // The badge follows isFreeReservation: true gives the optional text in gray, false
            // gives the required text in pink.
            Text(
                text = stringResource(
                    if (isFreeReservation) R.string.text_set_optional else R.string.text_set_required
                ),
                modifier = Modifier.padding(
                    start = Dimens.padding_4dp,
                    top = Dimens.padding_12dp
                ),
                color = if (isFreeReservation) AppColors.gray_828282 else AppColors.pink_cc577,
                fontSize = Dimens.text_size_12sp,
                lineHeight = Dimens.text_size_16sp,
                fontWeight = FontWeight.W600
            )
            // The weighted spacer takes all leftover width, which pushes the change link to the
            // right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // onSafeClick comes before padding in the chain, so its area includes the 12dp start,
            // top and bottom padding around the text.
            Text(
                text = stringResource(R.string.text_change),
                modifier = Modifier
                    .onSafeClick { onChangeClick() }
                    .padding(
                        start = Dimens.padding_12dp,
                        top = Dimens.padding_12dp,
                        bottom = Dimens.padding_12dp
                    ),
                color = AppColors.blue_45a9bc,
                fontSize = Dimens.text_size_14sp,
                lineHeight = Dimens.text_size_20sp,
                fontWeight = FontWeight.W600
            )
        }
        // A ConstraintLayout is used because the remove button and the image refer to each other:
        // one is placed vertically, the other horizontally.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Dimens.padding_4dp
                )
        ) {
            // These three references link the children in one horizontal chain: parent start, then
            // the remove button, then the image, then the info column.
            val (staffMediaView, staffInfoView, removeSelectedStaffButton) = createRefs()
            RemoveImageButton(
                onRemoveButtonClick = { onRemoveStaffButtonClick() },
                modifier = Modifier.constrainAs(removeSelectedStaffButton) {
                    // The button's vertical position depends on the image's top, while the image's
                    // horizontal position depends on the button's end; no axis links back to
                    // itself.
                    top.linkTo(staffMediaView.top)
                    // With both top and bottom linked, the button is centred between the image top
                    // and the parent bottom at the default bias.
                    bottom.linkTo(parent.bottom)
                    // The 16dp start margin lines the button up with the 16dp horizontal padding
                    // of the header row.
                    start.linkTo(parent.start, margin = Dimens.padding_16dp)
                }
            )
            SelectedStaffImage(
                staff = staff,
                modifier = Modifier.constrainAs(staffMediaView) {
                    top.linkTo(parent.top)
                    // A zero margin keeps the photo flush against the remove button.
                    start.linkTo(removeSelectedStaffButton.end, margin = Dimens.padding_0dp)
                }
            )
            Column(
                modifier = Modifier.run {
                    constrainAs(staffInfoView) {
                        top.linkTo(parent.top)
                        start.linkTo(staffMediaView.end, margin = Dimens.padding_8dp)
                        end.linkTo(parent.end, margin = Dimens.padding_16dp)
                        // fillToConstraints makes the column span from 8dp after the image to 16dp
                        // before the parent end, so long texts wrap instead of running past the
                        // edge.
                        width = Dimension.fillToConstraints
                    }
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Position text
                Text(
                    text = "${staff?.staffPosition ?: ""}",
                    style = textStyleNormal().copy(
                        color = AppColors.gray_828282,
                        fontSize = Dimens.text_size_12sp,
                        lineHeight = Dimens.text_size_16sp,
                        fontWeight = FontWeight.W300
                    )
                )
                //Name text
                Text(
                    text = "${staff?.staffName ?: ""}",
                    modifier = Modifier.padding(
                        top = Dimens.padding_2dp
                    ),
                    style = textStyleNormal().copy(
                        color = AppColors.black_333333,
                        fontSize = Dimens.text_size_14sp,
                        lineHeight = Dimens.text_size_18sp,
                        fontWeight = FontWeight.W600
                    )
                )
                //Kana Name
                staff?.staffNameKana?.takeIf { !it.isNullOrEmpty() }?.let {
                    // This appears only when staffNameKana is non-null and non-empty; an empty
                    // string is filtered out by takeIf, so no blank line with top padding is
                    // added.
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            top = Dimens.padding_2dp
                        ),
                        style = textStyleNormal().copy(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_12sp,
                            lineHeight = Dimens.text_size_18sp,
                            fontWeight = FontWeight.W300
                        )
                    )
                }
                //Dedication Fee
                staff?.nominationFee?.takeIf { fee -> fee.toInt() > 0 }?.let { fee ->
                    Row(
                        modifier = Modifier.run {
                            // The fee row exists only when nominationFee converted to Int is above
                            // zero; zero or negative fees hide the label and the amount together.
                            padding(
                                top = Dimens.padding_4dp
                            )
                                .fillMaxWidth()
                        },
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The row fills the width with Arrangement.End, so this label and the
                        // amount sit together at the right edge of the column.
                        Text(
                            text = stringResource(R.string.dedication_fee),
                            color = AppColors.gray_828282,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = Dimens.text_size_16sp
                        )
                        // The amount is converted to Int again, formatted by
                        // StringUtils.formatNumberWithComma and prefixed with the yen sign.
                        Text(
                            text = "¥" + StringUtils.formatNumberWithComma(fee.toInt()),
                            modifier = Modifier.padding(start = Dimens.padding_4dp),
                            color = AppColors.pink_cc577,
                            fontSize = Dimens.text_size_16sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = Dimens.text_size_24sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the staff photo in a fixed-size box, or collapses to zero size when the image value is
 * null or empty. The inner Image's size modifier is limited by the Box's constraints, so a missing
 * image takes no space in the parent layout.
 */
@Composable
fun SelectedStaffImage(
    staff: ReservationStaff?,
    modifier: Modifier = Modifier
) {
    // isNullOrEmpty also covers a null staff, so either case picks width_0dp.
    Box(
        modifier = modifier
            .size(
                if (staff?.image.isNullOrEmpty()) Dimens.width_0dp
                else Dimens.staff_image_size
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Coil loads staff.image at Size.ORIGINAL instead of a size fitted to the view, and
        // FillBounds then stretches it to fill the box without keeping its aspect ratio.
        // contentDescription is null, so accessibility services get no description.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(staff?.image)
                    .size(Size.ORIGINAL)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier.size(Dimens.staff_image_size),
            contentScale = ContentScale.FillBounds
        )
    }
}
