package unnamed

import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The SDK's [Initializer]: asks the API for the SDK's settings.
 */
class ProfileRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val domainMapper: DomainMapper,
    private val networkDataSource: RoktNetworkDataSource,
) : Initializer {
    override suspend fun init(): NetworkInitResponse = withContext(ioDispatcher) {
        networkDataSource.init()
    }
}
