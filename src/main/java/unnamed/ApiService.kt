package unnamed

/**
 * The SDK's cache of experiences and view states, one entry per resource type and parameters.
 */
interface ApiService {
    suspend fun fetchDetails(
            endpoint: String,
            params: Map<String, String>,
            headers: Map<String, String>,
    ): ExperienceResponse?

    suspend fun fetchList(
            endpoint: String,
            params: Map<String, String>,
            headers: Map<String, String>,
    ): ExperiencesViewState?

    suspend fun submitReview(
            endpoint: String,
            params: Map<String, String>,
            headers: Map<String, String>,
            body: ExperiencesViewState,
    ): Boolean

    suspend fun uploadImage(
            endpoint: String,
            params: Map<String, String>,
            headers: Map<String, String>,
            body: PluginViewState,
    ): Boolean

    /**
     * The only call with no endpoint, params or headers.
     */
    suspend fun refreshToken()

    suspend fun updateProfile(
            endpoint: String,
            params: Map<String, String>,
            headers: Map<String, String>,
            body: ExperienceResponse,
    ): Boolean

    suspend fun searchWithFilters(
            endpoint: String,
            params: Map<String, String>,
            headers: Map<String, String>,
            body: String): ImageUpload?
}
