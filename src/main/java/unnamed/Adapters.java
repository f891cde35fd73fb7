package unnamed;

/** The built-in adapters of CommonAdapters under another name. */
public interface Adapters {

    JsonAdapter2<String> STRING_ADAPTER = CommonAdapters.STRING_ADAPTER;
    JsonAdapter2<Integer> INT_ADAPTER = CommonAdapters.INT_ADAPTER;
    JsonAdapter2<Double> DOUBLE_ADAPTER = CommonAdapters.DOUBLE_ADAPTER;
    JsonAdapter2<Boolean> BOOLEAN_ADAPTER = CommonAdapters.BOOLEAN_ADAPTER;
    JsonAdapter2<Object> ANY_ADAPTER = CommonAdapters.AnyAdapter;
    JsonAdapter2<String> StringAdapter = CommonAdapters.STRING_ADAPTER;
    NullableAdapter2<String> NULLABLE_STRING_ADAPTER = CommonAdapters.NULLABLE_STRING_ADAPTER;
    NullableAdapter2<Integer> NULLABLE_INT_ADAPTER = CommonAdapters.NULLABLE_INT_ADAPTER;
    NullableAdapter2<Boolean> NULLABLE_BOOLEAN_ADAPTER = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER;
    NullableAdapter2<Object> NULLABLE_ANY_ADAPTER = CommonAdapters.NULLABLE_ANY_ADAPTER;
}
