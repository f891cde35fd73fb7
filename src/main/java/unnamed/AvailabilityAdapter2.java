/*
 * Apollo adapter between a JSON object and ReservationStepTimeSlotQuery.Resource. fromJson matches
 * each key against RESPONSE_NAMES, stores the value in a local by index, and builds the Resource
 * once the reader yields no further known key. toJson writes the six keys back in the same order.
 * The nested fields availabilities, staffInfo, menuInfo and resourceCheckResult delegate to
 * ProductAdapter2, StaffListResponseAdapter, MenuListJsonAdapter and ResourceCheckAdapter. Each of
 * these is wrapped in NullableAdapter, and the two lists also allow null elements.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum AvailabilityAdapter2 implements Adapter<ReservationStepTimeSlotQuery.Resource> {
  /**
   * Single stateless instance, shared by every caller.
   */
  INSTANCE;

  /**
   * A name's position here is its case label in fromJson, from __typename at 0 to
   * resourceCheckResult at 5. Reordering this list means renumbering the switch.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isReservable", "availabilities", "staffInfo", "menuInfo", "resourceCheckResult");

  @Override public ReservationStepTimeSlotQuery.Resource fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    Boolean isReservable = null;
    List<ReservationStepTimeSlotQuery.Availability> availabilities = null;
    ReservationStepTimeSlotQuery.StaffInfo2 staffInfo = null;
    ReservationStepTimeSlotQuery.MenuInfo menuInfo = null;
    List<ResourceCheckResult> resourceCheckResult = null;
    // Ends when reader.selectName returns anything outside 0..5. Fields that are never read keep null.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 1:
          // Boxed Boolean, so a missing isReservable stays null and can be caught by
          // checkFieldNotMissing in the default branch.
          isReservable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 2:
          // availabilities passes true to ObjectAdapter where the single objects here pass false, and
          // resourceCheckResult has no ObjectAdapter at all. fromJson and toJson must build identical
          // chains.
          availabilities = new NullableAdapter<List<ReservationStepTimeSlotQuery.Availability>>(new ListAdapter<ReservationStepTimeSlotQuery.Availability>(new NullableAdapter<ReservationStepTimeSlotQuery.Availability>(new ObjectAdapter<ReservationStepTimeSlotQuery.Availability>(ProductAdapter2.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
          break;

        case 3:
          // A JSON null gives a null staffInfo through NullableAdapter; an object is read by
          // StaffListResponseAdapter.
          staffInfo = new NullableAdapter<ReservationStepTimeSlotQuery.StaffInfo2>(new ObjectAdapter<ReservationStepTimeSlotQuery.StaffInfo2>(StaffListResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 4:
          menuInfo = new NullableAdapter<ReservationStepTimeSlotQuery.MenuInfo>(new ObjectAdapter<ReservationStepTimeSlotQuery.MenuInfo>(MenuListJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 5:
          // Both the list and each element may be null, so an array such as [x, null] keeps its
          // null entry.
          resourceCheckResult = new NullableAdapter<List<ResourceCheckResult>>(new ListAdapter<ResourceCheckResult>(new NullableAdapter<ResourceCheckResult>(ResourceCheckAdapter.INSTANCE))).fromJson(reader, customScalarAdapters);
          break;

        default:

          // Only __typename and isReservable go through Assertions.checkFieldNotMissing. Both lists, staffInfo and menuInfo
          // may be null in the result.
          Assertions.checkFieldNotMissing(__typename, "__typename");
          Assertions.checkFieldNotMissing(isReservable, "isReservable");
          // Constructor arguments follow RESPONSE_NAMES order, not the order in which the keys
          // arrived.
          return new ReservationStepTimeSlotQuery.Resource(__typename, isReservable, availabilities, staffInfo, menuInfo, resourceCheckResult);
      }
    }
  }

  /**
   * Writes all six keys, null values included, in RESPONSE_NAMES order, using the same adapter per
   * field as fromJson.
   */
  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ReservationStepTimeSlotQuery.Resource value) throws IOException {
    writer.name("__typename");
    // The non-null adapters are used here for __typename and isReservable. A Resource built by
    // fromJson has both set because of the missing-field checks.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("isReservable");
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isReservable);
    writer.name("availabilities");
    new NullableAdapter<List<ReservationStepTimeSlotQuery.Availability>>(new ListAdapter<ReservationStepTimeSlotQuery.Availability>(new NullableAdapter<ReservationStepTimeSlotQuery.Availability>(new ObjectAdapter<ReservationStepTimeSlotQuery.Availability>(ProductAdapter2.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.availabilities);
    writer.name("staffInfo");
    new NullableAdapter<ReservationStepTimeSlotQuery.StaffInfo2>(new ObjectAdapter<ReservationStepTimeSlotQuery.StaffInfo2>(StaffListResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staffInfo);
    writer.name("menuInfo");
    new NullableAdapter<ReservationStepTimeSlotQuery.MenuInfo>(new ObjectAdapter<ReservationStepTimeSlotQuery.MenuInfo>(MenuListJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.menuInfo);
    writer.name("resourceCheckResult");
    new NullableAdapter<List<ResourceCheckResult>>(new ListAdapter<ResourceCheckResult>(new NullableAdapter<ResourceCheckResult>(ResourceCheckAdapter.INSTANCE))).toJson(writer, customScalarAdapters, value.resourceCheckResult);
  }
}
