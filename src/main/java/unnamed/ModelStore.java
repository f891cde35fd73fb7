package unnamed;

/**
 * Store type that is also a ValueSink, with a nested listener type that is a ValueSink.Factory.
 */
public interface ModelStore extends ValueSink {

    interface ModelStoreListener extends ValueSink.Factory {

    }

}
