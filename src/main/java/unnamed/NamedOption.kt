package unnamed

/**
 * Base class for options that are identified by their [name].
 */
sealed class NamedOption(val name: String) : BaseOption()
