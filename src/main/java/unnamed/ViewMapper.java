/*
 * Maps an Apollo request to a DataCollector through a single method.
 */
package unnamed;

import com.apollographql.apollo.api.ApolloRequest;

public interface ViewMapper {
    DataCollector map(ApolloRequest<?> requestOptions);
}
