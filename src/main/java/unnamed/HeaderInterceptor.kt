/*
 * Rebuilds each outgoing OkHttp request with JSON content headers plus client metadata taken from
 * AppConfig and the UI locale, then passes the rebuilt request down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(
    private val appConfig: AppConfig,
    private val locale: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest =
            chain
                .request()
                .newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("rokt-sdk-version", appConfig.roktSdkVersion)
                .addHeader("rokt-layout-schema-version", appConfig.dcuiVersion)
                .addHeader("rokt-os-type", "Android")
                .addHeader("rokt-os-version", appConfig.osVersion)
                .addHeader("rokt-device-model", HeaderValueEncoder.encode(appConfig.deviceName))
                .addHeader("rokt-package-name", appConfig.clientPackageName)
                .addHeader("rokt-package-version", HeaderValueEncoder.encode(appConfig.appVersion))
                .addHeader("rokt-tag-id", appConfig.roktTagId)
                .addHeader("rokt-sdk-framework-type", appConfig.frameworkType)
                .apply {
                    // The mParticle headers are added only when their config value is non-null;
                    // otherwise they are left out.
                    appConfig.mParticleSdkVersion?.let {
                        addHeader("rokt-mparticle-sdk-version", it)
                    }
                    appConfig.mParticleKitVersion?.let {
                        addHeader("rokt-mparticle-kit-version", it)
                    }
                    addHeader("rokt-ui-locale", locale)
                }.build()

        // Proceeds with the rebuilt request, not the original, so later interceptors and the
        // server see the added headers.
        return chain.proceed(newRequest)
    }
}
