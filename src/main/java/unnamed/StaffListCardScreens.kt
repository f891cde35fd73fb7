/*
 * Renders one selectable card for a reservation staff member, plus the staff photo inside it.
 * StaffListCard compares viewModel.selectedStaffId with the staff id to draw the highlight border
 * and check state. It passes taps to the selectStaffId callback only when the staff is reservable,
 * and it never writes the selection itself, so the caller must update the view model before the
 * highlight changes. StaffImage loads the photo through the shared CoilSingleton loader and draws
 * it only after the load has succeeded or failed.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.getStaffHistory

/**
 * Both the card tap and the check button send the same staff object to selectStaffId, so the
 * caller handles one selection path for either gesture.
 */
@Composable
fun StaffListCard(
    viewModel: ReservationViewModel2,
    staff: ReservationStaff,
    bottomPadding: Dp,
    selectStaffId: (ReservationStaff) -> Unit
) {
    // This is recomputed from the view model on every recomposition and is not remembered state,
    // so the toggle in the button callback changes only this local copy; what stays on screen
    // follows viewModel.selectedStaffId.
    var isSelected = viewModel.selectedStaffId == staff.id
    // A non-reservable staff member gets a grey background, no check button, and a card tap that
    // does nothing.
    val isEnable = staff.isReservable
    Card(
        modifier = Modifier
            .padding(
                start = Dimens.padding_16dp,
                top = Dimens.padding_8dp,
                end = Dimens.padding_16dp,
                bottom = bottomPadding
            )
            .onSafeClick {
                if (isEnable) {
                    selectStaffId(staff)
                }
            },
        shape = RoundedCornerShape(Dimens.width_8dp),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.width_1dp)
    ) {
        // The background and border are drawn on this inner Row, not on the Card, so the outline
        // follows the 8dp rounded shape: 2dp blue when selected, 0dp transparent otherwise.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isEnable) AppColors.white else AppColors.gray_f7f7f7,
                    RoundedCornerShape(Dimens.padding_8dp)
                )
                .border(
                    width = if (isSelected) Dimens.width_2dp else Dimens.width_0dp,
                    color = if (isSelected) AppColors.blue_98ccd6 else AppColors.transparent,
                    RoundedCornerShape(Dimens.width_8dp)
                )
        ) {
            // Only start and bottom padding are set here, because the top and end gaps come from
            // constraint margins that change with isEnable.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.padding_16dp,
                        bottom = Dimens.padding_16dp
                    )
            ) {
                // The selectButton reference is created even when no button is composed; the text
                // column links to it only when isEnable is true, so no constraint points at an
                // absent composable.
                val (image, staffPositionRef, selectButton) = createRefs()
                StaffImage(
                    staff = staff,
                    modifier = Modifier.constrainAs(image) {
                        top.linkTo(parent.top, margin = Dimens.padding_16dp)
                        start.linkTo(parent.start)
                    }
                )
                Column(
                    modifier = Modifier
                        .constrainAs(staffPositionRef) {
                            top.linkTo(parent.top)
                            start.linkTo(image.end, margin = Dimens.padding_12dp)
                            // For example, reservable staff text stops 12dp before the check
                            // button, while non-reservable staff text runs to 16dp from the card's
                            // end because there is no button.
                            end.linkTo(
                                if (isEnable) selectButton.start else parent.end,
                                margin = if (isEnable) Dimens.padding_12dp else Dimens.padding_16dp
                            )
                            // fillToConstraints sets the column width to the space between the
                            // image and that end anchor, so long names wrap instead of running
                            // under the button.
                            width = Dimension.fillToConstraints
                        }
                        .padding(top = Dimens.padding_16dp)
                ) {
                    Text(
                        text = staff.staffPosition,
                        style = TextStyleNormal.textStyleNormal().copy(
                            color = AppColors.gray_828282,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = Dimens.text_size_18sp
                        )
                    )
                    Text(
                        modifier = Modifier.padding(top = Dimens.padding_2dp),
                        text = staff.staffName,
                        style = TextStyleNormal.textStyleNormal().copy(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_14sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = Dimens.text_size_18sp
                        )
                    )
                    Text(
                        modifier = Modifier.padding(top = Dimens.padding_2dp),
                        text = staff.staffNameKana,
                        style = TextStyleNormal.textStyleNormal().copy(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = Dimens.text_size_18sp
                        )
                    )
                    Text(
                        modifier = Modifier.padding(top = Dimens.padding_2dp),
                        text = staff.getStaffHistory(),
                        style = TextStyleNormal.textStyleNormal().copy(
                            color = AppColors.gray_828282,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = Dimens.text_size_18sp
                        )
                    )
                    Text(
                        modifier = Modifier.padding(top = Dimens.padding_2dp),
                        text = staff.catchCopy,
                        style = TextStyleNormal.textStyleNormal().copy(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = Dimens.text_size_18sp
                        )
                    )
                    // The fee row appears only when nominationFee is non-null and greater than
                    // zero; null, 0 or a negative value leaves the row out entirely.
                    staff.nominationFee?.takeIf { it > 0 }?.let { nominationFee ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimens.padding_2dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = R.string.nomination_fee),
                                color = AppColors.gray_828282,
                                fontSize = Dimens.text_size_12sp,
                                fontWeight = FontWeight.W300,
                                lineHeight = Dimens.text_size_18sp
                            )
                            // The amount is the text from StringUtils.formatNumberWithComma with a
                            // yen sign in front, and Arrangement.End pushes it and its label to
                            // the right edge of the column.
                            Text(
                                modifier = Modifier.padding(start = Dimens.padding_4dp),
                                text = "¥${StringUtils.formatNumberWithComma(nominationFee)}",
                                color = AppColors.pink_cc577,
                                fontSize = Dimens.text_size_12sp,
                                fontWeight = FontWeight.W600,
                                lineHeight = Dimens.text_size_18sp
                            )
                        }
                    }
                }

                if (isEnable) {
                    // checked mirrors isSelected. A tap flips the local copy and forwards the
                    // staff to the caller even if it is already selected, so whether a second tap
                    // clears the selection is decided by the caller.
                    CheckableButton(
                        checked = isSelected,
                        onCheckedChange = {
                            isSelected = !isSelected
                            selectStaffId(staff)
                        },
                        checkedColor = AppColors.blue_45a9bc,
                        uncheckedColor = AppColors.gray_828282,
                        modifier = Modifier.constrainAs(selectButton) {
                            // With both top and bottom linked, the button is centred vertically
                            // between the image top and the bottom of the layout.
                            top.linkTo(image.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = Dimens.padding_16dp)
                        }
                    )
                }
            }
        }
    }
}

