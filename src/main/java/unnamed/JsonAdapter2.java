package unnamed;

/**
 * Apollo's Adapter under the name CommonAdapters uses. Its adapters serve callers under every
 * other adapter name, so it extends them all.
 */
public interface JsonAdapter2<T> extends JsonAdapter<T>, GraphqlAdapter<T>, FieldAdapter<T>, ValueAdapter<T>, ResponseAdapter<T>,
        GraphqlJsonAdapter<T>, GraphQlAdapter<T>, Adapter<T> {
}
