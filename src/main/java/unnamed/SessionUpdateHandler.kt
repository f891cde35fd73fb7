/*
 * Handles a session change in three steps. It clears stored campaign messages unless analytics
 * says to keep them, wipes the session, message-state and old account caches, and then restarts
 * sync.
 */
package unnamed

import com.valvilio.tech.mobile.inappmessaging.runtime.data.repositories.AccountRepository
import com.valvilio.tech.mobile.inappmessaging.runtime.data.repositories.CampaignRepository

/**
 * Process Session update.
 */
object SessionUpdateHandler {
    fun handleSessionUpdate() {
        InAppMessagingLogger("IAM_SessionManager").debug("onSessionUpdate")
        if (!AnalyticsTrackerManager.instance().shouldKeepMessages()) {
            CampaignRepository.instance().clearMessages()
        }
        SessionDataManager.instance().clear()
        MessageStateManager.instance().reset()
        AccountRepository.instance().clearUserOldCacheStructure()
        // 1000 * 60 sets currDelay to 60000 before sync is scheduled with a zero delay.
        MessageSyncScheduler.currDelay = 1000 * 60.toLong()
        MessageSyncScheduler.instance().schedule(0L)
    }
}
