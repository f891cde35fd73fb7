/*
 * Converts one shop entry of ten fields, including two string lists and a Boolean, to and from
 * JSON through a single shared enum instance. fromJson accepts keys in any order, with selectName
 * mapping each to its index in RESPONSE_NAMES, and builds the entry once an index outside 0 to 9
 * comes back. toJson writes all ten names in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopAdapter3 implements JsonAdapter<UserFavoriteShopsQuery.ShopList> {
  INSTANCE;

  /**
   * The switch in fromJson relies on this order, so inserting a name shifts every case after it.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "id",
      "shopExId",
      "name",
      "access",
      "imageList",
      "imageUrl",
      "type",
      "shopPhoneNumber",
      "reservationAvailability"
  );

  @Override
  public UserFavoriteShopsQuery.ShopList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    String id = null;
    String shopExId = null;
    String name = null;
    List<String> access = null;
    List<String> imageList = null;
    String imageUrl = null;
    String type = null;
    String shopPhoneNumber = null;
    // Boxed, so a key that was never read stays null and can be told apart from false in the check
    // below.
    Boolean reservationAvailability = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          shopExId = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          // List elements go through the non-null string adapter, unlike imageUrl and
          // shopPhoneNumber, which use the nullable one.
          access = new ListAdapter<>(CommonAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
          break;
        case 5:
          imageList = new ListAdapter<>(CommonAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
          break;
        case 6:
          imageUrl = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          type = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 8:
          shopPhoneNumber = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 9:
          reservationAvailability = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        // Eight fields are checked here. imageUrl and shopPhoneNumber are not checked and may stay
        // null, whether their key was absent or held null.
        default:
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(id, "id");
          Preconditions2.requireNonNullWithMessage(shopExId, "shopExId");
          Preconditions2.requireNonNullWithMessage(name, "name");
          Preconditions2.requireNonNullWithMessage(access, "access");
          Preconditions2.requireNonNullWithMessage(imageList, "imageList");
          Preconditions2.requireNonNullWithMessage(type, "type");
          Preconditions2.requireNonNullWithMessage(reservationAvailability, "reservationAvailability");

          return new UserFavoriteShopsQuery.ShopList(__typename, id, shopExId, name, access, imageList, imageUrl, type, shopPhoneNumber, reservationAvailability);
      }
    }
  }

  /**
   * Writes the name/value pairs only, with no object begin or end, so the caller must open and
   * close the object; the order follows RESPONSE_NAMES.
   */
  @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UserFavoriteShopsQuery.ShopList value) throws IOException {
    jsonWriter.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.__typename);
    jsonWriter.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.id);
    jsonWriter.name("shopExId");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.shopExId);
    jsonWriter.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.name);
    jsonWriter.name("access");
    new ListAdapter<>(CommonAdapters.STRING_ADAPTER).writeList(jsonWriter, customScalarAdapters, value.access);
    jsonWriter.name("imageList");
    new ListAdapter<>(CommonAdapters.STRING_ADAPTER).writeList(jsonWriter, customScalarAdapters, value.imageList);
    jsonWriter.name("imageUrl");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.imageUrl);
    jsonWriter.name("type");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.type);
    jsonWriter.name("shopPhoneNumber");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.shopPhoneNumber);
    jsonWriter.name("reservationAvailability");
    // The boxed value is passed as is; entries built by fromJson always hold a value checked by
    // requireNonNullWithMessage.
    CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.reservationAvailability);
  }
}
