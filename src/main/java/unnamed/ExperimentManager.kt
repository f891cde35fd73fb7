package unnamed

import android.os.Handler
import android.os.Looper
import com.valvilio.pitari.presentation.OnCompleteListener

/**
 * Fetches the Pitari content, keeps it in the feature store and answers content lookups by key.
 * Completion is reported to the listener on the main thread.
 */
class ExperimentManager(
    val featureLocalDataSource: FeatureLocalDataSource,
    private val api: PitariApi,
    private val parser: ResponseErrorChecker,
    private val analyticsServices: AnalyticsServices
) : PitariJsBridge {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Fetches the content with the login's exchange token (pathUrl) and the RP cookie
     * (methodType). Unless useAuthToken forces a refresh, stored content younger than
     * requestTimeout seconds is kept and nothing is requested.
     */
    override fun submitRequest(
        pathUrl: String?,
        methodType: String?,
        requestTimeout: Int,
        useAuthToken: Boolean,
        onCompleteListener: OnCompleteListener
    ) {
        if (!useAuthToken && (featureLocalDataSource.hasFeatures() || featureLocalDataSource.restoreFromDisk()) &&
            !featureLocalDataSource.isStale(requestTimeout)
        ) {
            postSuccess(handler, onCompleteListener)
            return
        }
        api.authorize(pathUrl, methodType, object : ApiCallback {
            override fun onFailure(errorCode: Int, message: String?) {
                if (errorCode in 200..299) {
                    parser.onResult(
                        message,
                        CompletionCallback(this@ExperimentManager, true, System.currentTimeMillis(), handler, onCompleteListener)
                    )
                } else {
                    ServerErrorHandler().onResult(message, object : ResultCallback3 {
                        override fun onSuccess(value: Any?) {
                            postError(handler, onCompleteListener, value as? Throwable ?: Throwable(value.toString()))
                        }

                        override fun onError(throwable: Throwable) {
                            postError(handler, onCompleteListener, throwable)
                        }
                    })
                }
            }

            override fun onError(throwable: Throwable) {
                postError(handler, onCompleteListener, throwable)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun trackEvent(eventName: String, map: Map<*, *>?) {
        analyticsServices.trackEvent(eventName, (map ?: emptyMap<String, Any>()).toMutableMap() as MutableMap<String, Any>)
    }

    /**
     * The stored content of the feature with this key, or null.
     */
    override fun getStringFromJson(jsonString: String): String? {
        if (!featureLocalDataSource.hasFeatures()) featureLocalDataSource.restoreFromDisk()
        return featureLocalDataSource.getFeature(jsonString, null)?.featureContent
    }

    fun postError(handler: Handler, listener: OnCompleteListener, error: Throwable) {
        handler.post { listener.onComplete(false, error) }
    }

    fun postSuccess(handler: Handler, listener: OnCompleteListener) {
        handler.post { listener.onComplete(true, null) }
    }

    companion object {
        fun postError(controller: ExperimentManager, handler: Handler?, listener: OnCompleteListener?, error: Throwable) {
            if (handler != null && listener != null) controller.postError(handler, listener, error)
        }

        fun postSuccess(controller: ExperimentManager, handler: Handler?, listener: OnCompleteListener?) {
            if (handler != null && listener != null) controller.postSuccess(handler, listener)
        }
    }
}
