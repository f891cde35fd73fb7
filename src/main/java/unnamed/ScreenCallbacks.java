package unnamed;

/**
 * Adds nothing to ValueSink, and its Factory only narrows the type.
 */
public interface ScreenCallbacks extends ValueSink {

    interface Factory extends ValueSink.Factory {}
}
