/*
 * Converts ShopSort values to and from their JSON string form. Reading takes the next string and
 * maps it through ShopSort.safeValueOf, and writing emits the value's rawValue. The Object
 * overload casts its argument and forwards to the typed toJson.
 */
package unnamed;

import java.io.IOException;

public enum EnumValueJsonAdapter implements JsonAdapter {
  INSTANCE;
  
  @Override
  public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters, Object value) throws
      IOException {
    toJson(jsonWriter, customScalarAdapters, (ShopSort) value);
  }
  @Override
  public ShopSort fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    return ShopSort.safeValueOf(reader.nextString());
  }

  public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters, ShopSort shopSort) throws
      IOException {
    // A null shopSort throws NullPointerException here when rawValue is read.
    jsonWriter.value(shopSort.rawValue);
  }
}
