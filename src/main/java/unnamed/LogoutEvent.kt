package unnamed

/**
 * Posted (sticky) when a logout finishes; [error] is set when it failed.
 */
class LogoutEvent(
    val error: Exception? = null
)
