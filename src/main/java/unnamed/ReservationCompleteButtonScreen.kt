/*
 * Draws a full-width, fixed-height button whose colors, border, label and top offset all come from
 * the caller. A tap is not wired to the callback directly: it goes through onSafeClick, and that
 * modifier decides when the callback runs. The label fills the button's height with vertical
 * padding and is centred.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/**
 * Every look-and-feel value is a parameter, so callers must supply matching border width and color
 * themselves; a zero borderWidth leaves the outline invisible.
 */
@Composable
fun ReservationCompleteButtonScreen(
    backgroundColor: Color,
    textColor: Color,
    buttonText: String,
    borderColor: Color,
    borderWidth: Dp,
    topPadding: Dp,
    onButtonClick: () -> Unit
) {

    // The outer Box applies topPadding as space above the button, so the Surface keeps its fixed
    // height. The border modifier and the Surface take their corner shapes from two separate
    // Dimens values, so a change to one does not change the other.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
    ) {

        // ボタン
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.height_38dp)
                .onSafeClick(onButtonClick)
                // 枠線と角の丸み
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(Dimens.width_4dp)
                ),
            shape = RoundedCornerShape(Dimens.padding_4dp),
            color = backgroundColor
        ) {
            // ボタンラベル
            Text(
                text = buttonText,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        vertical = Dimens.padding_10dp
                    ),
                color = textColor,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
                textAlign = Dimens.align_center,
                lineHeight = Dimens.text_size_18sp
            )
        }
    }
}
