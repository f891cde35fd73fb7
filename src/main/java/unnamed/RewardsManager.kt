/*
 * Bridges the app to the rewards SDK. Each user call is gated on the enabled flag and login, runs
 * at once when the SDK is ONLINE, waits in a small queue while OFFLINE, and starts a
 * re-registration when the token has expired. Registration runs as a child of this class's own
 * scope, guarded by a mutex, and sets the RID token before starting the session. The class
 * registers itself as SDK listener on construction. Status changes replay the queued calls, user
 * and achievement updates become sticky EventBus events, and logout cancels registration and drops
 * queued calls.
 */
package unnamed

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenAuth
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.listeners.LogoutResultCallback
import com.valvilio.gap.ads.mission_core.listeners.RakutenRewardListener
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import com.valvilio.gap.ads.mission_ui.api.activity.openSDKPortal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import org.greenrobot.eventbus.EventBus
import r10.one.auth.session.SessionMediationOptions
import java.util.LinkedList
import java.util.Queue

class RewardsManager(
    private val enabled: Boolean,
    private val eventBus: EventBus,
    private val rakutenReward: RakutenReward,
    private val dispatcher: DispatcherProvider,
    private val tokenProvider: TokenProvider,
    private val authProvider: AuthProvider,
) : RakutenRewardListener, CoroutineScope {

    private val tag = "beauty_${RewardsManager::class.java.simpleName}"
    /**
     * Cap on queued calls: with three already queued, a fourth call made while OFFLINE is not
     * stored.
     */
    private val maxPending = 3
    /**
     * Holds closures that call the public method again, so the login, enabled and status checks
     * run anew when replayed.
     */
    private val pendingActions: Queue<() -> Unit> = LinkedList()
    private val mutex = Mutex()
    /**
     * Being a SupervisorJob, a failing registration does not cancel the scope, and later launches
     * still work.
     */
    private val scopeJob = SupervisorJob()
    /**
     * Kept so launchRegistration can tell whether a registration is still running.
     */
    private var registerJob: Job? = null

    init {
        // Set before the listener is added; registerRewards supplies the matching token through
        // setRIdToken.
        rakutenReward.tokenType = RakutenRewardTokentype.RID
        addListener()
    }

    // Cancelable controlled coroutine scope
    override val coroutineContext: CoroutineContext
        get() = dispatcher.main() + scopeJob

    private fun enqueue(action: () -> Unit) {
        // When the queue is full the call is neither stored nor logged.
        if (pendingActions.size < maxPending) pendingActions.add(action)
    }

    fun clearPending() {
        // Empties the queue one element at a time through its iterator; an empty queue is left as
        // it is.
        if (!pendingActions.isNullOrEmpty()) {
            val iterator = pendingActions.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }
    }

    fun openPortal() {
        // The same login and enabled checks also guard claimMission, refreshUser, logAction,
        // registerRewards and onSDKStatusChanged.
        if (!authProvider.isLoggedIn() || !enabled) return

        when (rakutenReward.status) {
            RakutenRewardSDKStatus.ONLINE -> {
                rakutenReward.openSDKPortal({ result ->
                    when (result) {
                        is Success<Unit> -> {
                            AppLog.logMessage(tag, "openPortal Success")
                        }

                        is Failed<Unit> -> reportFailure("openPortal", result.error)
                    }
                })
            }

            // The closure calls openPortal again, so on replay the status is read afresh and a
            // still-offline SDK queues it once more.
            RakutenRewardSDKStatus.OFFLINE -> enqueue { openPortal() }

            RakutenRewardSDKStatus.TOKENEXPIRED -> {
                AppLog.logMessage(tag, "logAction Failure: TOKENEXPIRED")
                // The portal request itself is not queued here; only a new registration is
                // started.
                launchRegistration()
            }

            else -> {
                AppLog.logMessage(tag, "openPortal Failure: ${rakutenReward.status}")
            }
        }
    }

    fun claimMission(rakutenData: MissionAchievementData) {
        if (!authProvider.isLoggedIn() || !enabled) return

        // Only ONLINE claims; unlike openPortal and logAction, nothing is queued or logged for
        // other statuses, and the call simply returns.
        if (rakutenReward.status == RakutenRewardSDKStatus.ONLINE)
            rakutenData.claim(
                onSuccess = {
                    AppLog.logMessage(tag, "claimMission Success")
                },
                onFailure = {
                    reportFailure("claimMission", it)
                },
            )
    }

    /**
     * Reads the member again by registering once more, which restarts the SDK session.
     */
    fun refreshUser() {
        if (!authProvider.isLoggedIn() || !enabled) return
        launchRegistration()
    }

    /**
     * A tapped achievement is claimed.
     */
    fun openAchievement(rakutenData: MissionAchievementData) {
        claimMission(rakutenData)
    }

    /**
     * Cancels the registration a screen started; the listener and the queue stay.
     */
    fun release() {
        cancelJobs()
    }

    fun logAction(action: String, tagId: String?) {
        if (!authProvider.isLoggedIn() || !enabled) return

        when (rakutenReward.status) {
            RakutenRewardSDKStatus.ONLINE -> {
                // A null tagId sends nothing, even when ONLINE.
                tagId?.let {
                    RakutenReward.logAction(
                        it,
                        onSuccess = {
                            AppLog.logMessage(tag, "logAction Success: $action")
                        },
                        onFailure = {
                            reportFailure("logAction $action", it)
                        },
                    )
                }
            }

            RakutenRewardSDKStatus.OFFLINE -> {
                enqueue { logAction(action, tagId) }
            }

            RakutenRewardSDKStatus.TOKENEXPIRED -> {
                AppLog.logMessage(tag, "logAction Failure: TOKENEXPIRED")
                launchRegistration()
            }

            else -> {
                AppLog.logMessage(tag, "logAction Failure: ${rakutenReward.status}")
            }
        }
    }

    private fun launchRegistration() {
        val existingJob = registerJob
        // While a registration is still active, repeated TOKENEXPIRED or refresh calls do not
        // start a second one.
        if (existingJob?.isActive == true) {
            return
        }
        // Runs on the io dispatcher, which replaces main from coroutineContext, yet stays a child
        // of scopeJob so cancelJobs can stop it.
        registerJob = launch(dispatcher.io()) {
            registerRewards()
        }
    }

    suspend fun registerRewards() {
        if (!authProvider.isLoggedIn() || !enabled) return

        // registerRewards is public and may be called outside launchRegistration; the mutex keeps
        // such calls from interleaving token fetch and session start.
        mutex.withLock {
            AppLog.logLoginFlow("registerRewards")
            val sessionToken = tokenProvider.getToken(SessionMediationOptions.NO_MEDIATION)
            // Passes this manager as the CoroutineScope. If the session token value or the access
            // token is null, no token is set and no session starts; the token is set before
            // startSession so the new session uses it.
            tokenProvider.fetchAccessToken(sessionToken?.value, this)?.accessToken?.let {
                RakutenReward.setRIdToken(it)
                RakutenReward.startSession()
            }
        }
    }

    private fun cancelJobs() {
        // cancelChildren rather than cancel keeps scopeJob alive, so later registrations can still
        // be launched.
        scopeJob.cancelChildren()
        registerJob = null
    }

    /**
     * Suspends until the SDK reports the logout result: true on success, false on failure. In both
     * cases the registration is cancelled and queued calls are dropped, so nothing queued before
     * logout replays afterwards; the SDK listener stays registered.
     */
    suspend fun logoutSuspend(): Boolean = suspendCancellableCoroutine { cont ->
        RakutenAuth.logout(object : LogoutResultCallback {
            override fun logoutSuccess() {
                AppLog.logMessage(tag, "logoutReward Success")
                cont.resume(true)
                cancelJobs()
                clearPending()
            }

            override fun logoutFailed(error: RakutenRewardAPIError) {
                AppLog.logMessage(
                    tag,
                    "logoutReward Failure: $error",
                )
                cont.resume(false)
                cancelJobs()
                clearPending()
                reportFailure("logoutReward", error)
            }
        })
    }

    fun addListener() {
        RakutenReward.addRakutenRewardListener(this)
    }

    fun removeListener() {
        RakutenReward.removeRakutenRewardListener(this)
    }

    override fun onSDKClaimClosed(
        claimOfferData: MissionAchievementData,
        claimStatus: RakutenRewardClaimStatus,
    ) {
        AppLog.logMessage(tag, "onSDKClaimClosed")
    }

    override fun onSDKClaimPresented(missionAchievementData: MissionAchievementData) {
        AppLog.logMessage(tag, "onSDKClaimPresented")
    }

    override fun onSDKConsentClosed() {
        AppLog.logMessage(tag, "onSDKConsentClosed")
    }

    override fun onSDKConsentPresented() {
        AppLog.logMessage(tag, "onSDKConsentPresented")
    }

    override fun onSDKStatusChanged(rewardsSDKStatus: RakutenRewardSDKStatus) {
        // When logged out or disabled, queued calls stay in the queue and are not replayed.
        if (authProvider.isLoggedIn().not() || enabled.not()) return

        val online = rewardsSDKStatus == RakutenRewardSDKStatus.ONLINE
        val pending = pendingActions.isNotEmpty()
        if (online && pending) {
            // The count is taken before polling: with three queued calls, exactly three are
            // polled, and any call that a replay queues again, because the status still reads
            // OFFLINE, waits for the next change.
            repeat(pendingActions.size) {
                pendingActions.poll()?.invoke()
            }
        }
    }

    override fun onUnclaimedAchievement(rakutenData: MissionAchievementData) {
        AppLog.logMessage(tag, "onUnclaimedAchievement: ")
        // Only custom achievements are posted, and only when the SDK UI is enabled; being sticky,
        // they also reach subscribers that register later.
        if (rakutenData.custom && RakutenRewardConfig.isUiEnabled()) {
            eventBus.postSticky(MissionAchievementHolder(rakutenData))
        }
    }

    override fun onUserUpdated(rakutenUser: RakutenRewardUser) {
        AppLog.logMessage(tag, "onUserUpdated")
        // A null signin posts nothing, while false posts a summary of zero unclaimed.
        if (rakutenUser.signin == true)
            eventBus.postSticky(MissionSummary(rakutenUser.unclaimed))
        else if (rakutenUser.signin == false)
            eventBus.postSticky(MissionSummary(0))
    }

    private fun reportFailure(tag: String, error: RakutenRewardAPIError) {
        // UNKNOWN and NOTSUPPORT are also recorded as exceptions; other errors are only logged.
        // The parameter shadows the tag field, hence this.tag for the log tag.
        when (error) {
            RakutenRewardAPIError.UNKNOWN, RakutenRewardAPIError.NOTSUPPORT -> {
                AppLog.recordException(Throwable("RewardsSDK Failure: $tag ${error.name}"))
                AppLog.logMessage(
                    this.tag,
                    "RewardsSDK Failure: $tag ${error.name}",
                )
            }

            else -> {
                AppLog.logMessage(
                    this.tag,
                    "RewardsSDK Failure: $tag ${error.name}",
                )
            }
        }
    }
}
