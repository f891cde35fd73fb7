package unnamed

/**
 * Concurrency limit read from the "kotlinx.coroutines.flow.defaultConcurrency" system property,
 * 16 when unset, kept between 1 and [Int.MAX_VALUE].
 */
public val DEFAULT_CONCURRENCY: Int = aw5.a("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)

/**
 * Returns a flow that emits the result of [transform] for each value of [flow].
 */
public fun <T, R> mapEach(flow: vf1<T>, transform: suspend (T) -> R): vf1<R> =
    cg1.Z(flow) { value ->
        emit(transform(value))
    }

/**
 * Returns a single flow built from the given flows.
 */
public fun <T> mergeIterable(flows: Iterable<vf1<T>>): vf1<T> = k30(flows)

/**
 * Returns a single flow built from the given flows.
 */
public fun <T> mergeFlows(vararg flows: vf1<T>): vf1<T> = cg1.J(flows.asIterable())

/**
 * Returns a flow that runs [transform] for each value of [flow], with the downstream collector as receiver.
 */
public fun <T, R> transformEach(flow: vf1<T>, transform: suspend xf1<R>.(T) -> Unit): vf1<R> = g30(transform, flow)
