/*
 * Converts a MenuFragment2 to and from JSON across sixteen fields, reading and writing only the
 * fields of the surrounding object. fromJson stores each field in a local as its name appears, in
 * any order, then requires seven of them before constructing the result. toJson writes all sixteen
 * in RESPONSE_NAMES order. Scalars go through CommonAdapters, lists through ListAdapter2, and the
 * two nested object lists through MenuCategoryAdapter and MenuTargetAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ServiceInfoJsonAdapter implements JsonAdapter<MenuFragment2> {
    INSTANCE;

    /**
     * The case numbers in fromJson are positions in this list. Inserting or reordering a name
     * without renumbering the switch sends values to the wrong field; for example, serviceId sits
     * at position 4 and is handled by case 4.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "startDate", "endDate", "useCondText", "serviceId", "operationTime", "pointRate", "service", "name", "kind", "types", "targets", "pointBackAmount", "sellingPrice", "menuCategories", "mappedTargets");

    @Override
    public MenuFragment2 fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All locals start as null, so a field missing from the JSON stays null, and for the
        // optional fields that null goes straight into the result.
        String typeName = null;
        String startDate = null;
        String endDate = null;
        String useCondText = null;
        Integer serviceId = null;
        Integer operationTime = null;
        Integer pointRate = null;
        String service = null;
        String name = null;
        Integer kind = null;
        List types = null;
        List targets = null;
        Integer pointBackAmount = null;
        Integer sellingPrice = null;
        List menuCategories = null;
        List mappedTargets = null;
        while (true) {
            // A name repeated in the input overwrites the earlier value. Any result outside 0 to
            // 15 stops reading and builds the object.
            switch (jsonReader2.selectName(RESPONSE_NAMES)) {
                case 0:
                    typeName = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 1:
                    // startDate, endDate and useCondText use NULLABLE_STRING_ADAPTER, while
                    // __typename, service and name use STRING_ADAPTER.
                    startDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 2:
                    endDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 3:
                    useCondText = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 4:
                    // serviceId is the only number read with INT_ADAPTER; every other number here
                    // goes through NULLABLE_INT_ADAPTER.
                    serviceId = CommonAdapters.INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 5:
                    operationTime = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 6:
                    pointRate = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 7:
                    service = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 8:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 9:
                    kind = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 10:
                    // types is a list of STRING_ADAPTER elements. targets wraps its list adapter
                    // in NullableAdapter2, the same wrapper type as NULLABLE_STRING_ADAPTER, and
                    // its elements use NULLABLE_STRING_ADAPTER.
                    types = new ListAdapter2(CommonAdapters.STRING_ADAPTER).fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 11:
                    targets = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 12:
                    pointBackAmount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 13:
                    sellingPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 14:
                    // Elements of menuCategories and mappedTargets each go through their own
                    // adapter wrapped in NullableAdapter with false as the second argument. A new
                    // adapter chain is built on every call.
                    menuCategories = new ListAdapter2(new NullableAdapter(MenuCategoryAdapter.INSTANCE, false)).fromJson(jsonReader2, customScalarAdapters);
                    break;
                case 15:
                    mappedTargets = new ListAdapter2(new NullableAdapter(MenuTargetAdapter.INSTANCE, false)).fromJson(jsonReader2, customScalarAdapters);
                    break;
                default:
                    // The seven required fields are passed with their JSON names to
                    // requireNonNullWithMessage; the other nine may still be null when the object
                    // is constructed.
                    Preconditions2.requireNonNullWithMessage(typeName, "__typename");
                    Preconditions2.requireNonNullWithMessage(serviceId, "serviceId");
                    Preconditions2.requireNonNullWithMessage(service, "service");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    Preconditions2.requireNonNullWithMessage(types, "types");
                    Preconditions2.requireNonNullWithMessage(menuCategories, "menuCategories");
                    Preconditions2.requireNonNullWithMessage(mappedTargets, "mappedTargets");
                    return new MenuFragment2(typeName, startDate, endDate, useCondText, serviceId, operationTime, pointRate, service, name, kind, types, targets, pointBackAmount, sellingPrice, menuCategories, mappedTargets);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, MenuFragment2 menuFragment) throws IOException {
        jsonWriter2.name("__typename");
        // Adapters are held in locals once and reused for every field of the same kind.
        JsonAdapter jsonAdapter = CommonAdapters.STRING_ADAPTER;
        jsonAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.__typename);
        jsonWriter2.name("startDate");
        NullableAdapter2 nullableStringAdapter = CommonAdapters.NULLABLE_STRING_ADAPTER;
        nullableStringAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.startDate);
        jsonWriter2.name("endDate");
        nullableStringAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.endDate);
        jsonWriter2.name("useCondText");
        nullableStringAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.useCondText);
        jsonWriter2.name("serviceId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, menuFragment.serviceId);
        jsonWriter2.name("operationTime");
        NullableAdapter2 nullableIntAdapter = CommonAdapters.NULLABLE_INT_ADAPTER;
        nullableIntAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.operationTime);
        jsonWriter2.name("pointRate");
        nullableIntAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.pointRate);
        jsonWriter2.name("service");
        jsonAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.service);
        jsonWriter2.name("name");
        jsonAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.name);
        jsonWriter2.name("kind");
        nullableIntAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.kind);
        jsonWriter2.name("types");
        // Lists with plain adapters go through writeList, while targets goes through toJson on its
        // NullableAdapter2 wrapper. The write order follows RESPONSE_NAMES.
        new ListAdapter2(jsonAdapter).writeList(jsonWriter2, customScalarAdapters, menuFragment.types);
        jsonWriter2.name("targets");
        new NullableAdapter2(new ListAdapter2(nullableStringAdapter)).toJson(jsonWriter2, customScalarAdapters, menuFragment.targets);
        jsonWriter2.name("pointBackAmount");
        nullableIntAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.pointBackAmount);
        jsonWriter2.name("sellingPrice");
        nullableIntAdapter.toJson(jsonWriter2, customScalarAdapters, menuFragment.sellingPrice);
        jsonWriter2.name("menuCategories");
        new ListAdapter2(new NullableAdapter(MenuCategoryAdapter.INSTANCE, false)).writeList(jsonWriter2, customScalarAdapters, menuFragment.menuCategories);
        jsonWriter2.name("mappedTargets");
        new ListAdapter2(new NullableAdapter(MenuTargetAdapter.INSTANCE, false)).writeList(jsonWriter2, customScalarAdapters, menuFragment.mappedTargets);
    }
}
