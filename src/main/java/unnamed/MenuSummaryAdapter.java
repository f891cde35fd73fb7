/*
 * Converts SalonTopQuery.Menus2 to and from JSON, one field at a time. toJson writes the five
 * fields in a fixed order: the two counts through the nullable integer adapter, and the two menu
 * lists through list adapters whose items pass through nullable-wrapped menu adapters. fromJson
 * matches each incoming name against RESPONSE_NAMES, stores the value under that index, and builds
 * the object once a name falls outside the list.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "stringsubstitution", "boxing"})
public enum MenuSummaryAdapter implements JsonAdapter<SalonTopQuery.Menus2> {
  INSTANCE;

  // The position of each name is both the index selectName returns and the case number in
  // fromJson, so this list and the switch must change together.
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename",
    "totalCount",
    "minCutMenuPrice",
    "dealMenuList",
    "specialMenuList");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonTopQuery.Menus2 value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("totalCount");
    NullableAdapter2 adapter = CommonAdapters.NULLABLE_INT_ADAPTER;
        adapter.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("minCutMenuPrice");
        adapter.toJson(writer, customScalarAdapters, value.minCutMenuPrice);
    writer.name("dealMenuList");
    // Each item goes through SalonTopDealMenuAdapter inside a NullableAdapter with the flag true;
    // specialMenuList below has the same shape with its own item adapter.
    new ListAdapter2<>(new NullableAdapter<>(SalonTopDealMenuAdapter.INSTANCE, true)).writeList(writer, customScalarAdapters, value.dealMenuList);
    writer.name("specialMenuList");
    new ListAdapter2<>(new NullableAdapter<>(SalonTopSpecialMenuAdapter.INSTANCE, true)).writeList(writer, customScalarAdapters, value.specialMenuList);
  }

  @Override
  public SalonTopQuery.Menus2 fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer totalCount = null;
    Integer minCutMenuPrice = null;
    List dealMenuList = null;
    List specialMenuList = null;
    // Loops until selectName yields an index outside 0 to 4; if a name appears twice, its last
    // value wins.
    while(true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: totalCount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: minCutMenuPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: dealMenuList =  new ListAdapter2<>(new NullableAdapter<>(SalonTopDealMenuAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        case 4: specialMenuList =  new ListAdapter2<>(new NullableAdapter<>(SalonTopSpecialMenuAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        // Only __typename and the two lists are checked here; totalCount and minCutMenuPrice may
        // stay null, matching toJson, which writes them through the nullable adapter.
        default: {
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(dealMenuList, "dealMenuList");
          Preconditions2.requireNonNullWithMessage(specialMenuList, "specialMenuList");
          return new SalonTopQuery.Menus2(typename, totalCount, minCutMenuPrice, dealMenuList, specialMenuList);
        }
      }
    }
  }
}
