package com.valvilio.tech.mobile.analytics

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import unnamed.Analytics
import unnamed.AnalyticsIdentifier
import unnamed.AnalyticsTracker
import unnamed.AppInfo
import unnamed.BaseTracker
import unnamed.FactoryLoader

/**
 * A custom content provider to enable automatic [Analytics] initialization upon launch of an app.
 */
class AnalyticsInitContentProvider : ContentProvider() {
    /**
     * When true, initializeSdk skips Analytics.init, so the settings calls below reach an instance
     * only if one already exists.
     */
    @VisibleForTesting
    internal var forNullTest = false

    internal val logger = AnalyticsTracker()

    private fun initializeSdk(app: Context) {
        val reader = MetaDataReader(app)
        // Both the static and the instance flag are set before any other step, so all later
        // logging follows the manifest setting.
        AnalyticsTracker.isDebug = reader.isDebugLogEnabled()
        logger.debug = reader.isDebugLogEnabled()

        AnalyticsIdentifier.initialize(app)

        // getIdentifier returns 0 when the app defines no such array, which leaves the
        // disabled-events list untouched.
        val stringArrayEventsID: Int = app.resources.getIdentifier("RATDisabledEventsList", "array", app.packageName)
        if (stringArrayEventsID != 0) {
            val eventsList: List<String> = app.resources.getStringArray(stringArrayEventsID).toList()

            BaseTracker.settings.setDisabledEventList(eventsList)
        }

        if (!forNullTest) {
            // Staging is chosen only when the package name matches this exact test package.
            val isStaging = app.packageName == "com.valvilio.tech.mobile.analytics.rat.test"

            Analytics.init(app, isStaging)
            logger.debug("Initialized")
        }

        // These run after init so they apply to the instance created above; each one is skipped if
        // instance() returns null.
        Analytics.instance()?.setLocationTrackingEnabled(reader.isLocationEnabled())
        Analytics.instance()?.setRatCookiesGlobally(reader.isRatCookiesGlobally())
        Analytics.instance()?.setTrackingEnabled(reader.isWebTrackingEnabled())
        Analytics.instance()?.setWebViewAppUserAgentEnabled(reader.isWebViewAppUserAgentEnabled())
    }

    /** Initialize the [Analytics] SDK instance when a [ContentProvider] is created in the app. */
    override fun onCreate(): Boolean {
        context.also {
            if (it == null) {
                logger.info("Could not initialize: no app context found!")
            } else {
                AppInfo.init(it)
                initializeSdk(it)
            }
        }

        // Initialization has already run by this point; this return value does not undo it.
        return false
    }

    /** Processes and extracts the metadata we need for the initialization. */
    class MetaDataReader(context: Context) {
        /**
         * Each getter falls back to its default when the key is absent. Debug logging and web
         * tracking default to off; location, global cookies and the app user agent default to on.
         */
        private val metaData = FactoryLoader.getApplicationInfo2(context).metaData

        /** Whether the debug log is enabled or not, based on the changed in the AndroidManifest.xml. */
        fun isDebugLogEnabled() = metaData.getBoolean("com.valvilio.tech.mobile.analytics.EnableDebugLog", false)

        /** Whether the location is enabled or not, based on the changed in the AndroidManifest.xml. */
        fun isLocationEnabled() = metaData.getBoolean("com.valvilio.tech.mobile.analytics.EnableLocation", true)

        /** Whether the web tracking is enabled or not, based on the changed in the AndroidManifest.xml. */
        fun isWebTrackingEnabled() = metaData.getBoolean("com.valvilio.tech.mobile.analytics.EnableWebTracking", false)

        /** Whether the cookies are set globally or not based on the changed in the AndroidManifest.xml. */
        fun isRatCookiesGlobally() =
            metaData.getBoolean("com.valvilio.tech.mobile.analytics.SetRatCookiesGlobally", true)

        /** Whether the AppUserAgent is enabled or not based on the changed in the AndroidManifest.xml. */
        fun isWebViewAppUserAgentEnabled() =
            metaData.getBoolean("com.valvilio.tech.mobile.analytics.SetWebViewAppUserAgentEnabled", true)
    }

    /** Do nothing. */
    override fun insert(uri: Uri, values: ContentValues?) = null

    /** Do nothing. */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ) = null

    /** Do nothing. */
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0

    /** Do nothing. */
    override fun getType(uri: Uri) = null

    /** Do nothing. */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
}
