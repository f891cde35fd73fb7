/*
 * Extensions that add a boolean context element to request options, and that map a cache policy to
 * its interceptor and attach it to a call.
 */
package unnamed

fun RequestOptions.Builder.withCacheWrite(enabled: Boolean): RequestOptions.Builder {
  addContext(BooleanContextElement(enabled))
  return this
}

/**
 * Sets a policy to determine whether to fetch from the cache or the network.
 */
fun <T : Operation.Data> ApolloCall<T>.fetchWithPolicy(fetchPolicy: CachePolicy) =
    addInterceptor(InterceptorElement(interceptorFor(fetchPolicy)))

/**
 * Used as an expression, this when must cover every policy.
 */
fun interceptorFor(cachePolicy: CachePolicy) = when (cachePolicy) {
  CachePolicy.CacheOnly -> Interceptors.cacheOnlyInterceptor
  CachePolicy.NetworkOnly -> Interceptors.networkOnlyInterceptor
  CachePolicy.CacheFirst -> Interceptors.cacheFirstInterceptor
  CachePolicy.NetworkFirst -> Interceptors.networkFirstInterceptor
  CachePolicy.CacheAndNetwork -> Interceptors.cacheAndNetworkInterceptor
}
