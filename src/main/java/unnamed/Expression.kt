package unnamed

/**
 * A condition of a layout that yields a value of [T], such as whether a custom state holds.
 */
interface Expression<out T>
