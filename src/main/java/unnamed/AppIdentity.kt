package unnamed

import android.content.Context

/**
 * Where this app's analytics go: the RAT endpoint from the manifest meta-data
 * "com.valvilio.tech.mobile.analytics.RATEndpoint", empty when it is not set.
 */
object AppIdentity {
    fun getAppId(context: Context): String =
        FactoryLoader.getApplicationInfo2(context).metaData
            ?.getString("com.valvilio.tech.mobile.analytics.RATEndpoint") ?: ""
}
