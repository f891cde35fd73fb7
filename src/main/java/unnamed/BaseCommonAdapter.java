package unnamed;

/** The built-in adapters of CommonAdapters under another name. */
public interface BaseCommonAdapter extends Adapters {
}
