package unnamed

internal class OnEachCollector(
    private val collector: xf1,
    private val action: suspend (Any?) -> Unit
) : xf1 {

    override suspend fun emit(value: Any?) {
        // The action finishes before the value is passed downstream.
        action(value)
        collector.emit(value)
    }

}
