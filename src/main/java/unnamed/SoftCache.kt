/*
 * Caches one lazily built value behind a soft reference, so the collector may drop it and a later
 * call rebuilds it.
 */
package unnamed

import java.lang.ref.SoftReference

internal class SoftCache {
    @Volatile
    private var cache: SoftReference<Any?> = SoftReference(null)

    @Synchronized
    fun getOrCreate(factory: () -> Any?): Any? {
        val cache = cache.get()
        // A null result never counts as cached, so a factory that returns null runs again on every
        // call.
        if (cache != null) return cache
        return factory().also {
            this.cache = SoftReference(it)
        }
    }
}
