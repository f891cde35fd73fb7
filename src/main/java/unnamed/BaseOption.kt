package unnamed

/** Parent of the option sets; it declares no members. */
abstract class BaseOption
