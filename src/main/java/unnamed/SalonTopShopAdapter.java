package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.Shop: everything the salon top page shows.
 */
public enum SalonTopShopAdapter implements JsonAdapter<SalonTopQuery.Shop> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "genre", "genreId", "nameKana", "copy", "mensCopy", "isMensFriendly", "prComment", "telephone", "holiday", "openTime", "referencePrice", "paymentMethod", "facilities", "message", "images", "reviewAggregation", "reservation", "staffInfo", "salonCatalog", "address", "menus", "relatedShopInfo", "salonSpeciality");

  @Override
  public SalonTopQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String id = null;
    String name = null;
    String genre = null;
    Integer genreId = null;
    String nameKana = null;
    String copy = null;
    String mensCopy = null;
    Boolean isMensFriendly = null;
    String prComment = null;
    String telephone = null;
    String holiday = null;
    String openTime = null;
    String referencePrice = null;
    List paymentMethod = null;
    List facilities = null;
    String message = null;
    List images = null;
    SalonTopQuery.ReviewAggregation reviewAggregation = null;
    SalonTopQuery.Reservation reservation = null;
    SalonTopQuery.StaffInfo2 staffInfo = null;
    SalonTopQuery.SalonCatalog salonCatalog = null;
    SalonTopQuery.Address address = null;
    SalonTopQuery.Menus2 menus = null;
    SalonTopQuery.RelatedShopInfo relatedShopInfo = null;
    SalonTopQuery.SalonSpeciality salonSpeciality = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          genre = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          genreId = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          nameKana = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 6:
          copy = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          mensCopy = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 8:
          isMensFriendly = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 9:
          prComment = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 10:
          telephone = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 11:
          holiday = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 12:
          openTime = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 13:
          referencePrice = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 14:
          paymentMethod = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(MenuItemTextAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;
        case 15:
          facilities = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(MenuItemAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;
        case 16:
          message = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 17:
          images = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(UrlResponseJsonAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;
        case 18:
          reviewAggregation = (SalonTopQuery.ReviewAggregation) new NullableAdapter2(new ObjectJsonAdapter(TotalsResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 19:
          reservation = (SalonTopQuery.Reservation) new NullableAdapter2(new ObjectJsonAdapter(SalonTopReservationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 20:
          staffInfo = (SalonTopQuery.StaffInfo2) new NullableAdapter2(new ObjectJsonAdapter(TypenameFragmentAdapter2.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          break;
        case 21:
          salonCatalog = (SalonTopQuery.SalonCatalog) new NullableAdapter2(new ObjectJsonAdapter(SalonTopSalonCatalogAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 22:
          address = (SalonTopQuery.Address) new NullableAdapter2(new ObjectJsonAdapter(SalonTopAddressAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 23:
          menus = (SalonTopQuery.Menus2) new NullableAdapter2(new ObjectJsonAdapter(MenuSummaryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 24:
          relatedShopInfo = (SalonTopQuery.RelatedShopInfo) new NullableAdapter2(new ObjectJsonAdapter(SalonTopRelatedShopAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 25:
          salonSpeciality = (SalonTopQuery.SalonSpeciality) new NullableAdapter2(new ObjectJsonAdapter(SalonTopSpecialityAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(id, "id");
    Preconditions2.requireNonNullWithMessage(name, "name");
    return new SalonTopQuery.Shop(typename, id, name, genre, genreId, nameKana, copy, mensCopy, isMensFriendly, prComment, telephone, holiday, openTime, referencePrice, paymentMethod, facilities, message, images, reviewAggregation, reservation, staffInfo, salonCatalog, address, menus, relatedShopInfo, salonSpeciality);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.Shop value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("genre");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.genre);
    writer.name("genreId");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.genreId);
    writer.name("nameKana");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.nameKana);
    writer.name("copy");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.copy);
    writer.name("mensCopy");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.mensCopy);
    writer.name("isMensFriendly");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isMensFriendly);
    writer.name("prComment");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.prComment);
    writer.name("telephone");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.telephone);
    writer.name("holiday");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.holiday);
    writer.name("openTime");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.openTime);
    writer.name("referencePrice");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.referencePrice);
    writer.name("paymentMethod");
    new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(MenuItemTextAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.paymentMethod);
    writer.name("facilities");
    new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(MenuItemAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.facilities);
    writer.name("message");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.message);
    writer.name("images");
    new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(UrlResponseJsonAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.images);
    writer.name("reviewAggregation");
    new NullableAdapter2(new ObjectJsonAdapter(TotalsResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reviewAggregation);
    writer.name("reservation");
    new NullableAdapter2(new ObjectJsonAdapter(SalonTopReservationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservation);
    writer.name("staffInfo");
    new NullableAdapter2(new ObjectJsonAdapter(TypenameFragmentAdapter2.INSTANCE, true)).toJson(writer, customScalarAdapters, value.staffInfo);
    writer.name("salonCatalog");
    new NullableAdapter2(new ObjectJsonAdapter(SalonTopSalonCatalogAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.salonCatalog);
    writer.name("address");
    new NullableAdapter2(new ObjectJsonAdapter(SalonTopAddressAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.address);
    writer.name("menus");
    new NullableAdapter2(new ObjectJsonAdapter(MenuSummaryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.menus);
    writer.name("relatedShopInfo");
    new NullableAdapter2(new ObjectJsonAdapter(SalonTopRelatedShopAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.relatedShopInfo);
    writer.name("salonSpeciality");
    new NullableAdapter2(new ObjectJsonAdapter(SalonTopSpecialityAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.salonSpeciality);
  }
}
