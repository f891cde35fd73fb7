package unnamed;

/**
 * Apollo's custom scalar adapters (BridgeScalarAdapters implements this name too), and the
 * built-in adapters of CommonAdapters under the names the callers use.
 */
public interface ScalarAdapters extends CustomScalarAdapters, Adapters {
}
