/*
 * Converts an OkHttp HttpUrl into its string form for Coil; the Options argument is ignored.
 */
package unnamed;

import okhttp3.HttpUrl;
import coil.request.Options;

public final class HttpUrlStringConverter implements Transformer2 {
   @Override
   public Object transform(Object value, Options context) {
      // The cast makes any value that isn't an HttpUrl throw ClassCastException.
      return this.urlToString((HttpUrl) value, context);
   }

   public String urlToString(HttpUrl value, Options context) {
      return value.toString();
   }
}
