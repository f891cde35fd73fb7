/*
 * Shows a modal confirmation popup, centred over a dimmed full-screen backdrop, for removing a
 * coupon. The DeselectType argument picks one of two variants. For COUPON it shows a delete title
 * and a fixed confirmation line. For any other type it shows a deselect title and a tappable row
 * that flips a local expired flag. That flag lives only in remembered state here, and the caller
 * learns of it only through the arguments of onDismiss and onConfirm. Nothing in this function
 * removes the popup from composition; both buttons just report the choice.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun DeselectPopup(
    type: DeselectType,
    onDismiss: (expired: Boolean) -> Unit,
    onConfirm: (expired: Boolean, type: DeselectType) -> Unit
) {
    // Starts false each time the popup enters composition and survives recompositions after that.
    // In the COUPON variant no row can toggle it, so both callbacks always receive false there.
    val expired = remember { mutableStateOf(false) }
    // Only the exact COUPON value takes the coupon variant; every other DeselectType takes the
    // deselect variant with the expired row.
    val isCoupon = type == DeselectType.COUPON
    // The backdrop's clickable has enabled set to false, so taps on the dimmed area never call
    // onDismiss. The popup closes only when the caller reacts to one of the two buttons.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.black_000000_25)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    onDismiss(expired.value)
                }, enabled = false
            ),
        contentAlignment = Alignment.Center
    ) {
        // The horizontal padding is applied before the shadow, so the card and its shadow sit
        // inset from the screen edges rather than spanning the full width.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_16dp)
                .shadow(
                    elevation = Dimens.width_24dp,
                    ambientColor = AppColors.gray_828282
                ),
            shape = RoundedCornerShape(Dimens.width_4dp),
            color = AppColors.white
        ) {
            Column(
                modifier = Modifier.padding(Dimens.padding_16dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title's string resource depends on the variant: order_coupon_delete for
                // COUPON, otherwise order_coupon_deselect.
                Text(
                    text = stringResource(
                        if (isCoupon) R.string.order_coupon_delete
                        else R.string.order_coupon_deselect
                    ),
                    style = TextStyleNormal.textStyleNormal().copy(
                        color = AppColors.black_333333,
                        fontSize = Dimens.text_size_16sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = Dimens.text_size_24sp
                    )
                )
                Spacer(modifier = Modifier.height(Dimens.padding_16dp))
                // Only non-coupon types get the toggle row. For example, a non-COUPON type shows
                // the row, and a tap there turns expired from false to true before the buttons
                // read it.
                if (!isCoupon) {
                    Row(
                        // Click without ripple toggles the checkbox state
                        modifier = Modifier.composed {
                            // It is wrapped in composed so that remember can run inside the
                            // modifier. A tap inverts expired, and every reader of expired.value
                            // below recomposes with the new value.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    expired.value = !expired.value
                                }
                            )
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Reads expired.value directly, so the checkbox redraws whenever the row
                        // toggles the flag.
                        checkbox(
                            checked = expired.value,
                            width = Dimens.width_15dp
                        )
                        // The label colour also follows the flag, switching to the blue accent
                        // while expired is true and back to dark grey when it is false.
                        Text(
                            text = stringResource(R.string.order_coupon_deselect_expired),
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(start = Dimens.padding_12dp),
                            style = TextStyleNormal.textStyleNormal().copy(
                                color = if (expired.value) AppColors.blue_45a9bc
                                else AppColors.black_333333,
                                fontSize = Dimens.text_size_14sp,
                                fontWeight = FontWeight.W400,
                                lineHeight = Dimens.text_size_20sp
                            )
                        )
                    }
                } else {
                    // The coupon variant has no toggle, so this fixed text fills the slot where
                    // the expired row would be.
                    Text(
                        text = stringResource(R.string.order_coupon_confirm),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyleNormal.textStyleNormal().copy(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_14sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = Dimens.text_size_20sp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(Dimens.padding_24dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The cancel button still passes the current expired value, so a toggled flag
                    // reaches onDismiss even though nothing is confirmed. Its label resource also
                    // depends on the variant.
                    TextButton(
                        onClick = {
                            onDismiss(expired.value)
                        }
                    ) {
                        Text(
                            text = stringResource(
                                if (isCoupon) R.string.modal_popup_cancel
                                else R.string.common_cancel
                            ),
                            style = TextStyleNormal.textStyleNormal().copy(
                                color = AppColors.pink_cc577,
                                fontSize = Dimens.text_size_14sp,
                                fontWeight = FontWeight.W400,
                                lineHeight = Dimens.text_size_20sp
                            )
                        )
                    }
                    Spacer(modifier = Modifier.width(Dimens.padding_8dp))
                    // Hands back the same type this popup was given, together with the flag, so
                    // one onConfirm handler can tell which variant was confirmed.
                    TextButton(
                        onClick = {
                            onConfirm(expired.value, type)
                        }
                    ) {
                        // The confirm label uses weight W700 against W400 on cancel, making it the
                        // emphasised action. Its text resource differs by variant, like the
                        // title's.
                        Text(
                            text = stringResource(
                                if (isCoupon) R.string.modal_popup_confirm
                                else R.string.order_coupon_delete_alert_ok
                            ),
                            style = TextStyleNormal.textStyleNormal().copy(
                                color = AppColors.pink_cc577,
                                fontSize = Dimens.text_size_14sp,
                                fontWeight = FontWeight.W700,
                                lineHeight = Dimens.text_size_20sp
                            )
                        )
                    }
                }
            }
        }
    }
}
