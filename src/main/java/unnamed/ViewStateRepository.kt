/*
 * Serves ApiService calls from a local cache instead of the network, storing each response as JSON
 * under a file name built from the resource type and parameters. Reads and writes pair up by name
 * builder: fetchDetails with updateProfile, fetchList with submitReview, and searchWithFilters
 * with uploadImage. A non-empty filterMap replaces params in the key on both sides. Reads turn a
 * missing entry or any decode failure into null, so callers cannot tell a miss from a corrupt
 * entry.
 */
package unnamed

import kotlinx.serialization.json.Json

class ViewStateRepository(
    private val cacheDataService: CacheDataService,
    private val json: Json
) : ApiService {

    override suspend fun searchWithFilters(
        resourceType: String,
        params: Map<String, String>,
        filterMap: Map<String, String>,
        page: String
    ): ImageUpload? {
        return try {
            // Filters win over params entirely, so the same resource with different params but
            // identical filters shares one entry.
            val finalParams = if (filterMap.isNotEmpty()) filterMap else params
            // The page is placed in the plugin-id slot, so this finds what uploadImage saved only
            // when page equals that body's pluginId.
            val cacheKey = viewStateFileName(resourceType, finalParams, page)
            val value = cacheDataService.fetch(cacheKey)?.let {
                json.decodeFromString(ImageUpload.serializer(), it)
            }
            value
        } catch (e: Throwable) {
            // Any failure, including a cache read error, is reported as a cache miss.
            null
        }
    }

    override suspend fun fetchDetails(
        resourceType: String,
        params: Map<String, String>,
        filterMap: Map<String, String>
    ): ExperienceResponse? {
        return try {
            val finalParams = if (filterMap.isNotEmpty()) filterMap else params
            val cacheKey = experiencesFileName(resourceType, finalParams)
            val value = cacheDataService.fetch(cacheKey)?.let {
                json.decodeFromString(ExperienceResponse.serializer(), it)
            }
            value
        } catch (e: Throwable) {
            null
        }
    }

    override suspend fun submitReview(
        resourceType: String,
        params: Map<String, String>,
        filterMap: Map<String, String>,
        body: ExperiencesViewState
    ): Boolean {
        val finalParams = if (filterMap.isNotEmpty()) filterMap else params
        val cacheKey = experiencesViewStateFileName(resourceType, finalParams)
        // There is no try here, so a failure to encode or save reaches the caller instead of
        // returning false.
        return cacheDataService.save(
            cacheKey,
            json.encodeToString(ExperiencesViewState.serializer(), body))
    }

    override suspend fun fetchList(
        resourceType: String,
        params: Map<String, String>,
        filterMap: Map<String, String>
    ): ExperiencesViewState? {
        return try {
            // The condition is inverted but picks the same map as the other methods, keeping keys
            // aligned with submitReview.
            val finalParams = if (filterMap.isEmpty()) params else filterMap
            val cacheKey = experiencesViewStateFileName(resourceType, finalParams)
            val fetch = cacheDataService.fetch(cacheKey)
            val value = fetch?.let {
                json.decodeFromString(ExperiencesViewState.serializer(), it)
            }
            value
        } catch (e: Throwable) {
            null
        }
    }

    override suspend fun updateProfile(
        resourceType: String,
        params: Map<String, String>,
        filterMap: Map<String, String>,
        body: ExperienceResponse
    ): Boolean = try {
        val finalParams = if (filterMap.isNotEmpty()) filterMap else params
        cacheDataService.save(
            experiencesFileName(resourceType, finalParams),
            json.encodeToString(ExperienceResponse.serializer(), body)
        )
    } catch (e: Throwable) {
        // Unlike submitReview and uploadImage, a failed encode or save here returns false.
        false
    }

    override suspend fun uploadImage(
        resourceType: String,
        params: Map<String, String>,
        filterMap: Map<String, String>,
        body: ImageUpload
    ): Boolean {
        val finalParams = if (filterMap.isNotEmpty()) filterMap else params
        // The plugin id comes from the body, not from a page argument.
        val cacheKey = viewStateFileName(resourceType, finalParams, body.pluginId)
        return cacheDataService.save(
            cacheKey,
            json.encodeToString(ImageUpload.serializer(), body)
        )
    }

    override suspend fun refreshToken() {
        // Wipes every cached entry, not just those for one resource type.
        cacheDataService.clear()
    }

    /**
     * For resource type "salon" this yields "experiences_salon_" plus the encoded params plus
     * ".json"; the "viewstate" prefixes below keep the three kinds of entries apart.
     */
    fun experiencesFileName(resourceType: String, params: Map<String, String>): String =
        "experiences_${resourceType}_${CacheKeyUtils.encode(params)}.json"

    fun experiencesViewStateFileName(resourceType: String, params: Map<String, String>): String =
        "experiences_viewstate_${resourceType}_${CacheKeyUtils.encode(params)}.json"

    fun viewStateFileName(resourceType: String, params: Map<String, String>, pluginId: String): String =
        "viewstate_${resourceType}_${CacheKeyUtils.encode(params)}_$pluginId.json"
}
