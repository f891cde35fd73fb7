/*
 * A marker interface that pairs a ValueSink subtype with its nested Builder factory type.
 */
package unnamed;

public interface ReservationSubcomponent extends ValueSink {

    // From ValueSink.Factory
    interface Builder extends ValueSink.Factory {
    }
}
