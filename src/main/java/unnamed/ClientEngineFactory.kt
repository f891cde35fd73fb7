/*
 * Both functions delegate to f92, passing either a millisecond timeout (default 60000) or an
 * existing OkHttpClient.
 */
package unnamed

import okhttp3.OkHttpClient

/**
 * Creates a new engine instance.
 */
public fun createEngine(timeoutMillis: Long = 60000L): tv1 {
    return f92(timeoutMillis)
}

public fun createEngineFromClient(okHttpClient: OkHttpClient): tv1 {
    return f92(okHttpClient)
}
