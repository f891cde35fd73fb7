/*
 * Reads and writes a SetMenuList that carries a __typename string plus the fields of a
 * MenuCategoriesFragment. fromJson first consumes __typename, then calls rewind on the reader and
 * lets MenuCategoriesResponseJsonAdapter read the fragment from that same reader. toJson writes
 * __typename and then the fragment's fields into the same object, with no field name of their own.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ObjectWithTypenameAdapter2 implements JsonAdapter<ReservationHistoryQuery.SetMenuList> {

	INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public ReservationHistoryQuery.SetMenuList fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    // Only index 0 keeps this loop running, and any other value from selectName ends it.
    loop0:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          continue loop0;
        default:
          break loop0;
      }
    }
    reader.rewind();
  MenuCategoriesFragment menuCategoriesFragment = MenuCategoriesResponseJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
    return new ReservationHistoryQuery.SetMenuList(__typename, menuCategoriesFragment);
  }

  @Override
  public void toJson(JsonWriter2 jsonWriter2,
      CustomScalarAdapters customScalarAdapters,
      ReservationHistoryQuery.SetMenuList setMenuList) throws IOException {
    jsonWriter2.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, setMenuList.typename);
    MenuCategoriesResponseJsonAdapter.INSTANCE.toJson(jsonWriter2, customScalarAdapters, setMenuList.menuCategoriesFragment);
  }
}
