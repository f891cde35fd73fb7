/*
 * Converts one SalonDealMenuItem to and from GraphQL response JSON. fromJson walks the object's
 * keys with selectName against RESPONSE_NAMES and stores each value in a local through a
 * CommonAdapters scalar adapter. Once selectName yields an index the switch does not handle, it
 * rewinds twice to read two fragment objects from the same JSON object, checks seven required
 * fields and builds the item. toJson writes the sixteen named fields in list order, then lets the
 * two fragment adapters write theirs into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * A single-constant enum, so INSTANCE is the only adapter and keeps no per-call state; everything
 * fromJson gathers lives in locals.
 */
public enum ServiceItemAdapter implements Adapter {
    INSTANCE;

    /**
     * Order is significant: selectName returns a position in this list, and that position is the
     * case label in fromJson. For example, the key serviceId is position 4 and lands in case 4, so
     * inserting or reordering names requires renumbering the switch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "service", "serviceId", "operationTime", "sellingPrice", "image", "endDate", "useCondText", "isReservable", "isDisabled", "pointRate", "pointBackAmount", "lastModifyDate", "isStaffSelectionFeeRequired");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Bridges the untyped interface method to the typed overload below; a value that is not a
        // SalonDealMenuItem fails the cast with ClassCastException.
        toJson(writer, customScalarAdapters, (SalonDealMenuItem) value);
    }

    @Override
    public SalonDealMenuItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each local starts null, so a key missing from the JSON stays null: optional fields reach
        // the constructor as null, and required ones go through the checks first. If a key appears
        // twice, the later value replaces the earlier one.
        String lastModifyDate = null;
        String typename = null;
        Integer itemId = null;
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
        Integer pointRate = null;
        Integer pointBackAmount = null;
        Boolean isStaffSelectionFeeRequired = null;
        // Loops until the default branch returns; each case consumes one value and moves on to the
        // next key.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    itemId = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    service = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    serviceId = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    // From operationTime onward the nullable adapters are used, except for
                    // isReservable (case 10) and lastModifyDate (case 14), which use the non-null
                    // adapters like the first five fields.
                    operationTime = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    sellingPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    endDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    useCondText = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 10:
                    isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 11:
                    isDisabled = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 12:
                    pointRate = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 13:
                    pointBackAmount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 14:
                    lastModifyDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 15:
                    isStaffSelectionFeeRequired = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                default: {
                    // Fragment fields are read again from the start of the object.
                    reader.rewind();
                    MappedTypes salonMappedTypes = MappedTypesAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // Rewinds again so PointInfoAdapter also starts from the first key, whatever
                    // position MappedTypesAdapter left the reader at.
                    reader.rewind();
                    SalonMappedTargets salonMappedTargets = PointInfoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // Exactly the seven values read with non-null adapters are checked, each
                    // labelled with its JSON name; the other nine may be null.
                    ResponseFieldChecks.requireField(typename, "__typename");
                    ResponseFieldChecks.requireField(itemId, "id");
                    ResponseFieldChecks.requireField(name, "name");
                    ResponseFieldChecks.requireField(service, "service");
                    ResponseFieldChecks.requireField(serviceId, "serviceId");
                    ResponseFieldChecks.requireField(isReservable, "isReservable");
                    ResponseFieldChecks.requireField(lastModifyDate, "lastModifyDate");
                    // Argument order follows RESPONSE_NAMES, with the two fragment results last.
                    return new SalonDealMenuItem(typename, itemId, name, service, serviceId, operationTime, sellingPrice, image, endDate, useCondText, isReservable, isDisabled, pointRate, pointBackAmount, lastModifyDate, isStaffSelectionFeeRequired, salonMappedTypes, salonMappedTargets);
                }
            }
        }
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so opening and closing the
     * object is left to the caller. The two fragment adapters then append to that same object
     * without a name of their own.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonDealMenuItem value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("id");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.itemId);
        writer.name("name");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
        writer.name("service");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.service);
        writer.name("serviceId");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.serviceId);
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
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
        writer.name("isDisabled");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isDisabled);
        writer.name("pointRate");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.pointRate);
        writer.name("pointBackAmount");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.pointBackAmount);
        writer.name("lastModifyDate");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.lastModifyDate);
        writer.name("isStaffSelectionFeeRequired");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isStaffSelectionFeeRequired);
        // Fragment fields are written after the sixteen direct fields, mirroring fromJson, where
        // they are read after a rewind.
        MappedTypesAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonMappedTypes);
        PointInfoAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonMappedTargets);
    }
}
