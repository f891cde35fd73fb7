package unnamed;

/** The built-in adapters of CommonAdapters under another name. */
public interface BuiltInAdapters extends Adapters {
}
