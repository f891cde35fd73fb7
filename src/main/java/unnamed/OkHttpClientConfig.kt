package unnamed

import okhttp3.OkHttpClient
import okhttp3.WebSocket
import io.ktor.client.engine.HttpClientEngineConfig

/**
 * Configuration for the okhttp engine.
 */
public class OkHttpClientConfig : HttpClientEngineConfig() {

    public var preconfigured: OkHttpClient? = null

    public var webSocketFactory: WebSocket.Factory? = null

    /**
     * Defaults to 10; nothing in this class checks the value, so zero or negative values are
     * accepted.
     */
    public var clientCacheSize: Int = 10

    /**
     * Builder configuration; by default redirects are not followed.
     */
    internal var config: OkHttpClient.Builder.() -> Unit = NoRedirectConfig.instance
}
