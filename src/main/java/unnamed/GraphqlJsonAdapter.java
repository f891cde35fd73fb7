package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface GraphqlJsonAdapter<T> extends AdapterBridge<T> {
}
