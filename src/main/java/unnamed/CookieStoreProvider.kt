package unnamed

import android.content.Context

/**
 * Abstract class to configure and provide access to an [AnalyticsCookieStore].
 * Use [getInstance] to obtain an instance.
 */
abstract class CookieStoreProvider {

    /**
     * Configures the cookie store.
     *
     * @param onSuccess Callback to be invoked on success.
     * @param onError Callback to be invoked on error.
     */
    abstract fun configure(
        onSuccess: CookieStoreCallback,
        onError: ((exception: Exception) -> Unit)?
    )

    /**
     * Retrieves the [AnalyticsCookieStore] instance.
     */
    internal abstract val cookieStore: AnalyticsCookieStore?

    companion object {
        /**
         * Returns an instance of [CookieStoreProvider].
         *
         * @param context The application context.
         * @param url The URL of the cookie store endpoint.
         * @return An instance of [CookieStoreProvider].
         */
        fun getInstance(
            context: Context,
            url: String,
        ): CookieStoreProvider {
            // Delegate to the companion object method in RealRpCookieFetcher
            return RealRpCookieFetcher.Companion.getInstance(context, url)
        }
    }
}
