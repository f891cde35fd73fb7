package com.raltetia.roktsdk

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import com.raltetia.data.api.RoktFontRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiEndpoints
import unnamed.Font
import unnamed.AppConfig
import unnamed.ComponentContainer
import unnamed.DiagnosticRepository
import unnamed.DiagnosticSource
import unnamed.InitState
import unnamed.Initializer
import unnamed.RoktComponent
import unnamed.RoktComponentBundle
import unnamed.SdkConfig
import unnamed.TimingRecorder
import unnamed.Utils.describe

/**
 * Entry point of the offers SDK. [init] starts it once per process; placements are then shown
 * with [RoktLayout].
 */
object Rokt {
    /**
     * The manifest meta-data that names the offers API; without it the production host is used.
     */
    private const val BASE_URL_KEY = "com.raltetia.roktsdk.API_BASE_URL"
    private const val TAG = "Rokt"
    private const val FONT_FOLDER = "rokt_fonts"

    @Volatile
    internal var component: ComponentContainer? = null
        private set

    internal var isLoggingEnabled = false
        private set

    interface RoktInitCallback {
        fun onInitComplete(success: Boolean)
    }

    interface RoktCallback {
        fun onLoad()
        fun onUnload(reason: UnloadReasons)
        fun onShouldShowLoadingIndicator()
        fun onShouldHideLoadingIndicator()
    }

    fun interface RoktEventHandler {
        fun setFulfillmentAttributes(attributes: Map<String, String>)
    }

    fun interface RoktEventCallback {
        fun onEvent(eventType: RoktEventType, roktEventHandler: RoktEventHandler)
    }

    enum class RoktEventType {
        FirstPositiveEngagement,
    }

    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN_PLACEHOLDER,
        UNKNOWN,
    }

    /**
     * Builds the SDK's components against the configured API and fetches the SDK settings; the
     * callback tells whether the SDK is ready to show placements.
     */
    fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        callback: RoktInitCallback? = null,
    ) {
        val appConfig = AppConfig(roktTagId = roktTagId, appVersion = appVersion, clientPackageName = application.packageName)
        val roktComponent = RoktComponent(application)
        val container = RoktComponentBundle(
            component = roktComponent,
            appConfig = appConfig,
            baseUrl = baseUrl(application),
            header = appConfig.roktTagId,
            context = application,
        )
        component = container
        val sdkConfig = container.get(SdkConfig::class.java)
        val timings = container.get(TimingRecorder::class.java)
        CoroutineScope(container.get(CoroutineDispatcher::class.java, "MAIN")).launch {
            timings.setInitStartTime()
            val success = try {
                val settings = container.get(Initializer::class.java).init()
                sdkConfig.defaultLaunchDelayMilliseconds = settings.defaultLaunchDelayMilliseconds
                sdkConfig.clientTimeoutMilliseconds = settings.clientTimeoutMilliseconds
                settings.clientSessionTimeoutMilliseconds?.let { sdkConfig.clientSessionTimeoutMilliseconds = it }
                sdkConfig.remoteFeatureFlags.putAll(settings.featureFlags.mapValues { (_, flag) -> flag.match })
                settings.fonts?.let { fonts -> container.get(RoktFontRepository::class.java).downloadFonts(application, fonts) }
                sdkConfig.initState = InitState.INITIALZED
                true
            } catch (e: Exception) {
                sdkConfig.initState = InitState.INIT_FAILED
                container.get(DiagnosticRepository::class.java)
                    .logDiagnostic(source = DiagnosticSource.ERROR, message = e.describe())
                false
            }
            timings.setInitEndTime()
            log("init completed: $success")
            callback?.onInitComplete(success)
        }
    }

    fun setLoggingEnabled(enable: Boolean) {
        isLoggingEnabled = enable
    }

    internal fun log(message: String) {
        if (isLoggingEnabled) Log.d(TAG, message)
    }

    /**
     * Saves each font the API lists in the app's files, under its name, for the layouts' text.
     */
    private suspend fun RoktFontRepository.downloadFonts(application: Application, fonts: List<Font>) {
        val folder = File(application.filesDir, FONT_FOLDER).apply { mkdirs() }
        fonts.forEach { font ->
            val body = getCustomFont(font.fontUrl)
            withContext(Dispatchers.IO) {
                File(folder, font.fontName).outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
            }
        }
    }

    /**
     * The fonts saved by [init], by name.
     */
    internal fun fontFiles(application: Application): Map<String, File> =
        File(application.filesDir, FONT_FOLDER).listFiles()?.associateBy { it.name }.orEmpty()

    private fun baseUrl(application: Application): String = try {
        application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(BASE_URL_KEY)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } ?: ApiEndpoints.baseUrls[0]
}
