/*
 * Drives the message inbox and the message details screen through two state flows: one for the
 * list with its loading and error status, and one for the message being shown. getMessageList
 * collects the inbox use case's outcome stream into the list state, and on a non-empty success it
 * starts markAllAsRead, which reads the list back from that state. Clicks, back presses and
 * message openings are tracked, then handed to the base class navigator, cast to SearchNavigator
 * or MessageView, so the navigator must implement the interface each call uses.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.MessageInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Outcome.DataOutcome
import unnamed.Outcome.MessageOutcome
import unnamed.Outcome.ValueOutcome

class MyPageMessageViewModel(
    private val trackingManager: TrackingManager,
    private val getMessageInboxUseCase: LocationProvider,
    private val getAppLinkUseCase: AppLinkHandler
) : BaseViewModel3() {
    /**
     * Both are getters, so each access reads the base class's current navigator and disposables
     * rather than a copy taken at construction.
     */
    private val mNavigator get() = navigator
    private val mCompositeDisposable get() = disposables

    /**
     * All list-state changes go through update with copy, and the public uiState is a read-only
     * view of it.
     */
    private val uiStateFlow = MutableStateFlow(MessageInboxUiState())
    val uiState = uiStateFlow.asStateFlow()

    private val uiStateDetailsFlow = MutableStateFlow(MessageDetailsUiState())
    val uiStateDetails = uiStateDetailsFlow.asStateFlow()

    /**
     * A null or empty link does nothing, not even tracking.
     */
    fun onLinkClick(link: String?) {
        link?.takeIf { it.isNotEmpty() }?.let { url ->
            trackingManager.trackRatClick("mypage_message_link_open")
            // Each listed screen type returns after its own handler, and any other value falls
            // through to openLink below. So "WEB_VIEW_SCREEN" and an unlisted type both end in
            // openLink.
            when (getAppLinkUseCase.getScreenType(url)) {
                "SEARCH_RESULT_SCREEN" -> {
                    // The cast throws ClassCastException if the navigator is not a
                    // SearchNavigator.
                    getAppLinkUseCase.checkAndNavigateSearchResult(url, mCompositeDisposable, mNavigator as SearchNavigator)
                    return
                }
                "TOP_SCREEN" -> {
                    getAppLinkUseCase.openTop(navigator as SearchNavigator)
                    return
                }
                "SALON_TOP_SCREEN" -> {
                    getAppLinkUseCase.openShop(url, mNavigator as SearchNavigator)
                    return
                }
                "WEB_VIEW_SCREEN" -> {
                    getAppLinkUseCase.openLink(url, mNavigator as SearchNavigator)
                    return
                }
                "COUPON_SCREEN" -> {
                    getAppLinkUseCase.goBack(mNavigator as SearchNavigator)
                    return
                }
                "EXTERNAL_WEB_BROWSER" -> {
                    getAppLinkUseCase.openUrl(url, mNavigator as SearchNavigator)
                    return
                }
            }
            getAppLinkUseCase.openLink(url, mNavigator as SearchNavigator)
        }
    }

    fun onBackPressed() {
        (mNavigator as MessageView).onBackPressedInternal()
    }

    fun onMessageClick(messageInfo: MessageInfo) {
        trackingManager.trackRatClick("mypage_message_open")
        (mNavigator as MessageView).showMessage(messageInfo)
    }

    /**
     * Each call starts a new collection in viewModelScope that runs until the scope is cleared, so
     * calling it twice collects the stream twice.
     */
    fun getMessageList() {
        getMessageInboxUseCase.historyMessageList
            .onEach { outcome ->
                when (outcome) {
                    is DataOutcome -> uiStateFlow.update { state ->
                        state.copy(
                            isLoading = true
                        )
                    }
                    is ValueOutcome -> {
                        // A success with null data is treated as an empty list, which clears
                        // loading and any earlier error.
                        val messages = outcome.data ?: emptyList()
                        uiStateFlow.update { state ->
                            state.copy(
                                isLoading = false,
                                errorMessage = "",
                                messageList = messages
                            )
                        }
                        (navigator as MessageView).setLoading(messages.isNotEmpty())
                        // The list must already be stored in uiStateFlow at this point, because
                        // markAllAsRead reads it from uiState.value.
                        if (messages.isNotEmpty()) {
                            markAllAsRead()
                        }
                    }
                    is MessageOutcome -> uiStateFlow.update {
                        // A failure keeps the previous messageList and shows a fixed fallback text
                        // when the outcome has no message.
                        it.copy(
                            isLoading = false,
                            errorMessage = outcome.message ?: "API Error Occurred"
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A null messageInfo resets every text field to "" and every flag to false. Each has-flag is
     * true only for a non-empty value, so a url of "" gives hasUrl false.
     */
    fun updateDetailsState(messageInfo: MessageInfo?) {
        uiStateDetailsFlow.update {
            it.copy(
                hasImage = !messageInfo?.imageUrl.isNullOrEmpty(),
                hasUrl = !messageInfo?.url.isNullOrEmpty(),
                hasMessage = !messageInfo?.message.isNullOrEmpty(),
                url = messageInfo?.url ?: "",
                imageUrl = messageInfo?.imageUrl ?: "",
                title = messageInfo?.title ?: "",
                sentDate = messageInfo?.sentDate ?: "",
                message = messageInfo?.message ?: ""
            )
        }
    }

    fun openPage(activity: Activity, pgn: String) {
        trackingManager.trackScreenView(pgn, activity)
    }

    fun openMyPageLink(pgn: String) {
        trackingManager.trackRatPageView("mypage", pgn, 0)
    }

    fun markAllAsRead() {
        viewModelScope.launch {
            // This call runs before the try block, so only the local update below is covered by
            // the catch.
            getMessageInboxUseCase.markMessageRead(null)
            try {
                val messageList = uiState.value.messageList
                // Marks every message as read in place
                messageList.map { message -> message.isUnread = false }
                uiStateFlow.update { it.copy(isMarkedAllRead = true, messageList = messageList) }
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }
    }
}
