package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface Adapter<T> extends AdapterBridge<T> {
}
