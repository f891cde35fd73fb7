package com.raltetia.roktsdk

import android.util.Log
import unnamed.ComponentContainer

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

    fun setLoggingEnabled(enable: Boolean) {
        isLoggingEnabled = enable
    }

    internal fun log(message: String) {
        if (isLoggingEnabled) Log.d(TAG, message)
    }
}
