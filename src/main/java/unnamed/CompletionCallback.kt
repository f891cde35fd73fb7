/*
 * Handles a feature fetch: on success it stores the returned features locally and passes the
 * store's outcome to a NestedCallback, and on failure it posts the error to the listener through
 * the handler.
 */
package unnamed

import android.os.Handler
import com.valvilio.pitari.presentation.OnCompleteListener

class CompletionCallback(
        private val presenter: ExperimentManager,
        private val retainResult: Boolean,
        private val timeoutMillis: Long,
        private val handler: Handler,
        private val listener: OnCompleteListener) : ResultCallback3 {
    override fun onError(error: Throwable) {
        presenter.postError(handler, listener, error)
    }

    override fun onSuccess(result: Any?) {
        // Unchecked cast: the success value must be the fetched feature list.
        handleResult(result as List<Feature>)
    }

    fun handleResult(result: List<Feature>) {
        // timeoutMillis is only passed along here; NestedCallback saves it once storing reports a
        // message.
        presenter.featureLocalDataSource.storeFeatures(retainResult,
                result,
                NestedCallback(presenter, timeoutMillis, handler, listener),
                null)
    }
}
