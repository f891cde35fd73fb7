/*
 * Builds a JSON payload for each accepted analytics event and passes it to the event delivery
 * channel, once per valid account. accept checks the primary account and sends to it through
 * sendEvent with deeplink support, then passesDuplicateFilters resends to each duplicate account.
 * sendEvent fills a map with event-specific "cp" data chosen by event name, adds session, device,
 * network and account fields, and serializes the map with Gson. Until the cookie provider reports
 * success or failure, payloads are held in pendingPayloads. flushPendingPayloads then sends them
 * and turns queueing off, and both paths run under that list's lock.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.gson.GsonBuilder
import com.valvilio.tech.mobile.analytics.Event
import com.valvilio.tech.mobile.analytics.geo.data.LocationModel
import com.valvilio.tech.mobile.analytics.JsonObjectSerializer
import com.valvilio.tech.mobile.analytics.rat.RatTrackerFactory.RatAccount
import org.json.JSONObject
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import unnamed.ActionParametersUtils.isEmpty
import unnamed.ActionParametersUtils.sanitize

/**
 * Event tracker that builds RAT payloads for accepted events and hands them to the event delivery.
 */
@Suppress("TooManyFunctions", "LargeClass")
class RatEventTracker(
    config: RatConfig,
    eventDelivery: MessageChannel2,
    private val device: DeviceInfo,
    private val staticInfo: RatStaticInfo,
    private var rpCookieFetcher: CookieStoreProvider,
    private val cellular: CellularInfo,
    test: Boolean = false
) : BaseEventTracker(eventDelivery) {

    companion object {
        /**
         * Held in the companion, so every tracker instance shares one handler. When set, it
         * decides per event name and account id whether a duplicate account gets the event, in
         * place of that account's nonDuplicatedEvents list.
         */
        private var staticTrackEventHandler: ((String, Int) -> Boolean)? = null

        /**
         * This priority 0 strategy is installed as the delivery's fallback when pending payloads
         * are flushed.
         */
        private val defaultSchedulingStrategy = object : SchedulingStrategy {
            override fun priority() = 0
        }

        /**
         * The default scheduling strategy used by the tracker.
         */
        val SCHEDULING_STRATEGY: SchedulingStrategy
            get() = defaultSchedulingStrategy

        private val log = Logger()

        internal fun setTrackEventHandler(handler: ((String, Int) -> Boolean)?) {
            staticTrackEventHandler = handler
        }

        internal fun getTrackEventHandler(): ((String, Int) -> Boolean)? {
            return staticTrackEventHandler
        }
    }

    /**
     * Builds the device, static, cookie and cellular helpers from the context, with the cookie
     * provider tied to the configured URL and test mode off.
     */
    constructor(context: Context, config: RatConfig, eventDelivery: MessageChannel2) :
        this(
            config, eventDelivery, DeviceInfo(context), RatStaticInfo.create(context),
            CookieStoreProvider.getInstance(context, config.url), CellularInfo(context)
        )

    // RAT configuration:

    private var url: String = config.url
    /**
     * accept checks this account first; if it is invalid, nothing is sent, not even to the
     * duplicate accounts.
     */
    private var primaryAccount: RatAccount = config.primaryAccount
    /**
     * Each entry gets its own payload with its own acc and aid, and never a deeplink copy.
     */
    private var duplicateAccounts: List<RatAccount> = config.duplicateAccounts
    /**
     * JSONObject values go through a custom serializer, and HTML escaping is off, so characters
     * such as < and & stay literal in payloads.
     */
    private var gson = GsonBuilder()
        .registerTypeAdapter(JSONObject::class.java, JsonObjectSerializer())
        .disableHtmlEscaping().create()

    // Internal tracker state:

    /** Previous visited page. */
    private val previousPage = AtomicReference<String?>()
    /**
     * Pending events while waiting for RP cookie.
     */
    internal val pendingPayloads: MutableCollection<String> = Collections.synchronizedList(ArrayList<String>(10))
    /**
     * This is true from construction until the first cookie callback. It is read and cleared only
     * under the pendingPayloads lock, so no event can be queued after a flush has emptied the
     * list.
     */
    private val queueing = AtomicBoolean(false)
    /**
     * Off by default. When on, each payload gets an "mno" map with battery, baseband, cell and
     * Wi-Fi details.
     */
    private var extendedInfoEnabled: Boolean = false
    /**
     * On by default. It controls only the top-level "cka" field; deviceid_list carries the
     * advertising id either way.
     */
    private var advertisingIdEnabled: Boolean = true

    init {
        // In test mode the list starts with one "test" entry, which the first flush sends like any
        // queued payload.
        if (test) pendingPayloads.add("test")
        // Queueing is switched on before the callbacks are registered, so a callback that fires
        // during configure still finds it on and switches it off; in the reverse order it would
        // stay on.
        queueing.set(true)
        // Either cookie callback, success or failure, stops queueing and sends the payloads
        // collected so far, so later events go straight to eventDelivery.
        rpCookieFetcher.configure({ flushPendingPayloads() }, { flushPendingPayloads() })
    }

    /**
     * Runs on either cookie callback. A later call finds queueing already off and the list empty,
     * because payloads are then sent directly.
     */
    private fun flushPendingPayloads() {
        synchronized(pendingPayloads) {
            // Stop queueing and send the payloads collected so far.
            queueing.set(false)
            eventDelivery.setFallbackStrategy(SCHEDULING_STRATEGY)
            try {
                // Payloads go out in the order they were queued.
                pendingPayloads.forEach {
                    eventDelivery.send(it)
                }
            } catch (exc: Exception) {
                // The count is taken before clear, so it is the whole queue size, including any
                // payloads already sent before the exception.
                log.error(
                    exc,
                    "\uD83D\uDCA5 %d pending events were dropped from processing. " +
                            "This should not happen, please report it to the analytics " +
                            "SDK team https://docs.example/confluence/x/Aw_JqQ",
                    pendingPayloads.size
                )

                Analytics.errorCallback?.invoke(
                    ErrorReport(
                        "${pendingPayloads.size} pending events were dropped from processing",
                        exc
                    )
                )
            }
            // This runs after success and failure alike, so after an exception the unsent payloads
            // are discarded, not kept for a retry.
            pendingPayloads.clear()
        }
    }

    override fun accept(event: Event, metaData: EventData): Boolean {
        if (!isValidAccount(primaryAccount)) return false
        val sent = sendEvent(event, metaData, primaryAccount, true)
        // The duplicates are evaluated separately rather than with &&, so they are sent even when
        // the primary send failed. The result is true only if both succeed.
        val duplicatesSent = passesDuplicateFilters(event, metaData)
        return sent && duplicatesSent
    }

    override fun configure(context: Context, url: String) {
        // An empty url means the endpoint stored under "<packageName>.rat.endpoint" is used; for
        // example, package app.demo reads the key app.demo.rat.endpoint.
        val config = url.ifEmpty {
            PreferenceStore.read<String>(
                context,
                "${context.packageName}.rat.endpoint",
                "default_endpoint",
                ""
            ).toString()
        }
        // Nothing is rebuilt when the resolved URL equals the current one.
        if (this.url != config) {
            this.url = config
            eventDelivery.connect()
            // The current delivery must be a DatabaseEventDelivery, or this cast throws. Its
            // scheduling strategy is carried over to the replacement.
            val schedulingStrategy = (eventDelivery as DatabaseEventDelivery).schedulingStrategy
            // The new delivery uses the "database_analytics" queue and a pool of 10 threads, with
            // the sender pointed at the new URL.
            eventDelivery = DatabaseEventDelivery.create(
                QueueDriver.create(context, "database_analytics"),
                Executors.newFixedThreadPool(10),
                SenderConfig.create(config, false, -1), schedulingStrategy, context
            )
            rpCookieFetcher = CookieStoreProvider.getInstance(context, config)
        }
    }

    override fun setAdvertisingIdEnabled(enabled: Boolean) {
        advertisingIdEnabled = enabled
    }

    override fun setExtendedInfoEnabled(enabled: Boolean) {
        extendedInfoEnabled = enabled
    }

    override val guid: String get() = staticInfo.guid

    /**
     * Puts the values of [cellInfo] into [map] under keys starting with [prefix].
     */
    private fun putCellInfo(map: HashMap<String, Any?>, prefix: String, cellInfo: CellInfo) {
        // Each key is the prefix plus a fixed suffix; for example, prefix "sim1" gives sim1_mcc,
        // sim1_mnc and so on. All eleven keys are written, even when a value is null.
        map["${prefix}_mcc"] = cellInfo.mcc
        map["${prefix}_mnc"] = cellInfo.mnc
        map["${prefix}_pcell_id"] = cellInfo.pCellId
        map["${prefix}_cell_id"] = cellInfo.cellId
        map["${prefix}_loc_id"] = cellInfo.locId
        map["${prefix}_cgi"] = cellInfo.cgi
        map["${prefix}_signal_pow"] = cellInfo.signalPow
        map["${prefix}_signal_qual"] = cellInfo.signalQual
        map["${prefix}_ecno"] = cellInfo.ecNo
        map["${prefix}_rssi"] = cellInfo.rssi
        map["${prefix}_sinr"] = cellInfo.sinr
    }

    /**
     * advertisingId may be null, while android_id and guid come from staticInfo.
     */
    private fun buildDeviceIds(advertisingId: String?) =
        hashMapOf<String, Any?>(
            "advertising_id" to advertisingId,
            "android_id" to staticInfo.androidId,
            "guid" to staticInfo.guid
        )

    /**
     * Reads map[key] as a Long for the acc and aid checks. It returns null for missing or unusable
     * values, so the caller falls back to the account's ids.
     */
    private fun getLongValue(map: MutableMap<String, Any?>, key: String): Long? {
        val value = map[key]
        return when (value) {
            null -> return null
            is Int -> return value.toLong()
            is Long -> return value
            is String -> {
                // A numeric String is parsed as an Int and written back, so the payload carries a
                // number: "acc" = "477" becomes 477 in the map and returns 477L. A string beyond
                // Int range, such as "3000000000", fails here and returns null.
                try {
                    val number = value.toInt()
                    map[key] = number
                    return number.toLong()
                } catch (e: NumberFormatException) {
                    Analytics.errorCallback?.invoke(
                        ErrorReport("Values set for $key is an invalid number format", e)
                    )
                    log.info("The key \"$key\" was set to an invalid value of \"$value\". It must be a value which can be converted to an integer.")
                    return null
                }
            }
            else -> {
                // Values of other types, such as Double, stay in the map unchanged; returning null
                // lets the caller overwrite the key.
                log.info("The value for key \"$key\" is an invalid type. It must be an integer, long," +
                        "or a String which can be converted to an integer.")
                return null
            }
        }
    }

    /**
     * Validates if a given account is valid before sending any event with it.
     *
     * @param account the account to be validated.
     * @return true if this account is valid.
     */
    fun isValidAccount(account: RatAccount) =
        isValidAccountId(account.accountId.toLong()) &&
                isValidApplicationId(account.applicationId.toLong())

    /**
     * null and non-positive ids are rejected, for example 0 or -5.
     */
    private fun isValidAccountId(accountId: Long?) = accountId != null && accountId > 0

    private fun isValidApplicationId(applicationId: Long?) = applicationId != null && applicationId > 0

    /**
     * Generates a map with all event parameters needed to be sent to the backend.
     *
     * @param event         the event to send.
     * @param eventData     A group of data cached or obtained at the point in time
     *                      when the event is accepted.
     * @param account       the RAT account to be used.
     * @param addDeeplink   whether it should add a deeplink event additional to this event.
     * @return true when the payload was built and queued or sent.
     */
    private fun sendEvent(
        event: Event, eventData: EventData, account: RatAccount, addDeeplink: Boolean = false
    ): Boolean {
        // Stays false unless serialization and hand-off both succeed; every early return also
        // gives false.
        var builtEvent = false
        // Holds the deeplink copy, which is built only for an external visit on the primary
        // account.
        var deeplink: String? = null

        val map = hashMapOf<String, Any?>()

        // A single instant is used, so both day counts for _rem_launch are measured to the same
        // moment.
        val now = Date()
        // The event type defaults to the event name; _rem_visit and rat. events replace it.
        map["etype"] = event.name

        // Set only for _rem_visit events that carry ref_model; later it decides whether a deeplink
        // payload is added.
        var parsedUri: TrackingParams? = null
        // Names not listed here fall through to the prefix checks at the end, and a name matching
        // none of them is not sent.
        when (event.name) {
            "_rem_launch" -> {
                val details = HashMap<String, Any>()
                val fileUtils = FileUtils
                details["days_since_first_use"] = fileUtils.daysBetween(eventData.initialLaunch, now)
                details["days_since_last_use"] = fileUtils.daysBetween(eventData.lastLaunch, now)
                map["cp"] = details
            }
            "_rem_install" -> {
                map["cp"] = HashMap<String, Any?>().apply {
                    put("app_info", staticInfo.appInfo)
                    // sdkInfo entries are merged directly into cp, next to app_info.
                    putAll(staticInfo.sdkInfo)
                }
            }
            "_rem_update" -> map["cp"] = HashMap<String, Any?>().apply {
                put("previous_version", eventData.lastVersion)
                put("launches_since_last_upgrade", eventData.lastVersionLaunches)
                put("days_since_last_upgrade", FileUtils.daysBetween(eventData.lastUpdate, now))
                putAll(staticInfo.sdkInfo)
            }
            "_rem_visit" -> {
                map["etype"] = "pv"
                // A ref_model parameter marks a visit from outside the app; without it, the visit
                // is treated as in-app navigation.
                parsedUri = event.parameters["ref_model"] as TrackingParams?
                if (parsedUri == null) {
                    // page_id wins over the activity class name; if both are missing, pgn is null.
                    var page = event.parameters["page_id"] as String?
                    val activity: Activity? = eventData.currentActivity?.get()
                    if (page == null && activity != null) page = activity.javaClass.name
                    map["pgn"] = page
                    // ref is the page of the previous in-app visit, so the first visit has no ref.
                    val previousPage = previousPage.get()
                    if (previousPage != null) map["ref"] = previousPage
                    // The page is stored even when it is null, and then the next visit has no ref.
                    // External visits never update this value.
                    this.previousPage.set(page)
                    // Add the origin to the event and if available the title of the page as well.
                    val cp = hashMapOf<String, Any?>("ref_type" to eventData.origin)
                    if (activity != null && activity.title != null) {
                        val title = activity.title
                        cp["title"] = title
                    }
                    map["cp"] = cp
                } else {
                    // For external visits, ref is the referring package name.
                    map["ref"] = parsedUri.packageName
                    val cp = HashMap<String, Any?>().apply {
                        put("ref_type", "external")
                        // An empty link or comp is left out. Custom parameters are merged last and
                        // can overwrite ref_type, ref_link or ref_comp.
                        if (parsedUri.link.isNotEmpty()) put("ref_link", parsedUri.link)
                        if (parsedUri.comp.isNotEmpty()) put("ref_comp", parsedUri.comp)
                        parsedUri.customParams?.let { customParams ->
                            putAll(customParams)
                        }
                    }
                    map["cp"] = cp
                }
            }
            "loc" -> {
                // Without a LocationModel under "loc", the event is dropped and sendEvent returns
                // false.
                val location = event.parameters["loc"] as LocationModel? ?: return false
                map["isaction"] = location.isAction
                val actionParams = sanitize(location.actionParams)
                // Sanitized params that count as empty are sent as null.
                val serializedParams = if (isEmpty(actionParams)) null else actionParams
                map["action_params"] = serializedParams
                // The action fields are sent separately, so they are cleared from the location.
                location.isAction = null
                location.actionParams = null
                // The LocationModel is the same object held in the event parameters, so its
                // isAction and actionParams stay null after this call.
                map["loc"] = location
            }
            "_rem_init_launch" -> {}
            "_rem_end_session" -> {}
            "_rem_login" -> {
                // cp is added only when a login method is known; the logout case below follows the
                // same rule.
                if (eventData.loginMethod != null) {
                    map["cp"] = HashMap<String, Any>().apply {
                        put("login_method", eventData.loginMethod.toString())
                    }
                }
            }
            "_rem_logout" -> {
                if (eventData.logoutMethod != null) {
                    map["cp"] = HashMap<String, Any>().apply {
                        put("logout_method", eventData.logoutMethod.toString())
                    }
                }
            }
            "_rem_discover_discoverpreview_visit" -> {}
            "_rem_discover_discoverpage_visit" -> {}
            "_rem_discover_discoverpreview_showmore" -> {}
            "_rem_discover_discoverpreview_tap", "_rem_discover_discoverpage_tap" -> {
                // prApp is copied only when the key exists; otherwise the event has no cp.
                if (event.parameters.containsKey("prApp")) {
                    map["cp"] = hashMapOf<String, Any?>(
                        "prApp" to event.parameters["prApp"]
                    )
                }
            }
            "_rem_discover_discoverpage_redirect", "_rem_discover_discoverpreview_redirect" -> {
                // Here cp is always present, even if it is empty.
                map["cp"] = hashMapOf<String, Any?>().apply {
                    if (event.parameters.containsKey("prApp")) {
                        this["prApp"] = event.parameters["prApp"]
                    }
                    if (event.parameters.containsKey("prStoreUrl")) {
                        this["prStoreUrl"] = event.parameters["prStoreUrl"]
                    }
                }
            }
            "_rem_iam_impressions" -> {
                // All three keys are always written, with null for any missing parameter.
                map["cp"] = hashMapOf<String, Any?>().apply {
                    put("impressions", event.parameters["impressions"])
                    put("campaign_id", event.parameters["campaign_id"])
                    put("subscription_id", event.parameters["subscription_id"])
                }
            }
            else -> when {
                // rat. events send their parameters as top-level fields instead of under cp; for
                // example, "rat.click" gets etype "click". replace removes every "rat." in the
                // name, not just the prefix.
                event.name.startsWith("rat.") -> {
                    map.remove("etype")
                    map["etype"] = event.name.replace("rat.", "")
                    // Parameters are merged after etype, so a parameter named etype overrides it.
                    // An acc, aid, userid or easyid given here is kept by the later checks, while
                    // most fields set below overwrite parameters of the same name.
                    map.putAll(event.parameters)
                }
                // This is checked before the general underscore rule, so push events lose
                // tracking_id while other underscore events keep all their parameters.
                event.name.startsWith("_rem_push_") -> {
                    // Works on a copy, so removing tracking_id leaves the event's own parameters
                    // unchanged.
                    val cp = event.parameters.toMutableMap()
                    if (cp.containsKey("tracking_id")) {
                        cp.keys.remove("tracking_id")
                    }
                    map["cp"] = cp
                }
                // Any other name starting with "_" is sent with its parameters as cp, or without
                // cp when it has none.
                event.name.isNotEmpty() && event.name[0] == '_' -> {
                    if (event.parameters.isNotEmpty()) map["cp"] = event.parameters
                }
                else -> return false
            }
        }

        // The shared formatter is locked while it formats the session start, since other calls may
        // be using it at the same time.
        synchronized(staticInfo.dateFormat) {
            map["ltm"] = staticInfo.dateFormat.format(eventData.sessionStart)
        }
        map["cks"] = eventData.sessionId
        map["ckp"] = eventData.deviceId
        map["gas"] = eventData.appSetId
        map["app_ver"] = eventData.currentVersion
        map["deviceid_list"] = buildDeviceIds(eventData.advertisingId)
        // For example, package "app.demo" at version "2.1" gives ua "app.demo/2.1".
        map["ua"] = "${staticInfo.packageName}/${eventData.currentVersion}"
        val location = eventData.lastKnownLocation

        // A loc set by a "loc" event wins over the last known location.
        if (map["loc"] == null && location != null) {
            map["loc"] = LocationModel.fromLocation(location, null, null)
        }

        if (advertisingIdEnabled) map["cka"] = eventData.advertisingId
        // A userid from rat. event parameters is kept.
        if (eventData.userId != null && map["userid"] == null) map["userid"] = eventData.userId
        val batteryLevel = device.batteryLevel()
        // A battery level of -1.0 is sent as an empty string; any other level is sent as a string,
        // so 0.85 gives "0.85".
        map["mbat"] = if (batteryLevel == -1.0) {
            ""
        } else {
            batteryLevel.toString()
        }
        map["tzo"] = device.timeZoneOffset()
        map["res"] = device.resolution()
        map["mos"] = device.mobileOs()
        map["mori"] = device.mobileOrientation()
        map["dln"] = device.language()
        map["model"] = device.model()
        map["powerstatus"] = if (device.isCharging()) 1 else 0
        map["online"] = device.isOnline()
        map["mcn"] = device.carrierName()
        map["mcnd"] = device.carrierNameDisplay()
        val netwType = device.networkType()
        // A network type of -1 is sent as an empty string and any other value as the number;
        // mnetwd below follows the same rule.
        map["mnetw"] = if (netwType == -1) {
            ""
        } else {
            netwType
        }
        val netwTypeDetail = device.networkTypeDetail()
        map["mnetwd"] = if (netwTypeDetail == -1) {
            ""
        } else {
            netwTypeDetail
        }
        map.apply {
            // Integer division by 1000, so 12_999 gives 12.
            put("ts1", event.time / 1000)
            put("app_name", staticInfo.packageName)
            put("ver", "10.0.3")
            // An acc from parameters is kept only if it reads as a positive number; a value such
            // as "0" or "x" is replaced by the account id. aid below follows the same rule.
            if (!isValidAccountId(getLongValue(this, "acc"))) {
                put("acc", account.accountId)
            }
            if (!isValidApplicationId(getLongValue(this, "aid"))) {
                put("aid", account.applicationId)
            }
            val easyId = eventData.easyId
            // An empty easyId is not sent, and an easyid from parameters wins.
            if (easyId != null && easyId.isNotEmpty() && this["easyid"] == null) {
                put("easyid", eventData.easyId)
            }
            // Extended device, cell and Wi-Fi info
            if (extendedInfoEnabled) {
                map["mno"] = HashMap<String, Any?>().apply {
                    put("device_mbat_volt", device.batteryVoltage())
                    put("device_mbat_temp", device.batteryTemperature())
                    put("device_baseband", device.basebandVersion())
                    val cellInfo = cellular.cellInfos()
                    // Only the first two cell entries are used, as sim1 and sim2.
                    cellInfo.getOrNull(0)?.let { putCellInfo(this, "sim1", it) }
                    cellInfo.getOrNull(1)?.let { putCellInfo(this, "sim2", it) }
                    val wifi = device.wifiScanResult()
                    if (wifi != null) {
                        put("wifi_ssid", wifi.ssid)
                        put("wifi_rssi", wifi.rssi)
                        put("wifi_standard", wifi.standardString)
                    }
                }
            }
        }
        // Roaming, SIM and network operator info
        device.isRoaming()?.let {
            // Each field below is added only when the device reports a non-null value.
            map["isroam"] = it
        }
        device.simCarrierId()?.let {
            // simCarrierId is converted to an Int before it is sent.
            map["simcid"] = it.toInt()
        }
        device.simCarrierName()?.let {
            map["simcn"] = it
        }
        device.simOperatorName()?.let {
            map["simopn"] = it
        }
        device.simOperator()?.let {
            map["simop"] = it
        }
        device.networkOperatorName()?.let {
            map["netopn"] = it
        }
        device.networkOperator()?.let {
            map["netop"] = it
        }
        try {
            // The main payload is serialized before the map is changed for the deeplink, so it
            // keeps the original etype, acc and aid.
            val payload = gson.toJson(map)
            // addDeeplink is true only in the primary account call from accept.
            if (parsedUri != null && addDeeplink) {
                map["etype"] = "deeplink"
                map["acc"] = parsedUri.acc
                map["aid"] = parsedUri.aid
                deeplink = gson.toJson(map)
            }
            // This uses the same lock as flushPendingPayloads, so checking queueing and then
            // adding or sending happen as one step with respect to a flush.
            synchronized(pendingPayloads) {
                if (queueing.get()) {
                    pendingPayloads.add(payload)
                    if (deeplink != null)
                        pendingPayloads.add(deeplink)
                } else {
                    eventDelivery.send(payload)
                    if (deeplink != null)
                        eventDelivery.send(deeplink)
                }
            }
            builtEvent = true
        } catch (e: Exception) {
            // Any exception during serialization or sending drops this event and reports it, and
            // builtEvent stays false.
            Analytics.errorCallback?.invoke(
                ErrorReport("The ${event.name} event is discarded due to unexpected payload creation issue.", e))
            log.debug(e, "The ${event.name} event is discarded due to unexpected payload creation issue.")
        }

        return builtEvent
    }

    /**
     * Sends the event to each duplicate account. The result is false if any account is invalid or
     * any attempted send fails; accounts that skip the event do not affect it.
     */
    private fun passesDuplicateFilters(event: Event, eventData: EventData): Boolean {
        var builtEvent = true
        for (account in duplicateAccounts) {
            if (!isValidAccount(account)) {
                // An invalid duplicate is skipped without sending and makes the result false.
                builtEvent = false
                continue
            }

            val handler = staticTrackEventHandler

            // With a handler set, sendEvent runs only when the handler returns true, because &&
            // short-circuits. A false from the handler skips the account without counting as a
            // failure.
            val blacklisted = handler != null &&
                    handler.invoke(event.name, account.accountId) &&
                    !sendEvent(event, eventData, account)
            // Without a handler, the event is sent unless its name is in the account's
            // nonDuplicatedEvents, and only a failed send counts against the result.
            val shouldFilter = handler == null && (
                    !account.nonDuplicatedEvents.contains(event.name) &&
                            !sendEvent(event, eventData, account)
                    )
            if (blacklisted || shouldFilter) builtEvent = false
        }
        return builtEvent
    }

    /**
     * Holds the endpoint URL and the accounts used by the tracker.
     */
    data class RatConfig(
        /**
         * Defines the server URL where events would be sent.
         */
        val url: String,
        /**
         * Defines the primary account used to send the events.
         */
        val primaryAccount: RatAccount,
        /**
         * Defines the additional accounts to which events are sent as well.
         */
        val duplicateAccounts: List<RatAccount>
    )
}
