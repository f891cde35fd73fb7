/*
 * Draws one selectable row for a reservation menu category: a radio-button image and the category
 * text on a 48dp full-width row. The selected flag sets the row tint, the radio icon and the text
 * colour together, so all three always agree. A tap reaches onCategoryClick only when the item
 * allows selection.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuCategory
import jp.co.valvilio.beauty.android.domain.model.reservation.getTextColor

@Composable
fun MenuCategoryItemScreen(item: ReservationMenuCategory, selected: Boolean, onCategoryClick: () -> Unit) {
    // A selected row gets a gray-blue tint and an unselected row stays white, so the choice shows
    // even apart from the radio icon.
    val bgColor = if (selected) {
        AppColors.gray_blue_30
    } else {
        AppColors.white
    }
    Row(
        modifier = Modifier
            .height(Dimens.height_48dp)
            .fillMaxWidth()
            .onSafeClick {
                // Taps on an item that is not selectable are swallowed here, so the caller never
                // sees them and its selection stays unchanged.
                if (item.isSelectable) {
                    onCategoryClick()
                }
            }
            .background(bgColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The checked or empty radio icon follows the same selected flag as the background. With
        // no content description, the icon is decorative.
        Image(
            painter = painterResource(id = if (selected) {
                R.drawable.img_radio_button_checked
            } else {
                R.drawable.img_radio_button_no_check
            }),
            contentDescription = null,
            modifier = Modifier
                .padding(start = Dimens.padding_16dp),
            contentScale = ContentScale.Fit
        )
        // The text colour comes from the category itself through getTextColor with the selected
        // flag, so the category decides how it looks in each state.
        Text(
            text = item.text,
            modifier = Modifier
                .padding(horizontal = Dimens.padding_16dp),
            style = TextStyle(color = item.getTextColor(selected), fontWeight = FontWeight.W300)
        )
    }
}
