/*
 * Marks a ValueSink as a reader and gives it a callback type with no methods of its own.
 */
package unnamed;

public interface ConfigReader extends ValueSink {

	interface ReaderCallback extends ValueSink.Factory {

	}
}
