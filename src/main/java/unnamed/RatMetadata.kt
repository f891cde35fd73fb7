package unnamed

import android.content.Context

internal class RatMetadata(context: Context) {
    private val metadata = FactoryLoader.getApplicationInfo2(context).metaData
    /**
     * Falls back to an empty string when the meta-data key is absent.
     */
    fun getRatEndpoint(): String =
        metadata.getString("com.valvilio.tech.mobile.analytics.RATEndpoint", "")
}
