/*
 * Result source typed as a value sink; its callback is a sink factory.
 */
package unnamed;

public interface ResultSource extends ValueSink {

	interface ResultSourceCallback extends ValueSink.Factory {

	}
}
