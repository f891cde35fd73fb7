/*
 * Marker interface that adds nothing to ValueSink; its nested Factory only extends
 * ValueSink.Factory.
 */
package unnamed;

public interface CallbackContract extends ValueSink {

    public interface Factory extends ValueSink.Factory {
    }
}
