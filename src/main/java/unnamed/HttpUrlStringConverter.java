package unnamed;

import okhttp3.HttpUrl;

public final class HttpUrlStringConverter implements Transformer2 {
   @Override
   public Object transform(Object value, ConverterContext context) {
      // The cast throws ClassCastException when value is not an HttpUrl.
      return this.urlToString((HttpUrl) value, context);
   }

   public String urlToString(HttpUrl value, ConverterContext context) {
      return value.toString();
   }
}
