package unnamed;

/** Apollo's custom scalar adapters; BridgeScalarAdapters is the one implementation. */
public interface CustomScalarAdapters2 {
}
