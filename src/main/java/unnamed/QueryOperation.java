/*
 * Joins ValueSink with a nested builder extending ValueSink.Factory, adding no members.
 */
package unnamed;

public interface QueryOperation extends ValueSink {
  interface Builder extends ValueSink.Factory {
  }
}
