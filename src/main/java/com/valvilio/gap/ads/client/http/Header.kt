package com.valvilio.gap.ads.client.http

/**
 * HTTP headers; names are matched without regard to case.
 */
class Header(private val values: Map<String, String> = emptyMap()) {

    fun names(): Set<String> = values.keys

    fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, true) }?.value

    fun newBuilder(): Builder = Builder(LinkedHashMap(values))

    class Builder(private val values: MutableMap<String, String> = LinkedHashMap()) {
        fun add(name: String, value: String): Builder {
            values[name] = value
            return this
        }

        fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, true) }?.value

        fun build(): Header = Header(LinkedHashMap(values))
    }
}
