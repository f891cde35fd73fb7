package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface ResponseAdapter<T> extends AdapterBridge<T> {
}
