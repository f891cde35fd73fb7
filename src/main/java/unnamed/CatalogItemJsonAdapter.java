package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonCatalogDetailsQuery.Catalog: one style with its images, menu, price, the favorite state, hair or nail details and the stylist.
 */
public enum CatalogItemJsonAdapter implements JsonAdapter<SalonCatalogDetailsQuery.Catalog> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "images", "name", "menuText", "budget", "comment", "favoriteInfo", "hairStyle", "nailDesign", "staffInfo");

  @Override
  public SalonCatalogDetailsQuery.Catalog fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    List images = null;
    String name = null;
    String menuText = null;
    Integer budget = null;
    String comment = null;
    SalonCatalogDetailsQuery.FavoriteInfo favoriteInfo = null;
    SalonCatalogDetailsQuery.HairStyle2 hairStyle = null;
    SalonCatalogDetailsQuery.NailDesign2 nailDesign = null;
    SalonCatalogDetailsQuery.StaffInfo2 staffInfo = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          images = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          name = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          menuText = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          budget = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          comment = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 6:
          favoriteInfo = (SalonCatalogDetailsQuery.FavoriteInfo) new NullableAdapter2(new ObjectJsonAdapter(FavoriteStatusAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 7:
          hairStyle = (SalonCatalogDetailsQuery.HairStyle2) new NullableAdapter2(new ObjectJsonAdapter(HairProfileAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 8:
          nailDesign = (SalonCatalogDetailsQuery.NailDesign2) new NullableAdapter(new ObjectAdapter(NailProductJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 9:
          staffInfo = (SalonCatalogDetailsQuery.StaffInfo2) new NullableAdapter2(new ObjectJsonAdapter(StaffAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonCatalogDetailsQuery.Catalog(typename, images, name, menuText, budget, comment, favoriteInfo, hairStyle, nailDesign, staffInfo);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonCatalogDetailsQuery.Catalog value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("images");
    new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(writer, customScalarAdapters, value.images);
    writer.name("name");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("menuText");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.menuText);
    writer.name("budget");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.budget);
    writer.name("comment");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.comment);
    writer.name("favoriteInfo");
    new NullableAdapter2(new ObjectJsonAdapter(FavoriteStatusAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.favoriteInfo);
    writer.name("hairStyle");
    new NullableAdapter2(new ObjectJsonAdapter(HairProfileAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.hairStyle);
    writer.name("nailDesign");
    new NullableAdapter(new ObjectAdapter(NailProductJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.nailDesign);
    writer.name("staffInfo");
    new NullableAdapter2(new ObjectJsonAdapter(StaffAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staffInfo);
  }
}
