/*
 * Holds one immutable URL string, the only data this event carries.
 */
package unnamed

class UrlOpenEvent(val url: String)
