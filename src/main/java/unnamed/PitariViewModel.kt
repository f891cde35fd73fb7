/*
 * Loads promotional content through the Experiments client and exposes it as LiveData: the main
 * tab image, emergency info, campaign banners and a search-result ad banner. A fetch runs on the
 * IO dispatcher in fetchJob. It first gets a token (only when logged in) and a cookie from the
 * analytics callbacks, then suspends until the client's completion listener fires. On success the
 * content is read back from the client's cache by key, parsed with Gson and posted; on failure it
 * is posted as null or left as it was. Top-content loads and ad loads share fetchJob, so only one
 * of them runs at a time.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.valvilio.pitari.presentation.OnCompleteListener
import jp.co.valvilio.beauty.android.domain.model.pitari.Banner
import jp.co.valvilio.beauty.android.domain.model.pitari.Banners
import jp.co.valvilio.beauty.android.domain.model.pitari.EmergencyInfos
import jp.co.valvilio.beauty.android.domain.model.pitari.MainTabImageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.HttpCookie
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import r10.one.auth.session.SessionMediationOptions

class PitariViewModel(
    private val pitari: Experiments,
    private val analyticsManager: Analytics,
    private val dispatcherProvider: DispatcherProvider,
    private val tokenProvider: TokenProvider,
    private val authProvider: AuthProvider
) : CoroutineScope {

    init {
        // Set at construction so every later fetchContent call already uses the RUNNING experiment
        // type.
        pitari.setExperimentTypeToFetch(Experiments.Environment.RUNNING)
    }

    /**
     * A getter rather than a stored value, so it can refer to coroutineJob even though that field
     * is declared below.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.main() + coroutineJob
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its sibling launches.
     */
    private val coroutineJob = SupervisorJob()

    var emergencyInfos: MutableLiveData<EmergencyInfos> = MutableLiveData<EmergencyInfos>()

    var mainTabImageModel: MutableLiveData<MainTabImageModel> = MutableLiveData<MainTabImageModel>()

    var campaignBanner: MutableLiveData<Banners> = MutableLiveData<Banners>()

    var searchResultAdsBanner: MutableLiveData<Banner> = MutableLiveData<Banner>()

    private var fetchJob: Job? = null

    /**
     * Builds the cache key for an ad target. For example, an id "X" with ESTHE gives "X_esthe";
     * NAIL and EYELASH share one suffix, and any genre not listed falls back to "_hair".
     */
    private fun appendGenreSuffix(id: String, genre: ShopGenre) =
        when (genre) {
            ShopGenre.NAIL, ShopGenre.EYELASH -> "${id}_nail_eyelash"
            ShopGenre.ESTHE -> "${id}_esthe"
            ShopGenre.RELAX -> "${id}_relax"
            else -> "${id}_hair"
        }

    fun cancelFetch() {
        // Cancels the whole scope job, so every coroutine launched from this scope stops, not just
        // fetchJob.
        coroutineJob.cancel()
        fetchJob = null
    }

    fun clearSearchResultAd() {
        searchResultAdsBanner.postValue(null)
    }

    /**
     * Drops the search-result ad when the search results screen goes away.
     */
    fun release() = clearSearchResultAd()

    fun loadCachedContents() {
        // Must run first: the three key fields are empty strings until this sets them.
        getPitariConst()
        val gson = Gson()
        // Missing, empty or unreadable content posts null, and a parse error is also recorded.
        readCachedContent(topBannerKey)?.takeIf { it.isNotEmpty() }?.let {
            try {
                mainTabImageModel.postValue(gson.fromJson(it, MainTabImageModel::class.java))
            } catch (e: JsonSyntaxException) {
                mainTabImageModel.postValue(null)
                AppLog.recordException2(e)
            }
        } ?: mainTabImageModel.postValue(null)

        readCachedContent(emergencyInfoKey)?.takeIf { it.isNotEmpty() }?.let {
            try {
                emergencyInfos.postValue(gson.fromJson(it, EmergencyInfos::class.java))
            } catch (e: JsonSyntaxException) {
                emergencyInfos.postValue(null)
                AppLog.recordException2(e)
            }
        } ?: emergencyInfos.postValue(EmergencyInfos())

        readCachedContent(mainCampaignBannerKey)?.takeIf { it.isNotEmpty() }?.let {
            try {
                campaignBanner.postValue(gson.fromJson(it, Banners::class.java))
            } catch (e: JsonSyntaxException) {
                campaignBanner.postValue(null)
                AppLog.recordException2(e)
            }
        } ?: campaignBanner.postValue(null)
    }

    private var topBannerKey: String = ""

    private var mainCampaignBannerKey: String = ""

    private var emergencyInfoKey: String = ""

    private fun getPitariConst() {
        topBannerKey = "topBanner"
        mainCampaignBannerKey = "mainCampaignBanner"
        emergencyInfoKey = "emergencyInfo"
    }

    fun requestAdsForTarget(id: String, genre: ShopGenre) {
        // Also returns when a top-banner load is still running, because both loads share fetchJob.
        if (fetchJob?.isActive == true) {
            return
        }
        val targetId = appendGenreSuffix(
            id = GenreUtils.getAreaOrStationIdForPitari(id),
            genre = genre
        )
        AppLog.logMessage("$TAG_PITARI Pitari - Target Id", targetId)

        fetchJob = launch(dispatcherProvider.io()) {
            fetchPitariContent(targetId)
        }
    }

    fun loadTopBanners() {
        if (fetchJob?.isActive == true) {
            return
        }
        fetchJob = launch(dispatcherProvider.io()) {
            fetchPitariContent()
        }
    }

    /**
     * An empty targetId selects the top-content path. Returns only after the client calls the
     * listener, so fetchJob stays active for the whole request.
     */
    private suspend fun fetchPitariContent(targetId: String = "") {
        val token = if (authProvider.isLoggedIn()) {
            tokenProvider.getToken(SessionMediationOptions.NO_MEDIATION)?.value
        } else {
            null
        }
        // Waits for the analytics callback before the content request is sent; a failed lookup
        // leaves the cookie null.
        val cookie = fetchCookie()?.value

        return suspendCancellableCoroutine { continuation ->
            // An empty target id loads the top contents, otherwise the ad banner for that target
            val completeListener = if (targetId.isNullOrEmpty()) {
                object : OnCompleteListener {
                    override fun onComplete(isSuccessful: Boolean, exception: Throwable?) {
                        when (isSuccessful) {
                            true -> {
                                AppLog.logMessage(TAG_PITARI, "Top onComplete: Success")
                                loadCachedContents()
                            }
                            false -> {
                                AppLog.logMessage(TAG_PITARI, "Top onComplete: Failed")
                                handleFailure(exception)
                            }
                        }
                        continuation.resume(Unit)
                    }
                }
            } else {
                object : OnCompleteListener {
                    override fun onComplete(isSuccessful: Boolean, exception: Throwable?) {
                        when (isSuccessful) {
                            true -> {
                                AppLog.logMessage(TAG_PITARI, "Ads onComplete: Success")
                                parseCachedBanner(targetId)
                            }
                            false -> {
                                // On failure the previous ad banner is kept, and nothing is
                                // recorded.
                                AppLog.logMessage(TAG_PITARI, "Ads onComplete: Failed")
                            }
                        }
                        continuation.resume(Unit)
                    }
                }
            }

            // Each listener resumes the continuation exactly once, whatever the result.
            pitari.fetchContent(token, cookie, 0, true, completeListener)
        }
    }

    /**
     * Replaces the analytics event callbacks. It suspends until one of them fires, resuming with
     * the cookie on success or null on error.
     */
    private suspend fun fetchCookie(): HttpCookie? {
        return suspendCancellableCoroutine { continuation ->
            analyticsManager.setEventCallbacks(
                onSuccess = { result -> continuation.resume(result) },
                onError = { continuation.resume(null) }
            )
        }
    }

    /**
     * Uses the target id itself as the cache key. A parse failure is swallowed and nothing is
     * posted.
     */
    fun parseCachedBanner(id: String) {
        readCachedContent(id)?.takeIf { it.isNotEmpty() }?.let { content ->
            runCatching { Gson().fromJson(content, Banner::class.java) }.getOrNull()?.let { banner ->
                searchResultAdsBanner.postValue(banner)
                AppLog.logMessage("$TAG_PITARI Pitari - Success", banner.toString())
            }
        }
    }

    /**
     * Any exception from the cache read is recorded and turned into null, which callers treat the
     * same as missing content.
     */
    private fun readCachedContent(key: String) = try {
        pitari.getContent(key)
            .also { AppLog.logMessage(TAG_PITARI, "getContent: $it") }
    } catch (exception: Exception) {
        AppLog.recordException2(exception)
        null
    }

    private fun handleFailure(exception: Throwable?) {
        // Each value is posted as null only when nothing usable is held, so content from an
        // earlier successful load stays on screen.
        if (emergencyInfos.value.isNullOrEmpty()) emergencyInfos.postValue(null)

        mainTabImageModel.value ?: mainTabImageModel.postValue(null)

        campaignBanner.value ?: campaignBanner.postValue(null)
        AppLog.logMessage(TAG_PITARI, "onComplete: ${exception?.localizedMessage}")
        AppLog.recordException2(exception)
    }

    /**
     * Reports a KPI page (its URL) to Pitari.
     */
    fun sendKpiRequest(url: String) = trackUrl(url)

    /**
     * Sends the URL to the client's track call under the "url" key.
     */
    fun trackUrl(url: String) {
        val extraArgs = HashMap<String, String>()
        extraArgs["url"] = url
        pitari.track(extraArgs = extraArgs)
    }

    companion object {
        /**
         * Prefix for every log message written by this class.
         */
        private const val TAG_PITARI = "beauty_"
    }
}
