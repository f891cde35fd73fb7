/*
 * Converts a salon menu item between JSON and SalonNormalMenuItem. fromJson walks the object's
 * fields, storing each in a local by its index in RESPONSE_NAMES. When selectName returns anything
 * outside 0 to 22, it rewinds the reader twice so MappedTypesAdapter and PointInfoAdapter can each
 * read their fragment from the same object, then checks the nine required fields and builds the
 * item. toJson writes the 23 named fields in list order, then lets the same two fragment adapters
 * add their fields to the same object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ProductAdapter implements JsonAdapter {

    INSTANCE;

    /**
     * The position in this list is the case number in fromJson, so inserting or reordering names
     * means renumbering the switch; for example, "sortOrder" sits at index 14 and "lastModifyDate"
     * at 22.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "serviceId", "service", "kind", "isDisabled", "types", "targets", "operationTime", "normalPrice", "sellingPrice","image","endDate", "sortOrder", "isStaffSelectionFeeRequired", "flgDiscountShow", "pointRate", "discountRate", "useCondText", "isReservable", "pointBackAmount", "lastModifyDate");

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws
            IOException {

        // Bridge for the untyped interface; a value that is not a SalonNormalMenuItem throws
        // ClassCastException here.
        toJson(writer, customScalarAdapters, (SalonNormalMenuItem) value);
    }

    /**
     * Returns only from the default branch; otherwise the loop runs until a field adapter or a
     * required-field check throws.
     */
    @Override

    public SalonNormalMenuItem fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {

        // Every field starts as null so that absence shows after the loop; only nine are checked,
        // and the rest may reach the constructor as null.
        String typename = null;

        Integer id = null;

        String name = null;

        Integer serviceId = null;

        String service = null;

        Integer kind = null;

        Boolean isDisabled = null;

        List<String> types = null;

        List<String> targets = null;

        Integer operationTime = null;

        Integer normalPrice = null;

        Integer sellingPrice = null;

        String image = null;

        String endDate = null;

        Integer sortOrder = null;

        Boolean isStaffSelectionFeeRequired = null;

        Boolean flgDiscountShow = null;

        Integer pointRate = null;

        Integer discountRate = null;

        String useCondText = null;

        Boolean isReservable = null;

        Integer pointBackAmount = null;

        String lastModifyDate = null;

        // These two are filled not by name but by the fragment adapters after the field loop.
        MappedTypes normalMenuLabels = null;

        SalonMappedTargets dealMenuLabels = null;

        while (true) {

            // Each known name maps to its index: a "pointRate" key gives 17 and lands in case 17,
            // and a repeated key overwrites the earlier value.
            switch (reader.selectName(RESPONSE_NAMES)) {

                case 0:

                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 1:

                    // id uses the non-null int adapter, unlike kind and the price fields.
                    id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 2:

                    name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 3:

                    serviceId = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 4:

                    service = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 5:

                    // kind uses the nullable int adapter and is not among the checked fields, so
                    // it may stay null.
                    kind = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 6:

                    isDisabled = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 7:

                    // types is a list of strings with no nullable wrapper at either level, and it
                    // is required.
                    types = new ListAdapter2(CommonAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);

                    break;

                case 8:

                    // targets, unlike types, goes through a nullable wrapper around a list of
                    // nullable strings and is not required.
                    targets = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters);

                    break;

                case 9:

                    operationTime = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 10:

                    normalPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 11:

                    sellingPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 12:

                    image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 13:

                    endDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 14:

                    // sortOrder uses the non-null int adapter and is required.
                    sortOrder = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 15:

                    isStaffSelectionFeeRequired = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 16:

                    flgDiscountShow = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 17:

                    pointRate = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 18:

                    discountRate = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 19:

                    useCondText = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 20:

                    // isReservable is the only boolean read with the non-null adapter, and it is
                    // required.
                    isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 21:

                    pointBackAmount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                case 22:

                    // lastModifyDate is read as a plain string and is required.
                    lastModifyDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);

                    break;

                // Any selectName result outside 0 to 22 lands here and finishes the item.
                default:

                    // The fragment parts are read again from the start of the same object
                    reader.rewind();

                    // Its result fills the normalMenuLabels argument of the constructor.
                    normalMenuLabels = MappedTypesAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

                    // Rewinding again makes PointInfoAdapter start from the beginning of the
                    // object rather than where MappedTypesAdapter stopped.
                    reader.rewind();

                    dealMenuLabels = PointInfoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

                    // The nine required fields are checked only after both fragments are read,
                    // each labelled with its JSON name.
                    Assertions.requireNonNullWithMessage(typename, "__typename");
                    Assertions.requireNonNullWithMessage(id, "id");
                    Assertions.requireNonNullWithMessage(name, "name");
                    Assertions.requireNonNullWithMessage(serviceId, "serviceId");
                    Assertions.requireNonNullWithMessage(service, "service");
                    Assertions.requireNonNullWithMessage(types, "types");
                    Assertions.requireNonNullWithMessage(sortOrder, "sortOrder");
                    Assertions.requireNonNullWithMessage(isReservable, "isReservable");
                    Assertions.requireNonNullWithMessage(lastModifyDate, "lastModifyDate");

                    // Arguments follow RESPONSE_NAMES order and then the two fragment results;
                    // swapping neighbours of the same type, such as normalPrice and sellingPrice,
                    // would compile without error.
                    return new SalonNormalMenuItem(typename,
                            id,
                            name,
                            serviceId,
                            service,
                            kind,
                            isDisabled,
                            types,
                            targets,
                            operationTime,
                            normalPrice,
                            sellingPrice,
                            image,
                            endDate,
                            sortOrder,
                            isStaffSelectionFeeRequired,
                            flgDiscountShow,
                            pointRate,
                            discountRate,
                            useCondText,
                            isReservable,
                            pointBackAmount,
                            lastModifyDate,
                            normalMenuLabels,
                            dealMenuLabels);

            }

        }

    }

    /**
     * Writes fields in RESPONSE_NAMES order with no begin or end object call, so the writer must
     * already be inside an open object.
     */
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
                              SalonNormalMenuItem value) throws IOException {
        writer.name("__typename");
        // The shared adapters are held in locals and reused for every field of the same kind.
        JsonAdapter stringAdapter = CommonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("id");
        JsonAdapter intAdapter = CommonAdapters.INT_ADAPTER;
        intAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("serviceId");
        intAdapter.toJson(writer, customScalarAdapters, value.serviceId);
        writer.name("service");
        stringAdapter.toJson(writer, customScalarAdapters, value.service);
        writer.name("kind");
        NullableAdapter2 nullableIntAdapter = CommonAdapters.NULLABLE_INT_ADAPTER;
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.kind);
        writer.name("isDisabled");
        NullableAdapter2 nullableBooleanAdapter = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER;
        nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled);
        writer.name("types");
        // types goes through writeList directly, without a nullable wrapper, matching how fromJson
        // reads it.
        new ListAdapter2(stringAdapter).writeList(writer, customScalarAdapters, value.types);
        writer.name("targets");
        NullableAdapter2 nullableStringAdapter = CommonAdapters.NULLABLE_STRING_ADAPTER;
        // targets gets the same nullable wrapper around a list of nullable strings as on the read
        // side.
        new NullableAdapter2(new ListAdapter2(nullableStringAdapter)).toJson(writer,
                customScalarAdapters, value.targets);
        writer.name("operationTime");
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.operationTime);
        writer.name("normalPrice");
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.normalPrice);
        writer.name("sellingPrice");
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.sellingPrice);
        writer.name("image");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.image);
        writer.name("endDate");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate);
        writer.name("sortOrder");
        intAdapter.toJson(writer, customScalarAdapters, value.sortOrder);
        writer.name("isStaffSelectionFeeRequired");
        nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStaffSelectionFeeRequired);
        writer.name("flgDiscountShow");
        nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.flgDiscountShow);
        writer.name("pointRate");
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.pointRate);
        writer.name("discountRate");
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.discountRate);
        writer.name("useCondText");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.useCondText);
        writer.name("isReservable");
        // isReservable is written with the non-null boolean adapter, as it is read.
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
        writer.name("pointBackAmount");
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.pointBackAmount);
        writer.name("lastModifyDate");
        stringAdapter.toJson(writer, customScalarAdapters, value.lastModifyDate);

        // The two fragment adapters write into the same object after lastModifyDate, with no name
        // of their own, which mirrors how fromJson rewinds and reads them from that object.
        MappedTypesAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonMappedTypes);
        PointInfoAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonMappedTargets);

    }

}
