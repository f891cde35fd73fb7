/*
 * Sends a request to networkTransport when its operation is a SearchFilterSource. Any other
 * operation makes intercept throw an IllegalStateException.
 */
package unnamed

internal class SubscriptionRoutingInterceptor(
  private val networkTransport: CancellableTask,
  private val subscriptionNetworkTransport: CancellableTask,
) : Interceptor2 {
  override fun intercept(request: RequestOptions<*>, chain: ViewMapper): Flow<DataCollector<*>> {
    return when (request.operation) {
      is SearchFilterSource -> networkTransport.execute(request)
      else -> error("")
    }
  }
}
