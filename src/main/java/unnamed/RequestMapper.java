package unnamed;

import com.apollographql.apollo.api.ApolloRequest;
import com.apollographql.apollo.api.http.HttpRequest;

public interface RequestMapper {
    /**
     * Builds the HTTP request for the given Apollo request.
     */
    HttpRequest create(ApolloRequest<?> requestOptions);
}
