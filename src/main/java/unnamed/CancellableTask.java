/*
 * Declares a task that runs an Apollo request to produce a DataCollector and that can be disposed.
 */
package unnamed;

import com.apollographql.apollo.api.ApolloRequest;

public interface CancellableTask {
    DataCollector execute(ApolloRequest<?> requestOptions);

    void dispose();
}
