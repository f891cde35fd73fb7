package com.raltetia.roktsdk

import kotlinx.serialization.json.JsonBuilder

/**
 * Shared [JsonBuilder] configuration for Rokt serialization/deserialization.
 * Use with [kotlinx.serialization.json.Json].
 */
internal val JsonConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
}
