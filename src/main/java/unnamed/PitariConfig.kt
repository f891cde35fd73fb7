package unnamed

import com.valvilio.pitari.presentation.OnCompleteListener
import org.json.JSONException

abstract class PitariConfig {
    companion object {
        /**
         * Reading instance before init throws UninitializedPropertyAccessException, and only init
         * can assign it.
         */
        @JvmStatic
        lateinit var instance: PitariConfig
            private set

        /**
         * Each call replaces the instance, so references taken earlier keep the previous config.
         */
        @JvmStatic
        internal fun init(abTestingAndTargetingServices: PitariJsBridge, configSettings: TokenStore, remoteExperimentDataSource: PitariApi) {
            instance = PitariConfigImpl(abTestingAndTargetingServices, configSettings, remoteExperimentDataSource)
        }
    }

    enum class Environment {
        TESTING,
        RUNNING
    }

    abstract fun setOrgId(orgId: String)

    abstract fun setEndpoint(endpoint: String)

    abstract fun setExperimentTypeToFetch(type: Environment)

    @Throws(JSONException::class)
    abstract fun getExperimentPayload(experimentKey: String): String?

    abstract fun fetchExperiments(appKey: String, userId: String?, timeout: Int, forceRefresh: Boolean, listener: OnCompleteListener)

    abstract fun sendKpiEvent(eventName: String = "pv", params: Map<String, PitariValue?>)
}
