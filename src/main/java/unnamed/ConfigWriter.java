/*
 * Marks a ValueSink as a writer and gives it a callback type with no methods of its own.
 */
package unnamed;

public interface ConfigWriter extends ValueSink {

	interface WriterCallback extends ValueSink.Factory {

	}
}
