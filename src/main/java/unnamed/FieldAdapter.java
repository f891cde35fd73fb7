package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface FieldAdapter<T> extends AdapterBridge<T> {
}
