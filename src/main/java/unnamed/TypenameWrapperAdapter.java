/*
 * Converts a DealMenuList whose content comes from a fragment. __typename is read and written
 * here, and every other field belongs to the fragment adapter, which works on the same JSON object
 * rather than a nested one.
 */
package unnamed;

import static unnamed.Assertions.assertNonNull;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.ReservationHistoryQuery.DealMenuList;

public enum TypenameWrapperAdapter implements JsonAdapter<DealMenuList>{
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override
  public void toJson(@NonNull JsonWriter2 writer, @NonNull CustomScalarAdapters customScalarAdapters,
      @NonNull DealMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    // Writes the fragment's fields right after __typename under no name of their own, so they end
    // up in the same object.
    MenuCategoriesResponseJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.menuCategoriesFragment);
  }

  @NonNull
  @Override
  public DealMenuList fromJson(@NonNull JsonReader2 reader,
      @NonNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);break;
        default: {
          // Rewinding lets the fragment adapter read the object from its start, including the
          // __typename already consumed above.
          reader.rewind();
          MenuCategoriesFragment menuCategoriesFragment = MenuCategoriesResponseJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          assertNonNull(typename, "__typename");
          return new DealMenuList(
              typename,
              menuCategoriesFragment
          );
        }
      }
    }
  }
}
