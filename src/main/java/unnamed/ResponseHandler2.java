/*
 * Marker interfaces that extend ValueSink and its Factory without adding any members.
 */
package unnamed;

public interface ResponseHandler2 extends ValueSink {

    public interface ResponseHandlerCallback extends ValueSink.Factory {
    }
}
