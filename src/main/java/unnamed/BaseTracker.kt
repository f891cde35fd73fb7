/*
 * Collects app events, enriches each with session, user, device, location and launch data, and
 * hands it to the registered Tracker instances. Construction registers receivers, creates a
 * session ID and starts a chain of ID lookups: the App Set ID request, once it completes either
 * way, submits the advertising ID fetch to the executor, which clears loadingIds and replays
 * events queued meanwhile. While loadingIds is set, trackEvent only queues into pendingEvents;
 * afterwards each event is built and run in a coroutine on coroutineContext. The error callback,
 * event filter and disabled list live in the companion object and are shared by every instance.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.valvilio.tech.mobile.analytics.Event
import com.valvilio.tech.mobile.analytics.LegacyEventReceiver
import com.valvilio.tech.mobile.analytics.LegacySdkEventReceiver
import java.util.Date
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Nullable parameters fall back to default instances when null: appState at construction, the
 * cookie manager and location provider lazily on first use, and the App Set client when the ID is
 * requested.
 */
class BaseTracker(
    ctx: Context,
    cookieManager: UidCookieManager? = null,
    private val cache: LocalCache = LocalCache.getInstance(ctx),
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(),
    testMode: Boolean = false,
    private val appSetIdClient: AppSetIdClient? = null,
    appState: AppState? = null,
    locationInfoProvider: LocationInfoProvider? = null
) : Analytics() {

    /**
     * Always passes a fresh UidCookieManager and leaves every other dependency at its default.
     */
    constructor(ctx: Context, testMode: Boolean) : this(
        ctx,
        UidCookieManager(),
        testMode = testMode
    )

    /**
     * Only the application context is stored; the ctx passed in is not kept.
     */
    private var context: Context = ctx.applicationContext
    private val logger = AnalyticsTracker()

    /**
     * addTracker allows at most one instance per concrete class, and runTrackers calls them in
     * insertion order.
     */
    private val trackers = arrayListOf<Tracker>()
    private val appState: AppState = appState ?: AppState(context)

    private val locationManager: LocationInfoProvider by lazy {
        locationInfoProvider ?: LocationInfoProvider(context)
    }

    /**
     * Read again on each access; a null version becomes an empty string.
     */
    private val appVersion: String
        get() = AppInfo.instance.version ?: ""

    private val webCookieManager: UidCookieManager by lazy {
        cookieManager ?: UidCookieManager()
    }

    // Setup session identifier
    private var sessionId: String = ""

    /**
     * Set once at construction and not reset by flush, so it stays fixed while sessionId changes.
     */
    private val sessionStart = Date()

    // Location tracking support
    private var locationEnabled = true

    /**
     * Used for building events, running trackers and launching event coroutines; test mode swaps
     * in Unconfined so work starts on the calling thread.
     */
    internal var coroutineContext: CoroutineContext = Dispatchers.IO
    /**
     * Holds events that arrive while IDs are loading; every access synchronizes on the list
     * itself.
     */
    internal val pendingEvents = ArrayList<Event>(10)
    // Marks whether IDs are in the process of being fetched
    internal val loadingIds = AtomicBoolean(false)

    // Controls if web tracking is enabled
    internal val trackWeb = AtomicBoolean(false)

    /**
     * Both stay null until their fetches succeed, so events built earlier carry null for them.
     */
    internal var advertisingId: String? = null
    internal var appSetId: String? = null

    internal var rpCookieFetcher: CookieStoreProvider

    init {
        // running tests - set unconfined
        if (testMode) {
            // Test mode also seeds one pending event, replayed through trackEvent when the
            // advertising ID fetch finishes.
            coroutineContext = Dispatchers.Unconfined
            pendingEvents.add(Event("test", null))
        }

        LegacySdkEventReceiver(cache).register(context)

        // Registering stuff to get events
        this.appState.register(context)
        LegacyEventReceiver().register(context)

        sessionId = generateSessionId()

        val appId = AppIdentity.getAppId(context)
        rpCookieFetcher = CookieStoreProvider.getInstance(context, appId)

        // Sets loadingIds before any tracker is added, so events sent from here until the
        // advertising ID fetch ends are queued.
        fetchAppSetId()

        // add the default trackers
        val classLoader = BaseTracker::class.java.classLoader!!
        // Duplicate tracker classes among the loaded services make addTracker throw from this
        // constructor.
        for (it in FactoryLoader.loadServices(classLoader)) {
            addTracker(it.create(context))
        }
    }

    /**
     * Compares exact runtime classes, so a subclass of a registered tracker still counts as new.
     */
    fun addTracker(tracker: Tracker) {
        if (trackers.any { it.javaClass == tracker.javaClass })
            throw IllegalArgumentException("Tracker is already added.")

        trackers.add(tracker)
    }

    /**
     * Runs once per processed event, so each event gets cache, ID and launch values as they are at
     * processing time, not at trackEvent time.
     */
    private suspend fun buildEventDataSuspend() = withContext(coroutineContext) {
        val launchState = appState.state

        EventData().apply {
            loginMethod = EventData.LoginMethod.fromString(cache.getLoginMethod())
            logoutMethod = EventData.LogoutMethod.fromString(cache.getLogoutMethod())
            userId = cache.getUserId()
            loggedIn = cache.isLoggedIn()
            advertisingId = this@BaseTracker.advertisingId
            sessionId = this@BaseTracker.sessionId
            sessionStart = this@BaseTracker.sessionStart
            deviceId = AnalyticsIdentifier.deviceIdentifier()
            appSetId = this@BaseTracker.appSetId
            // Location is read only when setLocationTrackingEnabled left it on,
            // appState.shouldTrackLocation() agrees and the provider reports location enabled.
            lastKnownLocation =
                if (locationEnabled && appState.shouldTrackLocation() && locationManager.isLocationEnabled)
                    locationManager.getLocationInfo().location
                else null
            this.currentVersion = appVersion
            this.lastVersion = launchState.lastVersion
            this.lastVersionLaunches = launchState.lastVersionLaunches
            this.initialLaunch = launchState.initialLaunchDate
            this.lastLaunch = launchState.lastLaunchDate
            this.lastUpdate = launchState.lastUpdateDate
            this.currentActivity = launchState.currentActivityReference()
            // an app launched through its main action from another component counts as external
            this.origin = ""
            val activity = this.currentActivity?.get()
            val intent = activity?.intent
            // Without a live activity or its intent the origin is internal. Example: an
            // ACTION_MAIN intent naming a component other than the launch activity yields
            // external; the same intent naming the launch activity, or an empty component name,
            // yields internal.
            this.origin = if (activity != null && intent != null) {
                val launchActivityName: String? = (appState::launchActivityName)()
                val activityName: String = FactoryLoader.getComponentClassName(intent)
                if (activityName.isNotEmpty() &&
                    launchActivityName != activityName && intent.action == Intent.ACTION_MAIN)
                    "external"
                else
                    "internal"
            } else
                "internal"
            easyId = cache.getEasyId()
        }
    }

    private fun generateSessionId(): String = UUID.randomUUID().toString()

    // Returns true when the event must not be tracked
    @Suppress("ComplexCondition")
    private fun isEventAllowed(eventName: String): Boolean {
        // Example: with a handler that returns false for "x", "x" is blocked whatever
        // disabledEvents holds; the disabled list is consulted only when no handler is set.
        return (trackEventHandler != null && trackEventHandler!!.invoke(eventName) == false) ||
                (trackEventHandler == null && disabledEvents.contains(eventName))
    }

    private fun processEventAsync(event: Event) {
        // If identifiers are not loaded yet add event to pending
        if (!synchronized(pendingEvents) { loadingIds.get() && pendingEvents.add(event) }) {
            CoroutineScope(coroutineContext).launch {
                val eventData = buildEventDataSuspend()
                logger.debug("⚙️ Processing event %s", event.name)
                // runTrackers returns false only when no tracker's process returned true.
                if (!runTrackers(event, eventData))
                    logger.debug("No tracker processed event: %s", event.name)
            }
        }
    }

    /**
     * Moves the blocking advertising ID lookup off the App Set task's completion listener onto the
     * executor.
     */
    private fun submitAdvertisingIdFetch() {
        executor.submit { this.fetchAdvertisingId() }
    }

    private fun fetchAdvertisingId() {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // Updating advertising Id
            this.advertisingId = adInfo.id
        } catch (ex: Exception) {
            logger.debugThrowable(ex, "Retrieving Google advertising ID failed")
            errorCallback?.invoke(ErrorReport("Retrieving Google advertising ID failed", ex))
        } finally {
            // The finally block clears loadingIds before flushing, so replayed events go straight
            // to processing instead of being queued again, whether or not the ID was obtained.
            loadingIds.set(false)
            flushPendingEvents()
            // Performs the web UID update that setTrackingEnabled deferred while IDs were loading.
            if (trackWeb.get()) {
                webCookieManager.updateUid(null, AnalyticsIdentifier.deviceIdentifier(), advertisingId)
            }
        }
    }

    /**
     * Starts the ID chain; the completion listener submits the advertising ID fetch after success
     * and failure alike.
     */
    private fun fetchAppSetId() {
        this.loadingIds.set(true)
        val client = this@BaseTracker.appSetIdClient ?: AppSet.getClient(context)
        val appSetIdInfoTask = client.appSetIdInfo
        appSetIdInfoTask.addOnCompleteListener { currTask ->
            if (currTask.isSuccessful) {
                this@BaseTracker.appSetId = currTask.result.id
            } else {
                logger.debugThrowable(currTask.exception, "Retrieving Google App Set ID failed")
                errorCallback?.invoke(ErrorReport("Retrieving Google App Set ID failed", currTask.exception))
            }
            submitAdvertisingIdFetch()
        }
    }

    /**
     * Replays under the pendingEvents lock; trackEvent re-enters processEventAsync on the same
     * thread, which takes the same reentrant lock. Each replayed event passes trackEvent's filters
     * again. The list is cleared even if replay threw, so events after a failing one are dropped.
     */
    private fun flushPendingEvents() = synchronized(pendingEvents) {
        logger.debug("Processing %d Pending Events 🎉!", pendingEvents.size)
        try {
            pendingEvents.forEach { trackEvent(it) }
        } catch (e: Exception) {
            logger.infoThrowable(e, "💥 %d pending events were dropped from processing. " +
                    "This should not happen, please report it to the analytics SDK team https://wiki.example/x/Aw_JqQ", pendingEvents.size)
            errorCallback?.invoke(
                ErrorReport("Pending ${pendingEvents.size} events were dropped from processing",
                    e))
        }
        pendingEvents.clear()
    }

    private suspend fun runTrackers(event: Event, data: EventData) = withContext(coroutineContext) {
        var anyTracked = false
        // Every tracker is called even after one reports success.
        for (it in trackers) {
            if (it.process(event, data))
                anyTracked = true
        }
        anyTracked
    }

    //-------------------- public API --------------------//

    override fun start() {
        // Clears the web UID cookie stored under the current cookie config's label.
        webCookieManager.clearUid(
            webCookieManager.cookieConfig.label())
    }

    override fun setLocationTrackingEnabled(enabled: Boolean) {
        locationEnabled = enabled
    }

    /**
     * Turning on updates the web UID now if IDs are loaded, otherwise fetchAdvertisingId does it
     * later; turning off clears the cookie through start().
     */
    override fun setTrackingEnabled(enabled: Boolean) {
        trackWeb.set(enabled)
        if (trackWeb.get()) {
            if (!loadingIds.get()) {
                // handle case where we've loaded IDs already
                webCookieManager.updateUid(null, AnalyticsIdentifier.deviceIdentifier(), advertisingId)
            } // otherwise we'll call this when IDs finish loading
        } else {
            // clear web ID cookie if tracking turned off
            this.start()
        }
    }

    override fun setEventCallbacks(callback: CookieStoreCallback, errorCallback: ((Exception) -> Unit)?) {
        rpCookieFetcher.configure(callback, errorCallback)
    }

    override fun flush() {
        // Only the session ID changes; sessionStart and pending events are untouched.
        sessionId = generateSessionId() // refreshing session identifier
    }

    override fun getDeviceIdentifier(): String {
        return AnalyticsIdentifier.deviceIdentifier()
    }

    override fun trackEvent(event: Event) {
        // A _rem_visit carrying ref_model is filtered under the name _rem_applink, any other event
        // under its own name. Example: with _rem_applink disabled, a _rem_visit with ref_model is
        // dropped but a plain _rem_visit is not.
        if ((event.name == "_rem_visit" && event.parameters.containsKey("ref_model")) &&
            isEventAllowed("_rem_applink")) return

        if ((!(event.name == "_rem_visit" && event.parameters.containsKey("ref_model"))) &&
            isEventAllowed(event.name)) return

        processEventAsync(event)
    }

    override fun stop() {
        // Clears the login state and easy ID in the cache before sending _rem_logout.
        setMemberIdentifierCache(false)
        Event("_rem_logout", null).track()
    }

    override fun setCookieConfig(config: Labeled?) {
        // A null config falls back to UidCookieManager.DEFAULT; the cookie is rewritten at once
        // only when web tracking is on and IDs are loaded, otherwise the config is just stored for
        // a later update.
        val ui = config ?: UidCookieManager.DEFAULT

        if (trackWeb.get() && !loadingIds.get()) {
            // handle case where we've loaded IDs already
            webCookieManager.updateUid(ui, AnalyticsIdentifier.deviceIdentifier(), advertisingId)
        } else {
            webCookieManager.cookieConfig = ui
        }
    }

    override fun setEndpoint(url: String) {
        // Trackers that do not implement UrlHandler never see the endpoint.
        for (it in trackers) {
            if (it is UrlHandler)
                it.handleUrl(context, url)
        }
    }

    @VisibleForTesting
    override fun setMemberError(error: Exception) {
        setMemberIdentifierCache(false)
        val eventParams = hashMapOf<String, String?>()
        // The localized message may be null, and is then sent as a null idsdk_error value.
        eventParams["idsdk_error"] = error.localizedMessage
        Event("_rem_login_failure", eventParams).track()
    }

    @VisibleForTesting
    override fun setMemberIdentifier(identifier: String) {
        setMemberIdentifierCache(true, identifier)
        Event("_rem_login", null).track()
    }

    override fun setRatCookiesGlobally(globally: Boolean) {
        // Has no effect when the cookie store is null.
        rpCookieFetcher.cookieStore?.shouldSetRatCookiesGlobally = globally
    }

    override fun setUserId(userId: String?) {
        cache.edit()
            .setUserId(userId)
            .applyEdits()
    }

    override fun setWebViewAppUserAgentEnabled(enabled: Boolean) {
        // Writes a companion field, so the setting applies to every instance.
        isWebViewUaEnabled = enabled
    }

    /**
     * Each call resets the broadcast user ID and both login methods to null; easyId is null unless
     * given, so logout and login failure clear it too.
     */
    private fun setMemberIdentifierCache(loggedIn: Boolean, easyId: String? = null) {
        cache.edit()
            .setLoggedIn(loggedIn)
            .setEasyId(easyId)
            .setBroadcastedUserId(null)
            .setLoginMethod(null)
            .setLogoutMethod(null)
            .applyEdits()
    }

    companion object {
        /** The companion itself, under the name callers reach the settings by. */
        val settings: Companion get() = this

        /**
         * Receives an ErrorReport when an ID fetch or a pending flush fails; when null, failures
         * are only logged.
         */
        var errorCallback: ((Exception) -> Unit)? = null
        /**
         * When set, it replaces disabledEvents entirely, and returning false blocks the named
         * event.
         */
        var trackEventHandler: ((String) -> Boolean)? = null
        internal val disabledEvents = arrayListOf<String>()
        internal var isWebViewUaEnabled = true

        fun setDisabledEventList(events: List<String>) {
            // Replaces the list rather than appending to it.
            disabledEvents.clear()
            disabledEvents.addAll(events)
        }

        fun getAppUserAgentString(): String {
            // Example: name "App" with a null version gives "App/".
            return "${AppInfo.instance.name}/${AppInfo.instance.version ?: ""}"
        }
    }
}
