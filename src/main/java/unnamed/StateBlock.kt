package unnamed

/**
 * Pressed is optional and stays null when only a default is given.
 */
data class StateBlock(val default: Any?, val pressed: Any? = null)
