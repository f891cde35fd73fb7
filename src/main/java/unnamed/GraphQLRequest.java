/*
 * Per-request settings: batching, automatic persisted queries, execution context, headers, HTTP
 * method, and whether to send the extensions and the document. The Boolean getters may return
 * null.
 */
package unnamed;

import com.apollographql.apollo.api.ExecutionContext;
import com.apollographql.apollo.api.http.HttpHeader;
import java.util.List;

public interface GraphQLRequest {
   Boolean getCanBeBatched();

   Boolean getEnableAutoPersistedQueries();

   ExecutionContext getExecutionContext();

   List<HttpHeader> getHttpHeaders();

   HttpMethod3 getHttpMethod();

   Boolean getSendApqExtensions();

   Boolean getSendDocument();
}
