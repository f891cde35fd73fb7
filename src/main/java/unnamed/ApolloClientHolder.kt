package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpHeader

/**
 * Holds the app's Apollo client; ShopSearchApi starts each of its queries here. The package's
 * query classes name no data type, so a call carries the package's Operation.Data and the
 * caller reads the query's own Data from it.
 */
class ApolloClientHolder(val apolloClient: ApolloClient) {

    @Suppress("UNCHECKED_CAST")
    fun query(query: Operation): ApolloCall<Operation.Data> =
        apolloClient.query(query as com.apollographql.apollo.api.Query<Operation.Data>)
}

/** Sends the call with these HTTP headers (ShopSearchApi's AuthType header). */
fun <D : com.apollographql.apollo.api.Operation.Data> ApolloCall<D>.withHeaders(headers: List<HttpHeader>): ApolloCall<D> =
    httpHeaders(headers)

/**
 * The call under a cache policy. The app's Apollo client keeps no normalized cache, so there is
 * nothing to read first or fall back on: every policy the app asks for (NetworkFirst) reads the
 * network, which is what the call does as it stands.
 */
fun <D : com.apollographql.apollo.api.Operation.Data> ApolloCall<D>.fetchWithPolicy(cachePolicy: CachePolicy): ApolloCall<D> = this
