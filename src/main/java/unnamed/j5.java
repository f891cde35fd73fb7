package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface j5<T> extends AdapterBridge<T> {
}
