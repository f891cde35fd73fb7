/*
 * Serves page layouts as a Flow, first from a local cache and otherwise from a network request,
 * then records the response together with the view, attributes and cache config it was made for.
 * Cache use always needs a non-null config and the "mobile-sdk-use-sdk-cache" feature flag. Expiry
 * compares the stored "sdk_cache_timestamp" preference with the config's duration. loadExperience
 * writes a network response saved by observeExperience into the cache and restamps that timestamp.
 * sendExperienceEvent uses the view and config recorded by an earlier observe or fetch call.
 */
package unnamed

import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ExperienceRepository.ExperienceHelpers.Companion.addColorMode
import unnamed.ExperienceRepository.ExperienceHelpers.Companion.parseConsentFlags
import unnamed.ExperienceRepository.ExperienceHelpers.Companion.parsePageInit
import unnamed.ExperienceRepository.ExperienceHelpers.Companion.withoutReservedKeys

internal class LayoutCacheRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val cacheDataSource: ApiService,
    private val sessionStore: SessionStore,
    private val realTimeEventStore: RealTimeEventStore,
    private val timingsRepository: TimingRecorder,
    private val sdkConfig: SdkConfig,
    private val preferenceUtil: ConfigStore,
    private val timeProvider: TimeSource2
) : ExperienceRepository {

    /**
     * Latest mapped response from observeExperience, whether it came from the cache or the
     * network; callers can read it, but only this class sets it.
     */
    override var savedExperience: PartnerExperienceResponse? = null
        private set

    /**
     * Given a value only by a network response; loadExperience returns false while it is null.
     */
    private var experience: ExperienceResponse? = null
    /**
     * Context of the last observe or fetch call; sendExperienceEvent uses it to address the cached
     * entry.
     */
    private var currentViewName: String? = null
    private var attributes: Map<String, String>? = null
    private var cacheConfig: PartnerCacheConfig? = null

    companion object {
        private const val EXPERIENCE_TYPE_HEADER_LAYOUTS = "layouts"
    }

    override fun observeExperience(
        viewName: String,
        attributes: Map<String, String>?,
        config: PartnerCacheConfig?,
        colorMode: String
    ): Flow<PartnerExperienceResponse> = flow {
            // Record layout fetch start metadata
            val layoutMetadata = attributes?.let { parseConsentFlags(it) }

            // Record page_init timestamp if provided via attributes
            attributes?.let { parsePageInit(it) }?.let { pageInitMs ->
                timingsRepository.setPageInitTime(pageInitMs)
            }

            var cacheExperienceResponse: ExperienceResponse? = null

            // Step 1: Try cache first if available
            if (config != null && isCacheFlagEnabled() && !isCacheExpired(config)) {
                // The cache is read only when it is enabled and not expired. A null result falls
                // through to the network call. A hit is marked with the layouts header type and
                // fromCache = true.
                cacheExperienceResponse = cacheDataSource.fetchDetails(
                    viewName,
                    attributes.withoutReservedKeys(),
                    config.cacheAttributes
                )?.apply {
                    experience = null
                    experienceTypeHeader = EXPERIENCE_TYPE_HEADER_LAYOUTS
                    fromCache = true
                }
            }

            // Step 2: Use cache result or make network call
            val finalResponse = cacheExperienceResponse
                ?: run {
                    // The network request strips reserved keys from the attributes, adds the color
                    // mode and sends the consent flags as privacyControl.
                    val layoutRequest = LayoutRequest(
                        pageIdentifier = viewName,
                        attributes = addColorMode(attributes.withoutReservedKeys(), colorMode),
                        privacyControl = layoutMetadata,
                        realTimeEvents = realTimeEventStore.getRealTimeEvents(),
                    )
                    // Include current session id if available
                    val currentSessionId = sessionStore.currentSessionIdForLayoutRequest
                    // The network response is stored in experience, which lets a later
                    // loadExperience write it to the cache.
                    datasource.getExperience(layoutRequest, currentSessionId)
                        .also {
                        experience = it
                    }
                }

            // The state is recorded for cache hits and network results alike. The attributes are
            // stored without reserved keys.
            val partnerExperienceResponse = finalResponse.toExperienceRequest()
            savedExperience = partnerExperienceResponse
            currentViewName = viewName
            this@LayoutCacheRepository.attributes = attributes.withoutReservedKeys()
            cacheConfig = config

            // Set session id from layout response
            sessionStore.updateSessionId(partnerExperienceResponse.sessionId)

            // Event data replaces the store's real-time events only when present; a null value
            // keeps the earlier events.
            partnerExperienceResponse.eventData?.let { eventsData ->
                realTimeEventStore.realTimeEvents = eventsData
            }

            // One value is emitted per collection. flowOn runs the whole block, cache and network
            // calls included, on ioDispatcher.
            emit(partnerExperienceResponse)
        }.flowOn(ioDispatcher)

    /**
     * Unlike observeExperience, this ignores expiry. Context is recorded only when the cache is
     * usable, and the method returns null otherwise.
     */
    override suspend fun fetchExperience(viewName: String, attributes: Map<String, String>?, config: PartnerCacheConfig?, colorMode: String): ImageUpload? {
        if (config != null && isCacheFlagEnabled()) {
            currentViewName = viewName
            this.attributes = attributes.withoutReservedKeys()
            cacheConfig = config
            return cacheDataSource.searchWithFilters(viewName, attributes.withoutReservedKeys(), config.cacheAttributes, colorMode)
        }
        return null
    }

    /**
     * Returns true whenever a write was attempted, even if it failed. The timestamp, and so the
     * expiry window, moves only on a successful save.
     */
    override suspend fun loadExperience(viewName: String, attributes: Map<String, String>?, config: PartnerCacheConfig?): Boolean {
        if (experience == null || config == null || !isCacheFlagEnabled()) {
            return false
        }

        cacheDataSource.refreshToken()

        // experience is a mutable property and cannot be smart-cast, so it is read into a local.
        // The method returns false if the property has been cleared since the check.
        val experienceResponse = experience ?: return false

        val saved = cacheDataSource.updateProfile(
            viewName,
            attributes.withoutReservedKeys(),
            config.cacheAttributes,
            experienceResponse
        )

        if (saved) {
            preferenceUtil.putLong("sdk_cache_timestamp", timeProvider.currentTimeMillis)
        }
        return true
    }

    /**
     * Returns null when config is null or the flag is off.
     */
    override suspend fun refreshExperience(viewName: String, attributes: Map<String, String>?, config: PartnerCacheConfig?): ExperiencesViewState? {
        if (config != null && isCacheFlagEnabled()) {
            return cacheDataSource.fetchList(viewName, attributes.withoutReservedKeys(), config.cacheAttributes)
        }
        return null
    }

    /**
     * Does nothing when config is null or the flag is off.
     */
    override suspend fun submitExperience(viewName: String, attributes: Map<String, String>?, config: PartnerCacheConfig?, data: ImageUpload) {
        if (config != null && isCacheFlagEnabled()) {
            cacheDataSource.uploadImage(viewName, attributes.withoutReservedKeys(), config.cacheAttributes, data)
        }
    }

    /**
     * Returns quietly when no config or view has been recorded or the flag is off. Null
     * cacheAttributes become an empty map here.
     */
    override suspend fun sendExperienceEvent(eventRequest: EventSyncRequest) {
        val config = cacheConfig ?: return
        if (!isCacheFlagEnabled()) return
        val view = currentViewName ?: return
        cacheDataSource.submitReview(view, attributes.withoutReservedKeys(), config.cacheAttributes ?: emptyMap(), eventRequest)
    }

    private fun isCacheFlagEnabled(): Boolean =
        sdkConfig.isFeatureEnabled("mobile-sdk-use-sdk-cache")

    private fun isCacheExpired(config: PartnerCacheConfig): Boolean {
        val cacheTimestamp = preferenceUtil.getLong("sdk_cache_timestamp")
        // Example: duration 300 s, stored timestamp 1,000,000 ms. At 1,250,000 ms the elapsed
        // 250,000 is not above 300,000, so the entry is fresh. At 1,400,000 ms it has expired.
        return (timeProvider.currentTimeMillis - cacheTimestamp) > (config.cacheDurationInSeconds * 1000)
    }
}
