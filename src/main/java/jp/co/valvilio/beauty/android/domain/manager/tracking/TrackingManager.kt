/*
 * Builds analytics payloads for launches, logins, page views, clicks, scrolls, push notifications,
 * recommendations and checkouts, and sends them to an EventTracker (ratAnalytics), Adjust and a
 * Firebase wrapper. RAT payloads mostly start from buildBaseParams or from a RatEvent built for a
 * page group. Null keys and values are then stripped into a Map<String, Any>, the map is sent, and
 * the call is logged through logTrack. Launch state lives in a private SharedPreferences file, and
 * the launchInfo getter reads and overwrites it on every access. The one-line methods at the end
 * only forward to these trackers under other names.
 */
package jp.co.valvilio.beauty.android.domain.manager.tracking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.co.valvilio.beauty.android.domain.model.RecoItem
import org.json.JSONObject
import unnamed.AdjustAnalytics
import unnamed.AppLog
import unnamed.ClickTrackingEvent
import unnamed.HashUtils
import unnamed.PreferenceProvider
import unnamed.RatEvent
import unnamed.ScreenNameHelper
import unnamed.ShopGenre
import unnamed.StringUtils
import unnamed.UiHelper

/**
 * Each tracker is nullable and every send goes through a safe call, so a null tracker silently
 * drops that event while logTrack still writes the log line.
 */
