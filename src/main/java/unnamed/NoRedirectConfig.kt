package unnamed

import okhttp3.OkHttpClient

/**
 * Default builder configuration: no redirects, retry on connection failure.
 */
class NoRedirectConfig : (OkHttpClient.Builder) -> Unit {
    fun configure(builder: OkHttpClient.Builder) {
        builder.followRedirects(false)
        // OkHttp switches HTTP/HTTPS redirects separately, so both must be off to stop every
        // redirect.
        builder.followSslRedirects(false)
        builder.retryOnConnectionFailure(true)
    }

    override fun invoke(builder: OkHttpClient.Builder) = configure(builder)

    companion object {
        val instance: NoRedirectConfig = NoRedirectConfig()
    }
}
