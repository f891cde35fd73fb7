/*
 * Singleton JSON adapter for ReservationSearchWithFilterQuery.StaffInfo2. fromJson reads
 * __typename and staffs by name and builds the object, and toJson writes them back in that order.
 * Both sides handle the staff list through ListAdapter2 wrapped around StylistAdapter2.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffsResponseAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * The case numbers in fromJson are indexes into this list, so reordering it would swap the two
   * fields.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(

      "__typename",

      "staffs"

  );

  @Override

  public void toJson(@NonNull JsonWriter2 writer,
      @NonNull CustomScalarAdapters customScalarAdapters,
      Object value) throws IOException {

    toJson(writer, customScalarAdapters, (ReservationSearchWithFilterQuery.StaffInfo2) value);

  }

  @Override

  public ReservationSearchWithFilterQuery.StaffInfo2 fromJson(@NonNull JsonReader2 reader,
      @NonNull CustomScalarAdapters customScalarAdapters) throws IOException {

    String typename = null;

    List staffs = null;

    while (true) {

      switch (reader.selectName(RESPONSE_NAMES)) {

        case 0:

          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);

          break;

        case 1:

          // A repeated key overwrites the earlier value, since each case simply reassigns.
          staffs = new ListAdapter2(new ObjectAdapter(

              StylistAdapter2.INSTANCE,

              false

          )).fromJson(reader, customScalarAdapters);

          break;

        // Any selectName result other than 0 or 1 ends the loop; both fields must have been seen
        // by then, or requireNonNullWithMessage rejects the object and names the field.
        default:

          Preconditions2.requireNonNullWithMessage(typename, "__typename");

          Preconditions2.requireNonNullWithMessage(staffs, "staffs");



          return new ReservationSearchWithFilterQuery.StaffInfo2(typename, staffs);

      }

    }

  }

  public void toJson(@NonNull JsonWriter2 writer,
      @NonNull CustomScalarAdapters customScalarAdapters,
      @NonNull ReservationSearchWithFilterQuery.StaffInfo2 value) throws IOException {

    writer.name("__typename");

    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    writer.name("staffs");

    new ListAdapter2(new ObjectAdapter(

        StylistAdapter2.INSTANCE,

        false

    )).writeList(writer, customScalarAdapters, value.staffs);

  }
}
