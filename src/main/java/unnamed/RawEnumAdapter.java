package unnamed;

import java.io.IOException;

public enum RawEnumAdapter implements JsonAdapter {
   INSTANCE;

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // The API layer hands these on as their raw strings as well as ShopAdType values.
      this.toJson(writer, customScalarAdapters, value instanceof String ? ShopAdType.safeValueOf((String) value) : (ShopAdType) value);
   }

   public ShopAdType fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // safeValueOf maps the raw string, and any handling of unknown values is left to it.
      return ShopAdType.safeValueOf(reader.nextString());
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ShopAdType value) throws IOException {
      // Writes rawValue, so the output round-trips through fromJson.
      writer.value(value.rawValue);
   }
}
