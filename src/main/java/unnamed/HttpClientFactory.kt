/*
 * Creates an HttpClient by first running the config block, then building the engine from its
 * engineConfig, and closes that engine once the client's coroutine Job completes.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * Provides function [createHttpClient] to create [HttpClient].
 */
object HttpClientFactory {
    @JvmStatic
    fun createHttpClient(
        engineFactory: Observable2,
        block: HttpClientConfig.() -> Unit
    ): HttpClient {
        val hc = HttpClientConfig()
        block(hc)

        val e = engineFactory.create(hc.engineConfig)
        val c = HttpClient(e, hc, true)
        c.coroutineContext[Job]!!.invokeOnCompletion { e.close() }
        return c
    }
}
