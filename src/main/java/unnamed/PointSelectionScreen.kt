/*
 * Builds the point section of a reservation confirmation screen from four state flows on
 * ReservationConfirmViewModel, and recomposes whenever any of them emits. Whether the point
 * service is available is checked first: without it, only a service message appears. With it, the
 * usable point count chooses between a no-points message and the full block. Inside the full
 * block, the preferred payment type picks the status line, and a balance line follows. The change
 * button is shown under the same conditions as the full block, and tapping it only calls the
 * caller's onChangePointClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Displays the point selection section:
 * - White background
 * - Header: title with a gray caption and a blue change button (only shown when points are usable
 *   and the point service is available)
 * - Points usage status text and point balance (only shown when the point service is available)
 */
@Composable
fun PointSelectionScreen(
    viewModel: ReservationConfirmViewModel,
    onChangePointClick: () -> Unit
) {
    // collectAsState keeps each flow subscribed while this composable is in composition, so an
    // emission from any of the four redraws the whole section. If pointsUsage matches none of the
    // three PointsUsage constants checked below, the full block shows only the balance line.
    val pointsUsage by viewModel.preferredPaymentType.collectAsState()
    val selectedPointAmount by viewModel.selectedPointAmount.collectAsState()
    // Every later use of usablePoints and selectedPointAmount goes through toInt(), so the
    // positivity checks and the displayed numbers work on that integer form.
    val usablePoints by viewModel.usablePointForRsv.collectAsState()
    val isPointServiceAvailable by viewModel.pointServiceAvailable.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(horizontal = Dimens.padding_16dp, vertical = Dimens.padding_24dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row: title + caption + change button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.padding_12dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title text with gray caption
            Text(
                text = buildAnnotatedString {
                    // The title and caption share one Text, so they wrap as a single paragraph.
                    // The caption is appended after a space as a span whose gray colour and 12sp
                    // size override the Text's black 14sp for that span only.
                    append(stringResource(R.string.reservation_confirm_title_mileage))
                    append(" ")
                    withStyle(SpanStyle(color = AppColors.gray_828282, fontSize = Dimens.text_size_12sp)) {
                        append(stringResource(R.string.reservation_detail_point_exchange_rate))
                    }
                },
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_18sp
            )

            // Blue change button (only shown when points available > 0 and the point service is available)
            if (usablePoints.toInt() > 0 && isPointServiceAvailable) {
                // The weighted Spacer takes the Row's leftover width and pushes the change label
                // to the right edge. It sits inside the condition, so a hidden button adds no
                // spacer. The condition matches the path into the full block below, so the button
                // appears exactly when the usage details do.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.reservation_confirm_change),
                    modifier = Modifier.onSafeClick(onClick = onChangePointClick),
                    color = AppColors.blue_45a9bc,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_20sp
                )
            }
        }

        // Service availability is tested before the point count. When the service is unavailable,
        // usablePoints is never consulted here, and the service message shows even if points
        // exist.
        if (isPointServiceAvailable) {
            // Zero and negative counts both take this branch. For example, usablePoints of -5
            // shows the same no-available-points message as 0.
            if (usablePoints.toInt() <= 0){
                Text(
                    text = stringResource(R.string.reservation_confirm_no_available_points),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_4dp),
                    color = AppColors.gray_898989,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_20sp,
                )
            } else {
                // Points usage status text
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The status lines use separate ifs, not a when. Because one value can equal
                    // only one constant, at most one status line is drawn.
                    if (pointsUsage == PointsUsage.USE_NO_POINTS) {
                        Text(
                            text = stringResource(R.string.reservation_confirm_not_used_available_points),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimens.padding_4dp),
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_14sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = Dimens.text_size_20sp,
                        )
                    }

                    // USE_SOME_POINTS and USE_FULL_POINTS render identical text here: the selected
                    // amount in bold, followed by the same suffix.
                    if (pointsUsage == PointsUsage.USE_SOME_POINTS) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.W600)) {
                                    // This shows selectedPointAmount, not the balance. With 1000
                                    // usable and 300 selected, this line shows the formatted 300,
                                    // and the balance line below shows the formatted 1000.
                                    append(viewModel.formatPointDisplay(selectedPointAmount.toInt()))
                                }
                                append(stringResource(R.string.reservation_confirm_will_usable))
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimens.padding_4dp),
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_14sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = Dimens.text_size_20sp,
                        )
                    }

                    // Same output as the USE_SOME_POINTS branch; only the stored pointsUsage value
                    // differs between the two.
                    if (pointsUsage == PointsUsage.USE_FULL_POINTS) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.W600)) {
                                    append(viewModel.formatPointDisplay(selectedPointAmount.toInt()))
                                }
                                append(stringResource(R.string.reservation_confirm_will_usable))
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimens.padding_4dp),
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_14sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = Dimens.text_size_20sp,
                        )
                    }

                    // Point balance text
                    Text(
                        text = buildAnnotatedString {
                            // The balance line sits outside every pointsUsage check, so it appears
                            // for any usage value once usable points are positive. Only the number
                            // is styled: pink and bold, against the gray label.
                            append(stringResource(R.string.reservation_confirm_my_points))
                            withStyle(SpanStyle(color = AppColors.pink_cc577, fontWeight = FontWeight.W600)) {
                                append(viewModel.formatPointDisplay(usablePoints.toInt()))
                            }
                        },
                        modifier = Modifier.padding(top = Dimens.padding_4dp),
                        color = AppColors.gray_828282,
                        fontSize = Dimens.text_size_12sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = Dimens.text_size_18sp,
                    )

                    // USE_NO_POINTS is checked a second time so the info row lands below the
                    // balance, while the first check puts its message above it. In the row's
                    // modifier chain, height(44dp) comes before the 8dp top padding, so the
                    // padding is taken from the 44dp. The background comes after the padding, so
                    // the tinted area is the remaining 36dp.
                    if (pointsUsage == PointsUsage.USE_NO_POINTS) {
                        // Link text info
                        Row(
                            modifier = Modifier.fillMaxWidth().height(Dimens.height_44dp)
                                .padding(top = Dimens.padding_8dp).background(AppColors.blue_EBF7FE, shape = RectangleShape),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            // The icon is padded 16dp from the row's start, which lines it up with
                            // the section's own 16dp horizontal padding.
                            Icon(
                                painter = painterResource(id = R.drawable.file_icon_white_blue),
                                contentDescription = "",
                                modifier = Modifier.padding(start = Dimens.padding_16dp).size(Dimens.width_16dp),
                                tint = AppColors.blue_006497
                            )
                            // The text keeps 12dp from the icon and 16dp from the end edge, and
                            // uses the same blue tint as the icon. No click handler is attached
                            // here.
                            Text(
                                text = stringResource(R.string.reservation_confirm_link_text),
                                modifier = Modifier.padding(start = Dimens.padding_12dp, end = Dimens.padding_16dp),
                                color = AppColors.blue_006497,
                                fontSize = Dimens.text_size_14sp,
                                fontWeight = FontWeight.W300,
                                lineHeight = Dimens.text_size_20sp,
                            )
                        }
                    }
                }
            }
        } else {
            // Message when point service is not available
            Text(
                text = stringResource(R.string.reservation_confirm_not_saved_service),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.padding_4dp),
                color = AppColors.gray_898989,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp,
            )
        }
    }
}
