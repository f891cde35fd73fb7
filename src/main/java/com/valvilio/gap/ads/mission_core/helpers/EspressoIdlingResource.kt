package com.valvilio.gap.ads.mission_core.helpers

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts web page loads in progress, so UI tests can wait until none is left.
 */
object EspressoIdlingResource {
    private val counter = AtomicInteger(0)

    fun increment() {
        counter.incrementAndGet()
    }

    fun decrement() {
        if (counter.decrementAndGet() < 0) counter.set(0)
    }

    fun isIdleNow(): Boolean = counter.get() == 0
}
