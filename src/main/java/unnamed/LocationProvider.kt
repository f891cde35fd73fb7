/*
 * Loads pushed message history through pnpManager and turns each entry into a MessageInfo. It can
 * also start an asynchronous fetch that reports a count, and mark a message as read. Every network
 * step runs only when pnpManager holds a non-empty access token. historyMessageList emits a
 * DataOutcome before fetching, then either a ValueOutcome with the parsed list or a
 * MessageOutcome.
 */
package unnamed

import com.google.gson.GsonBuilder
import java.util.concurrent.Future
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.MessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocationProvider(
    private val app: App,
    private val pnpManager: PnpManager,
    private val dispatcherProvider: DispatcherProvider
) {
    companion object

    /**
     * Holds the latest Future started by subscribeMessages, so a new subscribe can cancel the one
     * before it.
     */
    private var pendingRequest: Future<*>? = null

    fun subscribeMessages(callback: (Int?, Exception?) -> Unit) {
        // When the token is null or empty, nothing is started and the callback is never called.
        pnpManager.pnpAccessToken.takeUnless { it.isNullOrEmpty() }?.let { pnpAccessToken ->
            pendingRequest?.let { if (!it.isDone) it.cancel(true) }

            // Both outcomes reach the same callback, as (count, null) on success or (null,
            // exception) on failure.
            pendingRequest = pnpManager.fetchAccessTokenAsync(pnpAccessToken,
                SuccessAdapter(callback), ErrorAdapter(callback))
        }
    }

    /**
     * A null list gives an empty result. Any entry that throws while being parsed or filled in is
     * recorded and skipped, so the result can be shorter than the input.
     */
    fun parseMessages(messages: List<PushedHistory?>?): List<MessageInfo> {
        val results = mutableListOf<MessageInfo>()
        val gson = GsonBuilder().create()

        messages?.forEach {
            try {
                val messageInfo = gson.fromJson(it?.data, MessageInfo::class.java)
                messageInfo.requestId = it?.requestId
                messageInfo.statusType = it?.status
                // The epoch register date becomes a "yyyy/MM/dd" string, and a null date leaves
                // sentDate null.
                messageInfo.sentDate = it?.registerDate?.let { registerDate ->
                    DateUtils.helper.epochTimeToJavaDateString(registerDate, "yyyy/MM/dd")
                }
                messageInfo.imageUrl = resolveImageUrl(messageInfo)
                messageInfo.isUnread = it?.status === MessageStatus.UNREAD
                results.add(messageInfo)
            } catch (e: Exception) {
                recordException(e)
            }
        }

        return results
    }

    /**
     * The banner source wins when it is non-empty. For example, a banner of "" and an extended
     * source of "x" gives "x". When both are missing, the result is "".
     */
    fun resolveImageUrl(messageInfo: MessageInfo?): String {
        var imageUrl = messageInfo?.richTemplate?.banner?.media?.source
        // Fall back to the extended template's media when the banner has no image
        if (imageUrl.isNullOrEmpty()) {
            imageUrl = messageInfo?.richTemplate?.extended?.media?.source
        }

        return imageUrl ?: ""
    }

    /**
     * Having no token is a silent no-op, and failures are recorded instead of being thrown to the
     * caller.
     */
    suspend fun markMessageRead(requestId: String?) {
        val pnpAccessToken = pnpManager.pnpAccessToken
        try {
            pnpAccessToken.takeUnless { it.isNullOrEmpty() }?.let {
                pnpManager.setReadStatus(it, requestId)
            }
        } catch (e: Exception) {
            recordException(e)
        }
    }

    /**
     * Each read builds a new cold flow whose body runs on the io dispatcher.
     */
    val historyMessageList: Flow<Outcome<List<MessageInfo>>>
        get() = flow<Outcome<List<MessageInfo>>> {
            // A missing network ends the flow before the token is touched.
            if (!DeviceUtils.helper.isNetworkExists(app)) {
                emit(Outcome.MessageOutcome("Authentication error/not logged in"))
                return@flow
            }
            pnpManager.initAccessToken()
            val accessToken = pnpManager.pnpAccessToken
            if (accessToken.isNullOrEmpty()) {
                emit(Outcome.MessageOutcome("Authentication error/not logged in"))
                return@flow
            }

            emit(Outcome.DataOutcome())
            val messageList = try {
                val messages: MutableList<PushedHistory> = pnpManager.fetchPushedHistory(accessToken)
                parseMessages(messages)
            } catch (e: Exception) {
                // Uses the exception's message when there is one, and the fixed text otherwise.
                emit(Outcome.MessageOutcome(e.message ?: "Authentication error/not logged in"))
                return@flow
            }
            emit(Outcome.ValueOutcome(messageList))
        }.flowOn(dispatcherProvider.io())
}
