package com.valvilio.tech.mobile.analytics

import java.io.Serializable
import unnamed.Analytics

/**
 * Event for tracking.
 *
 * @param name of the event.
 * @param params that the event holds.
 */
class Event(
    val name: String,
    params: Map<String, Any?>?
) : Serializable {

    companion object {
        private const val serialVersionUID = -7806440382743754631L
    }

    /**
     * Set when the event is created, not when track() is called.
     */
    val time = System.currentTimeMillis()
    /**
     * A null map becomes an empty one.
     */
    val parameters = params ?: HashMap()

    fun track() {
        // Dropped with no error when no instance exists.
        Analytics.instance()?.trackEvent(this)
    }
}
