package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the SalonSpecialMenuItem fragment. After its own fields it rewinds and reads the SalonMappedTypes and SalonMappedTargets fragments of the same object.
 */
public enum ShopAdapter4 implements JsonAdapter<SalonSpecialMenuItem> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "service", "serviceId", "operationTime", "sellingPrice", "image", "endDate", "useCondText", "isReservable", "isDisabled", "pointBackAmount", "lastModifyDate", "isStaffSelectionFeeRequired");

  @Override
  public SalonSpecialMenuItem fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer id = null;
    String name = null;
    String service = null;
    Integer serviceId = null;
    Integer operationTime = null;
    Integer sellingPrice = null;
    String image = null;
    String endDate = null;
    String useCondText = null;
    Boolean isReservable = null;
    Boolean isDisabled = null;
    Integer pointBackAmount = null;
    String lastModifyDate = null;
    Boolean isStaffSelectionFeeRequired = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          service = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          serviceId = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          operationTime = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 6:
          sellingPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 8:
          endDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 9:
          useCondText = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 10:
          isReservable = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 11:
          isDisabled = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 12:
          pointBackAmount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 13:
          lastModifyDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 14:
          isStaffSelectionFeeRequired = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    reader.rewind();
    MappedTypes salonMappedTypes = MappedTypesAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    reader.rewind();
    SalonMappedTargets salonMappedTargets = PointInfoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(id, "id");
    Preconditions2.requireNonNullWithMessage(name, "name");
    return new SalonSpecialMenuItem(typename, id, name, service, serviceId, operationTime, sellingPrice, image, endDate, useCondText, isReservable, isDisabled, pointBackAmount, lastModifyDate, isStaffSelectionFeeRequired, salonMappedTypes, salonMappedTargets);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonSpecialMenuItem value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("service");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.service);
    writer.name("serviceId");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.serviceId);
    writer.name("operationTime");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.operationTime);
    writer.name("sellingPrice");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.sellingPrice);
    writer.name("image");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.image);
    writer.name("endDate");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.endDate);
    writer.name("useCondText");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.useCondText);
    writer.name("isReservable");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
    writer.name("isDisabled");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isDisabled);
    writer.name("pointBackAmount");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.pointBackAmount);
    writer.name("lastModifyDate");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.lastModifyDate);
    writer.name("isStaffSelectionFeeRequired");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isStaffSelectionFeeRequired);
    MappedTypesAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonMappedTypes);
    PointInfoAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonMappedTargets);
  }
}
