/*
 * Identifiable message that pairs an optional id with a string-keyed payload map.
 */
package unnamed

class PayloadMessage(override val id: String?, val payload: Map<String, Any>) : Identifiable {
}
