/*
 * Builds a ViewStateRepository from the container's unnamed CacheDataService and JsonFormat
 * entries.
 */
package unnamed

object SecondaryServiceFactory{
    fun createSecondaryService(
        secondaryServiceContext: ComponentContainer
    ): ViewStateRepository {
        return ViewStateRepository(secondaryServiceContext.get(CacheDataService::class.java), secondaryServiceContext.get(JsonFormat::class.java))
    }
}
