/*
 * Last step after features are stored: a message saves timeoutMillis as the timestamp and then
 * reports success, and an error is posted instead.
 */
package unnamed

import android.os.Handler
import com.valvilio.pitari.presentation.OnCompleteListener

class NestedCallback(private val presenter: ExperimentManager,
                     private val timeoutMillis: Long,
                     private val handler: Handler,
                     private val listener: OnCompleteListener) : ErrorListener {
    override fun onError(error: Throwable) {
        presenter.postError(handler, listener, error)
    }

    /**
     * The message text is ignored.
     */
    override fun onMessage(message: String) {
        presenter.featureLocalDataSource.setTimestamp(timeoutMillis)
        presenter.postSuccess(handler, listener)
    }
}
