/*
 * Sealed result wrapper with optional data and an optional message; only MessageOutcome requires a
 * message.
 */
package unnamed

sealed class Outcome<out T> constructor(

    val data: T? = null,
    val message: String? = null,
) {
    class MessageOutcome<out T>(message: String, data: T? = null) : Outcome<T>(data, message)

    class DataOutcome<out T>(data: T? = null) : Outcome<T>(data)

    class ValueOutcome<out T>(data: T?) : Outcome<T>(data)
}
