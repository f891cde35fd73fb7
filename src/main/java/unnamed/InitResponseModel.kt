/*
 * Startup settings: millisecond timings, optional session timeout and fonts, and named boolean
 * feature flags.
 */
package unnamed

data class InitResponseModel(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int?,
    val fonts: List<Font>?,
    val featureFlags: Map<String, Boolean>
)
