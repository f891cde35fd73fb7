/*
 * Reads and writes the GraphQL image object, a required "__typename" and a nullable "url".
 * fromJson matches names against RESPONSE_NAMES and fills local variables; when the reader gives
 * any index other than 0 or 1, it checks only the typename before building the result.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum UrlResponseJsonAdapter implements GraphqlJsonAdapter<SalonTopQuery.Image> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "url");

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapterContext customScalarAdapters,
      SalonTopQuery.Image value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("url");
    // The nullable adapter lets a null url be written instead of failing.
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.url);
  }

  @Override
  public SalonTopQuery.Image fromJson(JsonReader2 reader,
      ScalarAdapterContext customScalarAdapters) throws IOException {
    String typename = null;
    String url = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // url may stay null, either from an explicit null or from the field never appearing.
          url = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          // Only the typename is required, so an image without a url is still built.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          return new SalonTopQuery.Image(typename, url);
      }
    }
  }
}
