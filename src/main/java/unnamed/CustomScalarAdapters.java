package unnamed;

/** Apollo's custom scalar adapters; BridgeScalarAdapters is the one implementation. */
public interface CustomScalarAdapters {
    CustomScalarAdapters DEFAULT = BridgeScalarAdapters.EMPTY;
    CustomScalarAdapters Empty = BridgeScalarAdapters.EMPTY;
    CustomScalarAdapters i = BridgeScalarAdapters.EMPTY;
}
