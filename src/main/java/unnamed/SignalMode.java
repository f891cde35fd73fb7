/*
 * Enum with two constants, SignalResponse and SignalGatedResponse, with no behavior attached.
 */
package unnamed;

public enum SignalMode {
    SignalResponse,

    SignalGatedResponse
}
