package unnamed;

/** Apollo's custom scalar adapters; BridgeScalarAdapters is the one implementation. */
public interface wn0 {
    wn0 DEFAULT = BridgeScalarAdapters.EMPTY;
}
