/*
 * Reads a SpecialMenuList whose own field is only __typename and whose other content ShopAdapter4
 * parses from the same JSON object. fromJson scans for __typename, rewinds, then gives the whole
 * object to ShopAdapter4. toJson writes __typename and lets ShopAdapter4 add its fields to the
 * same object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameFragmentAdapter implements JsonAdapter<SalonMenuListQuery.SpecialMenuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonMenuListQuery.SpecialMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // The loop ends as soon as selectName reports anything other than __typename, so __typename is
    // only picked up while it leads the object.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    // the fragment's fields are read again from the start of the object
    reader.rewind();
    SalonSpecialMenuItem shopOrNull = ShopAdapter4.INSTANCE.fromJson(reader, customScalarAdapters);
    // The check runs after ShopAdapter4 has parsed, so a missing __typename fails only once the
    // fragment is read.
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonMenuListQuery.SpecialMenuList(typename, shopOrNull);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonMenuListQuery.SpecialMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    // No name is written first, so the fragment's fields join the same object as __typename.
    ShopAdapter4.INSTANCE.toJson(writer, customScalarAdapters, value.salonSpecialMenuItem);
  }
}
