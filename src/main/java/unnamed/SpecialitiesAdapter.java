/*
 * Converts SalonSpecialityQuery.SalonSpeciality to and from JSON. toJson writes __typename, then
 * the specialities list, with each item passing through SpecialityAdapter inside a NullableAdapter
 * with the flag false. fromJson matches each name against RESPONSE_NAMES, reads the value for that
 * index, and on any other index checks both fields and builds the result.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "stringsubstitution", "boxing"})
public enum SpecialitiesAdapter implements JsonAdapter<SalonSpecialityQuery.SalonSpeciality> {
  INSTANCE;

  // The switch cases in fromJson rely on this index order, so the list and the cases must change
  // together.
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename",
    "specialities");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonSpecialityQuery.SalonSpeciality value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("specialities");
    new ListAdapter2<>(new NullableAdapter<>(SpecialityAdapter.INSTANCE, false)).writeList(writer, customScalarAdapters, value.specialities);
  }

  @Override
  public SalonSpecialityQuery.SalonSpeciality fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    List specialities = null;
    while(true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = (String) CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: specialities =  new ListAdapter2<>(new NullableAdapter<>(SpecialityAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        // Both fields are checked as required; if a name appeared twice, the later value has
        // already replaced the earlier one.
        default: {
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(specialities, "specialities");
          return new SalonSpecialityQuery.SalonSpeciality(typename, specialities);
        }
      }
    }
  }
}
