package com.valvilio.pitari.presentation

/**
 * Callback notified when an operation completes.
 */
interface OnCompleteListener {

    /**
     * Triggers the callback on completion
     *
     * @param isSuccess true if the operation completed successfully
     * @param error error that occurred during the operation, if any
     */
    fun onComplete(isSuccess: Boolean, error: Throwable? = null)
}
