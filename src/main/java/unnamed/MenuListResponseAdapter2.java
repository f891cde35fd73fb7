/*
 * Converts ReservationDetailQuery.Menus2 to and from JSON. fromJson accepts names in any order and
 * matches each against RESPONSE_NAMES. It decodes each value with the adapter for that position
 * and builds Menus2 once the reader returns an index outside 0 to 4. toJson always writes all five
 * fields in the fixed order of that list. Each menu list uses a ListAdapter2 around a
 * NullableAdapter around the same item adapter in both directions, so a change to one method must
 * be made in the other.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuListResponseAdapter2 implements JsonAdapter<ReservationDetailQuery.Menus2> {
  INSTANCE;

  /**
   * A name's position in this list is the case number in fromJson's switch: "__typename" is 0, and
   * so on up to "normalMenuList" at 4. Reordering the list without reordering the cases mixes up
   * the fields.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "dealMenuList",
      "specialMenuList", "setMenuList", "normalMenuList");

  @Override
  public ReservationDetailQuery.Menus2 fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    List<ReservationDetailQuery.DealMenuList> dealMenuList = null;
    List<ReservationDetailQuery.SpecialMenuList> specialMenuList = null;
    List<ReservationDetailQuery.SetMenuList> setMenuList = null;
    List<ReservationDetailQuery.NormalMenuList> normalMenuList = null;
    // Loops until selectName returns an index outside 0 to 4; only the default branch leaves the
    // loop.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // A fresh adapter chain is built each time this name is read; setMenuList uses
        // TypenameAdapter here and again in toJson.
        case 1: dealMenuList = new ListAdapter2<>(new NullableAdapter<>(MenuItemJsonAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        case 2: specialMenuList = new ListAdapter2<>(new NullableAdapter<>(DetailSpecialMenuAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        case 3: setMenuList = new ListAdapter2<>(new NullableAdapter<>(TypenameAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        case 4: normalMenuList = new ListAdapter2<>(new NullableAdapter<>(FragmentResponseAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        default: {
          // All five values go through requireNonNullWithMessage with their field names before the
          // object is built, so a reply that omits a field stops at this point.
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(dealMenuList, "dealMenuList");
          Preconditions2.requireNonNullWithMessage(specialMenuList, "specialMenuList");
          Preconditions2.requireNonNullWithMessage(setMenuList, "setMenuList");
          Preconditions2.requireNonNullWithMessage(normalMenuList, "normalMenuList");

          return new ReservationDetailQuery.Menus2(__typename, dealMenuList, specialMenuList, setMenuList, normalMenuList);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationDetailQuery.Menus2 value) throws IOException {
    // The order written here is independent of the order fromJson accepts; only names and adapters
    // have to match.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

    writer.name("dealMenuList");
    new ListAdapter2<>(new NullableAdapter<>(MenuItemJsonAdapter.INSTANCE, true)).writeList(
        writer,
        customScalarAdapters,
        value.dealMenuList
    );

    writer.name("specialMenuList");
    new ListAdapter2<>(new NullableAdapter<>(DetailSpecialMenuAdapter.INSTANCE, true)).writeList(
        writer,
        customScalarAdapters,
        value.specialMenuList
    );

    writer.name("setMenuList");
    new ListAdapter2<>(new NullableAdapter<>(TypenameAdapter.INSTANCE, true)).writeList(
        writer,
        customScalarAdapters,
        value.setMenuList
    );

    writer.name("normalMenuList");
    new ListAdapter2<>(new NullableAdapter<>(FragmentResponseAdapter.INSTANCE, true)).writeList(
        writer,
        customScalarAdapters,
        value.normalMenuList
    );
  }
}
