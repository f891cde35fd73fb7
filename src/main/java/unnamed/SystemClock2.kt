/*
 * Global millisecond clock; setCurrentMillis replaces its source with a fixed value.
 */
package unnamed

object SystemClock2 {
    var millisSource: () -> Long = System::currentTimeMillis

    fun currentMillis(): Long = millisSource()

    fun setCurrentMillis(millis: Long) {
        millisSource = { millis }
    }

}
