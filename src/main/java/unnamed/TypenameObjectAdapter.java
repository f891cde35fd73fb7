/*
 * Converts a special menu list between JSON and ReservationMenuListQuery.SpecialMenuList, where
 * the menu item's fields sit in the same JSON object as __typename rather than under a key of
 * their own.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameObjectAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    toJson(writer, customScalarAdapters, (ReservationMenuListQuery.SpecialMenuList) value);
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationMenuListQuery.SpecialMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    // Written without a preceding name, so ShopAdapter4 adds its fields directly to the current
    // object.
    ShopAdapter4.INSTANCE.toJson(writer, customScalarAdapters, value.salonSpecialMenuItem);
  }

  @Override
  public ReservationMenuListQuery.SpecialMenuList fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    while (true) {
      int index = reader.selectName(RESPONSE_NAMES);
      switch (index) {
        case 0: {
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        default: {
          // Rewinds before delegating so that ShopAdapter4 reads this object's fields itself
          // rather than continuing from where selectName stopped; __typename is checked only after
          // that read.
          reader.rewind();
          SalonSpecialMenuItem salonSpecialMenuItem = ShopAdapter4.INSTANCE.fromJson(reader, customScalarAdapters);
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          return new ReservationMenuListQuery.SpecialMenuList(__typename, salonSpecialMenuItem);

        }
      }
    }
  }
}
