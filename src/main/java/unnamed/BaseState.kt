package unnamed

/** Parent of the state sets; it declares no members. */
abstract class BaseState
