/*
 * Helpers for worker responses: one decides between retrying and failing by attempt count, and two
 * loggers format a response code with its error message.
 */
package unnamed

import androidx.work.ListenableWorker

object ResponseUtils {
    // Retries while fewer than three attempts were made, then gives up.
    inline fun retryOrFail(
        runAttemptCount: Int,
        retryFunc: () -> ListenableWorker.Result
    ) = when {
        // Counts 0, 1 and 2 call retryFunc; a count of 3 or more returns failure.
        runAttemptCount < 3 -> retryFunc.invoke()
        else -> ListenableWorker.Result.failure()
    }

    fun logError(tag: String, responseCode: Int, errorMessage: String?) {
        val message = "Response Code $responseCode: ${errorMessage ?: "no error message"}"

        InAppMessagingLogger(tag).error(message)

        // The safe call means that with no callback registered, the error is only logged locally.
        AnalyticsTracker.AnalyticsTrackerManager.errorCallback?.invoke(
            ErrorEvent("$tag: $message")
        )
    }

    fun logDebug(tag: String, responseCode: Int, errorMessage: String?) {
        InAppMessagingLogger(tag).debug(
            "response Code $responseCode: ${errorMessage ?: "no error message"}"
        )
    }
}
