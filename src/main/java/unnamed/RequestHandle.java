/*
 * Marker interfaces that extend ValueSink and its Factory without adding members.
 */
package unnamed;

public interface RequestHandle extends ValueSink {
   public static abstract interface RequestHandleListener extends ValueSink.Factory {
   }
}
