/*
 * Wraps an Apollo request so it can serve as a CatalogSearchListener.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest

internal class RequestHolder(
  val request: ApolloRequest<*>
) : CatalogSearchListener
