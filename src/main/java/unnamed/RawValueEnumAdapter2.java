/*
 * Reads and writes ShopMenuPriority as a bare JSON string holding its raw value.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public enum RawValueEnumAdapter2 implements Adapter {
  INSTANCE;

  @Override public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The API layer hands these on as their raw strings as well as ShopMenuPriority values.
    toJson(writer, customScalarAdapters, value instanceof String ? ShopMenuPriority.safeValueOf((String) value) : (ShopMenuPriority) value);
  }

  @Override public ShopMenuPriority fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Consumes one string token; mapping it to a constant is left entirely to safeValueOf.
    return ShopMenuPriority.safeValueOf(reader.nextString());
  }

  public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, ShopMenuPriority value) throws IOException {
    // The value must be non-null; its rawValue is written as the string.
    writer.value(value.rawValue);
  }
}
