package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Suspends until cancelled; nothing ever resumes it
suspend fun awaitIndefinitely(): Nothing = suspendCoroutineUninterceptedOrReturn { uCont ->
    val cont = tx(uCont.intercepted(), 1)
    cont.z()
    cont.getResult()
}

suspend fun delay(
    timeMillis: Long
) {
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = tx(uCont.intercepted(), 1)
        cont.z()
        // if timeMillis == Long.MAX_VALUE then just wait forever like awaitIndefinitely, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delay.v(timeMillis, cont)
        }
        cont.getResult()
    }
}

/**
 * Positive durations under one millisecond still wait 1 ms, because toMillis rounds up.
 */
suspend fun delayFor(duration: Duration) =
    delay(duration.toMillis())

// Rounds a positive duration up to whole milliseconds
fun Duration.toMillis(): Long {
    // Zero and negative durations map to 0, which delay treats as no wait.
    if (!this.isPositive()) return 0L
    // Adding 999_999 ns before truncating rounds up: 1.2 ms becomes 2 ms, while exactly 3 ms stays
    // 3.
    return (this + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
}

/**
 * Uses the interceptor's delay when it is a zx0, otherwise ru0's default.
 */
val CoroutineContext.delay: zx0
    get() = get(ContinuationInterceptor) as? zx0 ?: ru0.getDefaultDelay()
