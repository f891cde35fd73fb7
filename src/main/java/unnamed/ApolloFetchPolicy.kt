package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.Operation

/**
 * The fetch policy a call asks for, carried in its execution context. Apollo's normalized cache
 * (which reads it) is not part of the build and the client has no cache, so every policy is
 * answered from the network.
 */
class FetchPolicyContext(val policy: CachePolicy) : ExecutionContext.Element {
    companion object Key : ExecutionContext.Key<FetchPolicyContext>

    override val key: ExecutionContext.Key<*>
        get() = Key
}

fun <D : Operation.Data> ApolloCall<D>.fetchWithPolicy(policy: CachePolicy): ApolloCall<D> =
    addExecutionContext(FetchPolicyContext(policy))
