/*
 * Draws one reservation menu entry as a rounded, bordered card. From top to bottom it shows a
 * checkbox, chips and the menu name, an image with service text, price and duration, an optional
 * coupon box and an optional request note. The item's isDisable flag drives most of the styling: a
 * gray background, gray text, a hidden checkbox and ignored taps. isSelected only changes the
 * border and the checkbox state, so the caller owns the selection and learns of taps through
 * onItemClick. Nothing is remembered here, and every recomposition rebuilds the card from the item
 * alone.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuItem
import jp.co.valvilio.beauty.android.domain.model.reservation.getMapTypes
import jp.co.valvilio.beauty.android.domain.model.reservation.isDealMaxDisplayVisible

/**
 * Stateless, so all output follows from the three arguments. The caller must flip isSelected
 * itself after onItemClick for the border and checkbox to change.
 */
@Composable
fun renderNormalMenuItem(
    item: ReservationMenuItem,
    isSelected: Boolean,
    onItemClick: () -> Unit
) {
    // Modifier order sets the layout. The outer padding comes first, so the 16dp side and 8dp top
    // margins sit outside the click area, background and border. Background and border share the
    // same 8dp corner shape, so the fill and outline meet exactly.
    Box(
        modifier = Modifier
            .padding(
                start = Dimens.padding_16dp,
                top = Dimens.padding_8dp,
                end = Dimens.padding_16dp,
            )
            .fillMaxWidth()
            .onSafeClick {
                // Disabled items are filtered by this guard rather than by the modifier, so
                // onItemClick is never called for them.
                if (!item.isDisable) onItemClick()
            }
            .background(
                color = if (item.isDisable) AppColors.gray_f7f7f7 else AppColors.white,
                shape = RoundedCornerShape(Dimens.padding_8dp)
            )
            .border(
                width = if (isSelected) Dimens.width_2dp else Dimens.width_1dp,
                color = if (isSelected) AppColors.pink_F3ABBF else AppColors.gray_D1D1D1,
                shape = RoundedCornerShape(Dimens.padding_8dp)
            ),
    ) {
        // spacedBy puts 16dp between each pair of sections that are present. Sections skipped by
        // an if add neither content nor a gap.
        Column(
            modifier = Modifier.padding(Dimens.padding_16dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_16dp),
        ) {
            // 1. Top checkbox
            MenuCheckBoxScreen(
                modifier = Modifier.align(Alignment.End),
                visible = !item.isDisable,
                checked = isSelected
            )

            // 2. Chips + menu name
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_10dp),
            ) {
                // The chips get their targets from mapTargets and their types from the item's
                // getMapTypes extension.
                MenuChipViewScreen(
                    mappedTarget = item.mapTargets,
                    mappedType = item.getMapTypes(),
                    isSelected = item.isDisable
                )
                // The name reuses the app's bold style and forces weight W700. It turns gray when
                // the item is disabled, like the other item texts.
                Text(
                    text = item.menuName,
                    style = AppTextStyles2.textStyleBold().copy(
                        color = if (item.isDisable) AppColors.gray_828282 else AppColors.black_333333,
                        fontWeight = FontWeight.W700
                    ),
                )

            }

            // 3. Image + service
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp), // 8.dp spacing
            ) {
                // Image
                if (item.menuImageUrl.isNotEmpty()) {
                    // The image appears only for a non-empty URL. Without one, the service text
                    // starts at the row's left edge. MenuImage is given isDisable so it can render
                    // its own disabled look.
                    MenuImage(
                        imageUrl = item.menuImageUrl,
                        isDisable = item.isDisable
                    )
                }

                // Menu service
                if (item.menuService.isNotEmpty()) {
                    // If both the URL and the service text are empty, this Row still exists as a
                    // child with zero height. The Column then adds 16dp above and below it, so the
                    // name and price end up 32dp apart instead of 16dp.
                    Text(
                        text = item.menuService,
                        style = TextStyle(
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W300,
                            color = if (item.isDisable) AppColors.gray_828282 else AppColors.black_333333,
                            lineHeight = Dimens.text_size_18sp,
                        )
                    )
                }
            }

            // 4. Price + Time
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_10dp), // 10.dp spacing
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier.align(Alignment.End)
            ) {
                // Menu price
                Text(
                    text = item.menuPrice,
                    style = AppTextStyles2.textStyleBold().copy(
                        fontSize = Dimens.text_size_22sp,
                        color = if (item.isDisable) AppColors.gray_828282 else AppColors.black_333333,
                        lineHeight = Dimens.text_size_22sp,
                    ),
                    modifier = Modifier.alignByBaseline()
                )
                // Menu operation time
                Text(
                    text = item.menuOperationTime,
                    style = TextStyle(
                        fontSize = Dimens.text_size_12sp,
                        fontWeight = FontWeight.W400,
                        color = AppColors.gray_828282,
                        lineHeight = Dimens.text_size_16sp
                    ),
                    modifier = Modifier.alignByBaseline()
                )
            }

            // 5. Coupon box (optional)
            if (item.isDealMaxDisplayVisible) {
                // Shown only when the item's isDealMaxDisplayVisible property is true. If
                // useCondText and menuPostLimit are both empty, the box still appears as a gray
                // strip 16dp tall, made only of its 8dp padding top and bottom.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.gray_f7f7f7,
                            shape = RoundedCornerShape(Dimens.padding_4dp)
                        )
                ) {
                    // Stacks the coupon-condition row and the post-limit row with 4dp between
                    // them. The gap applies only when both rows are present.
                    Column(
                        modifier = Modifier.padding(Dimens.padding_8dp),
                        verticalArrangement = Arrangement.spacedBy(Dimens.padding_4dp),
                    ) {
                        // The coupon label is shown only together with a non-empty condition text,
                        // so a label never appears without a value.
                        if (item.useCondText.isNotEmpty()) {
                            // Top alignment keeps the label on the first line when the value wraps
                            // onto several lines.
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp), // 8.dp spacing
                            ) {
                                // The label uses weight W600 and the value W300, both at 10sp with
                                // a 13sp line height. The post-limit row repeats this pairing.
                                Text(
                                    text = stringResource(R.string.reservation_coupon_label),
                                    style = TextStyle(
                                        fontSize = Dimens.text_size_10sp,
                                        fontWeight = FontWeight.W600,
                                        color = AppColors.gray_828282,
                                        lineHeight = Dimens.text_size_13sp
                                    )
                                )
                                // Row measures its children in order, so this value gets the width
                                // left after the label and the 8dp gap. Long text wraps inside
                                // that space.
                                Text(
                                    text = item.useCondText,
                                    style = TextStyle(
                                        fontSize = Dimens.text_size_10sp,
                                        fontWeight = FontWeight.W300,
                                        color = AppColors.gray_828282,
                                        lineHeight = Dimens.text_size_13sp
                                    ),
                                )
                            }
                        }
                        // Same label-and-value pattern as the coupon row, shown only when
                        // menuPostLimit is non-empty.
                        if (item.menuPostLimit.isNotEmpty()) {
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp), // 8.dp spacing
                            ) {
                                // The label comes from a string resource, while the value beside
                                // it is the item's own text.
                                Text(
                                    text = stringResource(R.string.reservation_post_limit_label),
                                    style = TextStyle(
                                        fontSize = Dimens.text_size_10sp,
                                        fontWeight = FontWeight.W600,
                                        color = AppColors.gray_828282,
                                        lineHeight = Dimens.text_size_13sp
                                    ),
                                )
                                // The value style matches the coupon value text, so both rows read
                                // as one block.
                                Text(
                                    text = item.menuPostLimit,
                                    style = TextStyle(
                                        fontSize = Dimens.text_size_10sp,
                                        fontWeight = FontWeight.W300,
                                        color = AppColors.gray_828282,
                                        lineHeight = Dimens.text_size_13sp
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            // 6. Bottom note (optional)
            if (!item.isReservable) {
                // This note depends on isReservable, not isDisable, so it can appear on enabled
                // cards too. Its 16dp top padding adds to the Column's 16dp spacing, leaving 32dp
                // above it. It is centered, while the other sections are aligned to the start or
                // the end.
                Text(
                    text = stringResource(R.string.reservation_request),
                    style = TextStyle(
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = FontWeight.W300,
                        color = AppColors.gray_828282,
                        lineHeight = Dimens.text_size_20sp
                    ),
                    modifier = Modifier
                        .padding(top = Dimens.padding_16dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}
