/*
 * Shows a full-screen list of messages on a gray background, or an empty-state view when the list
 * has no entries. Non-empty lists render in a LazyColumn that composes rows only as they scroll
 * into view. Its scroll position lives in the caller's LazyListState. Each row's click goes to the
 * view model's onMessageClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.MessageInfo

@Composable
fun MessageListContainerScreen(
    messageList: List<MessageInfo>,
    viewModel:MyPageMessageViewModel,
    listState: LazyListState
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.gray_f7f7f7),
        contentAlignment = Alignment.TopStart,
    ) {
        if (messageList.isEmpty()) {
            EmptyMessageView()
        } else {
            LazyColumn(
                state = listState,
            ){
                // Each row's lambda captures its own message, so a click always reports the tapped
                // row, not the last one composed.
                items(messageList) { message ->
                    MessageItem(messageInfo = message, onMessageClick = {
                        viewModel.onMessageClick(message)
                    })
                }
            }
        }
    }
}
