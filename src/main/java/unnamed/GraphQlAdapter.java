package unnamed;

/** Apollo's Adapter under another name; see AdapterBridge. */
public interface GraphQlAdapter<T> extends AdapterBridge<T> {
}
