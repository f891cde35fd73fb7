package unnamed

import jp.co.valvilio.beauty.android.domain.model.MessageInfo

/**
 * The message inbox list screen's state: loading, the error text of a failed fetch (empty when
 * none), the messages and whether all of them were marked read.
 */
data class MessageInboxUiState(
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val messageList: List<MessageInfo> = emptyList(),
    val isMarkedAllRead: Boolean = false
) {
    /** The error text under the name the list screen reads. */
    val error: String get() = errorMessage
}
