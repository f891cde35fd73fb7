/*
 * Turns Apollo call results that carry an exception into thrown errors.
 */
package unnamed

import com.apollographql.apollo.ApolloCall

internal object SuspendCalls {
    suspend fun <D : com.apollographql.apollo.api.Operation.Data> ApolloCall<D>.awaitResult(): ApiResponse<D> {
        val result = execute()
        // Any attached exception is rethrown, so callers only get results without one.
        result.exception?.let { throw it }
        return result
    }
}
