/*
 * Builds a CacheDataService from the held Android Context and the container's CoroutineDispatcher
 * registered as IO.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import android.content.Context

class ContextServiceFactory (private val context:Context){
    fun createContextService(
        contextServiceContext: ComponentContainer
    ): CacheDataService{
       return CacheDataService(context, contextServiceContext.get(CoroutineDispatcher::class.java, named = "IO"))
    }
}
