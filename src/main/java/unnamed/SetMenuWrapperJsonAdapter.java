package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads ReservationSearchWithFilterQuery.SetMenuWrapper: __typename, then the same object again as
 * the SalonNormalMenuItem fragment.
 */
public enum SetMenuWrapperJsonAdapter implements JsonAdapter<ReservationSearchWithFilterQuery.SetMenuWrapper> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public ReservationSearchWithFilterQuery.SetMenuWrapper fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    SalonNormalMenuItem salonNormalMenuItem = ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new ReservationSearchWithFilterQuery.SetMenuWrapper(typename, salonNormalMenuItem);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationSearchWithFilterQuery.SetMenuWrapper value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonNormalMenuItem);
  }
}
