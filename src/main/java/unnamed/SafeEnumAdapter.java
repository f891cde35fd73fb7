package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

/**
 * Converts ShopAccessLog to and from its raw string. toJson dereferences value.rawValue, so
 * value must not be null.
 */
public enum SafeEnumAdapter implements Adapter<ShopAccessLog> {
  INSTANCE;

  @Override public ShopAccessLog fromJson(JsonReader reader,
                                              CustomScalarAdapters customScalarAdapters) throws IOException {
    return ShopAccessLog.safeValueOf(reader.nextString());
  }

  @Override public void toJson(JsonWriter writer,
                               CustomScalarAdapters customScalarAdapters,
                               ShopAccessLog value) throws IOException {
    writer.value(value.rawValue);
  }
}
