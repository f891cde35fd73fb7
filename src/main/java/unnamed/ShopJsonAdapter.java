/*
 * Converts the shop object of ReservationTopQuery between JSON and ReservationTopQuery.Shop.
 * fromJson matches each name against RESPONSE_NAMES and reads the value with a scalar adapter or a
 * nested object adapter. When the selector gives anything outside 0 to 9, it null-checks seven
 * fields and builds the Shop. images, staffInfo and reservation go through NullableJsonAdapter and
 * are not checked, so they may be null in the result. toJson writes all ten fields in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopJsonAdapter implements JsonAdapter<ReservationTopQuery.Shop> {
  INSTANCE;

  /**
   * Each name's index is the case number in fromJson. For example, "telephone" at index 6 goes to
   * case 6, so the list and the cases must change together.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "name",
      "nameKana",
      "genreId",
      "images",
      "address",
      "telephone",
      "allOptionPlans",
      "staffInfo",
      "reservation"
  );

  @Override
  public ReservationTopQuery.Shop fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // All locals start null, so the default branch can tell which required fields were never
    // filled.
    String __typename = null;
    String name = null;
    String nameKana = null;
    Integer genreId = null;
    List images = null;
    ReservationTopQuery.Address address = null;
    String telephone = null;
    List allOptionPlans = null;
    ReservationTopQuery.StaffInfo staffInfo = null;
    ReservationTopQuery.Reservation reservation = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: nameKana = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: genreId = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // A nullable list whose elements are objects read by UrlResponseAdapter. The cast is
        // needed because the wrapper is used as a raw type.
        case 4: images = (List) new NullableJsonAdapter(new ListAdapter(new ObjectJsonAdapter(UrlResponseAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
        // address is a required object and is not wrapped as nullable.
        case 5: address = (ReservationTopQuery.Address) new ObjectJsonAdapter(AreaIdsJsonAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
        case 6: telephone = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 7: allOptionPlans = new ListAdapter(new ObjectJsonAdapter(PlanOptionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        // staffInfo and reservation are both nullable objects and are left out of the checks
        // below.
        case 8: staffInfo = (ReservationTopQuery.StaffInfo) new NullableJsonAdapter(new ObjectJsonAdapter(StaffsResponseAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        case 9: reservation = (ReservationTopQuery.Reservation) new NullableJsonAdapter(new ObjectJsonAdapter(ResponseJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        // Only seven fields are required here. For example, a shop with "staffInfo": null and no
        // "images" key still builds, but one lacking "telephone" fails the telephone check.
        default:
          Preconditions.checkNotNull(__typename, "__typename");
          Preconditions.checkNotNull(name, "name");
          Preconditions.checkNotNull(nameKana, "nameKana");
          Preconditions.checkNotNull(genreId, "genreId");
          Preconditions.checkNotNull(address, "address");
          Preconditions.checkNotNull(telephone, "telephone");
          Preconditions.checkNotNull(allOptionPlans, "allOptionPlans");

          return new ReservationTopQuery.Shop(
              __typename,
              name,
              nameKana,
              genreId,
              images,
              address,
              telephone,
              allOptionPlans,
              staffInfo,
              reservation
          );
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ReservationTopQuery.Shop value) throws IOException {
    writer.name("__typename");
    // Like fromJson's field order, names go out in RESPONSE_NAMES order, and no enclosing object
    // is begun or ended here.
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("nameKana");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.nameKana);
    writer.name("genreId");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.genreId);
    writer.name("images");
    // The nullable wrappers here match those used when reading, so null values of these three
    // fields can be written back.
    new NullableJsonAdapter(new ListAdapter(new ObjectJsonAdapter(UrlResponseAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.images);
    writer.name("address");
    new ObjectJsonAdapter(AreaIdsJsonAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.address);
    writer.name("telephone");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.telephone);
    writer.name("allOptionPlans");
    // The required list is written with writeList, without a nullable wrapper.
    new ListAdapter(new ObjectJsonAdapter(PlanOptionAdapter.INSTANCE, false)).writeList(writer, customScalarAdapters, value.allOptionPlans);
    writer.name("staffInfo");
    new NullableJsonAdapter(new ObjectJsonAdapter(StaffsResponseAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staffInfo);
    writer.name("reservation");
    new NullableJsonAdapter(new ObjectJsonAdapter(ResponseJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservation);
  }
}
