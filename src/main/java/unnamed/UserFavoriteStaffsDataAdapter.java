package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for UserFavoriteStaffsQuery.Data: the user's favorite staff (null when skipped).
 */
public enum UserFavoriteStaffsDataAdapter implements JsonAdapter<UserFavoriteStaffsQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("userFavoriteStaffs");

  @Override
  public UserFavoriteStaffsQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    UserFavoriteStaffsQuery.UserFavoriteStaffs userFavoriteStaffs = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          userFavoriteStaffs = (UserFavoriteStaffsQuery.UserFavoriteStaffs) new NullableAdapter2(new ObjectJsonAdapter(StaffListAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new UserFavoriteStaffsQuery.Data(userFavoriteStaffs);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UserFavoriteStaffsQuery.Data value) throws IOException {
    writer.name("userFavoriteStaffs");
    new NullableAdapter2(new ObjectJsonAdapter(StaffListAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteStaffs);
  }
}
