/*
 * Converts a resource entry between JSON and ReservationErrorQuery.Resource. fromJson reads fields
 * by their index in RESPONSE_NAMES until a name does not match. It then checks only __typename and
 * isReservable, so staffInfo, menuInfo and both lists may remain null. toJson writes all six names
 * in list order with the same adapter chains fromJson uses.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffAvailabilityAdapter implements JsonAdapter<ReservationErrorQuery.Resource> {

  INSTANCE;

  /**
   * Each name's index is its case number in fromJson, so the list and the cases must stay in the
   * same order.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isReservable", "staffInfo", "menuInfo", "availabilities", "resourceCheckResult");

  @Override
  public ReservationErrorQuery.Resource fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    Boolean isReservable = null;
    ReservationErrorQuery.ResourceStaffInfo staffInfo = null;
    ReservationErrorQuery.MenuInfo menuInfo = null;
    List<ReservationErrorQuery.Availability> availabilities = null;
    List<ResourceCheckResult> resourceCheckResult = null;
    // A repeated name overwrites the earlier value. For example, "menuInfo" gives 3 and is read
    // through a nullable ObjectAdapter around MenuListAdapter.
    loop1:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          staffInfo = (ReservationErrorQuery.ResourceStaffInfo) new NullableAdapter2(new ObjectAdapter(StaffListAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 3:
          menuInfo = (ReservationErrorQuery.MenuInfo) new NullableAdapter2(new ObjectAdapter(MenuListAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 4:
          // availabilities is nullable at two levels, the list and each item, hence
          // NullableAdapter2 both outside and inside ListAdapter2. Its ObjectAdapter gets true,
          // where the other object fields here get false.
          availabilities = (List<ReservationErrorQuery.Availability>) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(TypedResponseJsonAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
          break;
        case 5:
          // resourceCheckResult has the same two-level nullability, but its items are read by
          // ResourceCheckAdapter directly, with no ObjectAdapter.
          resourceCheckResult = (List<ResourceCheckResult>) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(ResourceCheckAdapter.INSTANCE))).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop1;
      }
    }
    // Only these two fields are checked, and the other four may be null in the result.
    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
    Preconditions2.requireNonNullWithMessage(isReservable, "isReservable");
    return new ReservationErrorQuery.Resource(__typename, isReservable, staffInfo, menuInfo, availabilities, resourceCheckResult);
  }

  @Override
  public void toJson(JsonWriter2 jsonWriter2,
      CustomScalarAdapters customScalarAdapters,
      ReservationErrorQuery.Resource resource) throws IOException {
    jsonWriter2.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, resource.typename);
    jsonWriter2.name("isReservable");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, resource.isReservable);
    jsonWriter2.name("staffInfo");
    new NullableAdapter2(
        new ObjectAdapter(StaffListAdapter3.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, resource.staffInfo);
    jsonWriter2.name("menuInfo");
    new NullableAdapter2(
        new ObjectAdapter(MenuListAdapter.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, resource.menuInfo);
    jsonWriter2.name("availabilities");
    new NullableAdapter2(
        new ListAdapter2(
            new NullableAdapter2(
                new ObjectAdapter(TypedResponseJsonAdapter.INSTANCE, true)))).toJson(jsonWriter2, customScalarAdapters, resource.availabilities);
    jsonWriter2.name("resourceCheckResult");
    new NullableAdapter2(
        new ListAdapter2(
            new NullableAdapter2(
                ResourceCheckAdapter.INSTANCE))).toJson(jsonWriter2, customScalarAdapters, resource.resourceCheckResult);
  }
}
