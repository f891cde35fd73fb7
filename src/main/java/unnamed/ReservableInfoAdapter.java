/*
 * Reads and writes the Resource object of a reservation staff response. fromJson matches each
 * field name to its index in RESPONSE_NAMES and decodes staff info, menu info and the resource
 * check list with nested adapters. It builds Resource after the last known field. toJson writes
 * the five fields in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservableInfoAdapter implements JsonAdapter<ReservationStaffQuery.Resource> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isReservable", "staffInfo", "menuInfo", "resourceCheckResult");

  @Override
  public ReservationStaffQuery.Resource fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Fields start null so absent ones stay null; only __typename and isReservable are required,
    // and both are checked in the default branch.
    String typename = null;
    Boolean isReservable = null;
    ReservationStaffQuery.StaffInfo staffInfo = null;
    ReservationStaffQuery.MenuInfo menuInfo = null;
    List<ResourceCheckResult> resourceCheckResult = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // Staff and menu info are wrapped in NullableAdapter2, so either may come back null and
          // is passed to Resource unchecked.
          staffInfo = new NullableAdapter2<>(new NullableAdapter<>(
              StaffListJsonAdapter.INSTANCE,false)).
              fromJson(reader, customScalarAdapters);
          break;
        case 3:
          menuInfo = new NullableAdapter2<>(new NullableAdapter<>(
              DealListAdapter.INSTANCE,false)).
              fromJson(reader, customScalarAdapters);
          break;
        case 4:
          // The result list is nullable as a whole, and each element is wrapped in
          // NullableAdapter2 as well.
          resourceCheckResult = new NullableAdapter2<>(
              new ListAdapter2<>(
                  new NullableAdapter2<>(
                      ResourceCheckAdapter.INSTANCE))).
              fromJson(reader, customScalarAdapters);
          break;
        // Any result other than 0 to 4 ends the object; a missing __typename or isReservable fails
        // here before Resource is created.
        default:
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(isReservable, "isReservable");
          return new ReservationStaffQuery.Resource(typename, isReservable, staffInfo, menuInfo, resourceCheckResult);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationStaffQuery.Resource value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("isReservable");
    // isReservable is written with the same boolean adapter used for reading, so write and read
    // stay symmetric.
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
    writer.name("staffInfo");
    new NullableAdapter2<>(new NullableAdapter<>(
        StaffListJsonAdapter.INSTANCE, false)).
        toJson(writer, customScalarAdapters, value.staffInfo);
    writer.name("menuInfo");
    new NullableAdapter2<>(new NullableAdapter<>(
        DealListAdapter.INSTANCE, false)).
        toJson(writer, customScalarAdapters, value.menuInfo);
    writer.name("resourceCheckResult");
    new NullableAdapter2<>(
        new ListAdapter2<>(
            new NullableAdapter2<>(
                ResourceCheckAdapter.INSTANCE))).
        toJson(writer, customScalarAdapters, value.resourceCheckResult);
  }
}
