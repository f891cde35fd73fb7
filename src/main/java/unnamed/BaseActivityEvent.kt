package unnamed

/**
 * An event for every open screen: activities and fragments subscribe to it on the app's event bus.
 */
class BaseActivityEvent
