/*
 * Marker interfaces that extend ValueSink and its Factory without adding members.
 */
package unnamed;

public interface DataSource3 extends ValueSink {
  interface Options extends ValueSink.Factory {}
}
