/*
 * Provides one shared scope for background work on the Default dispatcher. Its SupervisorJob keeps
 * a failed child from cancelling its siblings or the scope, and its exception handler swallows
 * uncaught failures of launched jobs, so they neither crash the process nor get reported.
 */
package r10.one.auth.internal.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object BackgroundJobScope : CoroutineScope {
    private val backgroundContext =
        Dispatchers.Default + SupervisorJob() + object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler.Key
        ), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Failures of background jobs are ignored.
            }
        }

    override val coroutineContext: CoroutineContext
        get() = backgroundContext

}
