package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads __typename, then rereads the same object as a menu item.
 */
public enum ResponseWrapperJsonAdapter implements j5<ReservationMenuListQuery.Menus> {
  INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override public ReservationMenuListQuery.Menus fromJson(o82 reader, wn0 customScalarAdapters) throws IOException {
    String typename = null;

    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: break loop;
      }
    }
    // Rewinds to the start of the object so ProductAdapter reads it from the beginning.
    reader.rewind();
    SalonNormalMenuItem salonNormalMenuItem = (SalonNormalMenuItem) ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // A response without __typename fails here.
    Preconditions2.requireNonNullWithMessage(typename,"__typename");

    return new ReservationMenuListQuery.Menus(
      typename, salonNormalMenuItem
    );
  }

  @Override public void toJson(b92 writer, wn0 customScalarAdapters, ReservationMenuListQuery.Menus value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    // No field name is written; ProductAdapter writes into the same object.
    ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonNormalMenuItem);
  }
}
