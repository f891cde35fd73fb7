package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Holds the [cause] exception together with a flag telling whether it has been handled.
 *
 * On the first invocation of [makeHandled] the flag transitions from `false` to `true`; all subsequent calls return `false`.
 */
open class ThrowableState(
    @JvmField
    val cause: Throwable,
    handled: Boolean = false
) {
    // Updated only through handledUpdater, which looks this field up by name
    @Volatile
    private var `_handled$volatile` = if (handled) 1 else 0

    /**
     * Marks the exception as handled, returns `true` only if this call changed the flag.
     */
    fun makeHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    /**
     * Whether the exception has been handled.
     */
    val handled: Boolean
        get() = handledUpdater.get(this) != 0

    /**
     * The updater finds the backing field by the exact name string, so renaming that field makes
     * creating the updater fail.
     */
    companion object {
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<ThrowableState> = AtomicIntegerFieldUpdater.newUpdater(
            ThrowableState::class.java,
            "_handled\$volatile"
        )
    }

    override fun toString(): String = "${simpleClassName}[$cause]"
}
