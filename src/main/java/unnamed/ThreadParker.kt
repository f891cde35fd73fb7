/*
 * Parks the calling thread for given nanoseconds and unparks a supplied thread on result.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

object ThreadParker : ValueListener<Thread> {
  override fun onTimeChanged(time: Long) {
    // Negative durations throw IllegalArgumentException before parking.
    require(time >= 0)
    LockSupport.parkNanos(time)
  }

  override fun onResult(token: Thread) {
    unparkThread(token)
  }

  fun unparkThread(token: Thread) {
    LockSupport.unpark(token)
  }
}
