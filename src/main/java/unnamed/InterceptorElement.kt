/*
 * Wraps an Interceptor as a context element keyed by its companion object.
 */
package unnamed

class InterceptorElement(val interceptor: Interceptor) : ExecutionContext.Element {

    override val key: ExecutionContext.Key2<*>
        get() = Key

    companion object Key : ExecutionContext.Key2<InterceptorElement>

}
