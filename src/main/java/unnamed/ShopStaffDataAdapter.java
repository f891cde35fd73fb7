package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonStaffDetailsQuery.Data: the salon with the staff member, and the user's favorite staff (null when skipped).
 */
public enum ShopStaffDataAdapter implements JsonAdapter<SalonStaffDetailsQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shop", "userFavoriteStaffs");

  @Override
  public SalonStaffDetailsQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    SalonStaffDetailsQuery.Shop shop = null;
    SalonStaffDetailsQuery.UserFavoriteStaffs userFavoriteStaffs = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          shop = (SalonStaffDetailsQuery.Shop) new NullableAdapter2(new ObjectJsonAdapter(SalonStaffDetailsShopAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          userFavoriteStaffs = (SalonStaffDetailsQuery.UserFavoriteStaffs) new NullableAdapter2(new ObjectJsonAdapter(StaffCountAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new SalonStaffDetailsQuery.Data(shop, userFavoriteStaffs);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffDetailsQuery.Data value) throws IOException {
    writer.name("shop");
    new NullableAdapter2(new ObjectJsonAdapter(SalonStaffDetailsShopAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    writer.name("userFavoriteStaffs");
    new NullableAdapter2(new ObjectJsonAdapter(StaffCountAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteStaffs);
  }
}
