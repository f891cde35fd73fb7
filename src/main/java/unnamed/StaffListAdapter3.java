/*
 * Converts ReservationErrorQuery.ResourceStaffInfo to and from JSON. fromJson loops over field
 * names and fills __typename and a staff list whose items go through ReservationItemAdapter2
 * inside a NullableAdapter. toJson writes the same two fields in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffListAdapter3 implements JsonAdapter {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "staffs");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      this.toJson(writer, customScalarAdapters, (ReservationErrorQuery.ResourceStaffInfo)value);
   }

   public ReservationErrorQuery.ResourceStaffInfo fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      List staffs = null;

      while (true) {
         // Index 0 or 1 matches a listed name; any other index ends the object and builds the
         // result. A repeated name overwrites the earlier value.
         int index = reader.selectName(RESPONSE_NAMES);
         switch(index) {
            case 0:
               __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               staffs = (new ListAdapter2(new NullableAdapter(ReservationItemAdapter2.INSTANCE, false))).fromJson(reader, customScalarAdapters);
               break;
            default:
               // Both fields go through requireNonNullWithMessage before construction, each
               // labelled with its JSON name.
               Preconditions2.requireNonNullWithMessage(__typename, "__typename");
               Preconditions2.requireNonNullWithMessage(staffs, "staffs");
               return new ReservationErrorQuery.ResourceStaffInfo(__typename, staffs);
         }
      }
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.ResourceStaffInfo value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
      // A fresh ListAdapter2 is built on each call with the same adapter chain as in fromJson, so
      // reading and writing handle list items identically.
      writer.name("staffs");
      (new ListAdapter2(new NullableAdapter(ReservationItemAdapter2.INSTANCE, false))).writeList(writer, customScalarAdapters, value.staffs);
   }
}
