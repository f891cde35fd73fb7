package unnamed

interface DispatchRunner {
    fun launch(action: () -> Unit)

    /**
     * Shared marker instance. It has no fields or behaviour.
     */
    companion object
}
