package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface JsonAdapter2<T> extends AdapterBridge<T> {
}
