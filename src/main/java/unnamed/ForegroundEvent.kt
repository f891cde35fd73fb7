package unnamed

/**
 * Posted on the event bus when the app comes back to the foreground; the top screen and its tabs
 * reload then.
 */
class ForegroundEvent
