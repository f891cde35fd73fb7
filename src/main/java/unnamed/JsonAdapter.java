package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface JsonAdapter<T> extends AdapterBridge<T> {
}
