package unnamed;

import com.apollographql.apollo.api.ApolloRequest;
import com.apollographql.apollo.api.http.HttpRequest;

public interface RequestMapper {
    /**
     * Builds a RequestResult from the given RequestOptions.
     */
    HttpRequest create(ApolloRequest<?> requestOptions);
}
