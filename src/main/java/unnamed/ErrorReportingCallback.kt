/*
 * Turns ErrorListener callbacks into ExperimentManager post calls. Each call carries the owner,
 * handler and completion callback that were supplied at construction.
 */
package unnamed

import android.os.Handler
import com.valvilio.pitari.presentation.OnCompleteListener

/**
 * Forwards the outcome of an [ExperimentManager] request to its completion handling.
 */
internal class ErrorReportingCallback : ErrorListener {

    private val mHandler: Handler?
    private val mCallback: OnCompleteListener?
    private val owner: ExperimentManager

    constructor(
        experimentManager: ExperimentManager,
        handler: Handler?, callback: OnCompleteListener?
    ) {
        owner = experimentManager
        mHandler = handler
        mCallback = callback
    }

    override fun onError(throwable: Throwable) {
        ExperimentManager.postError(owner, mHandler, mCallback, throwable)
    }

    /**
     * The message text is ignored: any message counts as success and only triggers postSuccess.
     */
    override fun onMessage(message: String) {
        ExperimentManager.postSuccess(owner, mHandler, mCallback)
    }
}
