/*
 * Reads and writes SalonSpecialityQuery.ShopData, whose JSON object holds __typename alongside the
 * fields of a SalonDealMenuItem fragment. fromJson makes two passes over one object, first for
 * __typename only, then over the whole object through ServiceItemAdapter. toJson writes __typename
 * and then lets ServiceItemAdapter add the fragment's fields to the same object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameAdapter implements JsonAdapter<SalonSpecialityQuery.ShopData> {
  INSTANCE;

  private final static List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonSpecialityQuery.ShopData fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // The first pass stops at the first result other than 0, leaving any later names for the
    // fragment pass.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    // Read the same object again from the start for the fragment fields.
    reader.rewind();
    SalonDealMenuItem menuItem = ServiceItemAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    // The check comes after the fragment is read, so a missing __typename is reported only after
    // the second pass succeeds.
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonSpecialityQuery.ShopData(typename, menuItem);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonSpecialityQuery.ShopData value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    ServiceItemAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.menuItem);
  }
}
