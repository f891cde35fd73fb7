package unnamed

/**
 * Object that checks if the given class is present.
 */
object ClassChecker {

    /**
     * Method that checks if the given class is present.
     *
     * @param className The fully qualified name of the class.
     */
    @JvmStatic
    fun isClassPresent(className: String): Boolean {
        return try {
            // forName also initializes the class; only ClassNotFoundException becomes false, other
            // errors propagate.
            Class.forName(className)
            true
        } catch (exception: ClassNotFoundException) {
            false
        }
    }
}
