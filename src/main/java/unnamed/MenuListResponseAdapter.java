/*
 * Reads and writes the MenuInfo object of a reservation menu list response. fromJson loops over
 * the object's fields, matches each name to its index in RESPONSE_NAMES and decodes the value with
 * the matching adapter. It builds MenuInfo once the reader yields no further known name. toJson
 * writes the same nine fields in the same order with the same adapters.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuListResponseAdapter implements JsonAdapter<ReservationMenuListQuery.MenuInfo> {
  INSTANCE;

  /**
   * Each name's index here is its case number in fromJson, so reordering this list requires
   * renumbering the switch.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "minCutMenuPrice", "totalSpecialMenuCount", "totalNormalMenuCount", "dealMenuList", "specialMenuList", "setMenuList", "normalMenuList");

  @Override
  public ReservationMenuListQuery.MenuInfo fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // All fields start null so an absent field can be detected; a name seen twice keeps the later
    // value.
    String typename = null;
    Integer totalCount = null;
    Integer minCutMenuPrice = null;
    Integer totalSpecialMenuCount = null;
    Integer totalNormalMenuCount = null;
    List<ReservationMenuListQuery.DealMenuList> dealMenuList = null;
    List<ReservationMenuListQuery.SpecialMenuList> specialMenuList = null;
    List<ReservationMenuListQuery.SetMenuList> setMenuList = null;
    List<ReservationMenuListQuery.NormalMenuList> normalMenuList = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // totalCount and minCutMenuPrice use the nullable int adapter and are never checked
          // later, so both may be null in the result.
          totalCount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          minCutMenuPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          // The two menu counts use the non-null int adapter and are required in the default
          // branch.
          totalSpecialMenuCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          totalNormalMenuCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          // Unlike the set and normal lists, the deal and special lists have no outer
          // NullableAdapter2 wrapper, and both are required in the default branch.
          dealMenuList = new ListAdapter2<ReservationMenuListQuery.DealMenuList>(new NullableAdapter<>(TypenameResultAdapter.INSTANCE, true)).
              fromJson(reader, customScalarAdapters);
          break;
        case 6:
          specialMenuList = new ListAdapter2<ReservationMenuListQuery.SpecialMenuList>(new NullableAdapter<>(TypenameObjectAdapter.INSTANCE, true)).
              fromJson(reader, customScalarAdapters);
          break;
        case 7:
          // Set and normal menu lists are wrapped in NullableAdapter2 at the list level and again
          // per element, and they are not checked before construction, so either may be null.
          setMenuList = new NullableAdapter2<>(new ListAdapter2<ReservationMenuListQuery.SetMenuList>(new NullableAdapter2<>(new NullableAdapter<>(TypenameHolderJsonAdapter.INSTANCE, true)))).
              fromJson(reader, customScalarAdapters);
          break;
        case 8:
          normalMenuList = new NullableAdapter2<>(new ListAdapter2<ReservationMenuListQuery.NormalMenuList>(new NullableAdapter2<>(new NullableAdapter<>(MenuCategoryResponseAdapter.INSTANCE, false)))).
              fromJson(reader, customScalarAdapters);
          break;
        default:
          // Reached for any result other than 0 to 8, and returning here ends the read. A missing
          // typename, either menu count, or the deal or special list fails before MenuInfo is
          // built.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(totalSpecialMenuCount, "totalSpecialMenuCount");
          Preconditions2.requireNonNullWithMessage(totalNormalMenuCount, "totalNormalMenuCount");
          Preconditions2.requireNonNullWithMessage(dealMenuList, "dealMenuList");
          Preconditions2.requireNonNullWithMessage(specialMenuList, "specialMenuList");

          return new ReservationMenuListQuery.MenuInfo(typename, totalCount, minCutMenuPrice, totalSpecialMenuCount, totalNormalMenuCount, dealMenuList, specialMenuList, setMenuList, normalMenuList);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationMenuListQuery.MenuInfo value) throws IOException {
    // Field order and adapters mirror fromJson; changing an adapter in one method without the
    // other makes written data read back differently.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("totalCount");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("minCutMenuPrice");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.minCutMenuPrice);
    writer.name("totalSpecialMenuCount");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalSpecialMenuCount);
    writer.name("totalNormalMenuCount");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalNormalMenuCount);
    writer.name("dealMenuList");
    // The deal list is written with writeList rather than toJson on the list adapter.
    new ListAdapter2<ReservationMenuListQuery.DealMenuList>(new NullableAdapter<>(TypenameResultAdapter.INSTANCE, true)).
        writeList(writer, customScalarAdapters, value.dealMenuList);
    writer.name("specialMenuList");
    new ListAdapter2<ReservationMenuListQuery.SpecialMenuList>(new NullableAdapter<>(TypenameObjectAdapter.INSTANCE, true)).
        writeList(writer, customScalarAdapters, value.specialMenuList);
    writer.name("setMenuList");
    new NullableAdapter2<>(new ListAdapter2<ReservationMenuListQuery.SetMenuList>(new NullableAdapter2<>(new NullableAdapter<>(TypenameHolderJsonAdapter.INSTANCE, true)))).
        toJson(writer, customScalarAdapters, value.setMenuList);
    writer.name("normalMenuList");
    new NullableAdapter2<>(new ListAdapter2<ReservationMenuListQuery.NormalMenuList>(new NullableAdapter2<>(new NullableAdapter<>(MenuCategoryResponseAdapter.INSTANCE, false)))).
        toJson(writer, customScalarAdapters, value.normalMenuList);
  }
}
