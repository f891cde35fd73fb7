package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonStaffListQuery.Data: the shop with its staff, and the user's favorite staff
 * (null when skipped).
 */
public enum SalonStaffListDataAdapter implements JsonAdapter<SalonStaffListQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shop", "userFavoriteStaffs");

  @Override
  public SalonStaffListQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    SalonStaffListQuery.Shop shop = null;
    SalonStaffListQuery.UserFavoriteStaffs userFavoriteStaffs = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          shop = (SalonStaffListQuery.Shop) new NullableAdapter2(new ObjectJsonAdapter(SalonStaffListShopAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          userFavoriteStaffs = (SalonStaffListQuery.UserFavoriteStaffs) new NullableAdapter2(new ObjectJsonAdapter(SalonStaffListFavoritesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new SalonStaffListQuery.Data(shop, userFavoriteStaffs);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffListQuery.Data value) throws IOException {
    writer.name("shop");
    new NullableAdapter2(new ObjectJsonAdapter(SalonStaffListShopAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    writer.name("userFavoriteStaffs");
    new NullableAdapter2(new ObjectJsonAdapter(SalonStaffListFavoritesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteStaffs);
  }
}