/**
 * The box keeps a fixed staff_image_size whatever the load state, so the card layout does not
 * shift when the photo arrives.
 */
@Composable
fun StaffImage(staff: ReservationStaff, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // A failed request falls back to R.drawable.no_image, and Scale.FIT keeps the whole picture
    // inside the box; the loader comes from CoilSingleton and is shared with other callers.
    val image = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(staff.image)
            .error(R.drawable.no_image)
            .scale(Scale.FIT)
            .build(),
        CoilSingleton.getImageLoader(context)
    )
    // On failure a faint 0.5dp border at 15% alpha outlines the placeholder so it stands out from
    // the card background; a loaded photo gets no border.
    val isError = image.state is AsyncImagePainter.State.Error
    Box(
        modifier = modifier
            .size(Dimens.staff_image_size)
            .border(
                width = if (isError) Dimens.width_point5dp else Dimens.width_0dp,
                color = if (isError) AppColors.black_333333.copy(alpha = 0.15f) else AppColors.transparent,
            )
    ) {
        // During loading, and in the initial empty state, nothing is drawn and the box stays
        // blank. On Success the photo is painted; on Error the same painter shows the no_image
        // drawable.
        if (image.state is AsyncImagePainter.State.Success || isError) {
            Image(
                painter = image,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
                contentDescription = null,
            )
        }
    }
}
