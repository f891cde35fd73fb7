package unnamed

sealed class Outcome constructor(

    val data: Any? = null,
    val message: String? = null,
) {
    /**
     * Only MessageOutcome sets message; other outcomes leave it null.
     */
    class MessageOutcome(message: String, data: Any? = null) : Outcome(data, message)

    class DataOutcome(data: Any? = null) : Outcome(data)

    class ValueOutcome(data: Any?) : Outcome(data)
}
