package unnamed

/**
 * Sends the events that were held back while their placement was loading.
 */
interface ResourceLoader
