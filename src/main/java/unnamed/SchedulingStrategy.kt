package unnamed

/**
 * Decides how urgently queued events are sent; a higher priority sends sooner.
 */
interface SchedulingStrategy {
    fun priority(): Int
}
