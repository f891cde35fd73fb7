/*
 * Full-screen confirmation popup drawn inline in Compose rather than in a separate window. A
 * dimmed backdrop centres a white rounded card, which holds a bold prompt and a right-aligned pair
 * of negative and positive text buttons. The popup keeps no visibility state of its own, so the
 * caller shows it by composing it and hides it from onDismiss or onConfirm. Both buttons share one
 * bold 14sp label style derived from textStyleNormal.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ScreenClosingConfirmPopup(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Backdrop fills the whole screen with a translucent black tint. Its clickable is disabled, so
    // tapping outside the card never calls onDismiss, and dismissal comes only from the negative
    // button. indication = null suppresses any ripple, and the remembered interaction source
    // survives recomposition instead of being recreated each time.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.black_000000_25)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                enabled = false,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.Center
    ) {
        // Card stretches to full width less 16dp on each side. The shadow elevation reuses a width
        // dimension and the corner radius another, with a gray ambient colour.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_16dp)
                .shadow(Dimens.width_24dp, ambientColor = AppColors.gray_828282),
            shape = RoundedCornerShape(Dimens.width_4dp),
            color = AppColors.white
        ) {
            Column(
                modifier = Modifier
                    .padding(Dimens.padding_16dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Prompt is bold 16sp text with a 24sp line height, in black_333333 on the white
                // card.
                Text(
                    text = stringResource(id = R.string.screen_closing_confirm),
                    style = textStyleNormal().copy(
                        color = AppColors.black_333333,
                        fontSize = Dimens.text_size_16sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = Dimens.text_size_24sp
                    )
                )

                Spacer(modifier = Modifier.height(Dimens.padding_16dp))

                // Arrangement.End pushes both buttons to the trailing edge, negative first, with
                // an 8dp gap between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Negative button reports through onDismiss, the same callback the disabled
                    // backdrop holds.
                    TextButton(
                        onClick = onDismiss,
                        content = {
                            Text(
                                text = stringResource(id = R.string.popup_button_negative),
                                style = textStyleNormal().copy(
                                    color = AppColors.black_333333,
                                    fontSize = Dimens.text_size_14sp,
                                    fontWeight = FontWeight.W700
                                )
                            )
                        }
                    )
                    Spacer(modifier = Modifier.width(Dimens.padding_8dp))
                    // Positive button is the only path to onConfirm.
                    TextButton(
                        onClick = onConfirm,
                        content = {
                            Text(
                                text = stringResource(id = R.string.popup_button_positive),
                                style = textStyleNormal().copy(
                                    color = AppColors.black_333333,
                                    fontSize = Dimens.text_size_14sp,
                                    fontWeight = FontWeight.W700
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
