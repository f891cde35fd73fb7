package com.raltetia.roktsdk

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Ends a placement request with the lifecycle of the screen that made it.
 */
class ExecuteLifeCycleObserver(
    private val lifecycle: Lifecycle,
    private val executeId: String,
    private val applicationStateRepository: ApplicationStateRepository,
) : DefaultLifecycleObserver {
    fun observe() {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        applicationStateRepository.removeExecuteStateBag(executeId)
    }
}
