/*
 * App Startup initializer that attaches the shared service cache to the context, with no
 * dependencies.
 */
package r10.one.auth

import android.content.Context
import androidx.startup.Initializer

internal class ServiceCacheInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        serviceCache.attach(context)
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
