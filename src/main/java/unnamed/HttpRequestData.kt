/*
 * Holds one request's parts; capabilities come from the map that attributes.a returns for
 * ENGINE_CAPABILITIES_KEY.
 */
package unnamed

class HttpRequestData(
    val url: Url2,
    val method: HttpMethod2,
    val headers: Headers3,
    val body: yi3,
    val executionContext: v52,
    val attributes: ol
) {
    /**
     * The key set of that map, or an empty set when no map is stored.
     */
    internal val requiredCapabilities: Set<kv1<*>> =
        attributes.a(ENGINE_CAPABILITIES_KEY)?.keys.orEmpty()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getCapability(key: kv1<T>): T? =
        attributes.a(ENGINE_CAPABILITIES_KEY)?.get(key) as? T?

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
