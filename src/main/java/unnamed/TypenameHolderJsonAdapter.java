/*
 * Reads and writes a set-menu entry made of its __typename plus fields handled by ProductAdapter.
 * fromJson scans the object for __typename, rewinds the reader and then parses the same object
 * again with ProductAdapter. toJson writes __typename and lets ProductAdapter add its fields to
 * the same object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameHolderJsonAdapter implements JsonAdapter<ReservationMenuListQuery.SetMenuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override
  public ReservationMenuListQuery.SetMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;

    dataLabel:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: break dataLabel;
      }
    }
    // Rewinding to the start of the object lets ProductAdapter see every field, including the ones
    // the loop above already passed.
    reader.rewind();
    SalonNormalMenuItem salonNormalMenuItem = ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // This is checked only after the fragment has been parsed, so a missing __typename is noticed
    // once the whole object has been read.
    Preconditions2.requireNonNullWithMessage(typename, "__typename");

    return new ReservationMenuListQuery.SetMenuList(
        typename,
        salonNormalMenuItem
    );
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationMenuListQuery.SetMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonNormalMenuItem);
  }
}
