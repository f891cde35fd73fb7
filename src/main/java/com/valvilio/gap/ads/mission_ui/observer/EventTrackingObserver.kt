package com.valvilio.gap.ads.mission_ui.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.valvilio.gap.ads.mission_ui.viewmodel.EventTrackingViewModel

/**
 * Helper class to register to listen to activity/fragment life cycle.
 *  Sends the cached events of the view model when the owner is paused.
 */
internal class EventTrackingObserver(val viewModel: EventTrackingViewModel) : LifecycleObserver {

    companion object {

        /**
         * Bind EventTrackingViewModel to a lifecycle owner
         */
        fun bindActivity(lifecycleOwner: LifecycleOwner, viewModel: EventTrackingViewModel) {
            // Each call adds a new observer, so binding the same owner twice calls sendCacheEvents
            // twice on every pause.
            lifecycleOwner.lifecycle.addObserver(EventTrackingObserver(viewModel))
        }
    }

    /**
     * synchronize cache events to event queue
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        // ON_PAUSE fires whenever the owner leaves the foreground, so cached events are flushed
        // before it may be stopped or destroyed.
        viewModel.sendCacheEvents()
    }
}
