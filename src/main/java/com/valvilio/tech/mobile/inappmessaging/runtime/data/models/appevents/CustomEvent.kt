package com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents

/**
 * An app-defined in-app messaging event: a name (kept lower-case, as campaign triggers compare it)
 * and typed attributes, keyed by their lower-case names.
 */
class CustomEvent(eventName: String) {
    val eventName: String = eventName.lowercase()
    val attributeMap: MutableMap<String, Any> = LinkedHashMap()

    fun addAttribute(key: String, value: String): CustomEvent = put(key, value)

    fun addAttribute(key: String, value: Int): CustomEvent = put(key, value)

    fun addAttribute(key: String, value: Double): CustomEvent = put(key, value)

    fun addAttribute(key: String, value: Boolean): CustomEvent = put(key, value)

    private fun put(key: String, value: Any): CustomEvent {
        attributeMap[key.lowercase()] = value
        return this
    }
}
