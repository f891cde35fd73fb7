/*
 * Builds an ApiNetworkDataSource from two container lookups: the CoroutineDispatcher named IO and
 * the unnamed RoktApi instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import com.raltetia.network.api.RoktApi

object DataSourceFactory {

    fun provideDataSource(
        fetachContext: ComponentContainer
    ): ApiNetworkDataSource {
        return ApiNetworkDataSource(fetachContext.get(CoroutineDispatcher::class.java, named = "IO"), fetachContext.get(RoktApi::class.java))
    }
}
