/*
 * Reads and writes a normal-menu list entry made of its __typename plus the fields of a
 * menu-categories fragment. fromJson first scans for __typename, then rewinds and lets
 * MenuCategoriesResponseJsonAdapter parse the whole object again. toJson writes __typename and
 * then lets that adapter append its own fields to the same JSON object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameWrapperJsonAdapter implements JsonAdapter<ReservationHistoryQuery.NormalMenuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override
  public ReservationHistoryQuery.NormalMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;

    dataLabel:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: break dataLabel;
      }
    }
    // Without the rewind, the fragment adapter would start after the names the loop has already
    // consumed.
    reader.rewind();
    MenuCategoriesFragment menuCategoriesFragment = MenuCategoriesResponseJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // The required __typename is checked only after the fragment is read, so the whole object is
    // parsed first.
    Preconditions2.requireNonNullWithMessage(typename, "__typename");

    return new ReservationHistoryQuery.NormalMenuList(
        typename,
        menuCategoriesFragment
    );
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationHistoryQuery.NormalMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    MenuCategoriesResponseJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.menuCategoriesFragment);
  }
}
