/*
 * Turns incoming intents and link URLs into navigation: a URL is taken from the intent's url extra
 * or its data URI, then parsed into a shop id, genre, free-word tag or area/station value, and
 * passed to a SearchNavigator. The three scheme strings read from resources choose each parse
 * branch. For those schemes, values come from query parameters. For other schemes, values come
 * from path segments. checkAndNavigateSearchResult may first look up an area or station through
 * the repository, and it adds that subscription to the caller's CompositeDisposable.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag

class AppLinkHandler(
    private val app: App,
    private val pnpManager: PnpManager,
    private val filterSearchManager: SearchRepository
) {

    /**
     * Compared with Uri.scheme in the parsers; a URI whose scheme matches none of the three falls
     * to the path-based branch.
     */
    private val schemeRBeauty = app.getString(R.string.scheme_r_beauty)
    private val schemeRBeautyIam = app.getString(R.string.scheme_r_beauty_iam)
    private val schemeRBeautyPitari = app.getString(R.string.scheme_r_beauty_pitari)

    /**
     * With no url extra, a data URI with one of the schemes gives its url query parameter, any
     * other URI is returned whole, and a null intent or data gives an empty string.
     */
    fun extractUrlFromIntent(intent: Intent?): String {

        val uri = getDataUri(intent)
        var extraUrl = getStringExtra(intent, "url") ?: ""

        if (TextUtils.isEmpty(extraUrl)) {
            return when (uri?.scheme) {
                schemeRBeauty, schemeRBeautyIam, schemeRBeautyPitari -> {
                    // A missing url parameter becomes an empty string.
                    uri?.getQueryParameter("url").orEmpty()
                }
                else -> uri?.toString().orEmpty()
            }
        } else {

            // These are substring checks on the whole extra, not comparisons of its scheme.
            val isRichIam = extraUrl.contains(schemeRBeautyIam)
            val isRichMain = extraUrl.contains(schemeRBeauty)
            val isRichPitari = extraUrl.contains(schemeRBeautyPitari)
            val isPnPUriWebview = extraUrl.contains("://webview?url=")
            var pnpUrl: String? = ""

            if ((isRichIam || isRichMain || isRichPitari) && isPnPUriWebview) {
                pnpUrl = BeautyUrlUtils.convertUrlStringToURI(extraUrl)?.getQueryParameter("url")
            } else {
                pnpUrl = extraUrl
            }

            // A webview link without a url parameter yields an empty string here.
            return pnpUrl.orEmpty()
        }
    }

    /**
     * TextUtils treats an empty string as digits-only, so an empty id passes through; any
     * non-digit id becomes empty.
     */
    fun getShopIdOrEmpty(shopExIdStr: String): String {
        val shopId = StringUtils.getShopIdFromExId(shopExIdStr)
        return if (TextUtils.isDigitsOnly(shopId)) shopId else ""
    }

    fun isViewIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        val action = intent.action
        // A null or empty action gives false; otherwise the action only needs to contain
        // ACTION_VIEW.
        return if (action?.isNotEmpty() == true) action.contains(Intent.ACTION_VIEW) else false
    }

    /**
     * All three checks are evaluated, so pnpManager sees the intent even when the view check alone
     * would match.
     */
    fun isAppLinkIntent(intent: Intent?): Boolean {
        val isActionLaunchApp = pnpManager.isLaunchAppAction(intent)
        val isActionNotificationOpen =
            pnpManager.isNotificationOpenAction(intent)
        val isActionView = isViewIntent(intent)
        return isActionLaunchApp || isActionNotificationOpen || isActionView
    }

    /**
     * Null or empty input gives an empty string. Only the last character of value is compared with
     * the whole label, e.g. with label "X", "AbcX" is kept and "Abc" becomes "AbcX".
     */
    fun appendEkiLabel(value: String?): String {
        val res = value?.takeIf { it.isNotEmpty() } ?: return ""
        val ekiLabel = app.getString(R.string.eki_label)
        return if (res.last().toString() != ekiLabel) "$res$ekiLabel" else res
    }

    fun openUrl(url: String, navigator: SearchNavigator) {
        navigator.onSearchQuery(url)
    }

    fun goBack(navigator: SearchNavigator) {
        navigator.onSearchCleared()
    }

    /**
     * The navigator gets both the numeric id (or empty) and the raw ex-id, which comes from the
     * url parameter for the schemes or the first ex-id path segment otherwise.
     */
    fun openShop(url: String, navigator: SearchNavigator) {
        val shopExId = getUrlFromString(url)
        val shopId = getShopIdOrEmpty(shopExId)
        navigator.openLink(shopId, shopExId)
    }

    /**
     * Nothing happens unless a genre parses from the URL. The genre is stored on App before any
     * tag is built, and navigation is immediate when no area/station value exists, otherwise it
     * waits for the lookup.
     */
    fun checkAndNavigateSearchResult(url: String, composable: CompositeDisposable, navigator: SearchNavigator) {
            parseGenreFromUrl(url)?.let { genreId ->
            setAppGenreFromAppLink(genreId)
            // Tags are keyed by tag type: 15 area, 17 free word, 19 station
            val tags: HashMap<Int, Tag> = HashMap()
            // Filled only in the station branch, keyed by the station tag's url.
            val stationTags = LinkedHashMap<String, StationTag>()
            val tag17: FreeWordTag? = parseFreeWordFromUrl(url)
            if (tag17 != null) {
                tags[17] = tag17
            }

            // The url query parameter for the schemes, otherwise the first path segment containing
            // "eki" or "area".
            val areaStationUrl = getUrlParamFromString(url)
            if (areaStationUrl.isEmpty()) {
                val searchAppLink = SearchResultAppLink(genreId, tags, stationTags)
                navigator.openAppLink(searchAppLink)
            } else {
                // No scheduler is applied here, so the success callback runs on whatever thread
                // this Single emits on.
                val areaMasterEntityMaybe: Single<ItemInfo> =
                    filterSearchManager.awaitSuggestionSingle(areaStationUrl)
                // Disposing the caller's CompositeDisposable before emission stops navigation; on
                // error only a log message is written and the navigator is not called.
                composable.add(
                    areaMasterEntityMaybe.subscribe(
                        { areaMasterEntity ->
                            if (areaStationUrl.contains("area")) {
                                // Any value containing "area" becomes an area tag and everything
                                // else a station tag; the lookup's imageUrl is used as the tag's
                                // name.
                                val areaTag = createAreaTag(areaStationUrl, areaMasterEntity.imageUrl)
                                if (areaTag != null) {
                                    tags[15] = areaTag
                                }
                            } else {
                                val stationTag = createStationTag(areaStationUrl, areaMasterEntity.imageUrl)
                                if (stationTag != null) {
                                    tags[19] = stationTag
                                    // The map key is the url that createStationTag derives again
                                    // from the value, which can differ from the tag id.
                                    stationTags[stationTag.url] = stationTag
                                }
                            }

                            val searchAppLink = SearchResultAppLink(genreId, tags, stationTags)
                            navigator.openAppLink(searchAppLink)
                        },
                        { error ->
                            AppLog.logMessage(
                                "beauty_",
                                "checkAndNavigateSearchResult: ${error.localizedMessage}"
                            )
                        }
                    )
                )
            }
        }
    }

    fun openTop(navigator: SearchNavigator) {
        navigator.onRetry()
    }

    fun openLink(url: String, navigator: SearchNavigator) {
        navigator.showMessage(url)
    }

    fun getScreenType(url: String?): String {
        return BeautyUrlUtils.checkScreenTypeFromUrl(url, app)
    }

    /**
     * A null value gives null. Id and url are both the raw value; a value containing "eki" gets
     * typeName Station and a name with the eki label appended, any other gets Area and the name
     * unchanged.
     */
    fun createAreaTag(areaStationUrl: String?, imageUrl: String?): AreaTag?{
        val areaStation = areaStationUrl ?: return null
        val areaTag = AreaTag().apply {
            this.id = areaStation
            this.url = areaStation
            this.prefecture = ""
        }
        if(areaStation.contains("eki")){
            areaTag.name =  appendEkiLabel(imageUrl)
            areaTag.typeName = "Station"
        } else{
            areaTag.name = imageUrl
            areaTag.typeName = "Area"
        }
        return areaTag
    }

    /**
     * Unlike createAreaTag, url is the result of getUrlParamFromString on the value, so it can be
     * empty or differ from the id.
     */
    fun createStationTag(areaStationUrl: String?, imageUrl: String?): StationTag?{
        val areaStation = areaStationUrl ?: return null
        return StationTag().apply {
            this.id = areaStation
            this.url = getUrlParamFromString(areaStation)
            this.prefecture = ""
        }.also {
            it.name =  appendEkiLabel(imageUrl)
            it.typeName = "Station"
        }
    }

    fun getUrlParamFromString(url: String?): String {
        return getUrlParam(BeautyUrlUtils.convertUrlStringToURI(url))
    }

    /**
     * A null genre leaves App.genre unchanged.
     */
    fun setAppGenreFromAppLink(genreId : Int?) {
        genreId?.let { app.genre = it }
    }

    fun parseFreeWordFromUrl(url: String?): FreeWordTag? {
        val uri = BeautyUrlUtils.convertUrlStringToURI(url)
        return parseFreeWordTag(uri)
    }

    fun parseGenreFromUrl(url: String?): Int? {
        val uri = BeautyUrlUtils.convertUrlStringToURI(url)
        return parseGenreId(uri)
    }

    fun getUrlFromString(url: String?): String {
        val uri = BeautyUrlUtils.convertUrlStringToURI(url)
        return getUrlFromUri(uri)
    }

    /**
     * The intent, even when null, goes to handlePushIntent before the extra is read, so
     * extractUrlFromIntent triggers it through both this and getDataUri.
     */
    fun getStringExtra(intent: Intent?, name: String): String? {
        pnpManager.handlePushIntent(intent)
        return intent?.getStringExtra(name)
    }

    /**
     * The intent also goes to handlePushIntent here before its data is read.
     */
    fun getDataUri(intent: Intent?): Uri? {
        pnpManager.handlePushIntent(intent)
        return intent?.data
    }

    // First path segment that is a shop ex-id, without slashes and surrounding whitespace
    fun extractShopExId(uri: Uri): String {
        // A null path-segment list or no matching segment gives an empty string.
        return uri.pathSegments
            ?.firstOrNull { BeautyUrlUtils.isStringShopExId(it) }
            ?.replace("/", "")
            ?.trim()
            .orEmpty()
    }

    /**
     * Fallback for other schemes; a null uri or no segment containing "eki" or "area" gives an
     * empty string.
     */
    private fun extractEkiOrAreaSegment(uri: Uri?): String {
         return uri?.pathSegments
            ?.firstOrNull { it.contains("eki") || it.contains("area") }
            ?.replace("/", "")
            ?.trim()
            .orEmpty()
    }

    fun getUrlParam(uri: Uri?): String {
        return when (uri?.scheme) {
            schemeRBeauty, schemeRBeautyIam, schemeRBeautyPitari ->
                uri?.getQueryParameter("url").orEmpty()
            else ->
                extractEkiOrAreaSegment(uri)
        }
    }

    fun parseFreeWordTag(uri: Uri?): FreeWordTag? {
        return when (uri?.scheme) {
            schemeRBeauty, schemeRBeautyIam, schemeRBeautyPitari -> {
                uri?.getQueryParameter("freeword")?.let { FreeWordTag(it) }
            }
            else -> null
        }
    }

    /**
     * The schemes map the genre query parameter through GenreUtils, a null scheme gives null, and
     * other schemes derive the genre from the whole path.
     */
    fun parseGenreId(uri: Uri?): Int? {
        return when (uri?.scheme) {
            schemeRBeauty, schemeRBeautyIam, schemeRBeautyPitari -> {
                uri?.getQueryParameter("genre")
                    ?.let { GenreUtils.getAppLinkTopGenreIdDB(it) }
            }
            null -> null
            else -> {
                uri?.path?.let {
                    GenreUtils.getGenreFromUrlPathSegment(it)
                }
            }
        }
    }

    /**
     * Same scheme split as getUrlParam, but other schemes fall back to the shop ex-id path
     * segment; a null uri or scheme gives an empty string.
     */
    private fun getUrlFromUri(uri: Uri?): String {
        return uri?.let {
            when (it.scheme) {
                schemeRBeauty,
                schemeRBeautyIam,
                schemeRBeautyPitari -> {
                    it.getQueryParameter("url") ?: ""
                }
                null -> ""
                else -> {
                    extractShopExId(it)
                }
            }
        } ?: ""
    }
}
