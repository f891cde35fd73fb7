/*
 * Marker interfaces that subtype ValueSink and ValueSink.Factory and add no members.
 */
package unnamed;

public interface BaseSelection extends ValueSink {
  interface SelectionItem extends ValueSink.Factory{}
}
