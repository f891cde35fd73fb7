package unnamed

/**
 * Builds the single instance of a module-scoped binding from the container it is resolved in.
 */
fun interface ScopedFactory<T> {
    fun create(container: ComponentContainer): T
}
