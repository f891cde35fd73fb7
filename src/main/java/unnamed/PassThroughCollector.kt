package unnamed

internal class PassThroughCollector(
    private val collector: xf1
) : xf1 {

    override suspend fun emit(value: Any?) {
        // Null values stop here, so the downstream collector never receives them.
        if (value != null) collector.emit(value)
    }

}
