/*
 * Draws a full-width, fixed-height clickable button with a colored border and background, holding
 * centered text and, when asked, a clock icon in front of it. The caller picks every color, the
 * border width, the gap above and the click action. Only the icon tint has a default.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/**
 * A stateless composable: it holds no state of its own and reaches onButtonClick only through
 * onSafeClick on the Surface.
 */
@Composable
internal fun ReservationErrorButtonScreen(
    backgroundColor: Color,
    textColor: Color,
    buttonText: String,
    borderColor: Color,
    borderWidth: Dp,
    topPadding: Dp,
    showIcon: Boolean,
    iconColor: Color = AppColors.white,
    onButtonClick: () -> Unit,
) {
    // The outer Box adds topPadding above the button without changing the button's own height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Click handling sits on the Surface, so a tap anywhere on the button counts, not just on
        // the text or icon.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.height_38dp)
                .onSafeClick(onClick = onButtonClick)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(Dimens.width_4dp)
                ),
            shape = RoundedCornerShape(Dimens.padding_4dp),
            color = backgroundColor
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When showIcon is false, the Row holds only the Text, which is then centered on
                // its own.
                if (showIcon) {
                    Icon(
                        modifier = Modifier
                            .padding(end = Dimens.padding_2dp)
                            .size(Dimens.width_16dp),
                        painter = painterResource(id = R.drawable.ic_line_clock),
                        contentDescription = "icon",
                        tint = iconColor
                    )
                }
                // With fillMaxHeight and vertical padding, the text stays inside the fixed button
                // height instead of sizing the row from the text.
                Text(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = Dimens.padding_10dp),
                    text = buttonText,
                    color = textColor,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W300,
                    textAlign = Dimens.align_center,
                    lineHeight = Dimens.text_size_18sp
                )
            }
        }
    }
}
