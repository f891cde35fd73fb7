package unnamed;

/**
 * Apollo's built-in adapters in their declaration order: a String, b Int, c Double, d Float,
 * e Long, f Boolean, g Any, then the nullable ones i String, j Double, k Int, l Boolean, m Any.
 */
public final class k5 {

    public static final JsonAdapter2<String> a = CommonAdapters.STRING_ADAPTER;
    public static final JsonAdapter2<Integer> b = CommonAdapters.INT_ADAPTER;
    public static final JsonAdapter2<Double> c = CommonAdapters.DOUBLE_ADAPTER;
    public static final JsonAdapter2<Float> d = CommonAdapters.FLOAT_ADAPTER;
    public static final JsonAdapter2<Long> e = CommonAdapters.LONG_ADAPTER;
    public static final JsonAdapter2<Boolean> f = CommonAdapters.BOOLEAN_ADAPTER;
    public static final JsonAdapter2<Object> g = CommonAdapters.AnyAdapter;
    public static final NullableAdapter2<String> i = CommonAdapters.NULLABLE_STRING_ADAPTER;
    public static final NullableAdapter2<Double> j = CommonAdapters.NULLABLE_DOUBLE_ADAPTER;
    public static final NullableAdapter2<Integer> k = CommonAdapters.NULLABLE_INT_ADAPTER;
    public static final NullableAdapter2<Boolean> l = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER;
    public static final NullableAdapter2<Object> m = CommonAdapters.NULLABLE_ANY_ADAPTER;
    /** l under the second name one adapter reads it by. */
    public static final NullableAdapter2<Boolean> l_2 = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER;

    private k5() {
    }
}
