package unnamed

import android.os.Handler
import com.valvilio.pitari.presentation.OnCompleteListener

/**
 *  Callback that forwards the success or failure of a request to the listener.
 */
class PitariErrorCallback(
    val controller: ExperimentManager,
    val handler: Handler,
    val listener: OnCompleteListener
) : ErrorListener {

    override fun onError(error: Throwable) {
        ExperimentManager.postError(controller, handler, listener, error)
    }

    /**
     * Any message counts as success. Its text is dropped, so the listener only learns that the
     * request completed.
     */
    override fun onMessage(message: String) {
        ExperimentManager.postSuccess(controller, handler, listener)
    }
}
