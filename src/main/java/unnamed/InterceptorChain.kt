/*
 * Runs interceptors in list order, giving each a fresh chain that points at the next index.
 */
package unnamed

class InterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int
) : Interceptor.Chain {

    override fun proceed(request: Request): CallOptions {
        // Throws IllegalStateException when proceeding past the last interceptor.
        check(index < interceptors.size)
        val interceptor = interceptors[index]
        return interceptor.intercept(request, InterceptorChain(interceptors, index + 1))
    }

}
