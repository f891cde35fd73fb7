/*
 * Records millisecond timestamps for SDK phases from timeProvider and posts them as one timing
 * report. Each setter stores the current time in its own field, and setPageInitTime keeps a
 * caller-supplied value. sendTimings builds a TimingsRequest from these fields and posts it on
 * ioDispatcher with the session attributes, but only when the feature flag is enabled. reset
 * clears only the selection, request, page and placement values. Init times and the session and
 * plugin attributes therefore carry into later reports.
 */
package unnamed

import com.raltetia.network.RoktNetworkDataSource
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktTimingTracker(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val timeProvider: TimeSource2,
    private val roktSdkConfig: SdkConfig
): TimingRecorder {

    /**
     * Session values are sent as separate arguments to postTimings, not inside the request body.
     */
    private var sessionId: String? = null
    private var sessionToken: String? = null
    private var sessionUserId: String? = null
    private var pluginId: String? = null
    private var pluginName: String? = null
    /**
     * Zero until set, and still reported as zero, since buildReport always adds these entries.
     */
    private var initStartTime: Long = 0
    private var initEndTime: Long = 0
    /**
     * Left out of the report entirely while null.
     */
    private var pageInitTime: Long? = null
    private var selectionStartTime: Long = 0
    private var selectionEndTime: Long = 0
    private var experiencesRequestStartTime: Long = 0
    private var experiencesRequestEndTime: Long = 0
    private var placementInteractiveTime: Long? = null

    /**
     * When the flag is off, no report is built or sent.
     */
    override suspend fun sendTimings() {
        withContext(ioDispatcher) {
            if (roktSdkConfig.isFeatureEnabled(REPORT_TIMING_FEATURE)) {
                val request = buildReport()
                datasource.postTimings(request, sessionId, sessionToken, sessionUserId)
            }
        }
    }

    /**
     * Init times and the plugin and session attributes are left unchanged.
     */
    override fun reset() {
        experiencesRequestStartTime = 0
        experiencesRequestEndTime = 0
        selectionStartTime = 0
        selectionEndTime = 0
        pageInitTime = null
        placementInteractiveTime = null
    }

    private fun buildReport(): TimingsRequest {
        // eventTime is the time the report is built, not any recorded phase.
        val timestamp = Utils.roktDateFormat.format(Date())
        // Six entries are always present, plus pageInit and placementInteractive when set, so a
        // report holds six to eight metrics.
        val metricsList = buildList<TimingMetrics> {
            add(TimingMetrics("initStart", initStartTime))
            add(TimingMetrics("initEnd", initEndTime))
            pageInitTime?.let { add(TimingMetrics("pageInit", it)) }
            add(TimingMetrics("selectionStart", selectionStartTime))
            add(TimingMetrics("selectionEnd", selectionEndTime))
            add(TimingMetrics("experiencesRequestStart", experiencesRequestStartTime))
            add(TimingMetrics("experiencesRequestEnd", experiencesRequestEndTime))
            placementInteractiveTime?.let { add(TimingMetrics("placementInteractive", it)) }
        }

        return TimingsRequest(
            eventTime = timestamp,
            pluginId = pluginId,
            pluginName = pluginName,
            timingMetrics = metricsList
        )
    }

    override fun setExperiencesRequestEndTime() {
        experiencesRequestEndTime = timeProvider.currentTimeMillis
    }

    override fun setExperiencesRequestStartTime() {
        experiencesRequestStartTime = timeProvider.currentTimeMillis
    }

    override fun setInitEndTime() {
        initEndTime = timeProvider.currentTimeMillis
    }

    override fun setInitStartTime() {
        initStartTime = timeProvider.currentTimeMillis
    }

    /**
     * The selection start must be set first. After reset it is 0, making 1..0 empty, so every
     * value is rejected. With a selection start of 5000, a value of 300 is kept, while 6000 is
     * dropped and the earlier value stays.
     */
    override fun setPageInitTime(duration: Long) {
        // Only accepted when it lies between 1 and the selection start time
        if (duration in 1..selectionStartTime) {
            pageInitTime = duration
        }
    }

    override fun setPlacementInteractiveTime() {
        placementInteractiveTime = timeProvider.currentTimeMillis
    }

    /**
     * Unlike the session values, these go into the request body.
     */
    override fun setPluginAttributes(id: String, name: String) {
        pluginId = id
        pluginName = name
    }

    override fun setSelectionEndTime() {
        selectionEndTime = timeProvider.currentTimeMillis
    }

    override fun setSelectionStartTime() {
        selectionStartTime = timeProvider.currentTimeMillis
    }

    override fun setSessionAttributes(
        id: String?,
        token: String?,
        userId: String?
    ) {
        sessionId = id
        sessionToken = token
        sessionUserId = userId
    }

    companion object {
        /**
         * The flag is checked on every sendTimings call, not cached.
         */
        private const val REPORT_TIMING_FEATURE = "mobile-sdk-use-timings-api"
    }
}
