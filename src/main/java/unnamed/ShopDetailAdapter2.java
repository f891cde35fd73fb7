/*
 * Converts a shop object between JSON and ReservationDetailQuery.ShopFromDb. fromJson matches each
 * field name against RESPONSE_NAMES and reads the value into a local with the adapter for that
 * field's type. It stops at the first name that is not matched, then checks the required fields
 * and builds the object. toJson writes all fourteen fields in list order, using the same adapter
 * chain for each field as fromJson.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDetailAdapter2 implements JsonAdapter<ReservationDetailQuery.ShopFromDb> {

  INSTANCE;

  /**
   * Each name's position is its case number in fromJson: "__typename" is 0 and "address" is 13.
   * Inserting a name mid-list would shift every later index, so later cases would read into the
   * wrong locals.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "code", "name", "genre", "genreId", "isOpen", "reservationPostConfig", "memberInfo", "images", "contractType", "telephone", "isAvailableWithinReservationAdvanceDays", "address");

  @Override
  public ReservationDetailQuery.ShopFromDb fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Every local starts as null, so a field absent from the JSON stays null, and the checks after
    // the loop rely on that to detect missing required fields.
    String __typename = null;
    String id = null;
    String code = null;
    String name = null;
    String genre = null;
    Integer genreId = null;
    Boolean isOpen = null;
    Integer reservationPostConfig = null;
    ReservationDetailQuery.MemberInfo memberInfo = null;
    List<ReservationDetailQuery.Image> images = null;
    String contractType = null;
    String telephone = null;
    Boolean isAvailableWithinReservationAdvanceDays = null;
    ReservationDetailQuery.Address address = null;
    // selectName gives the index of the matched name, and the loop reads one field per pass until
    // another value ends it. A repeated name overwrites the earlier value. For example, a
    // "genreId" key gives 5 and is read by INT_ADAPTER into genreId.
    loop1:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          code = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          genre = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          genreId = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 6:
          isOpen = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          // reservationPostConfig and contractType use the nullable scalar adapters and are not
          // checked below, so a JSON null or a missing key leaves them null.
          reservationPostConfig = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 8:
          // memberInfo is a nullable object: NullableAdapter2 wraps the ObjectAdapter built from
          // MemberTypeJsonAdapter.
          memberInfo = (ReservationDetailQuery.MemberInfo) new NullableAdapter2(new ObjectAdapter(MemberTypeJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 9:
          // images is a nullable list whose items are not wrapped in NullableAdapter2, so only the
          // list itself may be null.
          images = (List<ReservationDetailQuery.Image>) new NullableAdapter2(new ListAdapter2(new ObjectAdapter(ImageResponseAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
          break;
        case 10:
          contractType = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 11:
          telephone = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 12:
          isAvailableWithinReservationAdvanceDays = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 13:
          // address has no NullableAdapter2 wrapper and is among the required fields checked after
          // the loop.
          address = (ReservationDetailQuery.Address) new ObjectAdapter(ShopLocationJsonAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop1;
      }
    }
    // Ten fields go to requireNonNullWithMessage with their JSON names. The four left out
    // (reservationPostConfig, memberInfo, images, contractType) may be null in the result.
    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
    Preconditions2.requireNonNullWithMessage(id, "id");
    Preconditions2.requireNonNullWithMessage(code, "code");
    Preconditions2.requireNonNullWithMessage(name, "name");
    Preconditions2.requireNonNullWithMessage(genre, "genre");
    Preconditions2.requireNonNullWithMessage(genreId, "genreId");
    Preconditions2.requireNonNullWithMessage(isOpen, "isOpen");
    Preconditions2.requireNonNullWithMessage(telephone, "telephone");
    Preconditions2.requireNonNullWithMessage(isAvailableWithinReservationAdvanceDays, "isAvailableWithinReservationAdvanceDays");
    Preconditions2.requireNonNullWithMessage(address, "address");
    return new ReservationDetailQuery.ShopFromDb(__typename, id, code, name, genre, genreId, isOpen, reservationPostConfig, memberInfo, images, contractType, telephone, isAvailableWithinReservationAdvanceDays, address);
  }

  @Override
  public void toJson(JsonWriter2 jsonWriter2,
      CustomScalarAdapters customScalarAdapters,
      ReservationDetailQuery.ShopFromDb shopFromDb) throws IOException {
    // Every name is written unconditionally, in RESPONSE_NAMES order, so nullable fields still get
    // their name written when the value is null.
    jsonWriter2.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.__typename);
    jsonWriter2.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.id);
    jsonWriter2.name("code");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.code);
    jsonWriter2.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.name);
    jsonWriter2.name("genre");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.genre);
    jsonWriter2.name("genreId");
    CommonAdapters.INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.genreId);
    jsonWriter2.name("isOpen");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.isOpen);
    jsonWriter2.name("reservationPostConfig");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.reservationPostConfig);
    jsonWriter2.name("memberInfo");
    new NullableAdapter2(
        new ObjectAdapter(MemberTypeJsonAdapter.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, shopFromDb.memberInfo);
    jsonWriter2.name("images");
    new NullableAdapter2(
        new ListAdapter2(
            new ObjectAdapter(ImageResponseAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, shopFromDb.images);
    jsonWriter2.name("contractType");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.contractType);
    jsonWriter2.name("telephone");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.telephone);
    jsonWriter2.name("isAvailableWithinReservationAdvanceDays");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, shopFromDb.isAvailableWithinReservationAdvanceDays);
    jsonWriter2.name("address");
    new ObjectAdapter(ShopLocationJsonAdapter.INSTANCE, false).toJson(jsonWriter2, customScalarAdapters, shopFromDb.address);
  }
}
