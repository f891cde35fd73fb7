package unnamed

/**
 * The response of a GraphQL operation (its data and errors), under the name the app's code uses.
 */
typealias ApiResponse<D> = com.apollographql.apollo.api.ApolloResponse<D>
