package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface GraphqlAdapter<T> extends AdapterBridge<T> {
}
