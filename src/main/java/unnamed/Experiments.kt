package unnamed

import com.valvilio.pitari.presentation.OnCompleteListener
import org.json.JSONException

abstract class Experiments {
    companion object {
        /**
         * Reading instance before init throws UninitializedPropertyAccessException, and only init
         * can assign it.
         */
        @JvmStatic
        lateinit var instance: Experiments
            private set

        /**
         * Each call replaces the instance, so references taken earlier keep the previous config.
         */
        @JvmStatic
        internal fun init(abTestingAndTargetingServices: PitariJsBridge, configSettings: TokenStore, remoteExperimentDataSource: PitariApi) {
            instance = PitariConfigImpl(abTestingAndTargetingServices, configSettings, remoteExperimentDataSource)
        }

        /**
         * The instance the init provider made at process start.
         */
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): Experiments = instance
    }

    enum class Environment {
        TESTING,
        RUNNING
    }

    abstract fun setOrgId(orgId: String)

    abstract fun setEndpoint(endpoint: String)

    abstract fun setExperimentTypeToFetch(type: Environment)

    @Throws(JSONException::class)
    abstract fun getContent(experimentKey: String): String?

    abstract fun fetchContent(appKey: String?, userId: String?, timeout: Int, forceRefresh: Boolean, listener: OnCompleteListener)

    abstract fun track(eventName: String = "pv", extraArgs: Map<String, String>)
}
