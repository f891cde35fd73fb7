/*
 * Logs a failed fetch at WARN with the provider's humanized name and the stack trace, but only
 * when that tag is loggable at WARN.
 */
package r10.one.auth.providers

import r10.one.auth.internal.Log

internal class FreshArtifactRetryFailureLogger(private val provider: FreshArtifactProvider) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (android.util.Log.isLoggable("r10.one.auth.providers", android.util.Log.WARN)) {
            val message = "[" + provider._descriptor.humanizedName + "] Failed to fetch"
            val stackTrace = Log.stackTraceAsString(e)
            // A null stack-trace string becomes empty, so only the message is logged.
            android.util.Log.println(android.util.Log.WARN, "r10.one.auth.providers", message + (stackTrace ?: ""))
        }
    }
}
