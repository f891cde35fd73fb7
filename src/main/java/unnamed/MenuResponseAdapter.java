/*
 * Converts ShopMenus to and from a JSON object with __typename and four menu lists. toJson writes
 * the fields in a fixed order, each list through a ListAdapter2 built around a per-item object
 * adapter. fromJson reads the fields in any order through selectName. Once selectName returns a
 * value outside 0–4, it checks the required fields and builds ShopMenus.
 */
package unnamed;

import static unnamed.Assertions.assertNonNull;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.ReservationSearchWithFilterQuery.ShopMenus;

/**
 * Converts ShopMenus to and from JSON. dealMenuList and specialMenuList are required and
 * non-null. setMenuList and normalMenuList may be null and may hold null entries.
 */
public enum MenuResponseAdapter implements JsonAdapter<ShopMenus> {
  INSTANCE;

  /**
   * A name's position here is the case number in fromJson, so reordering the names means
   * reordering the cases.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename", 
      "dealMenuList", 
      "specialMenuList", 
      "setMenuList", 
      "normalMenuList"
  );

  @Override
  public void toJson(@NonNull JsonWriter2 writer, @NonNull CustomScalarAdapters customScalarAdapters,
      @NonNull ShopMenus value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("dealMenuList");
        // dealMenuList and specialMenuList are written with writeList directly, with no null
        // wrapper around the list or its items.
        new ListAdapter2(new ObjectAdapter(TypedDataJsonAdapter.INSTANCE, true)).writeList(writer, customScalarAdapters, value.dealMenuList);
    writer.name("specialMenuList");
        new ListAdapter2(new ObjectAdapter(SpecialMenuAdapter.INSTANCE, true)).writeList(writer, customScalarAdapters, value.specialMenuList);
    writer.name("setMenuList");
        // There are two NullableAdapter2 layers. The outer one covers a null setMenuList and the
        // inner one a null entry inside it, and normalMenuList uses the same nesting.
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(SetMenuWrapperJsonAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.setMenuList);
    writer.name("normalMenuList");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(MenuCategoryJsonAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.normalMenuList);
  }

  @NonNull
  @Override
  public ShopMenus fromJson(@NonNull JsonReader2 reader,
      @NonNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    List dealMenuList = null;
    List specialMenuList = null;
    List setMenuList = null;
    List normalMenuList = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);break;
        // Each field read builds a fresh adapter chain that matches the one toJson uses for that
        // field.
        case 1: dealMenuList = new ListAdapter2(new ObjectAdapter(TypedDataJsonAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);break;
        case 2: specialMenuList = new ListAdapter2(new ObjectAdapter(SpecialMenuAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);break;
        case 3: setMenuList = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(SetMenuWrapperJsonAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters);break;
        case 4: normalMenuList = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(MenuCategoryJsonAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);break;
        default: {
          // Only the three required fields are asserted. A reply with __typename, dealMenuList and
          // specialMenuList but no setMenuList or normalMenuList yields ShopMenus with those two
          // null. A missing dealMenuList fails here.
          assertNonNull(typename, "__typename");
          assertNonNull(dealMenuList, "dealMenuList");
          assertNonNull(specialMenuList, "specialMenuList");
          return new ShopMenus(
              typename
              ,dealMenuList
              ,specialMenuList
              ,setMenuList
              ,normalMenuList
          );
        }
      }
    }
  }
}
