package unnamed

/**
 * Returns the value of an [Optional.Present], otherwise [default].
 */
internal fun <T> Optional<T>.valueOrDefault(default: T): T =
    if (this is Optional.Present) value else default
