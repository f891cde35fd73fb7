/*
 * Marker interfaces extending ValueSink and its Factory without adding any members.
 */
package unnamed;

public interface TypedSource extends ValueSink {

    public interface Handler2 extends ValueSink.Factory {
    }
}
