/*
 * Maps each SignalMode case one-to-one onto the EventSignal case of the same name.
 */
package unnamed

public fun SignalMode.toSignalType(): EventSignal = when (this) {
    SignalMode.SignalGatedResponse -> EventSignal.SignalGatedResponse
    SignalMode.SignalResponse -> EventSignal.SignalResponse
}
