package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface ValueAdapter<T> extends AdapterBridge<T> {
}
