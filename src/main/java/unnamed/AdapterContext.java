package unnamed;

/** Apollo's custom scalar adapters under another name (a CustomScalarAdapters); BridgeScalarAdapters is the one implementation. */
public interface AdapterContext extends CustomScalarAdapters {
}