class TrackingManager(
        mContext: Context,
        private val ratAnalytics: EventTracker?,
        private val adjustAnalytics: AdjustAnalytics?,
        private val firebaseAnalytics: FirebaseTracker?,
        preferenceDataSource: PreferenceProvider
) {
    private val context: Context = mContext
    /**
     * Read once at construction; buildBaseParams later passes it to UiHelper.buildUserAgent for
     * every event.
     */
    private val userAgent: String =
            preferenceDataSource.getDevicePreference().readUserAgent()

    /**
     * These three simple names serve only as the trackType label in logTrack output.
     */
    private val ratAnalyticsName = EventTracker::class.java.simpleName
    private val firebaseAnalyticsName = FirebaseAnalytics::class.java.simpleName
    private val adjustAnalyticsName = AdjustAnalytics::class.java.simpleName

    /**
     * Each read has a side effect: it returns flags from the stored version and then overwrites
     * the stored value with "5.3.0". Only the first read after the stored value changes carries
     * Install or Update; later reads carry Launch alone.
     */
    private val launchInfo: HashMap<String, Any>
        get() {
            val hashMap = HashMap<String, Any>()
            val preferences = context.getSharedPreferences(
                "launch_sc_version",
                Context.MODE_PRIVATE
            )
            // A missing key defaults to "0", and "0" is what marks a first install below.
            val launchScVersion = preferences
                    .getString("launch_sc_version_key", "0")?: "0"
            val editor = preferences.edit()
            editor.putString("launch_sc_version_key", "5.3.0")
            editor.apply()
            hashMap["app.Event.Launch"] = "launch"
            // Stored "0" (never written) adds Install; any other value that is not "5.3.0" adds
            // Update; "5.3.0" adds nothing beyond Launch.
            if ("0" == launchScVersion) {
                hashMap["app.Event.Install"] = "install"
            } else if ("5.3.0" != launchScVersion) {
                hashMap["app.Event.Update"] = "update"
            }
            return hashMap
        }

    fun valueOrUnknown(value: String?): String? {
        // Whatever StringUtils.isEmpty judges empty becomes the literal "unknown", so device, OS
        // and carrier fields always carry some text.
        return if (StringUtils.isEmpty(value)) "unknown" else value
    }

    fun joinWithUnderscore(genre: String?, category: String?): String {
        // Null parts are interpolated as the text "null", so (null, "x") gives "null_x".
        return "${genre}_${category}"
    }

    fun buildRecommendationParams(
            recommended: List<RecoItem>?,
            recoSidIds: List<*>?,
            recoPidIds: List<*>?
    ): HashMap<String, Any?>? {
        // A null or empty list yields null rather than an empty payload, so callers must handle a
        // missing result.
        if (recommended.isNullOrEmpty()) {
            return null
        }

        val recommendedIds = ArrayList<Any?>()
        val rtgIds = ArrayList<Any?>()
        // Ids and rtg values are collected in the same order, so index i in both lists refers to
        // the same RecoItem.
        recommended.forEach {
            recommendedIds.add(it.id)
            rtgIds.add(it.rtg)
        }

        val recommendCp = HashMap<String, Any?>()
        recommendCp["rec_sid"] = recoSidIds
        recommendCp["rec_id"] = recommendedIds
        recommendCp["rec_rpl"] = "top_android"
        // Falls back to the literal "na" when StringUtils.isEmpty judges the rtg list empty;
        // otherwise the list itself is sent.
        recommendCp["rec_rtg"] = if (StringUtils.isEmpty(rtgIds)) "na" else rtgIds
        recommendCp["rec_srv"] = "beauty"
        recommendCp["rec_pid"] = recoPidIds

        val recommendParam = HashMap<String, Any?>()
        // The acc 470 / aid 426 pair is the same one trackR2P2PageView checks before adding
        // recommendation cp data.
        recommendParam["acc"] = 470
        recommendParam["aid"] = 426
        recommendParam["pgn"] = "top"
        recommendParam["cp"] = recommendCp

        return recommendParam
    }

    /**
     * The JSON payload is read from the string extra whose key is the intent's own action, then
     * parsed into a String-to-String map through the TypeToken.
     */
    fun generateNotificationMap(intent: Intent): Map<String, String> =
            Gson().fromJson(
                intent.getStringExtra(intent.action),
                NotificationMapTypeToken().type
            )

    fun buildBaseParams(activityName: String?): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        // The cast is nullable, so a device without telephony service yields a null carrier, which
        // becomes "unknown" below.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val carrierName = telephonyManager?.networkOperatorName
        // Page name and group get the same value, and both are omitted entirely for a null or
        // empty name, as trackLogin relies on.
        if (!StringUtils.isEmpty(activityName)) {
            params["cnt.PageName"] = activityName
            params["cnt.PageGroup"] = activityName
        }

        params["app.UserAgent"] = UiHelper.buildUserAgent(context, userAgent)
        params["app.DeviceName"] = valueOrUnknown(Build.MODEL)
        params["app.OsVersion"] = "Android " + valueOrUnknown(Build.VERSION.RELEASE)

        params["app.CarrierName"] = valueOrUnknown(carrierName)
        params["app.AppVersion"] = "5.3.0"

        return params
    }

    fun formatVisitTime(calendar: Calendar): String {
        // Returns the hour-level timestamp followed by a weekday number where Monday is 1 and
        // Sunday is 7.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd/HH/", Locale.US)
        // This mutates the caller's Calendar, which then keeps Monday as its first day of week.
        calendar.firstDayOfWeek = Calendar.MONDAY
        // With firstDayOfWeek = MONDAY (2): a Wednesday has DAY_OF_WEEK 4, so (4 + 7 - 2) % 7 + 1
        // = 3; a Sunday (1) gives (1 + 5) % 7 + 1 = 7. At 14:xx on a Wednesday the result
        // therefore ends in "/14/3".
        val lastNum = (calendar.get(Calendar.DAY_OF_WEEK) + 7 - calendar.firstDayOfWeek) % 7 + 1
        return dateFormat.format(calendar.time) + lastNum
    }

    fun getPagePrefix(startActivityPageName: String?): String {
        // Prefixes only names not already prefixed: "top" gives "app_", "app_top" gives "", and a
        // null or empty name gives "".
        return if (!StringUtils.isEmpty(startActivityPageName) &&
                startActivityPageName?.startsWith("app_") == false) {
            "app_"
        } else ""

    }

    fun logTrack(methodName: String?, trackType: String?, action: String?, data: String?) {
        // Tag is the class's simple name; each field sits on its own line, and null values print
        // as "null".
        AppLog.logMessage(
                TrackingManager::class.java.simpleName, "methodName: ${methodName}"
                + "\ntrackType: ${trackType}"
                + "\naction: $action"
                + "\ndata: ${data}")
    }

    fun trackAdjust(event: String?) {
        // The token goes to Adjust unchanged; logTrack gets it as both action and data.
        adjustAnalytics?.trackEvent(event)
        logTrack("trackAdjustEvent", adjustAnalyticsName, event, event)
    }

    fun trackClick(component: String, activityName: String) {
        val params = buildBaseParams(activityName)
        params["actype"] = "click"
        params["ref"] = component
        // Dropping null keys and values and then asserting non-null turns the HashMap<String,
        // Any?> into the Map<String, Any> that trackWithData takes; the !! cannot fail because
        // nulls were filtered first.
        val clickParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("click", clickParams)
        logTrack("trackCT", ratAnalyticsName, "click",
                "click" + ", " + clickParams)
    }

    fun trackFirebaseByType(firebaseTracking: ClickTrackingEvent, genre: Int) {
        // Genre 3 maps explicitly to RELAX; any other value is used as an ordinal into
        // ShopGenre.values(), so it must lie within the enum's range.
        val genreEnum = when (genre) {
            3 -> ShopGenre.RELAX
            else -> ShopGenre.values()[genre]
        }
        trackFirebaseBundle(firebaseTracking, genreEnum)
    }

    fun trackFirebaseBundle(firebaseTracking: ClickTrackingEvent, genre: ShopGenre?) {
        // The bundle comes from FirebaseTracker and is sent as a select-content event.
        val bundle = FirebaseTracker.getFirebaseBundle(firebaseTracking, genre)
        firebaseAnalytics?.logSelectContent(bundle)
        logTrack("trackFirebaseCT", firebaseAnalyticsName, "CT", bundle.toString())
    }

    /**
     * track the value of search conversion [searchConversion] together with the firebase click event
     */
    fun trackFirebaseSearchConversion(firebaseTracking: ClickTrackingEvent,
                                      genre: ShopGenre?,
                                      searchConversion: JSONObject) {
        val bundle = FirebaseTracker.getFirebaseBundle(firebaseTracking, genre)
        // An empty JSONObject adds nothing; otherwise its string form is stored under
        // "search_item" in the same bundle that gets sent.
        if (searchConversion.length() > 0) {
            bundle.putString("search_item", "$searchConversion")
            AppLog.logMessage("beauty_", "trackFirebaseCT: $searchConversion")
        }
        firebaseAnalytics?.logSelectContent(bundle)
        logTrack("trackFirebaseCT", firebaseAnalyticsName, "CT", bundle.toString())
    }

    fun trackLaunch(activityName: String) {
        val params = buildBaseParams(activityName)
        // Reading launchInfo here rewrites the stored version, so Install or Update reach the
        // tracker only on the first launch call after the stored value changes.
        params.putAll(launchInfo)
        val calendar = Calendar.getInstance()
        // The current local time, formatted with a Monday-based weekday number, for example ending
        // "/14/3" on a Wednesday at 14:xx.
        params["usr.VisitTime"] = formatVisitTime(calendar)
        val launchParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        // The event name is the activity name itself, not a fixed string as in the other sends.
        ratAnalytics?.trackWithData(activityName, launchParams)
        logTrack("trackLaunch", ratAnalyticsName, "Launch",
                activityName + ", " + launchParams)
    }

    fun trackLogin() {
        // A null name leaves out cnt.PageName and cnt.PageGroup, so the login payload carries only
        // device and app fields plus the login flag.
        val params = buildBaseParams(null)
        params["app.Event.Login"] = "login"
        val loginParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("login", loginParams)
        AppLog.logLoginFlow("trackLogin")
        logTrack("trackLogin", ratAnalyticsName, "login",
                "login" + ", " + loginParams)
    }

    fun trackScreenViewWithGenre(activity: Activity?, activityName: String, genre: Int) {
        var screenName: String
        val params = buildBaseParams(activityName)
        // The genre only affects the Firebase screen name through the suffix; the RAT page view
        // below is sent with the base params only.
        screenName = getPagePrefix(activityName) + activityName +
                ScreenNameHelper.getScreenSuffix(genre)
        // Firebase gets the screen first, then RAT gets a separate "pv" event; each is logged on
        // its own.
        firebaseAnalytics?.setCurrentScreen(activity, screenName)
        logTrack("trackPV", firebaseAnalyticsName, "pv",
                "activity, " + screenName)
        val pvParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("pv", pvParams)
        logTrack("trackPV", ratAnalyticsName, "pv",
                "pv" + ", " + pvParams)
    }


    fun trackScreenView(activityName: String, activity: Activity?) {
        var screenName: String
        val params = buildBaseParams(activityName)
        // Same as the genre variant but with no suffix, for example "top" becomes "app_top".
        screenName = getPagePrefix(activityName) + activityName
        firebaseAnalytics?.setCurrentScreen(activity, screenName)
        logTrack("trackPV", firebaseAnalyticsName, "pv",
                "activity, " + screenName)
        val pvParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("pv", pvParams)
        logTrack("trackPV", ratAnalyticsName, "pv",
                "pv" + ", " + pvParams)
    }

    fun trackR2P2Appear(r2p2Params: Map<String, Any?>?) {
        // A null map sends nothing; a non-null map is passed through unfiltered, so it may still
        // hold null values.
        r2p2Params ?: return
        ratAnalytics?.trackWithData("appear", r2p2Params)
        logTrack("trackR2P2AppearEvent", ratAnalyticsName, "appear", r2p2Params.toString())
    }

    fun trackR2P2PageView(shopExId: String, rnsaccVal: String?, rnsaidVal: String?, recRtgVal: String?) {
        // An empty shop id sends nothing at all, not even acc and aid.
        if (shopExId.isEmpty()) return
        val r2p2Params = HashMap<String, Any?>()
        r2p2Params["acc"] = rnsaccVal
        r2p2Params["aid"] = rnsaidVal
        // The cp block is added only for this exact string pair; any other acc/aid pair sends just
        // acc and aid. Null values for either are dropped by the filter below.
        if (rnsaidVal == "426" && rnsaccVal == "470") {
            val recoCp = HashMap<String, Any?>()
            val recoCid = ArrayList<Any>()
            recoCid.add(shopExId)
            val recoRtg = ArrayList<Any?>()
            recoRtg.add(recRtgVal)
            recoCp["rec_cid"] = recoCid
            recoCp["rec_rtg"] = recoRtg
            r2p2Params["cp"] = recoCp
        }
        val pvParams: Map<String, Any> = r2p2Params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("pv", pvParams)
        logTrack("trackR2P2PageViewEvent", ratAnalyticsName, "pv", pvParams.toString())
    }

    /**
     * track the appear value [RatEvent#defaultParams]
     * @param group is the group of page
     * */
    fun trackRatAppear(group: String?) {
        val ratEvent = RatEvent(group)
        val params = ratEvent.toMap()
        val appearParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("appear", appearParams)
        logTrack("trackRatAppear", ratAnalyticsName, "APPEAR",
                "appear" + ", " + appearParams)
    }

    /**
     * track the  click rat value [RatEvent#defaultParams]
     * @param group is the group of page
     * */
    fun trackRatClick(group: String?) {
        val ratEvent = RatEvent(group)
        val params = ratEvent.clickParams() ?: HashMap()
        val clickParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("click", clickParams)
        logTrack("trackRatClick", ratAnalyticsName, "CLICK",
                "click" + ", " + clickParams)
    }

    /**
     * track the push notify rat event for the notification data [data]
     * */
    fun trackRatNotification(data: Map<String, Any?>) {
        // Chooses one identifier by priority: rid, then notification_id, then a SHA-256 hash of
        // message, then a hash of title. The first non-null key wins.
        val result = data["rid"]
        val type: String?
        val value: String?
        if (result != null) {
            type = "rid"
            // Raw ids are sent as their string form, for example notification_id 42 gives
            // "nid:42".
            value = "$result"
        } else {
            val notificationId = data["notification_id"]
            if (notificationId != null) {
                type = "nid"
                value = "$notificationId"
            } else {
                val message = data["message"]
                if (message != null) {
                    type = "msg"
                    // Message is cast to String, so a non-string message value fails here instead
                    // of being hashed.
                    value = HashUtils.getSha256Hash(message as String)
                } else {
                    val title = data["title"] as String?
                    type = "title"
                    value = HashUtils.getSha256Hash(title)
                }
            }
        }

        // When the chosen value is null, no event is sent.
        value ?: return
        val id = "$type:$value"
        val params = HashMap<String, Any?>().apply {
            put("push_notify_value", id)
        }
        val clickParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        params["tracking_id"] = id
        // Unlike the other RAT calls, this one goes through trackEvent under its own event name
        // and carries only the push_notify_value entry.
        ratAnalytics?.trackEvent("_rem_push_notify", clickParams)
        logTrack("trackRatNotification", ratAnalyticsName, "notification", "notification, $clickParams")
    }

    fun trackRatPageView(group: String?, name: String?, genre: Int) {
        // Delegates with no custom params, so shop and booking pages use the RatEvent variants
        // without params.
        trackRatPageView(group, name, genre, null)
    }

    /**
     * track the page view rat value [RatEvent#defaultParams] with some custom params
     * @param group is the group of page
     * @param name is the name of page
     * @param genre the genre value
     * @param params is the custom parameters
     * */
    fun trackRatPageView(group: String?, name: String?, genre: Int, params: HashMap<String, Any?>?) {
        // taken out of params before building the event and added back to the page view params
        var searchQuery: Any? = null
        // The group picks the RatEvent constructor and its second argument. top_men, search, top
        // and search_result convert genre through EventTracker.getRATGenre, while shopdetail and
        // booking pass the raw int.
        val ratEvent = when (group) {
            // this group support the genre tracking
            "top_men", "search", "top" ->
                RatEvent(group, group, name, EventTracker.getRATGenre(genre))
            "mypage", "setting" -> {
                // Both groups split on the page name: any name containing "message" goes to
                // message_box and every other name to user_item.
                if (name?.contains("message") == true) {
                    RatEvent(group, "message_box", name)
                } else {
                    RatEvent(group, "user_item", name)
                }
            }
            "splash", "onboarding" -> RatEvent(group, name)
            "shopdetail" -> {
                // The first set of shop tabs pass params only when given. The route, map, detail
                // and shop_tk pages always pass a map, using an empty one when params is null.
                // Unlisted names never pass params.
                when (name) {
                    "shop_menu", "shop_nail",
                    "shop_rsv_available_slot",
                    "shop_staff",
                    "shop_style",
                    "shop_top",
                    "shop_tokushu",
                    "shop_kutikomi" -> if (params != null) RatEvent(group, "shop_item", name, genre, params)
                    else RatEvent(group, "shop_item", name, genre)
                    "shop_route", "shop_map", "shop_switch_map" -> RatEvent(group, "shop_item", name, genre, params
                            ?: HashMap())
                    "naildesign_detail" -> RatEvent(group, "naildesign_item", name, genre, params
                            ?: HashMap())
                    "style_detail" -> RatEvent(group, "style_item", name, genre, params
                            ?: HashMap())
                    "staff_detail" -> RatEvent(group, "staff_item", name, genre, params
                            ?: HashMap())
                    "shop_tk" -> RatEvent(group, "shop_item", name, genre, params
                            ?: HashMap())
                    else -> RatEvent(group, "shop_item", name, genre)
                }
            }
            "booking" ->
                if (params != null) RatEvent(group, "cart_checkout", name, genre, params)
                else RatEvent(group, "cart_checkout", name, genre)
            "search_result" -> {
                if (params != null) {
                    // The query is pulled out before RatEvent sees params, and this edits the
                    // caller's HashMap directly. For {ratSearchQuery=q, k=v}, the event is built
                    // from {k=v}.
                    if (params.containsKey("ratSearchQuery")) {
                        // obtain the search query
                        searchQuery = params["ratSearchQuery"]
                        params.remove("ratSearchQuery")
                    }
                    RatEvent(group, "search", name, EventTracker.getRATGenre(genre), params)
                } else {
                    RatEvent(group, "search", name, EventTracker.getRATGenre(genre))
                }
            }
            else -> RatEvent(group, name)
        }

        // The group now picks which RatEvent map is sent; a null map becomes empty. "setting"
        // builds the mypage-style event above but falls to defaultParams here.
        val ratParams: HashMap<String, Any?> = when (group) {
            "mypage" -> ratEvent.mypageParams() ?: HashMap()
            "splash", "onboarding" -> ratEvent.splashParams() ?: HashMap()
            "shopdetail", "booking", "search_result" -> {
                val detailParams = ratEvent.detailParams() ?: HashMap()
                // Puts the query removed earlier back into the page view map, so for the earlier
                // example the sent map holds ratSearchQuery=q alongside the event's own detail
                // fields.
                if (searchQuery != null) {
                    detailParams["ratSearchQuery"] = searchQuery
                }
                detailParams
            }
            else -> ratEvent.defaultParams() ?: HashMap()
        }
        val ratPageViewParams: Map<String, Any> = ratParams
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("pv", ratPageViewParams)
        logTrack("trackRatPV", ratAnalyticsName, "pv", "pv, $ratPageViewParams")
    }

    /**
     * track the scroll rat value [RatEvent#defaultParams]
     * */
    fun trackRatScroll(group: String?) {
        val ratEvent = RatEvent(group)
        // Builds the event from the group alone and sends its scroll map; a null map becomes
        // empty, which still sends a "scroll" event.
        val params = ratEvent.scrollParams() ?: HashMap()
        val appearParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("scroll", appearParams)
        logTrack("trackRatScroll", ratAnalyticsName, "SCROLL",
                "scroll" + ", " + appearParams)
    }

    fun trackReservation() {
        firebaseAnalytics?.logReserve()
        // Firebase receives no parameters for this event, so the log data is null.
        logTrack("trackReservation", firebaseAnalyticsName, "reserve", null)
    }

    /**
     * track the checkout value [RatEvent#defaultParams] with some custom params
     * @param group is the group of page
     * @param type is the type of page
     * @param genre the genre value
     * @param gv is the rat gv param
     * @param cp is the rat cp param
     * @param gp is the rat gp param
     * */
    fun trackRatCheckout(group: String?, type: String?, genre: Int, gv: Int, cp: HashMap<String, Any?>, gp: HashMap<String, Any?>) {
        // gv, cp and gp are handed to RatEvent unchanged, and the event is sent as a "pv" like
        // other page views.
        val vtr = RatEvent(group, "cart_checkout", type, genre, gv, cp, gp)
        val params = vtr.checkoutParams()
        val ratPageViewParams: Map<String, Any> = params
                .filterKeys { it != null }
                .filterValues { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value!! }
        ratAnalytics?.trackWithData("pv", ratPageViewParams)
        logTrack("trackRatPV", ratAnalyticsName, "pv", "pv, $ratPageViewParams")
    }

    // The screens call the trackers under these names.

    fun trackAction(group: String?) = trackRatClick(group)

    /**
     * Sends the same RAT click event as trackAction.
     */
    fun onSuccess(group: String?) = trackRatClick(group)

    /**
     * The two trackScreen overloads differ only by parameter order; the one taking genre adds the
     * genre suffix to the Firebase screen name.
     */
    fun trackScreen(activityName: String, activity: Activity?) = trackScreenView(activityName, activity)

    fun trackScreen(activity: Activity?, activityName: String, genre: Int) =
        trackScreenViewWithGenre(activity, activityName, genre)

    fun trackGaScreen(activity: Activity?, activityName: String, genre: Int) =
        trackScreenViewWithGenre(activity, activityName, genre)

    fun trackPageView(activity: Activity?, activityName: String, genre: Int) =
        trackScreenViewWithGenre(activity, activityName, genre)

    fun trackEvent(activityName: String, activity: Activity?) = trackScreenView(activityName, activity)

    /**
     * Resolves by its single String parameter to the Adjust event, while the other trackEvent
     * overloads go to screen or page view tracking.
     */
    fun trackEvent(eventToken: String?) = trackAdjust(eventToken)

    fun trackConversion(eventToken: String?) = trackAdjust(eventToken)

    /**
     * Each of these five names runs the same RAT page view without custom params.
     */
    fun trackEvent(group: String?, name: String?, genre: Int) = trackRatPageView(group, name, genre)

    fun trackPageView(group: String?, name: String?, genre: Int) = trackRatPageView(group, name, genre)

    fun trackState(group: String?, name: String?, genre: Int) = trackRatPageView(group, name, genre)

    fun trackPage(group: String?, name: String?, genre: Int) = trackRatPageView(group, name, genre)

    fun trackSection(group: String?, name: String?, genre: Int) = trackRatPageView(group, name, genre)

    fun trackStateWithParams(group: String?, name: String?, genre: Int, params: Map<String, Any?>?) =
        trackRatPageView(group, name, genre, params?.let { HashMap(it) })

    fun trackRatPageViewWithParams(group: String?, name: String?, genre: Int, params: Map<String, Any?>?) =
        trackRatPageView(group, name, genre, params?.let { HashMap(it) })

    fun trackSearchResult(group: String?, name: String?, genre: Int, params: Map<String, Any?>?) =
        trackRatPageView(group, name, genre, params?.let { HashMap(it) })

    fun trackSalonTop(group: String?, name: String?, genre: Int, params: Map<String, Any?>?) =
        trackRatPageView(group, name, genre, params?.let { HashMap(it) })

    /**
     * Without arguments this logs only the Firebase reserve event; the overload below sends the
     * RAT checkout instead.
     */
    fun trackReservationComplete() = trackReservation()

    fun trackReservationComplete(group: String?, type: String?, genre: Int, gv: Int, cp: Map<String, Any?>, gp: Map<String, Any?>) =
        trackRatCheckout(group, type, genre, gv, HashMap(cp), HashMap(gp))
}
