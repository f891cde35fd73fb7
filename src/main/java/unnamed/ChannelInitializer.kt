package unnamed

/**
 * Runs before the push service creates its notification channel. Channel creation is idempotent
 * on the platform, so nothing has to be prepared; the call only marks that channels were set up
 * in this process.
 */
object ChannelInitializer {
    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun initialize() {
        initialized = true
    }
}
