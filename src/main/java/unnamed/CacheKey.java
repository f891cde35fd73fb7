/*
 * Declares a ValueSink subtype and a callback subtype that add no members.
 */
package unnamed;

public interface CacheKey extends ValueSink {
    interface Callback2 extends ValueSink.Callback {
    }
}
