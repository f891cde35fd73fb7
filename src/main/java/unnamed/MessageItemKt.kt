/*
 * Renders one message row with a leading info icon, a column holding the title and sent date, and
 * a trailing arrow. Taps anywhere on the row go to onMessageClick through onSafeClick. The unread
 * state from isUnread makes the title bold and darker, while the date always stays small gray
 * text.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import jp.co.valvilio.beauty.android.domain.model.MessageInfo
import jp.co.valvilio.beauty.android.domain.model.getTitle
import jp.co.valvilio.beauty.android.domain.model.isUnread

/**
 * Holds no state of its own, so the caller supplies a new MessageInfo to reflect a change in read
 * state.
 */
@Composable
fun MessageItem(messageInfo: MessageInfo, onMessageClick: () -> Unit) {
    // Border, background and click are applied before padding, so the tap target and drawn
    // background both cover the padded area.
    Row(
        modifier = Modifier
            .border(
                Dimens.width_point5dp, AppColors.transparent_5
            )
            .fillMaxWidth()
            .background(color = AppColors.white)
            .onSafeClick(onClick = onMessageClick)
            .padding(
                vertical = Dimens.padding_14dp,
                horizontal = Dimens.padding_16dp
            ),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_0dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = R.drawable.ic_message_info), contentDescription = null)
        // weight(1f) gives the text column all the width left after the two icons, which pushes
        // the arrow to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = Dimens.padding_12dp, end = Dimens.padding_6dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long titles are cut at two lines with an ellipsis; isUnread is checked once for
            // color and once for weight.
            Text(
                text = messageInfo.getTitle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = if (messageInfo.isUnread()) AppColors.black_333333 else AppColors.gray_646464,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = if (messageInfo.isUnread()) FontWeight.Bold else FontWeight.Normal,
                    lineHeight = Dimens.line_height_20sp
                )
            )

            // A null sentDate renders as empty text instead of removing the date line.
            Text(
                modifier = Modifier
                    .padding(top = Dimens.padding_2dp),
                text = messageInfo.sentDate ?: "",
                style = TextStyle(
                    color = AppColors.gray_646464,
                    fontSize = Dimens.text_size_10sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = Dimens.line_height_14sp
                )
            )
        }
        // Decorative like the leading icon; a null contentDescription lets accessibility services
        // skip it.
        Image(painter = painterResource(id = R.drawable.ic_arrow_gray), contentDescription = null)
    }
}
